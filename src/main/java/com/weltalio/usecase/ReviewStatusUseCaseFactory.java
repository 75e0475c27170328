/*
 * Assembles ReviewStatusUseCase objects from SignUpRepository, AccountRepository and UserPrefs
 * providers. The factory only stores them, and get() resolves all three before passing them to
 * newInstance, the same static method callers can use when they already hold the dependencies.
 */
package com.weltalio.usecase;

import com.weltalio.account.AccountRepository;
import com.weltalio.account.SignUpRepository;
import com.weltalio.prefs.UserPrefs;

import javax.inject.Provider;

/**
 * Provider that builds a new ReviewStatusUseCase on each get(), resolving all three dependencies
 * per call.
 */
public final class ReviewStatusUseCaseFactory implements Provider<ReviewStatusUseCase> {


    private final Provider<SignUpRepository> signUpRepositoryProvider;
    private final Provider<AccountRepository> accountRepositoryProvider;
    /**
     * The three fields are final and assigned once, so one factory always draws from the same
     * providers and uses whatever they return on a given call.
     */
    private final Provider<UserPrefs> userPrefsProvider;

    /**
     * The order is SignUpRepository, AccountRepository, UserPrefs, which reverses the repository
     * order in SignUpCompleteUseCaseFactory. It must follow the ReviewStatusUseCase constructor.
     */
    public ReviewStatusUseCaseFactory(Provider<SignUpRepository> signUpRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<UserPrefs> userPrefsProvider) {
        this.signUpRepositoryProvider = signUpRepositoryProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.userPrefsProvider = userPrefsProvider;
    }

    public static ReviewStatusUseCaseFactory create(Provider<SignUpRepository> signUpRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<UserPrefs> userPrefsProvider) {
        return new ReviewStatusUseCaseFactory(signUpRepositoryProvider, accountRepositoryProvider, userPrefsProvider);
    }

    /**
     * Each call creates a separate ReviewStatusUseCase; nothing is cached here.
     */
    public static ReviewStatusUseCase newInstance(SignUpRepository signUpRepository, AccountRepository accountRepository, UserPrefs userPrefs) {
        return new ReviewStatusUseCase(signUpRepository, accountRepository, userPrefs);
    }

    @Override
    public ReviewStatusUseCase get() {
        // Providers are queried in field order, the sign-up repository first, because Java
        // evaluates arguments left to right.
        return newInstance(signUpRepositoryProvider.get(), accountRepositoryProvider.get(), userPrefsProvider.get());
    }
}
