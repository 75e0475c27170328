package com.weltalio.viewmodel;

import com.weltalio.usecase.WithdrawalCheckUseCase;

/**
 * Builds an AgreementViewModel, taking a WithdrawalCheckUseCase from the provider on every get
 * call.
 */
public final class UserInfoViewModelFactory implements javax.inject.Provider {
    private final javax.inject.Provider<WithdrawalCheckUseCase> repositoryProvider;

    public UserInfoViewModelFactory(javax.inject.Provider<WithdrawalCheckUseCase> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static UserInfoViewModelFactory create(javax.inject.Provider<WithdrawalCheckUseCase> repositoryProvider) {
        return new UserInfoViewModelFactory(repositoryProvider);
    }

    public static AgreementViewModel newInstance(WithdrawalCheckUseCase repository) {
        return new AgreementViewModel(repository);
    }

    /**
     * Each call returns a new view model, so nothing is cached here.
     */
    @Override
    public AgreementViewModel get() {
        return newInstance(repositoryProvider.get());
    }
}
