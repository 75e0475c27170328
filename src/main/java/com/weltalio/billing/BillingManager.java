/*
 * Drives a purchase from a screen to the store and back. A screen calls startBilling with its
 * ManagerCallback, which builds a flavor-specific BillingClient once from the pin product ids and
 * connects it. purchase then remembers the chosen pin and launches it. The client reports back
 * through the BillingListener methods, where verified hearts are summed until onVerifyFinish
 * forwards them to the callback and logs analytics. removeBillingClient disconnects and drops the
 * client, so the next startBilling builds a new one with the current pins.
 */
package com.weltalio.billing;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.weltalio.AnalyticsTracker;
import com.weltalio.deeplink.ScreenTarget;
import com.weltalio.model.PurchasePin;
import com.weltalio.util.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kr.co.weltalio.amasia.web.Brand;

/**
 * <h3>BillingManager</h3>
 * - Creates the billing client for the current flavor and passes its results
 *   to the screen's {@link ManagerCallback}.
 */

public final class BillingManager
        implements
        BillingClient.BillingListener {

    private static final String TAG = BillingManager.class.getSimpleName();

    /**
     * Set only in startBilling, while most listener methods dereference it, so client events must
     * not arrive before startBilling has run.
     */
    private ManagerCallback callback;

    private BillingClient client;

    /**
     * Starts empty, so a client created before setPins gets no product ids.
     */
    private List<PurchasePin> pins = Collections.emptyList();
    private PurchasePin selectedPin;

    /**
     * Hearts summed by addVerifiedHeart since the last startBilling or the last successful
     * onVerifyFinish; verifiedTarget holds the last totalCount received.
     */
    private int verifiedHearts;
    private int verifiedTarget;

    public static BillingManager getInstance() {
        if (instance == null) {
            instance = new BillingManager();
        }
        return instance;
    }

    public static void setInstance(BillingManager instance) {
        BillingManager.instance = instance;
    }

    private static BillingManager instance;

    private BillingClient createClient(
            BillingState state,
            List<String> productIds,
            List<String> subscriptionIds,
            ScreenTarget target) {

        BillingClient client;

        // the ONE store flavors use StoreBillingClient
        boolean useStoreClient = "hobbytalk".equals(Brand.AMASIA_ONESTORE.getValue())
                || "hobbytalk".equals(Brand.DAYTALK_ONESTORE.getValue())
                || "hobbytalk".equals(Brand.CHULUVS_ONESTORE.getValue());
        // The store client is chosen when any of the three Brand constants reports the value
        // "hobbytalk"; otherwise PurchaseManager is built with the same arguments.
        if (useStoreClient) {
            client = new StoreBillingClient(
                    callback.getActivityContext(),
                    this,
                    state,
                    productIds,
                    subscriptionIds,
                    target);
        } else {
            client = new PurchaseManager(
                    callback.getActivityContext(),
                    this,
                    state,
                    productIds,
                    subscriptionIds,
                    target);
        }
        return client;
    }

    private List<String> getProductIds() {
        // Copies the ids into a new list, so later setPins calls do not change the ids already
        // handed to a client.
        List<String> productIds = new ArrayList<>(pins.size());
        for (PurchasePin pin : pins) {
            productIds.add(pin.getProductId());
        }
        return productIds;
    }

    public void setSelectedPin(PurchasePin purchasePin) {
        this.selectedPin = purchasePin;
    }

    public void setPins(@NonNull List<PurchasePin> pins) {
        this.pins = pins;
    }

    public PurchasePin getSelectedPin() {
        return selectedPin;
    }

    @Override
    public void onPurchaseError(@NonNull BillingState state, @NonNull String response) {
        callback.onBillingError();
    }

    @Override
    public void onRestoreStart() {
    }

    @Override
    public void onPurchaseUpdate(@NonNull BillingState state, @NonNull String response) {
    }

    @Override
    public void onPurchaseCanceled() {
        callback.onPurchaseCanceled();
    }

    @Override
    public void onProductLoaded(@NonNull String productId) {
    }

    @Override
    public void onResponseReceived(@NonNull String response) {
    }

    @Override
    public void onRestoreResponse(@NonNull String response) {
    }

    @Override
    public void onPurchaseFinish() {
    }

    @Override
    public void onVerifyFinish(@NonNull BillingState state) {
        Log.d(TAG, "onVerifyFinish(" + state + ") > verifiedHeart: " + verifiedHearts + " ");
        // Example: addVerifiedHeart(100, 3) and then addVerifiedHeart(50, 5) leave 150 and 5, so
        // the callback receives onHeartsVerified(150, 5) and the counter goes back to 0.
        if (verifiedHearts > 0) {
            callback.onHeartsVerified(verifiedHearts, verifiedTarget);

            PurchasePin pin = selectedPin;
            if (pin != null) {
                // Logged only when a pin was set through purchase or setSelectedPin.
                AnalyticsTracker
                        .INSTANCE.
                        logPurchase(pin.getPrice(), pin.getProductId(), pin.getCurrency());
            }

            verifiedHearts = 0;
        } else {
            // a new purchase that verified no hearts is reported as an error
            if (state == BillingState.PURCHASED) {
                // This path calls onBillingError and onProcessFinish, and the onProcessFinish
                // below then runs again, so the callback gets onProcessFinished twice.
                onProcessStopError();
            }
        }

        onProcessFinish();
    }

    @Override
    public void onConnected() {
    }

    @Override
    public void onRefreshRequested() {
        BillingClient client = this.client;
        if (client != null) {
            client.refresh();
        }
    }

    @Override
    public void onProcessStopError() {
        Log.d(TAG, "onProcessStopError()");
        callback.onBillingError();
        onProcessFinish();
    }

    @Override
    public void onProcessFinish() {
        Log.d(TAG, "onProcessFinish()");
        callback.onProcessFinished();
    }

    @Override
    public void onVerifyStart(@NonNull BillingState state, @NonNull final Map<String, ? extends Object> data) {
        Logger.INSTANCE.logDebug(BillingManager.class.getName(), "onVerifyStart", "called");
        // Only shows progress; the verification state and data are not used here.
        callback.showProgress();
    }

    @Override
    public void onConnectionLost() {
    }

    @Override
    public void addVerifiedHeart(int heartCount, int totalCount) {
        verifiedHearts += heartCount;
        // Overwritten, not summed: only the last call's totalCount is kept.
        verifiedTarget = totalCount;
    }

    public void startBilling(@NonNull ManagerCallback callback, @NonNull BillingState state, @NonNull ScreenTarget entryPoint) {
        // Clears hearts left over from a previous run before any new verification starts.
        verifiedHearts = 0;
        this.callback = callback;
        // An existing client is reused with its original state, product ids and entry point, but
        // connect is still called again below.
        if (client == null) {
            client = createClient(state, getProductIds(), null, entryPoint);
        }
        BillingClient client = this.client;
        if (client != null) {
            client.connect();
        }
    }

    public void purchase(@NonNull PurchasePin product) {
        selectedPin = product;
        BillingClient client = this.client;
        if (client != null) {
            // When no client exists, before startBilling or after removeBillingClient, nothing is
            // launched, yet selectedPin has already been updated.
            client.launchPurchase(product.getProductId(), String.valueOf(product.getPrice()), product.getTotalCount());
        }
    }

    public void removeBillingClient() {
        Log.d(TAG, "removeBillingClient()");
        BillingClient client = this.client;
        if (client != null) {
            client.disconnect();
        }
        // Cleared after disconnect so that startBilling creates a fresh client.
        this.client = null;
    }

    public PurchasePin findPin(@NonNull String pid) {
        // Linear search by product id; returns the first match, or null when none matches.
        for (PurchasePin pin : pins) {
            if (pid.equals(pin.getProductId())) {
                return pin;
            }
        }
        return null;
    }

    /**
     * Implemented by the screen. BillingManager asks it for the Context used to build the client
     * and forwards results to it.
     */
    public interface ManagerCallback {
        Context getActivityContext();

        void onBillingError();

        void showProgress();

        void onProcessFinished();

        void onHeartsVerified(int hearts, int totalCount);

        void onPurchaseCanceled();
    }
}
