/*
 * Assigns the ChatSocket field of PublishActivity: injectMembers takes one instance from the
 * stored Provider and hands it to the static injectDependencyC, which can also set the field
 * directly without a provider.
 */
package kr.co.weltalio.amasia.common.publish;

import com.weltalio.socket.ChatSocket;
import javax.inject.Provider;

public final class PublishActivityInjector implements dagger.MembersInjector<PublishActivity> {
    private final Provider<ChatSocket> chatSocketProvider;

    public PublishActivityInjector(Provider<ChatSocket> chatSocketProvider) {
        this.chatSocketProvider = chatSocketProvider;
    }

    @Override
    public void injectMembers(PublishActivity instance) {
        injectDependencyC(instance, chatSocketProvider.get());
    }

    public static void injectDependencyC(PublishActivity activity, ChatSocket chatSocket) {
        activity.chatSocket = chatSocket;
    }
}
