/*
 * Adapts FirstGreetingActivity.handleFailure into a one-argument Kotlin function for the failure
 * observer. invoke casts its argument to Exception, forwards it to the bound activity and returns
 * Unit.
 */
package com.weltalio.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class FirstGreetingFailureHandler extends FunctionReferenceImpl implements Function1 {

    FirstGreetingFailureHandler( FirstGreetingActivity firstGreetingActivity) {
        super(1, firstGreetingActivity, FirstGreetingActivity.class, "handleFailure", "handleFailure(Ljava/lang/Exception;)V", 0);
    }

    @Override
    public Object invoke(Object exc) {
        ((FirstGreetingActivity) receiver).handleFailure((Exception) exc);
        return Unit.INSTANCE;
    }
}
