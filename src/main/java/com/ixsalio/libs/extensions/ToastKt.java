package com.ixsalio.libs.extensions;

import android.content.Context;
import android.widget.Toast;

public final class ToastKt {

    public static final void showToast(Context context, String msg, int duration) {
        // A null message shows nothing.
        if (msg != null) {
            Toast.makeText(context, msg, duration).show();
        }
    }

    public static void showToast$default(Context context, String msg, int duration, int mask, Object ignored) {
        // Bit 2 marks duration as omitted.
        if ((mask & 2) != 0) {
            duration = Toast.LENGTH_SHORT;
        }

        showToast(context, msg, duration);
    }
}
