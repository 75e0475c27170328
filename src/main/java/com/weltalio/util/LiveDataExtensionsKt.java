/*
 * Helpers that subscribe a lifecycle owner to LiveData and forward each emitted value to a Kotlin
 * function. observeError is the Exception-typed form of observeValue. Both register through
 * LiveData.observe, so delivery follows the owner's lifecycle and the observer is removed when the
 * owner is destroyed.
 */
package com.weltalio.util;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class LiveDataExtensionsKt {
    public static final <L extends LiveData<Exception>> void observeError(final LifecycleOwner owner, final L liveData, final Function1<? super Exception, Unit> body) {
        Intrinsics.checkNotNullParameter(owner, "<this>");
        Intrinsics.checkNotNullParameter(liveData, "liveData");
        Intrinsics.checkNotNullParameter(body, "body");
        // Each emitted exception, including a null one, is handed to body unchanged.
        liveData.observe(owner, e -> invokeErrorBody(body, e));
    }

    private static final void invokeErrorBody(final Function1 body, final Exception error) {
        Intrinsics.checkNotNullParameter(body, "body");
        body.invoke(error);
    }

    public static final <T, L extends LiveData<T>> void observeValue(final LifecycleOwner owner, final L liveData, final Function1<? super T, Unit> body) {
        Intrinsics.checkNotNullParameter(owner, "<this>");
        Intrinsics.checkNotNullParameter(liveData, "liveData");
        Intrinsics.checkNotNullParameter(body, "body");
        // The value is passed straight to body, so a null held by the LiveData reaches body as
        // null.
        liveData.observe(owner, o -> invokeValueBody(body, o));
    }

    private static final void invokeValueBody(final Function1 body, final Object value) {
        Intrinsics.checkNotNullParameter(body, "body");
        body.invoke(value);
    }
}
