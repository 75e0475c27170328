/*
 * A Kotlin callback bound to one FollowingListFragment that forwards each received Exception to
 * its onBlockFailure. Any other argument type fails the cast.
 */
package kr.co.weltalio.amasia.main.followinglist;

public final class FollowingFailureCallback implements kotlin.jvm.functions.Function1 {
    public final FollowingListFragment fragment;

    public FollowingFailureCallback(FollowingListFragment followingListFragment) {
        this.fragment = followingListFragment;
    }

    @Override
    public final Object invoke(Object object) {
        this.fragment.onBlockFailure((Exception) object);
        return null;
    }
}
