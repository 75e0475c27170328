/*
 * Lets UnblockUser be requested through javax.inject.Provider. The stored UserRepository provider
 * is resolved on each get(), and the result goes to newInstance, which callers already holding a
 * repository may use directly.
 */
package com.weltalio.usecase;

import com.weltalio.account.UserRepository;

/**
 * Builds an UnblockUser from a UserRepository, and every get() returns a new instance.
 */
public final class UnblockUserFactory implements javax.inject.Provider<UnblockUser> {
  /**
   * Set once; create only calls the constructor that fills it.
   */
  private final javax.inject.Provider<UserRepository> repositoryProvider;

  public UnblockUserFactory(javax.inject.Provider<UserRepository> repositoryProvider_) {
    this.repositoryProvider = repositoryProvider_;
  }

  public static UnblockUserFactory create(javax.inject.Provider<UserRepository> repositoryProvider_) {
    return new UnblockUserFactory(repositoryProvider_);
  }

  public static UnblockUser newInstance(UserRepository repository) {
    return new UnblockUser(repository);
  }

  @Override
  public UnblockUser get() {
    return newInstance(repositoryProvider.get());
  }
}
