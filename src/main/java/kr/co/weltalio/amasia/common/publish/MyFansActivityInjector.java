/*
 * Fills two package-visible fields of MyFansActivity through the dagger.MembersInjector contract.
 * The constructor keeps one Provider per field, and injectMembers takes one instance from each and
 * passes it to a static setter. Each static setter can also be called directly to assign a single
 * field without any provider.
 */
package kr.co.weltalio.amasia.common.publish;

import com.weltalio.usecase.BlockUserUseCase;
import com.weltalio.usecase.ChannelJoinUseCase;
import javax.inject.Provider;

public final class MyFansActivityInjector implements dagger.MembersInjector<MyFansActivity> {
    private final Provider<BlockUserUseCase> followServiceProvider;
    private final Provider<ChannelJoinUseCase> blockServiceProvider;

    public MyFansActivityInjector(Provider<BlockUserUseCase> followServiceProvider, Provider<ChannelJoinUseCase> blockServiceProvider) {
        this.followServiceProvider = followServiceProvider;
        this.blockServiceProvider = blockServiceProvider;
    }

    @Override
    public void injectMembers(MyFansActivity instance) {
        // get() runs on every injectMembers call, so a second injection overwrites both fields
        // with whatever the providers return then, followService first and blockService second.
        injectDependencyD(instance, followServiceProvider.get());
        injectDependencyC(instance, blockServiceProvider.get());
    }

    public static void injectDependencyD(MyFansActivity activity, BlockUserUseCase useCase) {
        activity.followService = useCase;
    }

    public static void injectDependencyC(MyFansActivity activity, ChannelJoinUseCase useCase) {
        activity.blockService = useCase;
    }
}
