/*
 * Function wrapper that calls handleFailure on the CommonCertificationActivity given at
 * construction, casting each argument to Exception and returning Unit.
 */
package com.weltalio.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class CommonCertificationFailureHandler extends FunctionReferenceImpl implements Function1 {
    CommonCertificationFailureHandler(CommonCertificationActivity commonCertificationActivity) {
        // Records arity 1, the activity as receiver, and the method's name and JVM signature,
        // which Kotlin uses to describe this reference.
        super(1, commonCertificationActivity, CommonCertificationActivity.class, "handleFailure", "handleFailure(Ljava/lang/Exception;)V", 0);
    }

    @Override
    public Object invoke(Object exc) {
        ((CommonCertificationActivity) this.receiver).handleFailure((Exception) exc);
        return Unit.INSTANCE;
    }
}
