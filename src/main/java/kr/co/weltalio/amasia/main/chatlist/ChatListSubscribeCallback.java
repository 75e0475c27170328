/*
 * The Function1 that ChatListManager.loadChatLists hands to GetRoomList. invoke casts its argument
 * to Result and passes it, with the stored UpdateListener, to subscribeChatLists. That method
 * folds the Result into either a list update or a failure.
 */
package kr.co.weltalio.amasia.main.chatlist;

import com.weltalio.usecase.Result;

import kotlin.jvm.functions.Function1;

public final class ChatListSubscribeCallback implements Function1 {
    public final ChatListManager manager;
    public final ChatListManager.UpdateListener listener;

    public ChatListSubscribeCallback(ChatListManager chatListManager, ChatListManager.UpdateListener updateListener) {
        this.manager = chatListManager;
        this.listener = updateListener;
    }

    @Override
    public final Object invoke(Object obj) {
        this.manager.subscribeChatLists(this.listener, (Result) obj);
        return null;
    }
}
