/*
 * Defines the contract between a store billing backend and the code driving it: the driver calls
 * connect, launchPurchase, refresh and disconnect on a BillingClient, and the backend reports
 * connection, restore, verification and purchase events back through the BillingListener it was
 * given.
 */
package com.weltalio.billing;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * Store billing client.
 * StoreBillingClient serves the ONE store flavors, PurchaseManager all others.
 *
 * BillingListener receives the client's process callbacks.
 */
public interface BillingClient {

    void connect();

    void disconnect();

    void refresh();

    void launchPurchase(@NonNull String productId, @NonNull String price, int totalCount);

    interface BillingListener {
        void onRestoreStart();
        void onVerifyStart(@NonNull BillingState state, @NonNull Map<String, ? extends Object> data);
        void onVerifyFinish(@NonNull BillingState state);
        void onProcessFinish();
        void onProcessStopError();

        /**
         * BillingManager adds heart across successive calls and keeps only the last payCount, then
         * reports both at onVerifyFinish.
         */
        void addVerifiedHeart(int heart, int payCount);

        void onResponseReceived(@NonNull String response);
        void onRestoreResponse(@NonNull String response);
        void onPurchaseFinish();
        void onPurchaseUpdate(@NonNull BillingState state, @NonNull String response);
        void onPurchaseCanceled();
        void onPurchaseError(@NonNull BillingState state, @NonNull String response);

        void onConnected();
        void onConnectionLost();
        void onRefreshRequested();
        void onProductLoaded(@NonNull String productId);
    }
}
