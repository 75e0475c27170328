/*
 * Sets the publishRepository field of PublisherChatroomActivity to a ChatSocket. injectMembers
 * asks the stored Provider for an instance on every call and passes it to the static
 * injectDependencyF. That method can also assign the field directly without a provider.
 */
package kr.co.weltalio.amasia.common.publish;

import com.weltalio.socket.ChatSocket;
import javax.inject.Provider;

public final class PublisherChatroomActivityInjector implements dagger.MembersInjector<PublisherChatroomActivity> {
    private final Provider<ChatSocket> publishRepositoryProvider;

    public PublisherChatroomActivityInjector(Provider<ChatSocket> publishRepositoryProvider) {
        this.publishRepositoryProvider = publishRepositoryProvider;
    }

    @Override
    public void injectMembers(PublisherChatroomActivity instance) {
        injectDependencyF(instance, publishRepositoryProvider.get());
    }

    public static void injectDependencyF(PublisherChatroomActivity activity, ChatSocket chatSocket) {
        activity.publishRepository = chatSocket;
    }
}
