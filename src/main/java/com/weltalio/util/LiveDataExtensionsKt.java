package com.weltalio.util;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import g.g0.c.l_2;
import g.g0.d.m;
import g.z;

public final class LiveDataExtensionsKt {
    /**
     * Delivery is bound to owner's lifecycle. body runs only while owner is at least STARTED and
     * stops once it is DESTROYED.
     */
    public static final <L extends LiveData<Exception>> void observeError(final LifecycleOwner owner, final L liveData, final l_2<? super Exception, z> body) {
        m.f(owner, "<this>");
        m.f(liveData, "liveData");
        m.f(body, "body");
        liveData.observe(owner, e -> invokeErrorBody(body, e));
    }

    /**
     * The value is passed to body unchanged, so a posted null reaches body as null.
     */
    private static final void invokeErrorBody(final l_2 $tmp0, final Exception error) {
        m.f($tmp0, "$tmp0");
        $tmp0.invoke(error);
    }

    /**
     * Same lifecycle rules as observeError, for values of any type.
     */
    public static final <T, L extends LiveData<T>> void observeValue(final LifecycleOwner owner, final L liveData, final l_2<? super T, z> body) {
        m.f(owner, "<this>");
        m.f(liveData, "liveData");
        m.f(body, "body");
        liveData.observe(owner, o -> invokeValueBody(body, o));
    }

    private static final void invokeValueBody(final l_2 $tmp0, final Object value) {
        m.f($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }
}
