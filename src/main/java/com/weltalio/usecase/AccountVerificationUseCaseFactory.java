package com.weltalio.usecase;

import com.weltalio.account.AccountRepository;
import com.weltalio.account.SignUpRepository;

import javax.inject.Provider;

/**
 * Provider that builds a new AccountVerificationUseCase on each get().
 */
public final class AccountVerificationUseCaseFactory implements Provider<AccountVerificationUseCase> {


    private final Provider<SignUpRepository> signUpRepositoryProvider;
    private final Provider<AccountRepository> accountRepositoryProvider;

    /**
     * The two repository types come in a fixed order: SignUpRepository first, then
     * AccountRepository. Swapping the providers would not compile, since their types differ.
     */
    public AccountVerificationUseCaseFactory(Provider<SignUpRepository> signUpRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider) {
        this.signUpRepositoryProvider = signUpRepositoryProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
    }

    public static AccountVerificationUseCaseFactory create(Provider<SignUpRepository> signUpRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider) {
        return new AccountVerificationUseCaseFactory(signUpRepositoryProvider, accountRepositoryProvider);
    }

    public static AccountVerificationUseCase newInstance(SignUpRepository signUpRepository, AccountRepository accountRepository) {
        return new AccountVerificationUseCase(signUpRepository, accountRepository);
    }

    @Override
    public AccountVerificationUseCase get() {
        return newInstance(signUpRepositoryProvider.get(), accountRepositoryProvider.get());
    }
}
