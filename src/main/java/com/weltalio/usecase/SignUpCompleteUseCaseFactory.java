/*
 * Produces SignUpCompleteUseCase objects from AccountRepository, SignUpRepository and UserPrefs
 * providers. The constructor and create only store them, and get() resolves all three and passes
 * them to newInstance, which callers already holding the dependencies can call directly.
 */
package com.weltalio.usecase;

import com.weltalio.account.AccountRepository;
import com.weltalio.account.SignUpRepository;
import com.weltalio.prefs.UserPrefs;

import javax.inject.Provider;

/**
 * Provider that builds a new SignUpCompleteUseCase on each get().
 */
public final class SignUpCompleteUseCaseFactory implements Provider<SignUpCompleteUseCase> {


    private final Provider<AccountRepository> accountRepositoryProvider;
    private final Provider<SignUpRepository> signUpRepositoryProvider;
    /**
     * Last in every parameter list of this class, matching the third argument of the
     * SignUpCompleteUseCase constructor.
     */
    private final Provider<UserPrefs> userPrefsProvider;

    /**
     * Here AccountRepository comes before SignUpRepository, the opposite of the profile
     * factories. The order must match the SignUpCompleteUseCase constructor.
     */
    public SignUpCompleteUseCaseFactory(Provider<AccountRepository> accountRepositoryProvider, Provider<SignUpRepository> signUpRepositoryProvider, Provider<UserPrefs> userPrefsProvider) {
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.signUpRepositoryProvider = signUpRepositoryProvider;
        this.userPrefsProvider = userPrefsProvider;
    }

    public static SignUpCompleteUseCaseFactory create(Provider<AccountRepository> accountRepositoryProvider, Provider<SignUpRepository> signUpRepositoryProvider, Provider<UserPrefs> userPrefsProvider) {
        return new SignUpCompleteUseCaseFactory(accountRepositoryProvider, signUpRepositoryProvider, userPrefsProvider);
    }

    /**
     * Takes AccountRepository first, unlike ReviewStatusUseCaseFactory.newInstance, which takes
     * SignUpRepository first, so callers moving between the two must reorder their arguments.
     */
    public static SignUpCompleteUseCase newInstance(AccountRepository accountRepository, SignUpRepository signUpRepository, UserPrefs userPrefs) {
        return new SignUpCompleteUseCase(accountRepository, signUpRepository, userPrefs);
    }

    @Override
    public SignUpCompleteUseCase get() {
        // Providers are resolved in parameter order, the account repository first, and each call
        // builds a new SignUpCompleteUseCase.
        return newInstance(accountRepositoryProvider.get(), signUpRepositoryProvider.get(), userPrefsProvider.get());
    }
}
