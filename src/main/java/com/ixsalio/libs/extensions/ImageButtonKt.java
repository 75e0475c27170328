package com.ixsalio.libs.extensions;

import android.widget.ImageButton;

public final class ImageButtonKt {
    public static final void simulateClick(ImageButton button, long delayMs) {
        // Runs the click handler first, then shows the pressed state for delayMs before clearing
        // it.
        button.performClick();
        button.setPressed(true);
        button.invalidate();
        button.postDelayed(() -> resetPressedState(button), delayMs);
    }

    public static void simulateClick$default(ImageButton button, long delayMs, int mask, Object ignored) {
        // Bit 1 marks delayMs as omitted; the default is 50 ms.
        if ((mask & 1) != 0) {
            delayMs = 50L;
        }

        simulateClick(button, delayMs);
    }

    private static final void resetPressedState(ImageButton button) {
        button.invalidate();
        button.setPressed(false);
    }
}
