/*
 * Kotlin one-argument function that casts its argument to Home, forwards it to the activity's
 * onSuccess and returns null.
 */
package kr.co.weltalio.amasia.ui;

import com.weltalio.model.Home;

import kotlin.jvm.functions.Function1;

public final class PreferenceActivityHomeCallback implements Function1 {
    public final PreferenceActivity activity;

    public PreferenceActivityHomeCallback(PreferenceActivity preferenceActivity) {
        this.activity = preferenceActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        this.activity.onSuccess((Home) obj);
        return null;
    }
}
