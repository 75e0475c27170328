package com.weltalio.usecase;

import com.weltalio.account.AccountRepository;

import javax.inject.Provider;

public final class UserRepoFactory implements Provider<GreetingUseCase> {


    private final Provider<AccountRepository> userRepoProvider;

    public UserRepoFactory(Provider<AccountRepository> accountRepositoryProvider) {
        this.userRepoProvider = accountRepositoryProvider;
    }

    public static UserRepoFactory create(Provider<AccountRepository> accountRepositoryProvider) {
        return new UserRepoFactory(accountRepositoryProvider);
    }

    public static GreetingUseCase newInstance(AccountRepository accountRepository) {
        return new GreetingUseCase(accountRepository);
    }

    @Override
    public GreetingUseCase get() {
        return newInstance(userRepoProvider.get());
    }
}
