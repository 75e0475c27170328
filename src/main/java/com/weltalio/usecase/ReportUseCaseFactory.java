package com.weltalio.usecase;

import com.weltalio.account.ChatRepository;

/**
 * Produces a new ChatChannelUseCase per get(), from the provider's ChatRepository.
 */
public final class ReportUseCaseFactory implements javax.inject.Provider<ChatChannelUseCase> {
  private final javax.inject.Provider<ChatRepository> chatRepositoryProvider;

  public ReportUseCaseFactory(javax.inject.Provider<ChatRepository> chatRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  public static ReportUseCaseFactory create(javax.inject.Provider<ChatRepository> chatRepositoryProvider) {
    return new ReportUseCaseFactory(chatRepositoryProvider);
  }

  public static ChatChannelUseCase createInstance(ChatRepository chatRepository) {
    return new ChatChannelUseCase(chatRepository);
  }

  @Override
  public ChatChannelUseCase get() {
    return createInstance(chatRepositoryProvider.get());
  }
}
