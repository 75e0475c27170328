package kr.co.weltalio.amasia.main.followinglist;

import dagger.MembersInjector;

import com.weltalio.usecase.BlockUserUseCase;
import com.weltalio.usecase.ChannelJoinUseCase;

/**
 * Static setters that assign the fragment's fields directly. Each field stays null until its
 * setter runs.
 */
public final class PublisherListFragmentInjector implements MembersInjector<PublisherListFragment> {
    public static void injectRepository(PublisherListFragment publisherListFragment, BlockUserUseCase blockUserUseCase) {
        publisherListFragment.blockUserUseCase = blockUserUseCase;
    }

    public static void injectUserStore(PublisherListFragment publisherListFragment, ChannelJoinUseCase channelJoinUseCase) {
        publisherListFragment.channelJoinUseCase = channelJoinUseCase;
    }
}
