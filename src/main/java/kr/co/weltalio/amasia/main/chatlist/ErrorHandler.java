package kr.co.weltalio.amasia.main.chatlist;

import g.g0.c.l_2;

/**
 * Failure branch of the fold in handleResult: the manager keeps its current list.
 */
public final class ErrorHandler implements l_2 {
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
