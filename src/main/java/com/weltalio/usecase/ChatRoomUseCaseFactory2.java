package com.weltalio.usecase;

import com.weltalio.account.UserRepository;

/**
 * Produces a new GetBlockUserList per get(), from the provider's UserRepository.
 */
public final class ChatRoomUseCaseFactory2 implements javax.inject.Provider<GetBlockUserList> {
  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  public ChatRoomUseCaseFactory2(javax.inject.Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static ChatRoomUseCaseFactory2 create(javax.inject.Provider<UserRepository> userRepositoryProvider) {
    return new ChatRoomUseCaseFactory2(userRepositoryProvider);
  }

  public static GetBlockUserList createInstance(UserRepository userRepository) {
    return new GetBlockUserList(userRepository);
  }

  @Override
  public GetBlockUserList get() {
    return createInstance(userRepositoryProvider.get());
  }
}
