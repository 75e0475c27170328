/*
 * Combines an AccountRepository provider and a UserPrefs provider into LoginUseCase objects. Both
 * are kept until get(), which resolves them and delegates to createInstance, the same static
 * method open to callers that already hold both dependencies.
 */
package com.weltalio.usecase;

import com.weltalio.account.AccountRepository;
import com.weltalio.prefs.UserPrefs;

/**
 * Produces a new LoginUseCase per get(), from AccountRepository and UserPrefs.
 */
public final class LoginUseCaseFactory implements javax.inject.Provider<LoginUseCase> {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Paired with accountRepositoryProvider; the constructor and create take the two providers in
   * the same repository-then-prefs order.
   */
  private final javax.inject.Provider<UserPrefs> userPrefsProvider;

  public LoginUseCaseFactory(javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<UserPrefs> userPrefsProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.userPrefsProvider = userPrefsProvider;
  }

  public static LoginUseCaseFactory create(javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<UserPrefs> userPrefsProvider) {
    return new LoginUseCaseFactory(accountRepositoryProvider, userPrefsProvider);
  }

  /**
   * Order follows the LoginUseCase constructor: repository first, then UserPrefs.
   */
  public static LoginUseCase createInstance(AccountRepository accountRepository, UserPrefs userPrefs) {
    return new LoginUseCase(accountRepository, userPrefs);
  }

  @Override
  public LoginUseCase get() {
    // The repository provider is called before the prefs provider because Java evaluates arguments
    // left to right; each call makes a fresh LoginUseCase.
    return createInstance(accountRepositoryProvider.get(), userPrefsProvider.get());
  }
}
