package kr.co.weltalio.amasia.main.followinglist;

import dagger.MembersInjector;

import com.weltalio.usecase.BlockUserUseCase;
import com.weltalio.usecase.ChannelJoinUseCase;
import com.weltalio.usecase.SyncMyProfile;

/**
 * Static setters that assign the fragment's fields directly. Each field stays null until its
 * setter runs, so all three must run before the fragment uses them.
 */
public final class FollowingListFragmentInjector implements MembersInjector<FollowingListFragment> {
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
