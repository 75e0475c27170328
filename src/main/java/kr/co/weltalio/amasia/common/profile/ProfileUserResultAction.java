/*
 * Callback that calls the activity's bindStatusRequestPublic with the UserModel given at
 * construction and the Result passed to invoke, then returns null.
 */
package kr.co.weltalio.amasia.common.profile;

import com.weltalio.usecase.Result;

import kotlin.jvm.functions.Function1;

import kr.co.weltalio.amasia.model.UserModel;

public final class ProfileUserResultAction implements Function1 {
    public final ProfileActivity activity;
    public final UserModel user;

    public ProfileUserResultAction(ProfileActivity activity, UserModel user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public final Object invoke(Object result) {
        activity.bindStatusRequestPublic(user, (Result) result);
        return null;
    }
}
