/*
 * Kotlin one-argument function that casts its argument to Result, passes it to the activity's call
 * method, and returns null.
 */
package kr.co.weltalio.amasia.ui;

import com.weltalio.usecase.Result;

import kotlin.jvm.functions.Function1;

public final class PreferenceActivityResultCallback implements Function1 {
    public final PreferenceActivity activity;

    public PreferenceActivityResultCallback(PreferenceActivity preferenceActivity) {
        this.activity = preferenceActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        this.activity.call((Result) obj);
        return null;
    }
}
