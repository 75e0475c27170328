package kr.co.weltalio.amasia.common.publish;

import com.weltalio.prefs.UserPrefs;
import com.weltalio.usecase.ChannelJoinUseCase;
import com.weltalio.usecase.SendMessageUseCase;

/**
 * Three independent setters, one per activity field; each overwrites any earlier value and may run
 * in any order.
 */
public final class PublishPostActivityInjector implements dagger.MembersInjector<PublishPostActivity> {
    public static void injectDependencyC(PublishPostActivity activity, ChannelJoinUseCase useCase) {
        activity.chatSender = useCase;
    }

    public static void injectDependencyD(PublishPostActivity activity, SendMessageUseCase useCase) {
        activity.giftSender = useCase;
    }

    public static void injectDependencyE(PublishPostActivity activity, UserPrefs prefs) {
        activity.session = prefs;
    }
}
