/*
 * Adapts a one-argument Kotlin callback to PublisherListFragment.onUnblockResult. It passes the
 * user captured at construction together with the Boolean it receives.
 */
package kr.co.weltalio.amasia.main.followinglist;

import kr.co.weltalio.amasia.model.UserModel;

public final class PublisherBooleanCallback implements kotlin.jvm.functions.Function1 {
    public final PublisherListFragment fragment;
    public final UserModel user;

    public PublisherBooleanCallback(PublisherListFragment publisherListFragment, UserModel userModel) {
        this.fragment = publisherListFragment;
        this.user = userModel;
    }

    @Override
    public final Object invoke(Object object) {
        // A null argument passes the Boolean cast unchanged.
        this.fragment.onUnblockResult(this.user, (Boolean) object);
        return null;
    }
}
