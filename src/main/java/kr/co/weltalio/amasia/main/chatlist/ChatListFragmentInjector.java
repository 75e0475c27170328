/*
 * Sets three use-case fields on a ChatListFragment through Dagger's MembersInjector contract. The
 * constructor keeps one Provider per dependency. injectMembers takes a value from each provider
 * with get() and passes it to the matching static setter, which writes the fragment field
 * directly. The static setters can also be called on their own to assign a single field.
 */
package kr.co.weltalio.amasia.main.chatlist;

import com.weltalio.usecase.BlockUserUseCase;
import com.weltalio.usecase.ChannelJoinUseCase;
import com.weltalio.usecase.SyncMyProfile;
import javax.inject.Provider;

public final class ChatListFragmentInjector implements dagger.MembersInjector<ChatListFragment> {
    private final Provider<SyncMyProfile> memberRepositoryProvider;
    private final Provider<BlockUserUseCase> profileRepositoryProvider;
    private final Provider<ChannelJoinUseCase> blockRepositoryProvider;

    public ChatListFragmentInjector(Provider<SyncMyProfile> memberRepositoryProvider, Provider<BlockUserUseCase> profileRepositoryProvider, Provider<ChannelJoinUseCase> blockRepositoryProvider) {
        this.memberRepositoryProvider = memberRepositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.blockRepositoryProvider = blockRepositoryProvider;
    }

    @Override
    public void injectMembers(ChatListFragment instance) {
        // Fields are set in this order: memberRepository, profileRepository, blockRepository. Each
        // get() runs only when injection happens, so the provider's scope decides whether the
        // value is shared.
        injectMemberRepository(instance, memberRepositoryProvider.get());
        injectProfileRepository(instance, profileRepositoryProvider.get());
        injectBlockRepository(instance, blockRepositoryProvider.get());
    }

    /**
     * Writes the field with no check, so a null argument leaves the fragment field null.
     */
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
