/*
 * Defers the ChatRepository lookup until get(), then hands the result to createInstance.
 * createInstance builds the use case straight from a repository the caller already holds, and
 * create only wraps the constructor.
 */
package com.weltalio.usecase;

import com.weltalio.account.ChatRepository;

/**
 * Produces a new ChatChannelUseCase per get(), from the provider's ChatRepository.
 */
public final class ChatChannelUseCaseFactory implements javax.inject.Provider<ChatChannelUseCase> {
  private final javax.inject.Provider<ChatRepository> chatRepositoryProvider;

  public ChatChannelUseCaseFactory(javax.inject.Provider<ChatRepository> chatRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  public static ChatChannelUseCaseFactory create(javax.inject.Provider<ChatRepository> chatRepositoryProvider) {
    return new ChatChannelUseCaseFactory(chatRepositoryProvider);
  }

  public static ChatChannelUseCase createInstance(ChatRepository chatRepository) {
    return new ChatChannelUseCase(chatRepository);
  }

  @Override
  public ChatChannelUseCase get() {
    return createInstance(chatRepositoryProvider.get());
  }
}
