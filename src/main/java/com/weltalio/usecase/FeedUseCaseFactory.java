package com.weltalio.usecase;

import com.weltalio.account.UserRepository;

/**
 * Despite its name, this builds a UnblockUser from a UserRepository, and every get() returns a new
 * instance.
 */
public final class FeedUseCaseFactory implements javax.inject.Provider {
  private final javax.inject.Provider<UserRepository> repositoryProvider;

  public FeedUseCaseFactory(javax.inject.Provider<UserRepository> repositoryProvider_) {
    this.repositoryProvider = repositoryProvider_;
  }

  public static FeedUseCaseFactory create(javax.inject.Provider<UserRepository> repositoryProvider_) {
    return new FeedUseCaseFactory(repositoryProvider_);
  }

  public static UnblockUser newInstance(UserRepository repository) {
    return new UnblockUser(repository);
  }

  @Override
  public UnblockUser get() {
    return newInstance(repositoryProvider.get());
  }
}
