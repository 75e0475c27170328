/*
 * Stand-in for FirebaseAnalytics of Firebase Analytics (com.google.firebase:firebase-analytics,
 * whose served AAR is empty; the class ships in play-services-measurement-api, which needs the
 * Play measurement service and a Firebase app configuration at run time): only the members this
 * app calls, getInstance and logEvent. There is no analytics service here: each event is written
 * to the log (tag FirebaseAnalytics) with its parameters, and nothing is sent anywhere.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {

    private static final String TAG = "FirebaseAnalytics";

    private static volatile FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            synchronized (FirebaseAnalytics.class) {
                if (instance == null) {
                    instance = new FirebaseAnalytics();
                }
            }
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        StringBuilder text = new StringBuilder(name);
        if (params != null) {
            for (String key : params.keySet()) {
                text.append(' ').append(key).append('=').append(params.get(key));
            }
        }
        Log.i(TAG, text.toString());
    }
}
