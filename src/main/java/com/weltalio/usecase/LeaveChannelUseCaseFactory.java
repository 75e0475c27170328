/*
 * Dependency-injection provider for LeaveChannelUseCase. Each get call fetches a ChatRepository
 * from the wrapped provider and builds a new use case around it, while newInstance lets a caller
 * supply the repository directly.
 */
package com.weltalio.usecase;

import com.weltalio.account.ChatRepository;

public final class LeaveChannelUseCaseFactory implements javax.inject.Provider {
  private final javax.inject.Provider<ChatRepository> chatRepositoryProvider;

  public LeaveChannelUseCaseFactory(javax.inject.Provider<ChatRepository> chatRepositoryProvider_) {
    this.chatRepositoryProvider = chatRepositoryProvider_;
  }

  public static LeaveChannelUseCaseFactory create(
      javax.inject.Provider<ChatRepository> chatRepositoryProvider_) {
    return new LeaveChannelUseCaseFactory(chatRepositoryProvider_);
  }

  public static LeaveChannelUseCase newInstance(ChatRepository chatRepository) {
    return new LeaveChannelUseCase(chatRepository);
  }

  @Override
  public LeaveChannelUseCase get() {
    return newInstance(chatRepositoryProvider.get());
  }
}
