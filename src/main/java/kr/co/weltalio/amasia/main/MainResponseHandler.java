package kr.co.weltalio.amasia.main;

import com.weltalio.usecase.Result;

import g.g0.c.l_2;

/**
 * Forwards each Result to onSubscribeEvents on the activity it holds. Any other argument type
 * fails the cast.
 */
public final class MainResponseHandler implements l_2 {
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
