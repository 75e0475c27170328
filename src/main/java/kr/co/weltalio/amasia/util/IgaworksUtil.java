package kr.co.weltalio.amasia.util;

import android.content.Context;
import android.util.Log;

/**
 * Opens the free-pin offerwall of the IGAWorks Adpopcorn ad service. That SDK is not part of this
 * build (an outside ad service), so this stand-in opens nothing and only logs the request; the
 * screens that offer free pins keep working.
 */
public final class IgaworksUtil {
    private static final String TAG = "IgaworksUtil";

    private IgaworksUtil() {
    }

    public static void showIgworksAdpopcornActivity(Context context) {
        Log.i(TAG, "Adpopcorn offerwall requested from " + (context == null ? "null" : context.getClass().getSimpleName()));
    }
}
