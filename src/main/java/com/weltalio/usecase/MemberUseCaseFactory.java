package com.weltalio.usecase;

import com.weltalio.account.AccountRepository;

/**
 * Produces a new SendGreetingUseCase per get(), from the provider's AccountRepository.
 */
public final class MemberUseCaseFactory implements f.a.a<SendGreetingUseCase> {
  private final f.a.a<AccountRepository> accountRepositoryProvider;

  public MemberUseCaseFactory(f.a.a<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static MemberUseCaseFactory create(f.a.a<AccountRepository> accountRepositoryProvider) {
    return new MemberUseCaseFactory(accountRepositoryProvider);
  }

  public static SendGreetingUseCase createInstance(AccountRepository accountRepository) {
    return new SendGreetingUseCase(accountRepository);
  }

  @Override
  public SendGreetingUseCase get() {
    return createInstance(accountRepositoryProvider.get());
  }
}
