/*
 * Declares binding a BaseActivity to a ScreenTarget, plus an onDestroy callback.
 */
package com.weltalio.viewmodel;

import com.weltalio.deeplink.ScreenTarget;
import com.weltalio.ui.activity.BaseActivity;

public interface ActivityBinder {

    void bindActivity(ScreenTarget target, BaseActivity activity);

    void onDestroy();
}
