/*
 * Adapter that keeps a PurchasePinDialog and a list; when invoked, it passes both, with the Result
 * it receives, to the dialog's loadPins.
 */
package kr.co.weltalio.amasia.payment;

import com.weltalio.usecase.Result;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PurchaseProductsCallback implements Function1 {
    public final PurchasePinDialog factory;
    public final List paths;

    public PurchaseProductsCallback(PurchasePinDialog dialog, List items) {
        this.factory = dialog;
        this.paths = items;
    }

    @Override
    public final Object invoke(Object o) {
        factory.loadPins(paths, (Result) o);
        return null;
    }
}
