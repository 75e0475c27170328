/*
 * Adapts AgreementViewModel's failure path to a one-argument Kotlin function: the receiver given
 * to FunctionReferenceImpl is cast back and handed the Exception through postFailure.
 */
package com.weltalio.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class DeviceIdFailureHandler extends FunctionReferenceImpl implements Function1 {
    DeviceIdFailureHandler(AgreementViewModel viewModel) {
        super(1, viewModel, AgreementViewModel.class, "handleFailure", "handleFailure(Ljava/lang/Exception;)V", 0);
    }

    @Override
    public Object invoke(final Object p0) {
        ((AgreementViewModel) this.receiver).postFailure((Exception) p0);
        return Unit.INSTANCE;
    }
}
