/*
 * Callback bound to one MainActivity that casts its argument to Result, forwards it to
 * onSubscribeEvents and returns null.
 */
package kr.co.weltalio.amasia.main;

import com.weltalio.usecase.Result;

import kotlin.jvm.functions.Function1;

public final class MainResponseHandler implements Function1 {
    public final MainActivity activity;

    public MainResponseHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object p1) {
        activity.onSubscribeEvents((Result) p1);
        return null;
    }
}
