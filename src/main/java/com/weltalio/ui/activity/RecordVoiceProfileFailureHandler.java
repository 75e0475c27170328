/*
 * Adapts a one-argument function call to handleFailure on the bound activity, which is passed as
 * the receiver. invoke casts its argument to Exception, forwards it and returns Unit.
 */
package com.weltalio.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class RecordVoiceProfileFailureHandler extends FunctionReferenceImpl implements Function1 {
    RecordVoiceProfileFailureHandler(RecordVoiceProfileActivity recordVoiceProfileActivity) {
        super(1, recordVoiceProfileActivity, RecordVoiceProfileActivity.class, "handleFailure", "handleFailure(Ljava/lang/Exception;)V", 0);
    }

    public final void onFailure(Exception exc) {
        ((RecordVoiceProfileActivity) this.receiver).handleFailure(exc);
    }

    @Override
    public Object invoke(Object obj) {
        onFailure((Exception) obj);
        return Unit.INSTANCE;
    }
}
