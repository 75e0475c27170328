package com.weltalio.viewmodel;

import com.weltalio.usecase.WithdrawalCheckUseCase;

/**
 * Builds an AgreementViewModel, taking a WithdrawalCheckUseCase from the provider on every get
 * call.
 */
public final class UserInfoViewModelFactory implements f.a.a {
    private final f.a.a<WithdrawalCheckUseCase> repositoryProvider;

    public UserInfoViewModelFactory(f.a.a<WithdrawalCheckUseCase> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static UserInfoViewModelFactory create(f.a.a<WithdrawalCheckUseCase> repositoryProvider) {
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
