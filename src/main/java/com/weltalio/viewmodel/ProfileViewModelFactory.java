package com.weltalio.viewmodel;

import com.weltalio.usecase.DeviceInfoUseCase;
import com.weltalio.usecase.LoginUseCase;

/**
 * Builds a LoginViewModel from a LoginUseCase and a DeviceInfoUseCase, resolving both providers on
 * each get.
 */
public final class ProfileViewModelFactory implements f.a.a {
    private final f.a.a<LoginUseCase> profileUseCaseProvider;
    private final f.a.a<DeviceInfoUseCase> userRepositoryProvider;

    public ProfileViewModelFactory(f.a.a<LoginUseCase> profileUseCaseProvider, f.a.a<DeviceInfoUseCase> userRepositoryProvider) {
        this.profileUseCaseProvider = profileUseCaseProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static ProfileViewModelFactory create(f.a.a<LoginUseCase> profileUseCaseProvider, f.a.a<DeviceInfoUseCase> userRepositoryProvider) {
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
