/*
 * Wraps a SignupMediaInfoActivity's handleFailure as a one-argument Kotlin function, so each
 * failure passed to invoke reaches that activity.
 */
package com.weltalio.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference that forwards each view-model failure to the activity's handleFailure.
 */
final class SignupMediaInfoFailureHandler extends FunctionReferenceImpl implements Function1 {
    SignupMediaInfoFailureHandler(Object p) {
        super(1, p, SignupMediaInfoActivity.class, "handleFailure", "handleFailure(Ljava/lang/Exception;)V", 0);
    }

    /**
     * Both casts throw ClassCastException on a wrong receiver or a non-Exception argument.
     */
    public final Object invoke(Object p) {
        ((SignupMediaInfoActivity) this.receiver).handleFailure((Exception) p);
        return Unit.INSTANCE;
    }
}
