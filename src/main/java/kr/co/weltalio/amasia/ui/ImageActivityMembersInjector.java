/*
 * Sets an activity's two injected fields from Providers. Each injectMembers call draws one
 * BlockUserUseCase and one ChannelJoinUseCase. It routes them through the static setters into
 * userInfoRequester and blockRequester respectively, and each setter can also be called on its
 * own.
 */
package kr.co.weltalio.amasia.ui;

import com.weltalio.usecase.BlockUserUseCase;
import com.weltalio.usecase.ChannelJoinUseCase;
import javax.inject.Provider;

public final class ImageActivityMembersInjector implements dagger.MembersInjector<ImageActivity> {
    private final Provider<BlockUserUseCase> userInfoRequesterProvider;
    private final Provider<ChannelJoinUseCase> blockRequesterProvider;

    public ImageActivityMembersInjector(Provider<BlockUserUseCase> userInfoRequesterProvider, Provider<ChannelJoinUseCase> blockRequesterProvider) {
        this.userInfoRequesterProvider = userInfoRequesterProvider;
        this.blockRequesterProvider = blockRequesterProvider;
    }

    @Override
    public void injectMembers(ImageActivity instance) {
        injectImageRepository(instance, userInfoRequesterProvider.get());
        injectImageSettings(instance, blockRequesterProvider.get());
    }

    /**
     * Writes straight to the field, so userInfoRequester, and blockRequester below, need at least
     * package-level access in the activity; any earlier value is overwritten.
     */
    public static void injectImageRepository(ImageActivity instance, BlockUserUseCase repository) {
        instance.userInfoRequester = repository;
    }

    public static void injectImageSettings(ImageActivity instance, ChannelJoinUseCase settings) {
        instance.blockRequester = settings;
    }
}
