/*
 * Kotlin one-argument function holding an activity and a user. invoke casts its argument to
 * Boolean, reports it with the stored user to handleUserCheck, and returns null.
 */
package kr.co.weltalio.amasia.ui;

import kotlin.jvm.functions.Function1;
import kr.co.weltalio.amasia.model.UserModel;

public final class ImageActivityUserToggleCallback implements Function1 {
    public final ImageActivity activity;
    public final UserModel user;

    public ImageActivityUserToggleCallback(ImageActivity imageActivity, UserModel userModel) {
        this.activity = imageActivity;
        this.user = userModel;
    }

    @Override
    public final Object invoke(Object obj) {
        this.activity.handleUserCheck(this.user, (Boolean) obj);
        return null;
    }
}
