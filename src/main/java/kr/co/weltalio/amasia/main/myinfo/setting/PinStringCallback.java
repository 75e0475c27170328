/*
 * A function object tied to one activity. It casts its argument to String, passes it to
 * openWebView and returns null.
 */
package kr.co.weltalio.amasia.main.myinfo.setting;

import kotlin.jvm.functions.Function1;

public final class PinStringCallback implements Function1 {
    public final PinManagementActivity activity;

    public PinStringCallback(PinManagementActivity pinManagementActivity) {
        this.activity = pinManagementActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        this.activity.openWebView((String) obj);
        return null;
    }
}
