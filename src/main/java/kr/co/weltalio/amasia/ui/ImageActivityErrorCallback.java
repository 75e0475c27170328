/*
 * Kotlin one-argument function that casts its argument to Exception, sends it to the activity's
 * handleBlockError and returns null.
 */
package kr.co.weltalio.amasia.ui;

import kotlin.jvm.functions.Function1;

public final class ImageActivityErrorCallback implements Function1 {
    public final ImageActivity activity;

    public ImageActivityErrorCallback(ImageActivity imageActivity) {
        this.activity = imageActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        this.activity.handleBlockError((Exception) obj);
        return null;
    }
}
