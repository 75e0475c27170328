/*
 * Assigns three package-visible fields of PublishPostActivity, each from its own Provider: the
 * channel-join use case, the send-message use case and the user preferences. injectMembers calls
 * get() on every provider and routes each result through one static setter per field. Each setter
 * can also be used alone, for example to put a test double into a single field.
 */
package kr.co.weltalio.amasia.common.publish;

import com.weltalio.prefs.UserPrefs;
import com.weltalio.usecase.ChannelJoinUseCase;
import com.weltalio.usecase.SendMessageUseCase;
import javax.inject.Provider;

public final class PublishPostActivityInjector implements dagger.MembersInjector<PublishPostActivity> {
    private final Provider<ChannelJoinUseCase> channelJoinUseCaseProvider;
    private final Provider<SendMessageUseCase> sendMessageUseCaseProvider;
    private final Provider<UserPrefs> userPrefsProvider;

    public PublishPostActivityInjector(Provider<ChannelJoinUseCase> channelJoinUseCaseProvider, Provider<SendMessageUseCase> sendMessageUseCaseProvider, Provider<UserPrefs> userPrefsProvider) {
        this.channelJoinUseCaseProvider = channelJoinUseCaseProvider;
        this.sendMessageUseCaseProvider = sendMessageUseCaseProvider;
        this.userPrefsProvider = userPrefsProvider;
    }

    @Override
    public void injectMembers(PublishPostActivity instance) {
        // Fields are set in the order C, D, E, and each get() runs at injection time rather than
        // when the injector is built, so every injectMembers call fetches fresh values.
        injectDependencyC(instance, channelJoinUseCaseProvider.get());
        injectDependencyD(instance, sendMessageUseCaseProvider.get());
        injectDependencyE(instance, userPrefsProvider.get());
    }

    public static void injectDependencyC(PublishPostActivity activity, ChannelJoinUseCase useCase) {
        activity.channelJoinUseCase = useCase;
    }

    public static void injectDependencyD(PublishPostActivity activity, SendMessageUseCase useCase) {
        activity.sendMessageUseCase = useCase;
    }

    public static void injectDependencyE(PublishPostActivity activity, UserPrefs prefs) {
        activity.userPrefs = prefs;
    }
}
