/*
 * Resolves its ChatRepository provider on each get() and passes the result to newInstance, which
 * builds a new ChatReadUseCase; callers holding a repository can call newInstance directly.
 */
package com.weltalio.usecase;

import com.weltalio.account.ChatRepository;

public final class ChatReadUseCaseFactory implements javax.inject.Provider<ChatReadUseCase> {
  private final javax.inject.Provider<ChatRepository> repositoryProvider;

  public ChatReadUseCaseFactory(javax.inject.Provider<ChatRepository> repositoryProvider_) {
    this.repositoryProvider = repositoryProvider_;
  }

  public static ChatReadUseCaseFactory create(javax.inject.Provider<ChatRepository> repositoryProvider_) {
    return new ChatReadUseCaseFactory(repositoryProvider_);
  }

  public static ChatReadUseCase newInstance(ChatRepository repository) {
    return new ChatReadUseCase(repository);
  }

  @Override
  public ChatReadUseCase get() {
    return newInstance(repositoryProvider.get());
  }
}
