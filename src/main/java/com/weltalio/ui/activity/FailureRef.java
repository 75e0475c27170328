/*
 * Adapts SettingsActivity.handleFailure into a one-argument Kotlin function, so it can be the
 * failure branch of a result fold. Its invoke casts the argument to Exception, calls the
 * receiver's method and returns Unit.
 */
package com.weltalio.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class FailureRef extends FunctionReferenceImpl implements Function1 {
    FailureRef(Object receiver) {
        super(1, receiver, SettingsActivity.class, "handleFailure", "handleFailure(Ljava/lang/Exception;)V", 0);
    }

    public final void handleFailure(Exception e) {
        ((SettingsActivity) receiver).handleFailure(e);
    }

    @Override
    public Object invoke(Object e) {
        handleFailure((Exception) e);
        return Unit.INSTANCE;
    }
}
