/*
 * Builds GiftListPresenter instances for dependency injection. get() pulls a GiftListUseCase and a
 * SyncMyProfile from the stored providers on every call and passes them to newInstance, so each
 * call returns a new presenter. create wraps two providers in a factory, and newInstance builds a
 * presenter directly from ready dependencies.
 */
package com.weltalio.viewmodel;

import com.weltalio.usecase.GiftListUseCase;
import com.weltalio.usecase.SyncMyProfile;

public final class GiftListPresenterFactory implements javax.inject.Provider<GiftListPresenter> {
    private final javax.inject.Provider<GiftListUseCase> getGiftListProvider;

    private final javax.inject.Provider<SyncMyProfile> getMyProfileProvider;

    public GiftListPresenterFactory(javax.inject.Provider<GiftListUseCase> getGiftListProvider,
                                    javax.inject.Provider<SyncMyProfile> getMyProfileProvider) {
        this.getGiftListProvider = getGiftListProvider;
        this.getMyProfileProvider = getMyProfileProvider;
    }

    @Override
    public GiftListPresenter get() {
        // Providers are read here, not in the constructor, so each presenter gets whatever the
        // providers supply at that moment.
        return newInstance(getGiftListProvider.get(), getMyProfileProvider.get());
    }

    public static GiftListPresenterFactory create(javax.inject.Provider<GiftListUseCase> getGiftListProvider,
                                                  javax.inject.Provider<SyncMyProfile> getMyProfileProvider) {
        return new GiftListPresenterFactory(getGiftListProvider, getMyProfileProvider);
    }

    public static GiftListPresenter newInstance(GiftListUseCase getGiftList, SyncMyProfile getMyProfile) {
        return new GiftListPresenter(getGiftList, getMyProfile);
    }
}
