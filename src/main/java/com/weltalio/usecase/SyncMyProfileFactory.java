/*
 * Pairs an AccountRepository provider with SyncMyProfile construction so the use case can be
 * requested through javax.inject.Provider; get() resolves the repository and hands it to
 * newInstance.
 */
package com.weltalio.usecase;

import com.weltalio.account.AccountRepository;

/**
 * Builds a SyncMyProfile from an AccountRepository, and every get() returns a new instance.
 */
public final class SyncMyProfileFactory implements javax.inject.Provider<SyncMyProfile> {
  private final javax.inject.Provider<AccountRepository> repositoryProvider;

  public SyncMyProfileFactory(javax.inject.Provider<AccountRepository> repositoryProvider_) {
    this.repositoryProvider = repositoryProvider_;
  }

  public static SyncMyProfileFactory create(
      javax.inject.Provider<AccountRepository> repositoryProvider_) {
    return new SyncMyProfileFactory(repositoryProvider_);
  }

  /**
   * Static route for callers that already hold a repository; get() uses it too, so both share one
   * construction path.
   */
  public static SyncMyProfile newInstance(AccountRepository repository) {
    return new SyncMyProfile(repository);
  }

  @Override
  public SyncMyProfile get() {
    return newInstance(repositoryProvider.get());
  }
}
