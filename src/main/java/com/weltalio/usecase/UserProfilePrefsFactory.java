package com.weltalio.usecase;

import com.weltalio.account.AccountRepository;
import com.weltalio.account.AccountRepository2;
import com.weltalio.prefs.UserPrefs;

import javax.inject.Provider;

/**
 * Provider that builds a new SignUpCompleteUseCase on each get().
 */
public final class UserProfilePrefsFactory implements Provider<SignUpCompleteUseCase> {


    private final Provider<AccountRepository> userRepoProvider;
    private final Provider<AccountRepository2> profileRepoProvider;
    private final Provider<UserPrefs> userPrefsProvider;

    /**
     * Here AccountRepository comes before AccountRepository2, the opposite of the profile
     * factories. The order must match the SignUpCompleteUseCase constructor.
     */
    public UserProfilePrefsFactory(Provider<AccountRepository> accountRepositoryProvider, Provider<AccountRepository2> accountRepositoryProvider2, Provider<UserPrefs> userPrefsProvider) {
        this.userRepoProvider = accountRepositoryProvider;
        this.profileRepoProvider = accountRepositoryProvider2;
        this.userPrefsProvider = userPrefsProvider;
    }

    public static UserProfilePrefsFactory create(Provider<AccountRepository> accountRepositoryProvider, Provider<AccountRepository2> accountRepositoryProvider2, Provider<UserPrefs> userPrefsProvider) {
        return new UserProfilePrefsFactory(accountRepositoryProvider, accountRepositoryProvider2, userPrefsProvider);
    }

    public static SignUpCompleteUseCase newInstance(AccountRepository accountRepository, AccountRepository2 accountRepository2, UserPrefs userPrefs) {
        return new SignUpCompleteUseCase(accountRepository, accountRepository2, userPrefs);
    }

    @Override
    public SignUpCompleteUseCase get() {
        return newInstance(userRepoProvider.get(), profileRepoProvider.get(), userPrefsProvider.get());
    }
}
