/*
 * Dagger members injector that fills three fields of a FollowingListFragment from providers.
 * injectMembers takes one value from each provider and passes it to a static setter that writes
 * the matching field. Each static setter can also be called on its own to set a single field.
 */
package kr.co.weltalio.amasia.main.followinglist;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.weltalio.usecase.BlockUserUseCase;
import com.weltalio.usecase.ChannelJoinUseCase;
import com.weltalio.usecase.SyncMyProfile;

public final class FollowingListFragmentInjector implements MembersInjector<FollowingListFragment> {
    private final Provider<SyncMyProfile> followingRepositoryProvider;
    private final Provider<BlockUserUseCase> blockRequesterProvider;
    private final Provider<ChannelJoinUseCase> followeeRemoverProvider;

    public FollowingListFragmentInjector(Provider<SyncMyProfile> followingRepositoryProvider, Provider<BlockUserUseCase> blockRequesterProvider, Provider<ChannelJoinUseCase> followeeRemoverProvider) {
        this.followingRepositoryProvider = followingRepositoryProvider;
        this.blockRequesterProvider = blockRequesterProvider;
        this.followeeRemoverProvider = followeeRemoverProvider;
    }

    @Override
    public void injectMembers(FollowingListFragment instance) {
        // Each injection calls get() once per provider. Whether the same instance comes back each
        // time depends on how the provider is bound.
        injectUserProfileStore(instance, followingRepositoryProvider.get());
        injectRepository(instance, blockRequesterProvider.get());
        injectUserStore(instance, followeeRemoverProvider.get());
    }

    /**
     * Stores the SyncMyProfile use case in the fragment's followingRepository field.
     */
    public static void injectUserProfileStore(FollowingListFragment fragment, SyncMyProfile syncMyProfile) {
        fragment.followingRepository = syncMyProfile;
    }

    public static void injectRepository(FollowingListFragment fragment, BlockUserUseCase blockUserUseCase) {
        fragment.blockRequester = blockUserUseCase;
    }

    public static void injectUserStore(FollowingListFragment fragment, ChannelJoinUseCase channelJoinUseCase) {
        fragment.followeeRemover = channelJoinUseCase;
    }
}
