package kr.co.weltalio.amasia.common.publish;

import com.weltalio.socket.ChatSocket;

/**
 * Assigns subscriptionManager directly; that field must stay visible to this package.
 */
public final class PublishActivityInjector implements dagger.MembersInjector<PublishActivity> {
    public static void injectDependencyC(PublishActivity activity, ChatSocket chatSocket) {
        activity.subscriptionManager = chatSocket;
    }
}
