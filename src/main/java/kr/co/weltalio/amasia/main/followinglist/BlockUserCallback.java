/*
 * Adapts a one-argument Kotlin callback to FollowingListFragment.onBlockCompleted. It passes the
 * user captured at construction together with the BlockModel it receives.
 */
package kr.co.weltalio.amasia.main.followinglist;

import kr.co.weltalio.amasia.model.BlockModel;
import kr.co.weltalio.amasia.model.UserModel;

public final class BlockUserCallback implements kotlin.jvm.functions.Function1 {
    public final FollowingListFragment fragment;
    public final UserModel user;

    public BlockUserCallback(FollowingListFragment followingListFragment, UserModel userModel) {
        this.fragment = followingListFragment;
        this.user = userModel;
    }

    @Override
    public final Object invoke(Object object) {
        // If the argument is not a BlockModel, this cast throws ClassCastException.
        this.fragment.onBlockCompleted(this.user, (BlockModel) object);
        return null;
    }
}
