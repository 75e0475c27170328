package kr.co.weltalio.amasia.common.profile.presenter;

import com.weltalio.prefs.UserPrefs;
import com.weltalio.usecase.ChannelJoinUseCase;
import com.weltalio.usecase.SendMessageUseCase;

public final class ProfileMembersInjector implements dagger.MembersInjector<ProfilePresenter> {
    public static void injectStarSender(ProfilePresenter presenter, ChannelJoinUseCase channelJoinUseCase) {
        presenter.starSender = channelJoinUseCase;
    }

    public static void injectGiftSender(ProfilePresenter presenter, SendMessageUseCase sendMessageUseCase) {
        presenter.giftSender = sendMessageUseCase;
    }

    public static void injectUserSession(ProfilePresenter presenter, UserPrefs userPrefs) {
        presenter.userSession = userPrefs;
    }
}
