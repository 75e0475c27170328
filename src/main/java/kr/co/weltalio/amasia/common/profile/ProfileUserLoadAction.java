/*
 * Callback that hands a loaded UserModel to the activity's onUserLoaded; a value of any other type
 * throws ClassCastException at the cast.
 */
package kr.co.weltalio.amasia.common.profile;

import kotlin.jvm.functions.Function1;

import kr.co.weltalio.amasia.model.UserModel;

public final class ProfileUserLoadAction implements Function1 {
    public final ProfileActivity activity;

    public ProfileUserLoadAction(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object user) {
        activity.onUserLoaded((UserModel) user);
        return null;
    }
}
