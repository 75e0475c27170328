/*
 * Dagger members injector that sets two fields of a PublisherListFragment. injectMembers takes one
 * value from each provider and writes it through the matching static setter, which can also be
 * called on its own.
 */
package kr.co.weltalio.amasia.main.followinglist;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.weltalio.usecase.BlockUserUseCase;
import com.weltalio.usecase.ChannelJoinUseCase;

public final class PublisherListFragmentInjector implements MembersInjector<PublisherListFragment> {
    private final Provider<BlockUserUseCase> blockServiceProvider;
    private final Provider<ChannelJoinUseCase> chatSenderProvider;

    public PublisherListFragmentInjector(Provider<BlockUserUseCase> blockServiceProvider, Provider<ChannelJoinUseCase> chatSenderProvider) {
        this.blockServiceProvider = blockServiceProvider;
        this.chatSenderProvider = chatSenderProvider;
    }

    @Override
    public void injectMembers(PublisherListFragment instance) {
        // Each provider's get() is called once per injection.
        injectRepository(instance, blockServiceProvider.get());
        injectUserStore(instance, chatSenderProvider.get());
    }

    /**
     * Stores the BlockUserUseCase in the fragment's blockService field.
     */
    public static void injectRepository(PublisherListFragment publisherListFragment, BlockUserUseCase blockUserUseCase) {
        publisherListFragment.blockService = blockUserUseCase;
    }

    /**
     * Stores the ChannelJoinUseCase in the fragment's chatSender field.
     */
    public static void injectUserStore(PublisherListFragment publisherListFragment, ChannelJoinUseCase channelJoinUseCase) {
        publisherListFragment.chatSender = channelJoinUseCase;
    }
}
