package com.weltalio.usecase;

import com.weltalio.account.AccountRepository2;

import javax.inject.Provider;

/**
 * Provider that builds a new VerifyCodeUseCase on each get(). Its only dependency is
 * AccountRepository2, stored as profileRepoProvider.
 */
public final class ProfileSourceFactory implements Provider<VerifyCodeUseCase> {


    private final Provider<AccountRepository2> profileRepoProvider;

    public ProfileSourceFactory(Provider<AccountRepository2> accountRepositoryProvider) {
        this.profileRepoProvider = accountRepositoryProvider;
    }

    public static ProfileSourceFactory create(Provider<AccountRepository2> accountRepositoryProvider) {
        return new ProfileSourceFactory(accountRepositoryProvider);
    }

    public static VerifyCodeUseCase newInstance(AccountRepository2 accountRepository2) {
        return new VerifyCodeUseCase(accountRepository2);
    }

    @Override
    public VerifyCodeUseCase get() {
        return newInstance(profileRepoProvider.get());
    }
}
