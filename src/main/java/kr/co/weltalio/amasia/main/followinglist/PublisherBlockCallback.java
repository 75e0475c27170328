/*
 * Adapts a one-argument Kotlin callback to PublisherListFragment.onBlockSuccess. It passes the
 * user captured at construction together with the BlockModel it receives.
 */
package kr.co.weltalio.amasia.main.followinglist;

import kr.co.weltalio.amasia.model.BlockModel;
import kr.co.weltalio.amasia.model.UserModel;

public final class PublisherBlockCallback implements kotlin.jvm.functions.Function1 {
    public final PublisherListFragment fragment;
    public final UserModel user;

    public PublisherBlockCallback(PublisherListFragment publisherListFragment, UserModel userModel) {
        this.fragment = publisherListFragment;
        this.user = userModel;
    }

    @Override
    public final Object invoke(Object object) {
        // If the argument is not a BlockModel, this cast throws ClassCastException.
        this.fragment.onBlockSuccess(this.user, (BlockModel) object);
        return null;
    }
}
