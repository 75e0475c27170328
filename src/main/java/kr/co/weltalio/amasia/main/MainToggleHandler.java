/*
 * Callback bound to one MainActivity that casts its argument to Boolean and passes it to
 * onSocketSessionReset, returning null.
 */
package kr.co.weltalio.amasia.main;

import kotlin.jvm.functions.Function1;

public final class MainToggleHandler implements Function1 {
    public final MainActivity activity;

    public MainToggleHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object p1) {
        activity.onSocketSessionReset((Boolean) p1);
        return null;
    }
}
