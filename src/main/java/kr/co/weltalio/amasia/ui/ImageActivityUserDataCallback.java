/*
 * Kotlin one-argument function holding an activity and a user. invoke casts its argument to
 * Result, calls handleReportStatus with the stored user and that result, then returns null.
 */
package kr.co.weltalio.amasia.ui;

import com.weltalio.usecase.Result;

import kotlin.jvm.functions.Function1;
import kr.co.weltalio.amasia.model.UserModel;

public final class ImageActivityUserDataCallback implements Function1 {
    public final ImageActivity activity;
    public final UserModel user;

    public ImageActivityUserDataCallback(ImageActivity imageActivity, UserModel userModel) {
        this.activity = imageActivity;
        this.user = userModel;
    }

    @Override
    public final Object invoke(Object obj) {
        this.activity.handleReportStatus(this.user, (Result) obj);
        return null;
    }
}
