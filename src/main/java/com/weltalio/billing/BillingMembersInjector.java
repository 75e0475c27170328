/*
 * Dagger members injector for PurchaseManager: injectMembers takes a fresh VerifyPurchaseUseCase
 * from the provider and assigns it to the instance's postVerifyGooglePurchase field through
 * injectDependency, which can also be called directly with an existing use case.
 */
package com.weltalio.billing;

import com.weltalio.usecase.VerifyPurchaseUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillingMembersInjector implements MembersInjector<PurchaseManager> {
    private final Provider<VerifyPurchaseUseCase> postVerifyGooglePurchaseProvider;

    public BillingMembersInjector(Provider<VerifyPurchaseUseCase> postVerifyGooglePurchaseProvider ) {
        this.postVerifyGooglePurchaseProvider = postVerifyGooglePurchaseProvider;
    }

    @Override
    public void injectMembers(PurchaseManager instance) {
        injectDependency(instance, postVerifyGooglePurchaseProvider.get());
    }

    public static void injectDependency(PurchaseManager instance, VerifyPurchaseUseCase postVerifyGooglePurchase) {
        instance.postVerifyGooglePurchase = postVerifyGooglePurchase;
    }
}
