/*
 * A shared function object that casts its argument to Exception, passes it to
 * PinManagementActivity.ignoreError and returns null. Its single instance is built in the static
 * initializer.
 */
package kr.co.weltalio.amasia.main.myinfo.setting;

import kotlin.jvm.functions.Function1;

public final class PinErrorCallback implements Function1 {
    public static final PinErrorCallback INSTANCE;

    private PinErrorCallback() {}

    @Override
    public final Object invoke(Object obj) {
        PinManagementActivity.ignoreError((Exception) obj);
        return null;
    }

    static {
        PinErrorCallback pinErrorCallback = new PinErrorCallback();
        INSTANCE = pinErrorCallback;
    }
}
