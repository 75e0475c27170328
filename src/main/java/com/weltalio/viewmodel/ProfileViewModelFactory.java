package com.weltalio.viewmodel;

import com.weltalio.usecase.DeviceInfoUseCase;
import com.weltalio.usecase.LoginUseCase;

/**
 * Builds a LoginViewModel from a LoginUseCase and a DeviceInfoUseCase, resolving both providers on
 * each get.
 */
public final class ProfileViewModelFactory implements javax.inject.Provider {
    private final javax.inject.Provider<LoginUseCase> profileUseCaseProvider;
    private final javax.inject.Provider<DeviceInfoUseCase> userRepositoryProvider;

    public ProfileViewModelFactory(javax.inject.Provider<LoginUseCase> profileUseCaseProvider, javax.inject.Provider<DeviceInfoUseCase> userRepositoryProvider) {
        this.profileUseCaseProvider = profileUseCaseProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static ProfileViewModelFactory create(javax.inject.Provider<LoginUseCase> profileUseCaseProvider, javax.inject.Provider<DeviceInfoUseCase> userRepositoryProvider) {
        return new ProfileViewModelFactory(profileUseCaseProvider, userRepositoryProvider);
    }

    /**
     * Argument order follows the LoginViewModel constructor: LoginUseCase first, then
     * DeviceInfoUseCase.
     */
    public static LoginViewModel newInstance(LoginUseCase profileUseCase, DeviceInfoUseCase userRepository) {
        return new LoginViewModel(profileUseCase, userRepository);
    }

    @Override
    public LoginViewModel get() {
        return newInstance(profileUseCaseProvider.get(), userRepositoryProvider.get());
    }
}
