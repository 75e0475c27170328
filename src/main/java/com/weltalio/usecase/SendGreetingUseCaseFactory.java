/*
 * Supplies SendGreetingUseCase objects through javax.inject.Provider. get() resolves the held
 * AccountRepository provider and builds the use case with createInstance, which callers holding a
 * repository may also call directly.
 */
package com.weltalio.usecase;

import com.weltalio.account.AccountRepository;

/**
 * Produces a new SendGreetingUseCase per get(), from the provider's AccountRepository.
 */
public final class SendGreetingUseCaseFactory implements javax.inject.Provider<SendGreetingUseCase> {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public SendGreetingUseCaseFactory(javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static SendGreetingUseCaseFactory create(javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    return new SendGreetingUseCaseFactory(accountRepositoryProvider);
  }

  public static SendGreetingUseCase createInstance(AccountRepository accountRepository) {
    return new SendGreetingUseCase(accountRepository);
  }

  @Override
  public SendGreetingUseCase get() {
    // Every call resolves the provider again and returns a new SendGreetingUseCase, never a cached
    // one.
    return createInstance(accountRepositoryProvider.get());
  }
}
