package com.weltalio.account;

import com.weltalio.network.service.IlrangService;
import com.weltalio.network.service.RenewService;
import com.weltalio.prefs.AppPrefs;

/**
 * Produces AccountRepository2.AccountRepositoryImpl, a new one per get().
 */
public final class ReportUseCaseFactory implements javax.inject.Provider<AccountRepository2.AccountRepositoryImpl> {
  private final javax.inject.Provider<IlrangService> apiServiceProvider;

  private final javax.inject.Provider<RenewService> renewServiceProvider;

  private final javax.inject.Provider<AppPrefs> appPrefsProvider;

  public ReportUseCaseFactory(javax.inject.Provider<IlrangService> apiServiceProvider,
      javax.inject.Provider<RenewService> renewServiceProvider, javax.inject.Provider<AppPrefs> appPrefsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.renewServiceProvider = renewServiceProvider;
    this.appPrefsProvider = appPrefsProvider;
  }

  public static ReportUseCaseFactory create(javax.inject.Provider<IlrangService> apiServiceProvider,
      javax.inject.Provider<RenewService> renewServiceProvider, javax.inject.Provider<AppPrefs> appPrefsProvider) {
    return new ReportUseCaseFactory(apiServiceProvider, renewServiceProvider, appPrefsProvider);
  }

  /**
   * Takes no UserPrefs, unlike the AccountRepository variant. Order follows its constructor, and
   * the types differ.
   */
  public static AccountRepository2.AccountRepositoryImpl createInstance(IlrangService apiService,
      RenewService renewService, AppPrefs appPrefs) {
    return new AccountRepository2.AccountRepositoryImpl(apiService, renewService, appPrefs);
  }

  @Override
  public AccountRepository2.AccountRepositoryImpl get() {
    return createInstance(apiServiceProvider.get(), renewServiceProvider.get(), appPrefsProvider.get());
  }
}
