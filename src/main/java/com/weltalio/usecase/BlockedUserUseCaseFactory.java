package com.weltalio.usecase;

import com.weltalio.account.AccountRepository2;
import com.weltalio.prefs.UserPrefs;

/**
 * Produces a new GetReviewStatusUseCase per get(), from AccountRepository2 and UserPrefs.
 */
public final class BlockedUserUseCaseFactory implements f.a.a<GetReviewStatusUseCase> {
  private final f.a.a<AccountRepository2> accountRepositoryProvider;

  private final f.a.a<UserPrefs> userPrefsProvider;

  public BlockedUserUseCaseFactory(f.a.a<AccountRepository2> accountRepositoryProvider,
      f.a.a<UserPrefs> userPrefsProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.userPrefsProvider = userPrefsProvider;
  }

  public static BlockedUserUseCaseFactory create(f.a.a<AccountRepository2> accountRepositoryProvider,
      f.a.a<UserPrefs> userPrefsProvider) {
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
