/*
 * Turns four dependency providers into AccountRepositoryImpl instances. The constructor and create
 * store the providers without reading them. Each get() reads all four and passes the values to
 * createInstance, which can also build a repository from values a caller already holds.
 */
package com.weltalio.account;

import com.weltalio.network.service.IlrangService;
import com.weltalio.network.service.RenewService;
import com.weltalio.prefs.AppPrefs;
import com.weltalio.prefs.UserPrefs;

/**
 * Produces AccountRepository.AccountRepositoryImpl, a new one on every get().
 */
public final class AccountRepositoryImplFactory implements javax.inject.Provider<AccountRepository.AccountRepositoryImpl> {
  /**
   * Kept as providers rather than values, so each get() asks again. Whether the same service comes
   * back each time depends on the provider passed in.
   */
  private final javax.inject.Provider<IlrangService> apiServiceProvider;

  private final javax.inject.Provider<RenewService> renewServiceProvider;

  private final javax.inject.Provider<UserPrefs> userPrefsProvider;

  private final javax.inject.Provider<AppPrefs> appPrefsProvider;

  /**
   * Nothing is checked here, so a null provider fails only when get() first reads it.
   */
  public AccountRepositoryImplFactory(javax.inject.Provider<IlrangService> apiServiceProvider,
      javax.inject.Provider<RenewService> renewServiceProvider, javax.inject.Provider<UserPrefs> userPrefsProvider,
      javax.inject.Provider<AppPrefs> appPrefsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.renewServiceProvider = renewServiceProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.appPrefsProvider = appPrefsProvider;
  }

  /**
   * Static counterpart of the constructor with the same argument order.
   */
  public static AccountRepositoryImplFactory create(javax.inject.Provider<IlrangService> apiServiceProvider,
      javax.inject.Provider<RenewService> renewServiceProvider, javax.inject.Provider<UserPrefs> userPrefsProvider,
      javax.inject.Provider<AppPrefs> appPrefsProvider) {
    return new AccountRepositoryImplFactory(apiServiceProvider, renewServiceProvider, userPrefsProvider, appPrefsProvider);
  }

  /**
   * Order follows the AccountRepositoryImpl constructor.
   */
  public static AccountRepository.AccountRepositoryImpl createInstance(
      IlrangService apiService, RenewService renewService, UserPrefs userPrefs,
      AppPrefs appPrefs) {
    return new AccountRepository.AccountRepositoryImpl(apiService, renewService, userPrefs, appPrefs);
  }

  @Override
  public AccountRepository.AccountRepositoryImpl get() {
    // Calls the four providers once each, in constructor order, then builds the repository.
    return createInstance(apiServiceProvider.get(), renewServiceProvider.get(), userPrefsProvider.get(), appPrefsProvider.get());
  }
}
