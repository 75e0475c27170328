/*
 * Forwards a failed pins request to PurchaseViewModel.postFailure by casting the
 * FunctionReferenceImpl receiver back to the view model and the argument to Exception.
 */
package com.weltalio.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class PinsFailureHandler extends FunctionReferenceImpl implements Function1 {
    PinsFailureHandler(PurchaseViewModel viewModel) {
        super(1, viewModel, PurchaseViewModel.class, "handleFailure", "handleFailure(Ljava/lang/Exception;)V", 0);
    }

    @Override
    public Object invoke(final Object p0) {
        ((PurchaseViewModel) this.receiver).postFailure((Exception) p0);
        return Unit.INSTANCE;
    }
}
