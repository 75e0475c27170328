/*
 * Handles a loaded pins response for PurchaseViewModel: posts the pins and banners to its
 * LiveData, hands the pins to the BillingManager singleton, then starts billing in the ENTRY_STORE
 * state with the screen's entry point.
 */
package com.weltalio.viewmodel;

import com.weltalio.billing.BillingManager;
import com.weltalio.billing.BillingState;
import com.weltalio.deeplink.ScreenTarget;
import com.weltalio.usecase.GetPurchasePins;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PinsSuccessHandler extends Lambda<Unit> implements Function1<GetPurchasePins.Response, Unit> {
    private final PurchaseViewModel viewModel;
    private final ScreenTarget entryPoint;

    PinsSuccessHandler(PurchaseViewModel viewModel, ScreenTarget entryPoint) {
        super(1);
        this.viewModel = viewModel;
        this.entryPoint = entryPoint;
    }

    @Override
    public Unit invoke(final GetPurchasePins.Response it) {
        viewModel.getPinsLive().postValue(it.getPins());
        viewModel.getBannersLive().postValue(it.getBanners());
        // setPins runs before startBilling, and the view model is passed in as a
        // BillingManager.ManagerCallback implementation.
        BillingManager.getInstance().setPins(it.getPins());
        BillingManager.getInstance().startBilling(viewModel, BillingState.ENTRY_STORE, entryPoint);
        return Unit.INSTANCE;
    }
}
