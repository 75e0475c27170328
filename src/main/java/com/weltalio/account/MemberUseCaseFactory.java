package com.weltalio.account;

import com.weltalio.network.service.IlrangService;
import com.weltalio.network.service.RenewService;
import com.weltalio.prefs.AppPrefs;
import com.weltalio.prefs.UserPrefs;

/**
 * Produces AccountRepository.AccountRepositoryImpl, a new one on every get().
 */
public final class MemberUseCaseFactory implements f.a.a<AccountRepository.AccountRepositoryImpl> {
  private final f.a.a<IlrangService> apiServiceProvider;

  private final f.a.a<RenewService> renewServiceProvider;

  private final f.a.a<UserPrefs> userPrefsProvider;

  private final f.a.a<AppPrefs> appPrefsProvider;

  public MemberUseCaseFactory(f.a.a<IlrangService> apiServiceProvider,
      f.a.a<RenewService> renewServiceProvider, f.a.a<UserPrefs> userPrefsProvider,
      f.a.a<AppPrefs> appPrefsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.renewServiceProvider = renewServiceProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.appPrefsProvider = appPrefsProvider;
  }

  public static MemberUseCaseFactory create(f.a.a<IlrangService> apiServiceProvider,
      f.a.a<RenewService> renewServiceProvider, f.a.a<UserPrefs> userPrefsProvider,
      f.a.a<AppPrefs> appPrefsProvider) {
    return new MemberUseCaseFactory(apiServiceProvider, renewServiceProvider, userPrefsProvider, appPrefsProvider);
  }

  /**
   * Order follows the AccountRepositoryImpl constructor. All four types differ, so a swap fails to
   * compile.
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
