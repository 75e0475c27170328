/*
 * A Kotlin callback that captures a listener and a star amount, and when called with a Result
 * passes both to sendStarWithCallback.
 */
package kr.co.weltalio.amasia.common.profile.presenter;

import com.weltalio.usecase.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StarPayCallback implements Function1<Result, Unit> {
    public final StarDialogListener listener;
    public final int amount;

    public StarPayCallback(final StarDialogListener listener, final int amount) {
        this.listener = listener;
        this.amount = amount;
    }

    @Override
    public final Unit invoke(final Result it) {
        // The amount is fixed at construction, so each payment needs its own callback instance.
        this.listener.sendStarWithCallback(this.amount, it);
        return null;
    }
}
