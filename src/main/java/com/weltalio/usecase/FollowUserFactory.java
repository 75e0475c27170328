/*
 * Supplies FollowUser objects through javax.inject.Provider. get() fetches a UserRepository from
 * the held provider and passes it to newInstance, which calls the FollowUser constructor, so every
 * call yields a fresh FollowUser.
 */
package com.weltalio.usecase;

import com.weltalio.account.UserRepository;

public final class FollowUserFactory implements javax.inject.Provider<FollowUser> {
  private final javax.inject.Provider<UserRepository> repositoryProvider;

  public FollowUserFactory(javax.inject.Provider<UserRepository> repositoryProvider_) {
    this.repositoryProvider = repositoryProvider_;
  }

  public static FollowUserFactory create(javax.inject.Provider<UserRepository> repositoryProvider_) {
    return new FollowUserFactory(repositoryProvider_);
  }

  public static FollowUser newInstance(UserRepository repository) {
    return new FollowUser(repository);
  }

  @Override
  public FollowUser get() {
    return newInstance(repositoryProvider.get());
  }
}
