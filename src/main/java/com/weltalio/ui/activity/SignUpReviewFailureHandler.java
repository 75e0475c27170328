/*
 * Wraps SignUpReviewActivity.handleFailure as a one-argument Kotlin function so it can be
 * registered as the failure observer in onCreate. Its invoke casts the argument to Exception,
 * calls the method and returns Unit.
 */
package com.weltalio.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class SignUpReviewFailureHandler extends FunctionReferenceImpl implements Function1 {
    SignUpReviewFailureHandler(Object receiver) {
        super(1, receiver, SignUpReviewActivity.class, "handleFailure", "handleFailure(Ljava/lang/Exception;)V", 0);
    }

    public final void handleFailure(Exception e) {
        ((SignUpReviewActivity) receiver).handleFailure(e);
    }

    @Override
    public Object invoke(Object e) {
        handleFailure((Exception) e);
        return Unit.INSTANCE;
    }
}
