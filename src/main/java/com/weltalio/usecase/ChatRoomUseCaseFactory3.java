package com.weltalio.usecase;

import com.weltalio.account.ChatRepository;
import com.weltalio.mapper.ChatRoomMapper;
import com.weltalio.prefs.UserPrefs;

/**
 * Produces a new ChatRoomUseCase per get(); nothing is cached.
 */
public final class ChatRoomUseCaseFactory3 implements f.a.a<ChatRoomUseCase> {
  private final f.a.a<ChatRoomMapper> chatRoomMapperProvider;

  private final f.a.a<ChatRepository> chatRepositoryProvider;

  private final f.a.a<UserPrefs> userPrefsProvider;

  public ChatRoomUseCaseFactory3(f.a.a<ChatRoomMapper> chatRoomMapperProvider,
      f.a.a<ChatRepository> chatRepositoryProvider, f.a.a<UserPrefs> userPrefsProvider) {
    this.chatRoomMapperProvider = chatRoomMapperProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.userPrefsProvider = userPrefsProvider;
  }

  public static ChatRoomUseCaseFactory3 create(f.a.a<ChatRoomMapper> chatRoomMapperProvider,
      f.a.a<ChatRepository> chatRepositoryProvider, f.a.a<UserPrefs> userPrefsProvider) {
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
