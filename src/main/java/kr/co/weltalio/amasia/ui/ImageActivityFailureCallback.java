/*
 * Kotlin one-argument function that casts its argument to Exception, sends it to the activity's
 * handleUserInfoError and returns null.
 */
package kr.co.weltalio.amasia.ui;

import kotlin.jvm.functions.Function1;

public final class ImageActivityFailureCallback implements Function1 {
    public final ImageActivity activity;

    public ImageActivityFailureCallback(ImageActivity imageActivity) {
        this.activity = imageActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        this.activity.handleUserInfoError((Exception) obj);
        return null;
    }
}
