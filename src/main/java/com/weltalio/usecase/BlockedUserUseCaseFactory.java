package com.weltalio.usecase;

import com.weltalio.account.AccountRepository2;
import com.weltalio.prefs.UserPrefs;

/**
 * Produces a new GetReviewStatusUseCase per get(), from AccountRepository2 and UserPrefs.
 */
public final class BlockedUserUseCaseFactory implements javax.inject.Provider<GetReviewStatusUseCase> {
  private final javax.inject.Provider<AccountRepository2> accountRepositoryProvider;

  private final javax.inject.Provider<UserPrefs> userPrefsProvider;

  public BlockedUserUseCaseFactory(javax.inject.Provider<AccountRepository2> accountRepositoryProvider,
      javax.inject.Provider<UserPrefs> userPrefsProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.userPrefsProvider = userPrefsProvider;
  }

  public static BlockedUserUseCaseFactory create(javax.inject.Provider<AccountRepository2> accountRepositoryProvider,
      javax.inject.Provider<UserPrefs> userPrefsProvider) {
    return new BlockedUserUseCaseFactory(accountRepositoryProvider, userPrefsProvider);
  }

  /**
   * Argument order follows the GetReviewStatusUseCase constructor.
   */
  public static GetReviewStatusUseCase createInstance(AccountRepository2 accountRepository,
      UserPrefs userPrefs) {
    return new GetReviewStatusUseCase(accountRepository, userPrefs);
  }

  @Override
  public GetReviewStatusUseCase get() {
    // Both providers are asked once per call.
    return createInstance(accountRepositoryProvider.get(), userPrefsProvider.get());
  }
}
