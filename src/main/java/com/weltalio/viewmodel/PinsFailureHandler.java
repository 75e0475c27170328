package com.weltalio.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Sends a failed pin load to postFailure on the view model held as receiver.
 */
final class PinsFailureHandler extends FunctionReferenceImpl implements Function1<Exception, Unit> {
    PinsFailureHandler(PurchaseViewModel viewModel) {
        super(1, viewModel, PurchaseViewModel.class, "handleFailure", "handleFailure(Ljava/lang/Exception;)V", 0);
    }

    @Override
    public Unit invoke(final Exception p0) {
        ((PurchaseViewModel) this.receiver).postFailure(p0);
        return Unit.INSTANCE;
    }
}
