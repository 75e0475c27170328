/*
 * A Kotlin callback bound to one PublisherListFragment that forwards each received Exception to
 * its onBlockError. Any other argument type fails the cast.
 */
package kr.co.weltalio.amasia.main.followinglist;

public final class PublisherErrorCallback implements kotlin.jvm.functions.Function1 {
    public final PublisherListFragment fragment;

    public PublisherErrorCallback(PublisherListFragment publisherListFragment) {
        this.fragment = publisherListFragment;
    }

    @Override
    public final Object invoke(Object object) {
        this.fragment.onBlockError((Exception) object);
        return null;
    }
}
