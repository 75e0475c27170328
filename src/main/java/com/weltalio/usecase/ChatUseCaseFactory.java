package com.weltalio.usecase;

import com.weltalio.account.ChatRepository;

public final class ChatUseCaseFactory implements f.a.a {
  private final f.a.a<ChatRepository> repositoryProvider;

  public ChatUseCaseFactory(f.a.a<ChatRepository> repositoryProvider_) {
    this.repositoryProvider = repositoryProvider_;
  }

  public static ChatUseCaseFactory create(f.a.a<ChatRepository> repositoryProvider_) {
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
