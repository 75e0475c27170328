/*
 * Holds the state of a gift picker. onCreate starts two independent use cases: one loads the gift
 * list into giftsLive, and one syncs the user's profile, whose pin count goes to pinCountLive.
 * Failures from either go to the inherited postFailure. A pick arrives through onGiftSelected,
 * which remembers it and raises selectedLive, and confirm then publishes that gift on
 * completeLive. The presenter implements its own action, data and listener interfaces, so views
 * receive the same object through narrower types. The result handlers call setValue, so the
 * use-case callbacks must arrive on the main thread.
 */
package com.weltalio.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.weltalio.adapter.GiftAdapter.GiftSelectListener;
import com.weltalio.model.Gift;
import com.weltalio.model.MyData;
import com.weltalio.usecase.BaseUseCase;
import com.weltalio.usecase.GiftListUseCase;
import com.weltalio.usecase.Result;
import com.weltalio.usecase.SyncMyProfile;
import com.weltalio.usecase.SyncMyProfile.SyncMyProfileRequest;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GiftListPresenter extends ErrorViewModel implements GiftActions, GiftLiveDataSource, GiftSelectListener {
    private final GiftListUseCase getGiftList;
    private final SyncMyProfile getMyProfile;
    private final GiftActions actions;
    private final GiftLiveDataSource liveDataSource;

    private final MutableLiveData<List<Gift>> giftsLive = new MutableLiveData<>();
    private final MutableLiveData<Gift> completeLive = new MutableLiveData<>();
    private final MutableLiveData<Boolean> selectedLive = new MutableLiveData<>(false);
    private final MutableLiveData<Integer> pinCountLive = new MutableLiveData<>(0);

    /**
     * Last gift picked through onGiftSelected; null at start and after reset, and confirm
     * publishes it as it stands.
     */
    private Gift selectedGift;

    public GiftListPresenter(GiftListUseCase getGiftList, SyncMyProfile getMyProfile) {
        this.getGiftList = getGiftList;
        this.getMyProfile = getMyProfile;
        actions = this;
        liveDataSource = this;
    }

    /**
     * Static accessor that lets HandleGiftListFunction, a separate class, write the private gifts
     * stream.
     */
    public static MutableLiveData<List<Gift>> accessGiftsLive(GiftListPresenter presenter) {
        return presenter.giftsLive;
    }

    public static MutableLiveData<Integer> accessPinCountLive(GiftListPresenter presenter) {
        return presenter.pinCountLive;
    }

    @Override
    public void reset() {
        // Clears these streams to null rather than to their initial values, so selectedLive
        // observers see null, not false; pinCountLive is left unchanged.
        giftsLive.setValue(null);
        completeLive.setValue(null);
        selectedLive.setValue(null);
        selectedGift = null;
    }

    @Override
    public void onGiftSelected(Gift gift) {
        selectedGift = gift;
        selectedLive.setValue(true);
    }

    @Override
    public void confirm() {
        // With no selection since creation or the last reset, this publishes null.
        completeLive.setValue(selectedGift);
    }

    public GiftActions getActions() {
        return actions;
    }

    public GiftLiveDataSource getLiveDataSource() {
        return liveDataSource;
    }

    @Override
    public void onCreate() {
        // The two requests start back to back and complete independently; nothing here orders
        // their results.
        getGiftList.invoke(
                new BaseUseCase.None(),
                new Function1<Result<? extends Exception, ? extends List<? extends Gift>>, Unit>() {
                    @Override
                    public Unit invoke(Result<? extends Exception, ? extends List<? extends Gift>> result) {
                        result.fold(
                                new HandleGiftFailureFunction(GiftListPresenter.this),
                                new HandleGiftListFunction(GiftListPresenter.this)
                        );
                        return Unit.INSTANCE;
                    }
                }
        );
        getMyProfile.invoke(
                new SyncMyProfileRequest(true),
                new Function1<Result<? extends Exception, ? extends MyData>, Unit>() {
                    @Override
                    public Unit invoke(Result<? extends Exception, ? extends MyData> result) {
                        result.fold(
                                new HandleProfileFailureFunction(GiftListPresenter.this),
                                new HandleProfileFunction(GiftListPresenter.this)
                        );
                        return Unit.INSTANCE;
                    }
                }
        );
    }

    @Override
    public LiveData<List<Gift>> getGiftsLive() {
        return giftsLive;
    }

    @Override
    public LiveData<Boolean> getSelectedLive() {
        return selectedLive;
    }

    @Override
    public LiveData<Gift> complete() {
        return completeLive;
    }

    @Override
    public LiveData<Integer> getPinCountLive() {
        return pinCountLive;
    }
}
