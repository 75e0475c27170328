package kr.co.weltalio.amasia.ui;

import com.weltalio.usecase.BlockUserUseCase;
import com.weltalio.usecase.ChannelJoinUseCase;

/**
 * Both setters write activity fields directly, so those fields must stay non-private and keep
 * their names.
 */
public final class ImageActivityMembersInjector implements dagger.MembersInjector<ImageActivity> {
    public static void injectImageRepository(ImageActivity instance, BlockUserUseCase repository) {
        instance.userInfoRequester = repository;
    }

    public static void injectImageSettings(ImageActivity instance, ChannelJoinUseCase settings) {
        instance.blockRequester = settings;
    }
}
