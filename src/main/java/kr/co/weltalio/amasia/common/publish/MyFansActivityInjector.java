package kr.co.weltalio.amasia.common.publish;

import com.weltalio.usecase.BlockUserUseCase;
import com.weltalio.usecase.ChannelJoinUseCase;

/**
 * Each method writes one activity field directly, so those fields must stay reachable from this
 * package.
 */
public final class MyFansActivityInjector implements dagger.MembersInjector<MyFansActivity> {
    public static void injectDependencyD(MyFansActivity activity, BlockUserUseCase useCase) {
        activity.followService = useCase;
    }

    public static void injectDependencyC(MyFansActivity activity, ChannelJoinUseCase useCase) {
        activity.blockService = useCase;
    }
}
