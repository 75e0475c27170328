/*
 * Wraps a UserRepository provider so FollowUserUseCase objects can be handed out through
 * javax.inject.Provider. create and the constructor are two ways to build the same factory, and
 * createInstance serves callers that already hold a repository.
 */
package com.weltalio.usecase;

import com.weltalio.account.UserRepository;

/**
 * Produces a new FollowUserUseCase on every get(), from the provider's UserRepository.
 */
public final class FollowUserUseCaseFactory implements javax.inject.Provider<FollowUserUseCase> {
  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  public FollowUserUseCaseFactory(javax.inject.Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static FollowUserUseCaseFactory create(javax.inject.Provider<UserRepository> userRepositoryProvider) {
    return new FollowUserUseCaseFactory(userRepositoryProvider);
  }

  public static FollowUserUseCase createInstance(UserRepository userRepository) {
    return new FollowUserUseCase(userRepository);
  }

  @Override
  public FollowUserUseCase get() {
    // The repository provider is asked again on each call, and whatever it returns at that moment
    // goes into the new use case.
    return createInstance(userRepositoryProvider.get());
  }
}
