/*
 * Passes a Boolean from Kotlin code to MyFansActivity.onBlockStateChanged with the UserModel
 * captured at construction; invoke returns null and throws ClassCastException for a non-Boolean
 * argument.
 */
package kr.co.weltalio.amasia.common.publish;

import kr.co.weltalio.amasia.model.UserModel;

public final class MyFansToggleCallback implements kotlin.jvm.functions.Function1 {
    public final MyFansActivity activity;
    public final UserModel user;

    public MyFansToggleCallback(MyFansActivity activity, UserModel user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public final Object invoke(Object value) {
        activity.onBlockStateChanged(user, (Boolean) value);
        return null;
    }
}
