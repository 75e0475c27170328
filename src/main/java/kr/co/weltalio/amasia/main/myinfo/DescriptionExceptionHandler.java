/*
 * Forwards the Exception given to invoke to the captured DescriptionActivity's onErrorCallback and
 * returns null. Unlike the singleton error handlers, it needs an activity instance.
 */
package kr.co.weltalio.amasia.main.myinfo;

import kotlin.jvm.functions.Function1;

public final class DescriptionExceptionHandler implements Function1 {
    public final DescriptionActivity activity;

    @Override
    public final Object invoke(Object obj) {
        this.activity.onErrorCallback((Exception) obj);
        return null;
    }

    public DescriptionExceptionHandler(DescriptionActivity descriptionActivity) {
        this.activity = descriptionActivity;
    }
}
