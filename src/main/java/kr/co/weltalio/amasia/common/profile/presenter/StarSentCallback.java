/*
 * A Kotlin callback that captures a listener and a star amount, and when called with a Boolean
 * reports both to notifyStarSent.
 */
package kr.co.weltalio.amasia.common.profile.presenter;

import kotlin.jvm.functions.Function1;

public final class StarSentCallback implements Function1<Boolean, Object> {
    public final StarDialogListener listener;
    public final int amount;

    public StarSentCallback(final StarDialogListener listener, final int amount) {
        this.listener = listener;
        this.amount = amount;
    }

    @Override
    public final Object invoke(final Boolean bool) {
        final StarDialogListener listener = this.listener;
        final int amount = this.amount;
        // The Boolean is passed on unchanged, so a null argument reaches notifyStarSent as null.
        listener.notifyStarSent(amount, bool);
        return null;
    }
}
