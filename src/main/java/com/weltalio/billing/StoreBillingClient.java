/*
 * BillingClient for the ONE store flavors. It keeps its constructor arguments and, on connect,
 * asks the application's component to inject its dependencies. disconnect, refresh and
 * launchPurchase do nothing, so a purchase started through BillingManager on this client produces
 * no listener callbacks.
 */
package com.weltalio.billing;

import android.content.Context;

import androidx.annotation.NonNull;

import com.weltalio.GlobalApplication;
import com.weltalio.deeplink.ScreenTarget;
import com.weltalio.di.AppInjector;

import java.util.List;

/**
 * OneStore Billing Client
 */

public final class StoreBillingClient
        implements
        BillingClient {

    private final Context context;
    private final BillingListener callback;
    private final BillingState state;
    private final ScreenTarget entryPoint;
    private final List<String> productIds;
    private final List<String> subscriptionIds;

    /**
     * The handler becomes the listener, and both id lists are kept as the same references the
     * caller passed in.
     */
    public StoreBillingClient(Context context, BillingListener handler, BillingState state, List<String> productIds, List<String> subscriptionIds, ScreenTarget target) {
        super();

        this.context = context;
        this.callback = handler;
        this.state = state;
        this.productIds = productIds;
        this.subscriptionIds = subscriptionIds;
        this.entryPoint = target;
    }

    @Override
    public void connect() {
        // only injects this client's dependencies
        GlobalApplication application = GlobalApplication.Companion.getInstance();
        // Injection is skipped without any error when the application instance or its component is
        // unavailable, leaving the client without its dependencies.
        if (application != null) {
            AppInjector injector = application.getAppComponent();
            if (injector != null) {
                injector.injectStoreBillingClient(this);
            }
        }
    }

    @Override
    public void disconnect() {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void launchPurchase(@NonNull String productId, @NonNull String price, int totalCount) {
    }
}
