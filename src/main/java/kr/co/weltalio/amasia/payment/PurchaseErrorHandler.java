/*
 * Stateless singleton error callback: it casts its argument to Exception, hands it to
 * PurchasePinDialog.onPurchaseError and returns null as the Kotlin result.
 */
package kr.co.weltalio.amasia.payment;

import kotlin.jvm.functions.Function1;

public final class PurchaseErrorHandler implements Function1 {
    public static final PurchaseErrorHandler INSTANCE = new PurchaseErrorHandler();

    private PurchaseErrorHandler() {
    }

    @Override
    public final Object invoke(Object o) {
        PurchasePinDialog.onPurchaseError((Exception) o);
        return null;
    }
}
