/*
 * A singleton Kotlin function object that forwards a gift error to
 * StarDialogListener.handleGiftError and returns null.
 */
package kr.co.weltalio.amasia.common.profile.presenter;

import kotlin.jvm.functions.Function1;

public final class GiftErrorHandler implements Function1<Exception, Object> {
    public static final GiftErrorHandler INSTANCE = new GiftErrorHandler();

    @Override
    public final Object invoke(final Exception p1) {
        StarDialogListener.handleGiftError(p1);
        return null;
    }

    /**
     * A private constructor leaves INSTANCE as the only instance.
     */
    private GiftErrorHandler() {
    }
}
