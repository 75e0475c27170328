package kr.co.weltalio.amasia.main.chatlist;

import g.g0.c.l_2;

public final class ExceptionCallback implements l_2 {
    public final ChatListFragment fragment;

    public ExceptionCallback(ChatListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Routes an Exception to fragment.onPrimaryFailure; any other argument type throws.
        this.fragment.onPrimaryFailure((Exception) obj);
        return null;
    }
}
