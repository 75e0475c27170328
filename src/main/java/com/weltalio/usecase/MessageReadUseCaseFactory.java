/*
 * Hands out MessageReadUseCase objects through javax.inject.Provider. The stored ChatRepository
 * provider is queried on each get(), and newInstance wraps the result in a new MessageReadUseCase;
 * create builds the factory the same way as the public constructor.
 */
package com.weltalio.usecase;

import com.weltalio.account.ChatRepository;

public final class MessageReadUseCaseFactory implements javax.inject.Provider<MessageReadUseCase> {
  private final javax.inject.Provider<ChatRepository> repositoryProvider;

  public MessageReadUseCaseFactory(javax.inject.Provider<ChatRepository> repositoryProvider_) {
    this.repositoryProvider = repositoryProvider_;
  }

  public static MessageReadUseCaseFactory create(javax.inject.Provider<ChatRepository> repositoryProvider_) {
    return new MessageReadUseCaseFactory(repositoryProvider_);
  }

  public static MessageReadUseCase newInstance(ChatRepository repository) {
    return new MessageReadUseCase(repository);
  }

  @Override
  public MessageReadUseCase get() {
    return newInstance(repositoryProvider.get());
  }
}
