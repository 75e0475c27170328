package com.weltalio.usecase;

import com.weltalio.account.ChatRepository;

public final class NoticeUseCaseFactory implements javax.inject.Provider {
  private final javax.inject.Provider<ChatRepository> repositoryProvider;

  public NoticeUseCaseFactory(javax.inject.Provider<ChatRepository> repositoryProvider_) {
    this.repositoryProvider = repositoryProvider_;
  }

  public static NoticeUseCaseFactory create(javax.inject.Provider<ChatRepository> repositoryProvider_) {
    return new NoticeUseCaseFactory(repositoryProvider_);
  }

  public static MessageReadUseCase newInstance(ChatRepository repository) {
    return new MessageReadUseCase(repository);
  }

  @Override
  public MessageReadUseCase get() {
    return newInstance(repositoryProvider.get());
  }
}
