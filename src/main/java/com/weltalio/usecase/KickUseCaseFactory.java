package com.weltalio.usecase;

import com.weltalio.account.UserRepository;

/**
 * Produces a new FollowUserUseCase on every get(), from the provider's UserRepository.
 */
public final class KickUseCaseFactory implements f.a.a<FollowUserUseCase> {
  private final f.a.a<UserRepository> userRepositoryProvider;

  public KickUseCaseFactory(f.a.a<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static KickUseCaseFactory create(f.a.a<UserRepository> userRepositoryProvider) {
    return new KickUseCaseFactory(userRepositoryProvider);
  }

  public static FollowUserUseCase createInstance(UserRepository userRepository) {
    return new FollowUserUseCase(userRepository);
  }

  @Override
  public FollowUserUseCase get() {
    return createInstance(userRepositoryProvider.get());
  }
}
