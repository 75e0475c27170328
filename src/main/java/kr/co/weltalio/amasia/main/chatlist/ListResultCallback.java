package kr.co.weltalio.amasia.main.chatlist;

import com.weltalio.usecase.Result;

import g.g0.c.l_2;

public final class ListResultCallback implements l_2 {
    public final ChatListFragment fragment;

    public ListResultCallback(ChatListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Forwards a Result to fragment.onMultiMessageResult; always returns null.
        this.fragment.onMultiMessageResult((Result) obj);
        return null;
    }
}
