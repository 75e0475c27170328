package com.weltalio.di;

import com.weltalio.account.AccountRepository2;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds AccountRepository2 to AccountRepository2Impl. Each get() returns whatever
 * dataSourceProvider supplies, with no caching here.
 */
public final class AccountRepository2Factory implements Provider<AccountRepository2> {
  private final AppModule module;

  private final Provider<AccountRepository2.AccountRepositoryImpl> dataSourceProvider;

  public AccountRepository2Factory(AppModule module, Provider<AccountRepository2.AccountRepositoryImpl> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static AccountRepository2Factory create(AppModule module,
      Provider<AccountRepository2.AccountRepositoryImpl> dataSourceProvider) {
    return new AccountRepository2Factory(module, dataSourceProvider);
  }

  /**
   * The static form takes an Impl that is already built, for use without a factory instance.
   */
  public static AccountRepository2 provideAccountRepository2(AppModule instance,
      AccountRepository2.AccountRepositoryImpl dataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountRepository2(dataSource));
  }

  @Override
  public AccountRepository2 get() {
    return provideAccountRepository2(module, dataSourceProvider.get());
  }
}
