/*
 * Callback that takes a Boolean flag and calls the activity's requestUserStatus with the stored
 * user and that flag; an argument that is not a Boolean fails the cast.
 */
package kr.co.weltalio.amasia.common.profile;

import kotlin.jvm.functions.Function1;

import kr.co.weltalio.amasia.model.UserModel;

public final class ProfileUserFlagAction implements Function1 {
    public final ProfileActivity activity;
    public final UserModel user;

    public ProfileUserFlagAction(ProfileActivity activity, UserModel user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public final Object invoke(Object flag) {
        activity.requestUserStatus(user, (Boolean) flag);
        return null;
    }
}
