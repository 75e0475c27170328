package com.weltalio.usecase;

import com.weltalio.account.AccountRepository;

/**
 * Produces a new GetUserProfileUseCase per get(), from the provider's AccountRepository.
 */
public final class MemberUseCaseFactory2 implements javax.inject.Provider<GetUserProfileUseCase> {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public MemberUseCaseFactory2(javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static MemberUseCaseFactory2 create(javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    return new MemberUseCaseFactory2(accountRepositoryProvider);
  }

  public static GetUserProfileUseCase createInstance(AccountRepository accountRepository) {
    return new GetUserProfileUseCase(accountRepository);
  }

  @Override
  public GetUserProfileUseCase get() {
    return createInstance(accountRepositoryProvider.get());
  }
}
