/*
 * Adapts a one-argument Kotlin callback to FollowingListFragment.subscribeFolloweeRemoval. It
 * passes the user captured at construction together with the use-case Result it receives.
 */
package kr.co.weltalio.amasia.main.followinglist;

import com.weltalio.usecase.Result;

import kr.co.weltalio.amasia.model.UserModel;

public final class UserResultCallback implements kotlin.jvm.functions.Function1 {
    public final FollowingListFragment fragment;
    public final UserModel user;

    public UserResultCallback(FollowingListFragment followingListFragment, UserModel userModel) {
        this.fragment = followingListFragment;
        this.user = userModel;
    }

    @Override
    public final Object invoke(Object object) {
        // If the argument is not a Result, this cast throws ClassCastException.
        this.fragment.subscribeFolloweeRemoval(this.user, (Result) object);
        return null;
    }
}
