/*
 * Provider that builds a ChatRoomUseCase from a ChatRoomMapper, a ChatRepository and UserPrefs.
 * The three providers are stored at construction. Each get() call asks every one of them for a
 * value and constructs a new use case from those values.
 */
package com.weltalio.usecase;

import com.weltalio.account.ChatRepository;
import com.weltalio.mapper.ChatRoomMapper;
import com.weltalio.prefs.UserPrefs;

public final class ChatRoomUseCaseFactory implements javax.inject.Provider<ChatRoomUseCase> {
  private final javax.inject.Provider<ChatRoomMapper> chatRoomMapperProvider;

  private final javax.inject.Provider<ChatRepository> chatRepositoryProvider;

  private final javax.inject.Provider<UserPrefs> userPrefsProvider;

  public ChatRoomUseCaseFactory(javax.inject.Provider<ChatRoomMapper> chatRoomMapperProvider,
      javax.inject.Provider<ChatRepository> chatRepositoryProvider, javax.inject.Provider<UserPrefs> userPrefsProvider) {
    this.chatRoomMapperProvider = chatRoomMapperProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.userPrefsProvider = userPrefsProvider;
  }

  /**
   * Static equivalent of the constructor, returning a new factory around the same three providers.
   */
  public static ChatRoomUseCaseFactory create(javax.inject.Provider<ChatRoomMapper> chatRoomMapperProvider,
      javax.inject.Provider<ChatRepository> chatRepositoryProvider, javax.inject.Provider<UserPrefs> userPrefsProvider) {
    return new ChatRoomUseCaseFactory(chatRoomMapperProvider, chatRepositoryProvider, userPrefsProvider);
  }

  /**
   * Order is mapper, repository, then UserPrefs, as the ChatRoomUseCase constructor takes them.
   */
  public static ChatRoomUseCase createInstance(ChatRoomMapper chatRoomMapper,
      ChatRepository chatRepository, UserPrefs userPrefs) {
    return new ChatRoomUseCase(chatRoomMapper, chatRepository, userPrefs);
  }

  @Override
  public ChatRoomUseCase get() {
    // Providers are queried at call time, not at construction, so dependencies are resolved only
    // when a use case is requested.
    return createInstance(chatRoomMapperProvider.get(), chatRepositoryProvider.get(), userPrefsProvider.get());
  }
}
