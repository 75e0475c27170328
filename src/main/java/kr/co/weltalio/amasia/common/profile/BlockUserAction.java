/*
 * Callback that, when invoked with a BlockModel, tells the ProfileActivity to show the stored user
 * as blocked and finish.
 */
package kr.co.weltalio.amasia.common.profile;

import kotlin.jvm.functions.Function1;

import kr.co.weltalio.amasia.model.BlockModel;
import kr.co.weltalio.amasia.model.UserModel;

public final class BlockUserAction implements Function1 {
    public final ProfileActivity activity;
    public final UserModel user;

    public BlockUserAction(ProfileActivity activity, UserModel user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public final Object invoke(Object blockModel) {
        // The argument is cast to BlockModel, so a value of any other type throws
        // ClassCastException here.
        activity.showBlockedAndFinish(user, (BlockModel) blockModel);
        return null;
    }
}
