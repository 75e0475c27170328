package com.weltalio.usecase;

import com.weltalio.account.UserRepository;

/**
 * Despite its name, this builds a BlockUser2 from a UserRepository, and every get() returns a new
 * instance.
 */
public final class FeedUseCaseFactory implements f.a.a {
  private final f.a.a<UserRepository> repositoryProvider;

  public FeedUseCaseFactory(f.a.a<UserRepository> repositoryProvider_) {
    this.repositoryProvider = repositoryProvider_;
  }

  public static FeedUseCaseFactory create(f.a.a<UserRepository> repositoryProvider_) {
    return new FeedUseCaseFactory(repositoryProvider_);
  }

  public static BlockUser2 newInstance(UserRepository repository) {
    return new BlockUser2(repository);
  }

  @Override
  public BlockUser2 get() {
    return newInstance(repositoryProvider.get());
  }
}
