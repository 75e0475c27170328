/*
 * Hands out GetBlockUserList objects through javax.inject.Provider. The factory stores only the
 * UserRepository provider, and get() goes through createInstance, so both paths build the object
 * the same way.
 */
package com.weltalio.usecase;

import com.weltalio.account.UserRepository;

/**
 * Produces a new GetBlockUserList per get(), from the provider's UserRepository.
 */
public final class GetBlockUserListFactory implements javax.inject.Provider<GetBlockUserList> {
  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  public GetBlockUserListFactory(javax.inject.Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static GetBlockUserListFactory create(javax.inject.Provider<UserRepository> userRepositoryProvider) {
    return new GetBlockUserListFactory(userRepositoryProvider);
  }

  public static GetBlockUserList createInstance(UserRepository userRepository) {
    return new GetBlockUserList(userRepository);
  }

  @Override
  public GetBlockUserList get() {
    // Nothing is cached, so two calls produce two distinct GetBlockUserList objects, each built
    // from a separate provider lookup.
    return createInstance(userRepositoryProvider.get());
  }
}
