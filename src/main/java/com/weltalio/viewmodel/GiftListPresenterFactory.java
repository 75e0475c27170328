package com.weltalio.viewmodel;

import com.weltalio.usecase.GiftListUseCase;
import com.weltalio.usecase.SyncMyProfile;

/**
 * Builds GiftListPresenter. get() fetches both held arguments each time and always returns a new
 * presenter, so nothing is cached.
 */
public final class GiftListPresenterFactory implements f.a.a<GiftListPresenter> {
    private final f.a.a<GiftListUseCase> getGiftListProvider;

    private final f.a.a<SyncMyProfile> getMyProfileProvider;

    public GiftListPresenterFactory(f.a.a<GiftListUseCase> getGiftListProvider,
                                    f.a.a<SyncMyProfile> getMyProfileProvider) {
        this.getGiftListProvider = getGiftListProvider;
        this.getMyProfileProvider = getMyProfileProvider;
    }

    @Override
    public GiftListPresenter get() {
        return newInstance(getGiftListProvider.get(), getMyProfileProvider.get());
    }

    public static GiftListPresenterFactory create(f.a.a<GiftListUseCase> getGiftListProvider,
                                                  f.a.a<SyncMyProfile> getMyProfileProvider) {
        return new GiftListPresenterFactory(getGiftListProvider, getMyProfileProvider);
    }

    /**
     * A direct constructor call with no factory instance needed. The argument order matches the
     * GiftListPresenter constructor.
     */
    public static GiftListPresenter newInstance(GiftListUseCase getGiftList, SyncMyProfile getMyProfile) {
        return new GiftListPresenter(getGiftList, getMyProfile);
    }
}
