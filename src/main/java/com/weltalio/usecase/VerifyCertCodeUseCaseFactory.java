/*
 * Builds VerifyCertCodeUseCase objects from a SignUpRepository provider and an AccountRepository
 * provider. The factory stores both, and get() resolves them and passes the results to
 * newInstance, the same static method callers can call when they already hold both repositories.
 */
package com.weltalio.usecase;

import com.weltalio.account.AccountRepository;
import com.weltalio.account.SignUpRepository;

import javax.inject.Provider;

/**
 * Provider that builds a new VerifyCertCodeUseCase on each get().
 */
public final class VerifyCertCodeUseCaseFactory implements Provider<VerifyCertCodeUseCase> {


    private final Provider<SignUpRepository> signUpRepositoryProvider;
    private final Provider<AccountRepository> accountRepositoryProvider;

    /**
     * The first provider is for SignUpRepository and the second for AccountRepository. The
     * fields and newInstance keep that same order.
     */
    public VerifyCertCodeUseCaseFactory(Provider<SignUpRepository> signUpRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider) {
        this.signUpRepositoryProvider = signUpRepositoryProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
    }

    /**
     * Takes its providers in the same order as the constructor, so it can stand in for a direct
     * call to new.
     */
    public static VerifyCertCodeUseCaseFactory create(Provider<SignUpRepository> signUpRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider) {
        return new VerifyCertCodeUseCaseFactory(signUpRepositoryProvider, accountRepositoryProvider);
    }

    public static VerifyCertCodeUseCase newInstance(SignUpRepository signUpRepository, AccountRepository accountRepository) {
        return new VerifyCertCodeUseCase(signUpRepository, accountRepository);
    }

    @Override
    public VerifyCertCodeUseCase get() {
        // The sign-up repository is resolved before the account repository because Java evaluates
        // arguments left to right; each call returns a new use case.
        return newInstance(signUpRepositoryProvider.get(), accountRepositoryProvider.get());
    }
}
