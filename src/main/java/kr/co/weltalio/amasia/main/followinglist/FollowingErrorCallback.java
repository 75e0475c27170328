/*
 * A Kotlin callback bound to one FollowingListFragment that forwards each received Exception to
 * its onRemoveFailure. Any other argument type fails the cast.
 */
package kr.co.weltalio.amasia.main.followinglist;

public final class FollowingErrorCallback implements kotlin.jvm.functions.Function1 {
    public final FollowingListFragment fragment;

    public FollowingErrorCallback(FollowingListFragment followingListFragment) {
        this.fragment = followingListFragment;
    }

    @Override
    public final Object invoke(Object object) {
        this.fragment.onRemoveFailure((Exception) object);
        return null;
    }
}
