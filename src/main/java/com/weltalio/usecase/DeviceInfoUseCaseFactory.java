package com.weltalio.usecase;

import com.weltalio.account.AccountRepository;
import com.weltalio.prefs.UserPrefs;

import javax.inject.Provider;

/**
 * Provider that builds a new DeviceInfoUseCase on every get(). Nothing is cached here.
 */
public final class DeviceInfoUseCaseFactory implements Provider<DeviceInfoUseCase> {


    private final Provider<AccountRepository> userRepoProvider;
    private final Provider<UserPrefs> userPrefsProvider;

    public DeviceInfoUseCaseFactory(Provider<AccountRepository> accountRepositoryProvider, Provider<UserPrefs> userPrefsProvider) {
        this.userRepoProvider = accountRepositoryProvider;
        this.userPrefsProvider = userPrefsProvider;
    }

    public static DeviceInfoUseCaseFactory create(Provider<AccountRepository> accountRepositoryProvider, Provider<UserPrefs> userPrefsProvider) {
        return new DeviceInfoUseCaseFactory(accountRepositoryProvider, userPrefsProvider);
    }

    /**
     * Static entry point for callers that already hold both dependencies. The argument order
     * matches the use case constructor.
     */
    public static DeviceInfoUseCase newInstance(AccountRepository accountRepository, UserPrefs userPrefs) {
        return new DeviceInfoUseCase(accountRepository, userPrefs);
    }

    @Override
    public DeviceInfoUseCase get() {
        return newInstance(userRepoProvider.get(), userPrefsProvider.get());
    }
}
