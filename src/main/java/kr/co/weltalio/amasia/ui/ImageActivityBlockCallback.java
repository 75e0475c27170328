/*
 * Kotlin one-argument function holding an activity and a user captured at construction. invoke
 * casts its argument to BlockModel and passes the stored user with that model to
 * handleBlockSuccess.
 */
package kr.co.weltalio.amasia.ui;

import kotlin.jvm.functions.Function1;
import kr.co.weltalio.amasia.model.BlockModel;
import kr.co.weltalio.amasia.model.UserModel;

public final class ImageActivityBlockCallback implements Function1 {
    public final ImageActivity activity;
    public final UserModel user;

    public ImageActivityBlockCallback(ImageActivity imageActivity, UserModel userModel) {
        this.activity = imageActivity;
        this.user = userModel;
    }

    @Override
    public final Object invoke(Object obj) {
        this.activity.handleBlockSuccess(this.user, (BlockModel) obj);
        return null;
    }
}
