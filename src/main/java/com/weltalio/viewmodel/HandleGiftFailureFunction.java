/*
 * Failure handler for the gift-list request, bound to a GiftListPresenter. invoke casts the
 * argument to Exception, passes it to that presenter's postFailure and returns Unit.
 */
package com.weltalio.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class HandleGiftFailureFunction extends FunctionReferenceImpl implements Function1 {
    HandleGiftFailureFunction(GiftListPresenter giftListPresenter) {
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
