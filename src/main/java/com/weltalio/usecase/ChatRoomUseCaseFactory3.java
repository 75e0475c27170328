package com.weltalio.usecase;

import com.weltalio.account.ChatRepository;
import com.weltalio.mapper.ChatRoomMapper;
import com.weltalio.prefs.UserPrefs;

/**
 * Produces a new ChatRoomUseCase per get(); nothing is cached.
 */
public final class ChatRoomUseCaseFactory3 implements javax.inject.Provider<ChatRoomUseCase> {
  private final javax.inject.Provider<ChatRoomMapper> chatRoomMapperProvider;

  private final javax.inject.Provider<ChatRepository> chatRepositoryProvider;

  private final javax.inject.Provider<UserPrefs> userPrefsProvider;

  public ChatRoomUseCaseFactory3(javax.inject.Provider<ChatRoomMapper> chatRoomMapperProvider,
      javax.inject.Provider<ChatRepository> chatRepositoryProvider, javax.inject.Provider<UserPrefs> userPrefsProvider) {
    this.chatRoomMapperProvider = chatRoomMapperProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.userPrefsProvider = userPrefsProvider;
  }

  public static ChatRoomUseCaseFactory3 create(javax.inject.Provider<ChatRoomMapper> chatRoomMapperProvider,
      javax.inject.Provider<ChatRepository> chatRepositoryProvider, javax.inject.Provider<UserPrefs> userPrefsProvider) {
    return new ChatRoomUseCaseFactory3(chatRoomMapperProvider, chatRepositoryProvider, userPrefsProvider);
  }

  /**
   * Order is mapper, repository, then UserPrefs, as the ChatRoomUseCase constructor takes them.
   * The types differ, so swaps fail to compile.
   */
  public static ChatRoomUseCase createInstance(ChatRoomMapper chatRoomMapper,
      ChatRepository chatRepository, UserPrefs userPrefs) {
    return new ChatRoomUseCase(chatRoomMapper, chatRepository, userPrefs);
  }

  @Override
  public ChatRoomUseCase get() {
    return createInstance(chatRoomMapperProvider.get(), chatRepositoryProvider.get(), userPrefsProvider.get());
  }
}
