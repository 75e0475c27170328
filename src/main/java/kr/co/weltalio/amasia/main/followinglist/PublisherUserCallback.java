/*
 * Adapts a one-argument Kotlin callback to PublisherListFragment.onRequestResult. It passes the
 * user captured at construction together with the use-case Result it receives.
 */
package kr.co.weltalio.amasia.main.followinglist;

import com.weltalio.usecase.Result;

import kr.co.weltalio.amasia.model.UserModel;

public final class PublisherUserCallback implements kotlin.jvm.functions.Function1 {
    public final PublisherListFragment fragment;
    public final UserModel user;

    public PublisherUserCallback(PublisherListFragment publisherListFragment, UserModel userModel) {
        this.fragment = publisherListFragment;
        this.user = userModel;
    }

    @Override
    public final Object invoke(Object object) {
        // If the argument is not a Result, this cast throws ClassCastException.
        this.fragment.onRequestResult(this.user, (Result) object);
        return null;
    }
}
