package com.weltalio.usecase;

import com.weltalio.account.UserRepository;

/**
 * Produces a new GetBlockUserList per get(), from the provider's UserRepository.
 */
public final class ChatRoomUseCaseFactory2 implements f.a.a<GetBlockUserList> {
  private final f.a.a<UserRepository> userRepositoryProvider;

  public ChatRoomUseCaseFactory2(f.a.a<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static ChatRoomUseCaseFactory2 create(f.a.a<UserRepository> userRepositoryProvider) {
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
