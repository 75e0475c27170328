/*
 * Supplies GreetingUseCase objects through javax.inject.Provider. The stored AccountRepository
 * provider is resolved on each get() and its result passed to newInstance, so no GreetingUseCase
 * is shared between calls.
 */
package com.weltalio.usecase;

import com.weltalio.account.AccountRepository;

import javax.inject.Provider;

public final class GreetingUseCaseFactory implements Provider<GreetingUseCase> {


    private final Provider<AccountRepository> userRepoProvider;

    public GreetingUseCaseFactory(Provider<AccountRepository> accountRepositoryProvider) {
        this.userRepoProvider = accountRepositoryProvider;
    }

    public static GreetingUseCaseFactory create(Provider<AccountRepository> accountRepositoryProvider) {
        return new GreetingUseCaseFactory(accountRepositoryProvider);
    }

    public static GreetingUseCase newInstance(AccountRepository accountRepository) {
        return new GreetingUseCase(accountRepository);
    }

    @Override
    public GreetingUseCase get() {
        return newInstance(userRepoProvider.get());
    }
}
