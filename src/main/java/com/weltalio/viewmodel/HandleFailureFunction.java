/*
 * Kotlin function reference of arity one, bound to a MultiMessagePresenter. invoke casts its
 * argument to Exception and hands it to the presenter's postFailure, then returns Unit as
 * Function1 requires.
 */
package com.weltalio.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class HandleFailureFunction extends FunctionReferenceImpl implements Function1 {
    HandleFailureFunction(MultiMessagePresenter multiMessagePresenter) {
        super(1, multiMessagePresenter, MultiMessagePresenter.class, "handleFailure", "handleFailure(Ljava/lang/Exception;)V", 0);
    }

    @Override
    public Object invoke(Object value) {
        handle((Exception) value);
        return Unit.INSTANCE;
    }

    public final void handle(Exception exception) {
        ((MultiMessagePresenter) receiver).postFailure(exception);
    }
}
