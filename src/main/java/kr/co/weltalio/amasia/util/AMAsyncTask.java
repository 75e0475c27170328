package kr.co.weltalio.amasia.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Small scheduling helper for screens.
 */
public class AMAsyncTask {

    private AMAsyncTask() {
    }

    /**
     * Runs the task on the main thread once delayMillis have passed (0 runs it on the next turn of
     * the main loop). The context is only the caller's; it is not held after scheduling.
     */
    public static void after(Context context, long delayMillis, Runnable task) {
        new Handler(Looper.getMainLooper()).postDelayed(task, Math.max(0L, delayMillis));
    }
}
