/*
 * Kotlin one-argument function that casts its argument to Exception, forwards it to the activity's
 * onError and returns null.
 */
package kr.co.weltalio.amasia.ui;

import kotlin.jvm.functions.Function1;

public final class PreferenceActivityErrorCallback implements Function1 {
    public final PreferenceActivity activity;

    public PreferenceActivityErrorCallback(PreferenceActivity preferenceActivity) {
        this.activity = preferenceActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        this.activity.onError((Exception) obj);
        return null;
    }
}
