/*
 * Success branch of the logout result fold. For the Boolean outcome it shows a one-button dialog
 * on the settings screen, and pressing OK restarts the app through GlobalApplication.
 */
package com.weltalio.ui.activity;

import android.app.Activity;

import com.hobby2.talk.R;
import com.weltalio.GlobalApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;

final class LogoutSuccessHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    final SettingsActivity activity;

    LogoutSuccessHandler(SettingsActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void showLogoutDone(boolean loggedOut) {
        Activity activity = this.activity;
        BasicDialogBuilder.createOneBtn(activity, activity.getString(R.string.etc_logout_info1))
                .setOKBtnClickListener(view -> GlobalApplication.Companion.restart())
                .show();
    }

    @Override
    public Unit invoke(Boolean loggedOut) {
        // The Boolean is unboxed here, so a null value would throw a NullPointerException.
        showLogoutDone(loggedOut);
        return Unit.INSTANCE;
    }
}
