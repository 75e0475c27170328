/*
 * Singleton factory that hides the concrete flow: create always builds a new PurchasePinDialog
 * from the given context and entry point and returns it as a PurchaseFlow.
 */
package kr.co.weltalio.amasia.payment;

import android.content.Context;

import com.weltalio.deeplink.ScreenTarget;

public final class PurchaseFlowFactory {
    public static final PurchaseFlowFactory INSTANCE = new PurchaseFlowFactory();

    private PurchaseFlowFactory() {
    }

    public final PurchaseFlow create(Context context, ScreenTarget entryPoint) {
        return new PurchasePinDialog(context, entryPoint);
    }
}
