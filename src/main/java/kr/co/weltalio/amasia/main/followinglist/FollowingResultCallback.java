/*
 * A Kotlin callback bound to one FollowingListFragment that passes each received use-case Result
 * to its subscribeMyData. Any other argument type fails the cast.
 */
package kr.co.weltalio.amasia.main.followinglist;

import com.weltalio.usecase.Result;

public final class FollowingResultCallback implements kotlin.jvm.functions.Function1 {
    public final FollowingListFragment fragment;

    public FollowingResultCallback(FollowingListFragment followingListFragment) {
        this.fragment = followingListFragment;
    }

    @Override
    public final Object invoke(Object object) {
        this.fragment.subscribeMyData((Result) object);
        return null;
    }
}
