/*
 * Failure handler for the profile sync in GiftListPresenter.onCreate. invoke casts the argument to
 * Exception, forwards it to the presenter's postFailure and returns Unit.
 */
package com.weltalio.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class HandleProfileFailureFunction extends FunctionReferenceImpl implements Function1 {
    HandleProfileFailureFunction(GiftListPresenter giftListPresenter) {
        super(1, giftListPresenter, GiftListPresenter.class, "handleFailure", "handleFailure(Ljava/lang/Exception;)V", 0);
    }

    @Override
    public Object invoke(Object value) {
        handle((Exception) value);
        return Unit.INSTANCE;
    }

    public final void handle(Exception exception) {
        ((GiftListPresenter) receiver).postFailure(exception);
    }
}
