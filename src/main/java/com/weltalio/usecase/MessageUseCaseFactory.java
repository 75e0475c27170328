package com.weltalio.usecase;

import com.weltalio.account.UserRepository;

public final class MessageUseCaseFactory implements f.a.a {
  private final f.a.a<UserRepository> repositoryProvider;

  public MessageUseCaseFactory(f.a.a<UserRepository> repositoryProvider_) {
    this.repositoryProvider = repositoryProvider_;
  }

  public static MessageUseCaseFactory create(f.a.a<UserRepository> repositoryProvider_) {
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
