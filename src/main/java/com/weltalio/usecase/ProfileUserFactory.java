package com.weltalio.usecase;

import com.weltalio.account.AccountRepository;
import com.weltalio.account.AccountRepository2;

import javax.inject.Provider;

/**
 * Provider that builds a new VerifyCertCodeUseCase on each get().
 */
public final class ProfileUserFactory implements Provider<VerifyCertCodeUseCase> {


    private final Provider<AccountRepository2> profileRepoProvider;
    private final Provider<AccountRepository> userRepoProvider;

    /**
     * The first provider is for AccountRepository2 and the second for AccountRepository. The
     * fields and newInstance keep that same order.
     */
    public ProfileUserFactory(Provider<AccountRepository2> accountRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider2) {
        this.profileRepoProvider = accountRepositoryProvider;
        this.userRepoProvider = accountRepositoryProvider2;
    }

    public static ProfileUserFactory create(Provider<AccountRepository2> accountRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider2) {
        return new ProfileUserFactory(accountRepositoryProvider, accountRepositoryProvider2);
    }

    public static VerifyCertCodeUseCase newInstance(AccountRepository2 accountRepository2, AccountRepository accountRepository) {
        return new VerifyCertCodeUseCase(accountRepository2, accountRepository);
    }

    @Override
    public VerifyCertCodeUseCase get() {
        return newInstance(profileRepoProvider.get(), userRepoProvider.get());
    }
}
