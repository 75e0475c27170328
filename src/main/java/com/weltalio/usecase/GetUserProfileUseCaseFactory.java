/*
 * Serves GetUserProfileUseCase objects through javax.inject.Provider. A single AccountRepository
 * provider is stored and consulted once per get(), and its result goes through createInstance, so
 * direct and provider-based construction share one path.
 */
package com.weltalio.usecase;

import com.weltalio.account.AccountRepository;

/**
 * Produces a new GetUserProfileUseCase per get(), from the provider's AccountRepository.
 */
public final class GetUserProfileUseCaseFactory implements javax.inject.Provider<GetUserProfileUseCase> {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public GetUserProfileUseCaseFactory(javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static GetUserProfileUseCaseFactory create(javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    return new GetUserProfileUseCaseFactory(accountRepositoryProvider);
  }

  public static GetUserProfileUseCase createInstance(AccountRepository accountRepository) {
    return new GetUserProfileUseCase(accountRepository);
  }

  @Override
  public GetUserProfileUseCase get() {
    // Returns a new use case each time; a holder of this factory that wants one shared instance
    // must keep the result itself.
    return createInstance(accountRepositoryProvider.get());
  }
}
