package com.weltalio.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference bound to one FirstGreetingActivity. Each call forwards the exception to its
 * handleFailure and returns Unit.
 */
final class FirstGreetingFailureHandler extends FunctionReferenceImpl implements Function1<Exception, Unit> {

    FirstGreetingFailureHandler( FirstGreetingActivity firstGreetingActivity) {
        super(1, firstGreetingActivity, FirstGreetingActivity.class, "handleFailure", "handleFailure(Ljava/lang/Exception;)V", 0);
    }

    @Override
    public Unit invoke(Exception exc) {
        ((FirstGreetingActivity) receiver).handleFailure(exc);
        return Unit.INSTANCE;
    }
}
