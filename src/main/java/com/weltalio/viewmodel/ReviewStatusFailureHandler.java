/*
 * Failure callback for the review status request: invoke casts its argument to Exception, passes
 * it to the ReviewViewModel's postFailure and returns Unit, so a non-Exception argument throws
 * ClassCastException.
 */
package com.weltalio.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ReviewStatusFailureHandler extends FunctionReferenceImpl implements Function1 {

    ReviewStatusFailureHandler(ReviewViewModel receiver) {
        super(1, receiver, ReviewViewModel.class, "handleFailure", "handleFailure(Ljava/lang/Exception;)V", 0);
    }

    public final void handleError(Exception p1) {
        ((ReviewViewModel) this.receiver).postFailure(p1);
    }

    @Override
    public Object invoke(Object p1) {
        handleError((Exception) p1);
        return Unit.INSTANCE;
    }
}
