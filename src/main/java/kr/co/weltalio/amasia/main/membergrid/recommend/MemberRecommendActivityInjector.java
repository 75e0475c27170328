package kr.co.weltalio.amasia.main.membergrid.recommend;

import com.weltalio.usecase.BlockUserUseCase;
import com.weltalio.usecase.ChannelJoinUseCase;
import com.weltalio.usecase.SyncMyProfile;

/**
 * Static setters that place the injected use cases into the activity's fields; each call
 * overwrites the field, so the last call wins.
 */
public final class MemberRecommendActivityInjector implements dagger.MembersInjector<MemberRecommendActivity> {
    public static void injectListRepository(MemberRecommendActivity $instance, SyncMyProfile param) {
        $instance.listRepository = param;
    }

    public static void injectBlockRepository(MemberRecommendActivity $instance, BlockUserUseCase param) {
        $instance.blockRepository = param;
    }

    public static void injectRequestRepository(MemberRecommendActivity $instance, ChannelJoinUseCase param) {
        $instance.requestRepository = param;
    }

}
