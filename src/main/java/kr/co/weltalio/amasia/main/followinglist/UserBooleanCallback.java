/*
 * Adapts a one-argument Kotlin callback to FollowingListFragment.blockUserAsync. It passes the
 * user captured at construction together with the Boolean it receives.
 */
package kr.co.weltalio.amasia.main.followinglist;

import kr.co.weltalio.amasia.model.UserModel;

public final class UserBooleanCallback implements kotlin.jvm.functions.Function1 {
    public final FollowingListFragment fragment;
    public final UserModel user;

    public UserBooleanCallback(FollowingListFragment followingListFragment, UserModel userModel) {
        this.fragment = followingListFragment;
        this.user = userModel;
    }

    @Override
    public final Object invoke(Object object) {
        // A null argument passes the Boolean cast unchanged.
        this.fragment.blockUserAsync(this.user, (Boolean) object);
        return null;
    }
}
