package com.weltalio.usecase;

import com.weltalio.account.AccountRepository;

/**
 * Despite its name, this builds a SyncMyProfile from an AccountRepository, and every get() returns
 * a new instance.
 */
public final class ReportUseCaseFactory3 implements f.a.a {
  private final f.a.a<AccountRepository> repositoryProvider;

  public ReportUseCaseFactory3(f.a.a<AccountRepository> repositoryProvider_) {
    this.repositoryProvider = repositoryProvider_;
  }

  public static ReportUseCaseFactory3 create(
      f.a.a<AccountRepository> repositoryProvider_) {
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
