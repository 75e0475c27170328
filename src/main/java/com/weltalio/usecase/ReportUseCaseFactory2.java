package com.weltalio.usecase;

import com.weltalio.account.AccountRepository;
import com.weltalio.prefs.UserPrefs;

/**
 * Produces a new LoginUseCase per get(), from AccountRepository and UserPrefs.
 */
public final class ReportUseCaseFactory2 implements f.a.a<LoginUseCase> {
  private final f.a.a<AccountRepository> accountRepositoryProvider;

  private final f.a.a<UserPrefs> userPrefsProvider;

  public ReportUseCaseFactory2(f.a.a<AccountRepository> accountRepositoryProvider,
      f.a.a<UserPrefs> userPrefsProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.userPrefsProvider = userPrefsProvider;
  }

  public static ReportUseCaseFactory2 create(f.a.a<AccountRepository> accountRepositoryProvider,
      f.a.a<UserPrefs> userPrefsProvider) {
    return new ReportUseCaseFactory2(accountRepositoryProvider, userPrefsProvider);
  }

  /**
   * Order follows the LoginUseCase constructor: repository first, then UserPrefs.
   */
  public static LoginUseCase createInstance(AccountRepository accountRepository, UserPrefs userPrefs) {
    return new LoginUseCase(accountRepository, userPrefs);
  }

  @Override
  public LoginUseCase get() {
    return createInstance(accountRepositoryProvider.get(), userPrefsProvider.get());
  }
}
