/*
 * A Kotlin callback bound to one PublisherListFragment that forwards each received Exception to
 * its onFollowError. Any other argument type fails the cast.
 */
package kr.co.weltalio.amasia.main.followinglist;

public final class PublisherFailureCallback implements kotlin.jvm.functions.Function1 {
    public final PublisherListFragment fragment;

    public PublisherFailureCallback(PublisherListFragment publisherListFragment) {
        this.fragment = publisherListFragment;
    }

    @Override
    public final Object invoke(Object object) {
        this.fragment.onFollowError((Exception) object);
        return null;
    }
}
