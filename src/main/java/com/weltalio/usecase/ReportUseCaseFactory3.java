package com.weltalio.usecase;

import com.weltalio.account.AccountRepository;

/**
 * Despite its name, this builds a SyncMyProfile from an AccountRepository, and every get() returns
 * a new instance.
 */
public final class ReportUseCaseFactory3 implements javax.inject.Provider {
  private final javax.inject.Provider<AccountRepository> repositoryProvider;

  public ReportUseCaseFactory3(javax.inject.Provider<AccountRepository> repositoryProvider_) {
    this.repositoryProvider = repositoryProvider_;
  }

  public static ReportUseCaseFactory3 create(
      javax.inject.Provider<AccountRepository> repositoryProvider_) {
    return new ReportUseCaseFactory3(repositoryProvider_);
  }

  public static SyncMyProfile newInstance(AccountRepository repository) {
    return new SyncMyProfile(repository);
  }

  @Override
  public SyncMyProfile get() {
    return newInstance(repositoryProvider.get());
  }
}
