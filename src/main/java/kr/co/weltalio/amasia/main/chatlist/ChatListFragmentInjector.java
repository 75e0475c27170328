package kr.co.weltalio.amasia.main.chatlist;

import com.weltalio.usecase.BlockUserUseCase;
import com.weltalio.usecase.ChannelJoinUseCase;
import com.weltalio.usecase.SyncMyProfile;

/**
 * Field setters for the fragment; each method stores its argument in the field it names, whatever
 * the argument's type.
 */
public final class ChatListFragmentInjector implements dagger.MembersInjector<ChatListFragment> {
    public static void injectMemberRepository(ChatListFragment instance, SyncMyProfile syncMyProfile) {
        instance.memberRepository = syncMyProfile;
    }

    public static void injectProfileRepository(ChatListFragment instance, BlockUserUseCase blockUserUseCase) {
        instance.profileRepository = blockUserUseCase;
    }

    public static void injectBlockRepository(ChatListFragment instance, ChannelJoinUseCase channelJoinUseCase) {
        instance.blockRepository = channelJoinUseCase;
    }
}
