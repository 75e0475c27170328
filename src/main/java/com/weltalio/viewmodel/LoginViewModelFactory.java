/*
 * Wires the login view model into dependency injection; create is a static alias for the
 * constructor, and get() delegates to newInstance, so direct callers and the injected path share
 * one construction route.
 */
package com.weltalio.viewmodel;

import com.weltalio.usecase.DeviceInfoUseCase;
import com.weltalio.usecase.LoginUseCase;

/**
 * Builds a LoginViewModel from a LoginUseCase and a DeviceInfoUseCase, resolving both providers on
 * each get.
 */
public final class LoginViewModelFactory implements javax.inject.Provider<LoginViewModel> {
    /**
     * profileUseCaseProvider yields the LoginUseCase passed first to the view model;
     * userRepositoryProvider yields the DeviceInfoUseCase passed second.
     */
    private final javax.inject.Provider<LoginUseCase> profileUseCaseProvider;
    private final javax.inject.Provider<DeviceInfoUseCase> userRepositoryProvider;

    public LoginViewModelFactory(javax.inject.Provider<LoginUseCase> profileUseCaseProvider, javax.inject.Provider<DeviceInfoUseCase> userRepositoryProvider) {
        this.profileUseCaseProvider = profileUseCaseProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static LoginViewModelFactory create(javax.inject.Provider<LoginUseCase> profileUseCaseProvider, javax.inject.Provider<DeviceInfoUseCase> userRepositoryProvider) {
        return new LoginViewModelFactory(profileUseCaseProvider, userRepositoryProvider);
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
        // Both providers are called on every get(), the LoginUseCase first, so two calls give two
        // separate view models.
        return newInstance(profileUseCaseProvider.get(), userRepositoryProvider.get());
    }
}
