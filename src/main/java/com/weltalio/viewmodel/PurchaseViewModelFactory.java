/*
 * Builds PurchaseViewModel instances as a javax.inject.Provider: get() asks each dependency
 * provider for a SyncMyProfile and a GetPurchasePins and passes them to newInstance, so every call
 * yields a new view model. create wraps the two providers, and newInstance builds directly from
 * ready dependencies.
 */
package com.weltalio.viewmodel;

import com.weltalio.usecase.GetPurchasePins;
import com.weltalio.usecase.SyncMyProfile;

/**
 * Factory for creating {@link PurchaseViewModel} instances.
 */
public final class PurchaseViewModelFactory implements javax.inject.Provider<PurchaseViewModel> {
    private final javax.inject.Provider<SyncMyProfile> getMyProfileProvider;
    private final javax.inject.Provider<GetPurchasePins> getPurchasePinsProvider;

    /**
     * Creates a factory with the required dependencies.
     *
     * @param getMyProfileProvider provider for {@link SyncMyProfile}
     * @param getPurchasePinsProvider provider for {@link GetPurchasePins}
     */

    public PurchaseViewModelFactory(final javax.inject.Provider<SyncMyProfile> getMyProfileProvider,
                                    final javax.inject.Provider<GetPurchasePins> getPurchasePinsProvider) {
        this.getMyProfileProvider = getMyProfileProvider;
        this.getPurchasePinsProvider = getPurchasePinsProvider;
    }

    public static PurchaseViewModelFactory create(
            final javax.inject.Provider<SyncMyProfile> getMyProfile,
            final javax.inject.Provider<GetPurchasePins> getPurchasePins) {
        return new PurchaseViewModelFactory(getMyProfile, getPurchasePins);
    }

    public static PurchaseViewModel newInstance(SyncMyProfile SyncMyProfile,GetPurchasePins getPins) {
        return new PurchaseViewModel(SyncMyProfile,getPins);
    }

    @Override
    public PurchaseViewModel get() {
        // The providers are queried on each call, so whether dependencies are shared between view
        // models depends on how those providers are scoped.
        return newInstance(getMyProfileProvider.get(),getPurchasePinsProvider.get());
    }

}
