package com.weltalio.usecase;

import com.weltalio.account.ChatRepository;

public final class ChatUseCaseFactory implements javax.inject.Provider {
  private final javax.inject.Provider<ChatRepository> repositoryProvider;

  public ChatUseCaseFactory(javax.inject.Provider<ChatRepository> repositoryProvider_) {
    this.repositoryProvider = repositoryProvider_;
  }

  public static ChatUseCaseFactory create(javax.inject.Provider<ChatRepository> repositoryProvider_) {
    return new ChatUseCaseFactory(repositoryProvider_);
  }

  public static ChatReadUseCase newInstance(ChatRepository repository) {
    return new ChatReadUseCase(repository);
  }

  @Override
  public ChatReadUseCase get() {
    return newInstance(repositoryProvider.get());
  }
}
