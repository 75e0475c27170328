package kr.co.weltalio.amasia.main;

import g.g0.c.l_2;

/**
 * Forwards a Boolean argument to onSocketSessionReset on the activity it holds.
 */
public final class MainToggleHandler implements l_2 {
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
