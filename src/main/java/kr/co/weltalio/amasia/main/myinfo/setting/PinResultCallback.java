/*
 * A function object tied to one activity. It casts its argument to Result, forwards it to
 * requestWithCallback and returns null.
 */
package kr.co.weltalio.amasia.main.myinfo.setting;

import com.weltalio.usecase.Result;

import kotlin.jvm.functions.Function1;

public final class PinResultCallback implements Function1 {
    public final PinManagementActivity activity;

    public PinResultCallback(PinManagementActivity pinManagementActivity) {
        this.activity = pinManagementActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        this.activity.requestWithCallback((Result) obj);
        return null;
    }
}
