/*
 * A singleton Kotlin function object that forwards a star error to
 * StarDialogListener.handleStarError and returns null.
 */
package kr.co.weltalio.amasia.common.profile.presenter;

import kotlin.jvm.functions.Function1;

public final class StarErrorHandler implements Function1<Exception, Object> {
    public static final StarErrorHandler INSTANCE = new StarErrorHandler();

    @Override
    public final Object invoke(final Exception p1) {
        StarDialogListener.handleStarError(p1);
        return null;
    }

    /**
     * A private constructor leaves INSTANCE as the only instance.
     */
    private StarErrorHandler() {
    }
}
