package com.weltalio.usecase;

import com.weltalio.account.UserRepository;

public final class MessageUseCaseFactory implements javax.inject.Provider {
  private final javax.inject.Provider<UserRepository> repositoryProvider;

  public MessageUseCaseFactory(javax.inject.Provider<UserRepository> repositoryProvider_) {
    this.repositoryProvider = repositoryProvider_;
  }

  public static MessageUseCaseFactory create(javax.inject.Provider<UserRepository> repositoryProvider_) {
    return new MessageUseCaseFactory(repositoryProvider_);
  }

  public static FollowUser newInstance(UserRepository repository) {
    return new FollowUser(repository);
  }

  @Override
  public FollowUser get() {
    return newInstance(repositoryProvider.get());
  }
}
