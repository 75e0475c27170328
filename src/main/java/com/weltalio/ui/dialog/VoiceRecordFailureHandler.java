/*
 * Wraps a VoiceRecordDialog as a one-argument Kotlin function, so the failures observed in
 * onViewCreated reach that dialog's showErrorDialog. The Object overload casts its argument to
 * Exception and returns Unit.
 */
package com.weltalio.ui.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class VoiceRecordFailureHandler extends FunctionReferenceImpl implements Function1 {
    VoiceRecordFailureHandler(Object obj) {
        super(1, obj, VoiceRecordDialog.class, "handleFailure", "handleFailure(Ljava/lang/Exception;)V", 0);
    }

    public final void invoke(Exception exc) {
        ((VoiceRecordDialog) this.receiver).showErrorDialog(exc);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Exception) obj);
        return Unit.INSTANCE;
    }
}
