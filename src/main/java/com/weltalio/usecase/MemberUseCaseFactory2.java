package com.weltalio.usecase;

import com.weltalio.account.AccountRepository;

/**
 * Produces a new GetUserProfileUseCase per get(), from the provider's AccountRepository.
 */
public final class MemberUseCaseFactory2 implements f.a.a<GetUserProfileUseCase> {
  private final f.a.a<AccountRepository> accountRepositoryProvider;

  public MemberUseCaseFactory2(f.a.a<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static MemberUseCaseFactory2 create(f.a.a<AccountRepository> accountRepositoryProvider) {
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
