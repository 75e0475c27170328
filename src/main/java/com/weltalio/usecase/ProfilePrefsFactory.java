package com.weltalio.usecase;

import com.weltalio.account.AccountRepository;
import com.weltalio.account.AccountRepository2;
import com.weltalio.prefs.UserPrefs;

import javax.inject.Provider;

/**
 * Provider that builds a new ReviewStatusUseCase on each get(), resolving all three dependencies
 * per call.
 */
public final class ProfilePrefsFactory implements Provider<ReviewStatusUseCase> {


    private final Provider<AccountRepository2> profileRepoProvider;
    private final Provider<AccountRepository> userRepoProvider;
    private final Provider<UserPrefs> userPrefsProvider;

    /**
     * The order is AccountRepository2, AccountRepository, UserPrefs, which reverses the repository
     * order in UserProfilePrefsFactory. It must follow the ReviewStatusUseCase constructor.
     */
    public ProfilePrefsFactory(Provider<AccountRepository2> accountRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider2, Provider<UserPrefs> userPrefsProvider) {
        this.profileRepoProvider = accountRepositoryProvider;
        this.userRepoProvider = accountRepositoryProvider2;
        this.userPrefsProvider = userPrefsProvider;
    }

    public static ProfilePrefsFactory create(Provider<AccountRepository2> accountRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider2, Provider<UserPrefs> userPrefsProvider) {
        return new ProfilePrefsFactory(accountRepositoryProvider, accountRepositoryProvider2, userPrefsProvider);
    }

    public static ReviewStatusUseCase newInstance(AccountRepository2 accountRepository2, AccountRepository accountRepository, UserPrefs userPrefs) {
        return new ReviewStatusUseCase(accountRepository2, accountRepository, userPrefs);
    }

    @Override
    public ReviewStatusUseCase get() {
        return newInstance(profileRepoProvider.get(), userRepoProvider.get(), userPrefsProvider.get());
    }
}
