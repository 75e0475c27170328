/*
 * Converts density-independent pixels to pixels by multiplying by the display density and
 * truncating toward zero, so 10 dp at density 2.75 gives 27.
 */
package com.weltalio.util;

import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;

public final class DensityUtils {
    public static final DensityUtils INSTANCE;

    public static int dpToPx(final Resources res, int dp) {
        Intrinsics.checkNotNullParameter(res, "res");
        return (int) (dp * res.getDisplayMetrics().density);
    }

    private DensityUtils() {
    }

    static {
        final DensityUtils instance = new DensityUtils();
        INSTANCE = instance;
    }
}
