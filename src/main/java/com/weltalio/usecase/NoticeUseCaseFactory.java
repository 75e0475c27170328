package com.weltalio.usecase;

import com.weltalio.account.ChatRepository;

public final class NoticeUseCaseFactory implements f.a.a {
  private final f.a.a<ChatRepository> repositoryProvider;

  public NoticeUseCaseFactory(f.a.a<ChatRepository> repositoryProvider_) {
    this.repositoryProvider = repositoryProvider_;
  }

  public static NoticeUseCaseFactory create(f.a.a<ChatRepository> repositoryProvider_) {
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
