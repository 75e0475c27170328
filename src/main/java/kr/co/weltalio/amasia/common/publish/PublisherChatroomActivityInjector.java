package kr.co.weltalio.amasia.common.publish;

import com.weltalio.socket.ChatSocket;

/**
 * Sets publishRepository directly, so that field must stay accessible from this package.
 */
public final class PublisherChatroomActivityInjector implements dagger.MembersInjector<PublisherChatroomActivity> {
    public static void injectDependencyF(PublisherChatroomActivity activity, ChatSocket chatSocket) {
        activity.publishRepository = chatSocket;
    }
}
