package com.weltalio.viewmodel;

import com.weltalio.usecase.WithdrawalCheckUseCase;

/**
 * Builds an AgreementViewModel, taking a WithdrawalCheckUseCase from the provider on every get
 * call.
 */
public final class AgreementViewModelFactory implements javax.inject.Provider<AgreementViewModel> {
    private final javax.inject.Provider<WithdrawalCheckUseCase> repositoryProvider;

    public AgreementViewModelFactory(javax.inject.Provider<WithdrawalCheckUseCase> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static AgreementViewModelFactory create(javax.inject.Provider<WithdrawalCheckUseCase> repositoryProvider) {
        return new AgreementViewModelFactory(repositoryProvider);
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
