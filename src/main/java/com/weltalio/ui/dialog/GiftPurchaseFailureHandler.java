/*
 * Wraps a GiftPurchaseDialog as a one-argument Kotlin function, so the failures observed in
 * onViewCreated reach that dialog's showErrorDialog. The Object overload casts its argument to
 * Exception and returns Unit.
 */
package com.weltalio.ui.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class GiftPurchaseFailureHandler extends FunctionReferenceImpl implements Function1 {
    GiftPurchaseFailureHandler(Object obj) {
        super(1, obj, GiftPurchaseDialog.class, "handleFailure", "handleFailure(Ljava/lang/Exception;)V", 0);
    }

    public final void invoke(Exception exc) {
        ((GiftPurchaseDialog) this.receiver).showErrorDialog(exc);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Exception) obj);
        return Unit.INSTANCE;
    }
}
