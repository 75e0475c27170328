/*
 * Sends screen view events to Firebase Analytics through one shared instance. The static
 * initializer gets the FirebaseAnalytics client from the application instance. Both logScreenView
 * overloads log a screen_view event whose screen_name parameter carries the name.
 */
package com.weltalio.util;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.weltalio.GlobalApplication;
import com.weltalio.deeplink.ScreenName;

import kotlin.jvm.internal.Intrinsics;

public final class Analytics {
    public static final Analytics INSTANCE;
    private static final FirebaseAnalytics firebaseAnalytics;

    public final void logScreenView(final String screenName) {
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        final FirebaseAnalytics analytics = firebaseAnalytics;
        final Bundle bundle = new Bundle();
        bundle.putString("screen_name", screenName);
        analytics.logEvent("screen_view", bundle);
    }

    public final void logScreenView(final ScreenName screenName) {
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        final FirebaseAnalytics analytics = firebaseAnalytics;
        final Bundle bundle = new Bundle();
        // Same event as the String overload; the name comes from getLabel().
        bundle.putString("screen_name", screenName.getLabel());
        analytics.logEvent("screen_view", bundle);
    }

    private Analytics() {
    }

    static {
        final Analytics instance = new Analytics();
        INSTANCE = instance;
        // The application instance must exist before this class is first used; if it is null,
        // checkNotNull throws and class initialization fails.
        final GlobalApplication application = GlobalApplication.Companion.getInstance();
        Intrinsics.checkNotNull(application);
        final FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(application);
        Intrinsics.checkNotNullExpressionValue(analytics, "getInstance(GlobalApplic\u2026obalApplicationContext!!)");
        firebaseAnalytics = analytics;
    }
}
