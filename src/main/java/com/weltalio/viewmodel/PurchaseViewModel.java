/*
 * Drives the purchase screen: bindActivity stores the activity and starts two use cases, a profile
 * sync whose pin value seeds the count and a pins load that fills the pin and banner lists and
 * starts billing. Each result is folded into a failure handler that calls postFailure or a success
 * handler that posts to this class's LiveData. As a BillingManager.ManagerCallback it receives
 * onHeartsVerified, which updates the count and page range. Pin taps go to BillingManager, and
 * banner taps go to the deep-link LiveData.
 */
package com.weltalio.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.weltalio.adapter.BannerAdapter;
import com.weltalio.adapter.PurchasePinAdapter;
import com.weltalio.billing.BillingManager;
import com.weltalio.deeplink.ScreenTarget;
import com.weltalio.model.Banner;
import com.weltalio.model.PurchasePin;
import com.weltalio.ui.activity.BaseActivity;
import com.weltalio.usecase.GetPurchasePins;
import com.weltalio.usecase.SyncMyProfile;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

/**
 * ViewModel for the purchase screen.
 */
public final class PurchaseViewModel extends ErrorViewModel
        implements ActivityBinder, PurchaseOutput, PurchasePinAdapter.PurchasePinListener,
                   BillingManager.ManagerCallback, BannerAdapter.BannerListener {
    private final SyncMyProfile getMyProfile;
    private final GetPurchasePins getPurchasePins;
    private final MutableLiveData<Integer> progress;
    private final MutableLiveData<List<PurchasePin>> pins;
    private final MutableLiveData<Pair<Integer, Integer>> progressPair;
    private final MutableLiveData<List<Banner>> banners;
    private final MutableLiveData<String> deepLink;
    /**
     * Set by bindActivity; getActivityContext returns null until then.
     */
    private BaseActivity activity;
    /**
     * Creates the ViewModel.
     *
     * @param getMyProfile loads the current user's profile
     * @param getPurchasePins loads the purchasable pins and banners
     */
    public PurchaseViewModel(final SyncMyProfile getMyProfile,
                             final GetPurchasePins getPurchasePins) {
        this.getMyProfile = getMyProfile;
        this.getPurchasePins = getPurchasePins;
        this.progress = new MutableLiveData<>(0);
        this.pins = new MutableLiveData<>();
        this.progressPair = new MutableLiveData<>();
        this.banners = new MutableLiveData<>();
        this.deepLink = new MutableLiveData<>();
    }

    /**
     * These package-private accessors let the success handlers post into the mutable LiveData,
     * while the public getters expose read-only views.
     */
    MutableLiveData<Integer> getProgressLive() {
        return progress;
    }

    MutableLiveData<List<PurchasePin>> getPinsLive() {
        return pins;
    }

    MutableLiveData<List<Banner>> getBannersLive() {
        return banners;
    }

    @Override
    public void bindActivity(final ScreenTarget entryPoint, final BaseActivity activity) {
        this.activity = activity;
        // Neither callback uses the other's result, so the profile and pins results can be handled
        // in either order.
        getMyProfile.invoke(new SyncMyProfile.SyncMyProfileRequest(true),
                result -> {
                    result.fold(
                            new ProfileFailureHandler(this),
                            new ProfileSuccessHandler(this)
                    );
                    return Unit.INSTANCE;
                });

        getPurchasePins.invoke(new GetPurchasePins.Request(true),
                result -> {
                    result.fold(
                            new PinsFailureHandler(this),
                            new PinsSuccessHandler(this, entryPoint)
                    );
                    return Unit.INSTANCE;
                });
    }

    @Override
    public void onHeartsVerified(final int hearts, final int totalCount) {
        // Example: hearts 3 and totalCount 10 post the pair (3, 10) to getPageRange and 10 to
        // getCount, replacing any pin value the profile sync posted there.
        progressPair.postValue(new Pair<>(hearts, totalCount));
        progress.postValue(totalCount);
    }

    @Override
    public LiveData<Integer> getCount() {
        return progress;
    }

    public ActivityBinder getPinsView() {
        return this;
    }
    @Override
    public Context getActivityContext() {
        return activity;
    }
    @Override
    public LiveData<List<PurchasePin>> getPins() {
        return pins;
    }
    @Override
    public void onPurchasePinSelected(final PurchasePin purchasePin) {
        BillingManager.getInstance().purchase(purchasePin);
    }
    public PurchaseOutput getBannerView() {
        return this;
    }
    @Override
    public LiveData<String> getTitle() {
        return deepLink;
    }
    @Override
    public LiveData<List<Banner>> getBanners() {
        return banners;
    }
    @Override
    public void onBannerClick(final Banner banner) {
        // Banners with an empty deep link are ignored, so observers of getTitle see only non-empty
        // links.
        if (!banner.getGoToDeepLink().isEmpty()) {
            deepLink.postValue(banner.getGoToDeepLink());
        }
    }
    @Override
    public LiveData<Pair<Integer, Integer>> getPageRange() {
        return progressPair;
    }
    @Override
    public void onDestroy() {
        // The billing client belongs to the BillingManager singleton rather than to this view
        // model, so it is removed here explicitly.
        BillingManager.getInstance().removeBillingClient();
    }
    /**
     * This and the next three callbacks leave every LiveData unchanged.
     */
    @Override
    public void showProgress() {
    }

    @Override
    public void onProcessFinished() {
    }

    @Override
    public void onBillingError() {
    }

    @Override
    public void onPurchaseCanceled() {
    }

}
