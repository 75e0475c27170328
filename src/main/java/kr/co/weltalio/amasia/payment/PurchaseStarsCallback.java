/*
 * Adapter that keeps a PurchasePinDialog and a list; when called with a GetPurchasePins.Response,
 * it passes the list and the response to bindPins and returns null.
 */
package kr.co.weltalio.amasia.payment;

import com.weltalio.usecase.GetPurchasePins;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PurchaseStarsCallback implements Function1 {
    public final PurchasePinDialog factory;
    public final List paths;

    public PurchaseStarsCallback(PurchasePinDialog dialog, List items) {
        this.factory = dialog;
        this.paths = items;
    }

    @Override
    public final Object invoke(Object o) {
        factory.bindPins(paths, (GetPurchasePins.Response) o);
        return null;
    }
}
