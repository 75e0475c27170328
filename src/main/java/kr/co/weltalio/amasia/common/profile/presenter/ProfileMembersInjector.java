/*
 * Fills the three injected fields of a ProfilePresenter from Dagger providers. injectMembers takes
 * one value from each provider and passes it to a static setter, which writes the matching
 * package-visible field on the presenter directly. The static setters can also assign a single
 * field without going through the injector.
 */
package kr.co.weltalio.amasia.common.profile.presenter;

import com.weltalio.prefs.UserPrefs;
import com.weltalio.usecase.ChannelJoinUseCase;
import com.weltalio.usecase.SendMessageUseCase;
import javax.inject.Provider;

public final class ProfileMembersInjector implements dagger.MembersInjector<ProfilePresenter> {
    private final Provider<ChannelJoinUseCase> starSenderProvider;
    private final Provider<SendMessageUseCase> giftSenderProvider;
    private final Provider<UserPrefs> userSessionProvider;

    public ProfileMembersInjector(Provider<ChannelJoinUseCase> starSenderProvider, Provider<SendMessageUseCase> giftSenderProvider, Provider<UserPrefs> userSessionProvider) {
        this.starSenderProvider = starSenderProvider;
        this.giftSenderProvider = giftSenderProvider;
        this.userSessionProvider = userSessionProvider;
    }

    /**
     * Calls get() on every provider each time it runs, so a presenter injected twice gets whatever
     * the providers return on that second call. Fields are set in this order: starSender, then
     * giftSender, then userSession.
     */
    @Override
    public void injectMembers(ProfilePresenter instance) {
        injectStarSender(instance, starSenderProvider.get());
        injectGiftSender(instance, giftSenderProvider.get());
        injectUserSession(instance, userSessionProvider.get());
    }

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
