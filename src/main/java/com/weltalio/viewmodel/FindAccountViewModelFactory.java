/*
 * Supplies FindAccountViewModel instances: the constructor or the static create keeps three
 * providers, for AccountVerificationUseCase, VerifyCertCodeUseCase and VerifyCodeUseCase, and
 * get() resolves each one once per call and hands them to newInstance, which calls the view model
 * constructor in that order.
 */
package com.weltalio.viewmodel;

import com.weltalio.usecase.AccountVerificationUseCase;
import com.weltalio.usecase.VerifyCertCodeUseCase;
import com.weltalio.usecase.VerifyCodeUseCase;

import javax.inject.Provider;

/**
 * get returns a FindAccountViewModel built from the three verification use cases, not a voice
 * greeting presenter.
 */
public final class FindAccountViewModelFactory implements Provider<FindAccountViewModel> {
    /**
     * The three providers are stored in the same order as the FindAccountViewModel constructor
     * parameters; all are final and set only in the constructor.
     */
    private final Provider<AccountVerificationUseCase> accountVerificationProvider;
    private final Provider<VerifyCertCodeUseCase> verifyCertCodeProvider;
    private final Provider<VerifyCodeUseCase> verifyCodeProvider;

    public FindAccountViewModelFactory(Provider<AccountVerificationUseCase> accountVerificationProvider, Provider<VerifyCertCodeUseCase> verifyCertCodeProvider, Provider<VerifyCodeUseCase> verifyCodeProvider) {
        this.accountVerificationProvider = accountVerificationProvider;
        this.verifyCertCodeProvider = verifyCertCodeProvider;
        this.verifyCodeProvider = verifyCodeProvider;
    }

    public static FindAccountViewModelFactory create(Provider<AccountVerificationUseCase> accountVerificationProvider, Provider<VerifyCertCodeUseCase> verifyCertCodeProvider, Provider<VerifyCodeUseCase> verifyCodeProvider) {
        return new FindAccountViewModelFactory(accountVerificationProvider, verifyCertCodeProvider, verifyCodeProvider);
    }

    public static FindAccountViewModel newInstance(AccountVerificationUseCase accountVerification, VerifyCertCodeUseCase verifyCertCode, VerifyCodeUseCase verifyCode) {
        return new FindAccountViewModel(accountVerification, verifyCertCode, verifyCode);
    }

    @Override
    public FindAccountViewModel get() {
        // The providers are called left to right, so account verification is resolved first, and
        // each call yields a new view model.
        return newInstance(this.accountVerificationProvider.get(), this.verifyCertCodeProvider.get(), this.verifyCodeProvider.get());
    }
}
