/*
 * The success branch of ChatListManager.handleResult's fold. invoke casts its argument to a List
 * of rooms and calls onLoaded with the captured listener, which may be null.
 */
package kr.co.weltalio.amasia.main.chatlist;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ChatListsCallback implements Function1 {
    public final ChatListManager manager;
    public final ChatListManager.UpdateListener listener;

    public ChatListsCallback(ChatListManager chatListManager, ChatListManager.UpdateListener updateListener) {
        this.manager = chatListManager;
        this.listener = updateListener;
    }

    @Override
    public final Object invoke(Object obj) {
        this.manager.onLoaded(this.listener, (List) obj);
        return null;
    }
}
