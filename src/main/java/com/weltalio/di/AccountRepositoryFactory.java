/*
 * Supplies AccountRepository by giving an AccountRepositoryImpl from the injected provider to
 * AppModule.provideAccountRepository, which returns it typed as the interface. get() goes through
 * the static helper on each call and caches nothing, so reuse depends on the provider passed in.
 */
package com.weltalio.di;

import com.weltalio.account.AccountRepository;
import com.weltalio.account.AccountRepository.AccountRepositoryImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountRepositoryFactory implements Provider<AccountRepository> {
  private final AppModule module;

  private final Provider<AccountRepositoryImpl> dataSourceProvider;

  public AccountRepositoryFactory(AppModule module, Provider<AccountRepositoryImpl> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static AccountRepositoryFactory create(AppModule module,
      Provider<AccountRepositoryImpl> dataSourceProvider) {
    return new AccountRepositoryFactory(module, dataSourceProvider);
  }

  /**
   * Dagger's Preconditions turns a null from the module into a NullPointerException; otherwise the
   * same object is returned.
   */
  public static AccountRepository provideAccountRepository(AppModule instance,
      AccountRepositoryImpl dataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountRepository(dataSource));
  }

  @Override
  public AccountRepository get() {
    // The implementation is resolved before the module call.
    return provideAccountRepository(module, dataSourceProvider.get());
  }
}
