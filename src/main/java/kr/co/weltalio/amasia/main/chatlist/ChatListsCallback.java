package kr.co.weltalio.amasia.main.chatlist;

import g.g0.c.l_2;

import java.util.List;

/**
 * Success branch of the fold in handleResult: applies the loaded list, then notifies the listener.
 */
public final class ChatListsCallback implements l_2 {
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
