package com.weltalio.usecase;

import android.content.Context;

import com.weltalio.account.AccountRepository;
import com.weltalio.prefs.UserPrefs;

import javax.inject.Provider;

/**
 * Provider that builds a new ProfileImageUploadUseCase on each get(). It resolves the Context, the
 * account repository and the user prefs at call time.
 */
public final class ProfileImageUploadUseCaseFactory implements Provider<ProfileImageUploadUseCase> {


    private final Provider<Context> contextProvider;
    private final Provider<AccountRepository> userRepoProvider;
    private final Provider<UserPrefs> userPrefsProvider;

    public ProfileImageUploadUseCaseFactory(Provider<Context> contextProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<UserPrefs> userPrefsProvider) {
        this.contextProvider = contextProvider;
        this.userRepoProvider = accountRepositoryProvider;
        this.userPrefsProvider = userPrefsProvider;
    }

    public static ProfileImageUploadUseCaseFactory create(Provider<Context> contextProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<UserPrefs> userPrefsProvider) {
        return new ProfileImageUploadUseCaseFactory(contextProvider, accountRepositoryProvider, userPrefsProvider);
    }

    /**
     * The argument order follows the use case constructor: context, repository, prefs.
     */
    public static ProfileImageUploadUseCase newInstance(Context context, AccountRepository userRepo, UserPrefs userPref) {
        return new ProfileImageUploadUseCase(context, userRepo, userPref);
    }

    @Override
    public ProfileImageUploadUseCase get() {
        return newInstance(contextProvider.get(), userRepoProvider.get(), userPrefsProvider.get());
    }
}
