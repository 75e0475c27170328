/*
 * Adapts a HomeViewModel into a one-argument Kotlin function for the notice request's failure
 * branch: invoke casts its argument to Exception, hands it to postFailure and returns Unit, so a
 * non-Exception argument throws ClassCastException.
 */
package com.weltalio.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class HomeNoticeFailureHandler extends FunctionReferenceImpl implements Function1 {

    HomeNoticeFailureHandler(HomeViewModel receiver) {
        super(1, receiver, HomeViewModel.class, "handleFailure", "handleFailure(Ljava/lang/Exception;)V", 0);
    }

    public final void handleError(Exception p1) {
        ((HomeViewModel) this.receiver).postFailure(p1);
    }

    @Override
    public Object invoke(Object p1) {
        handleError((Exception) p1);
        return Unit.INSTANCE;
    }
}
