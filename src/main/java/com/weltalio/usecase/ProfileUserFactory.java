package com.weltalio.usecase;

import com.weltalio.account.AccountRepository;
import com.weltalio.account.SignUpRepository;

import javax.inject.Provider;

/**
 * Provider that builds a new VerifyCertCodeUseCase on each get().
 */
public final class ProfileUserFactory implements Provider<VerifyCertCodeUseCase> {


    private final Provider<SignUpRepository> signUpRepositoryProvider;
    private final Provider<AccountRepository> accountRepositoryProvider;

    /**
     * The first provider is for SignUpRepository and the second for AccountRepository. The
     * fields and newInstance keep that same order.
     */
    public ProfileUserFactory(Provider<SignUpRepository> signUpRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider) {
        this.signUpRepositoryProvider = signUpRepositoryProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
    }

    public static ProfileUserFactory create(Provider<SignUpRepository> signUpRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider) {
        return new ProfileUserFactory(signUpRepositoryProvider, accountRepositoryProvider);
    }

    public static VerifyCertCodeUseCase newInstance(SignUpRepository signUpRepository, AccountRepository accountRepository) {
        return new VerifyCertCodeUseCase(signUpRepository, accountRepository);
    }

    @Override
    public VerifyCertCodeUseCase get() {
        return newInstance(signUpRepositoryProvider.get(), accountRepositoryProvider.get());
    }
}
