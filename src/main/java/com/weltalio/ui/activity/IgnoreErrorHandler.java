/*
 * A shared no-op function used as the failure branch when the logout result is folded, so a failed
 * logout leaves the settings screen as it was.
 */
package com.weltalio.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IgnoreErrorHandler extends Lambda<Unit> implements Function1<Exception, Unit> {
    /**
     * A single instance is enough because the handler holds no state.
     */
    public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();

    IgnoreErrorHandler() {
        super(1);
    }

    public final void ignoreError(Exception it) {
        // A failed logout request is silently ignored.
    }

    @Override
    public Unit invoke(Exception it) {
        ignoreError(it);
        return Unit.INSTANCE;
    }
}
