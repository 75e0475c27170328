package com.weltalio.usecase;

import com.weltalio.account.ChatRepository;

/**
 * Produces a new ChatChannelUseCase per get(), from the provider's ChatRepository.
 */
public final class ReportUseCaseFactory implements f.a.a<ChatChannelUseCase> {
  private final f.a.a<ChatRepository> chatRepositoryProvider;

  public ReportUseCaseFactory(f.a.a<ChatRepository> chatRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  public static ReportUseCaseFactory create(f.a.a<ChatRepository> chatRepositoryProvider) {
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
