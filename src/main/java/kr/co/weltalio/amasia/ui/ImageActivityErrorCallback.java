package kr.co.weltalio.amasia.ui;

import g.g0.c.l_2;

public final class ImageActivityErrorCallback implements l_2 {
    public final ImageActivity activity;

    public ImageActivityErrorCallback(ImageActivity imageActivity) {
        this.activity = imageActivity;
    }

    /**
     * Casts to Exception before passing it on, so any other type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        this.activity.handleBlockError((Exception) obj);
        return null;
    }
}
