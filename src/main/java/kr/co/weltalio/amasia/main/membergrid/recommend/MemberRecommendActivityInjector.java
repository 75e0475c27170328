/*
 * Dagger members injector for MemberRecommendActivity. injectMembers draws one instance from each
 * of the three providers and writes them into the activity's listRepository, blockRepository and
 * requestRepository fields through the static helpers. The helpers assign the fields directly, so
 * those fields must be visible from this package, and each helper can also be called alone to set
 * a single dependency. Every injectMembers call asks each provider again, so whether instances are
 * shared depends on the providers.
 */
package kr.co.weltalio.amasia.main.membergrid.recommend;

import com.weltalio.usecase.BlockUserUseCase;
import com.weltalio.usecase.ChannelJoinUseCase;
import com.weltalio.usecase.SyncMyProfile;
import javax.inject.Provider;

public final class MemberRecommendActivityInjector implements dagger.MembersInjector<MemberRecommendActivity> {
    private final Provider<SyncMyProfile> listRepositoryProvider;
    private final Provider<BlockUserUseCase> blockRepositoryProvider;
    private final Provider<ChannelJoinUseCase> requestRepositoryProvider;

    public MemberRecommendActivityInjector(Provider<SyncMyProfile> listRepositoryProvider, Provider<BlockUserUseCase> blockRepositoryProvider, Provider<ChannelJoinUseCase> requestRepositoryProvider) {
        this.listRepositoryProvider = listRepositoryProvider;
        this.blockRepositoryProvider = blockRepositoryProvider;
        this.requestRepositoryProvider = requestRepositoryProvider;
    }

    @Override
    public void injectMembers(MemberRecommendActivity instance) {
        injectListRepository(instance, listRepositoryProvider.get());
        injectBlockRepository(instance, blockRepositoryProvider.get());
        injectRequestRepository(instance, requestRepositoryProvider.get());
    }

    public static void injectListRepository(MemberRecommendActivity instance, SyncMyProfile param) {
        instance.listRepository = param;
    }

    public static void injectBlockRepository(MemberRecommendActivity instance, BlockUserUseCase param) {
        instance.blockRepository = param;
    }

    public static void injectRequestRepository(MemberRecommendActivity instance, ChannelJoinUseCase param) {
        instance.requestRepository = param;
    }

}
