/*
 * The failure branch of ChatListManager.handleResult's fold. The Exception reaches onError, which
 * leaves the current chat list unchanged.
 */
package kr.co.weltalio.amasia.main.chatlist;

import kotlin.jvm.functions.Function1;

public final class ErrorHandler implements Function1 {
    public final ChatListManager manager;

    public ErrorHandler(ChatListManager chatListManager) {
        this.manager = chatListManager;
    }

    @Override
    public final Object invoke(Object obj) {
        this.manager.onError((Exception) obj);
        return null;
    }
}
