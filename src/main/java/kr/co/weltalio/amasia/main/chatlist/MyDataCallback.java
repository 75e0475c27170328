package kr.co.weltalio.amasia.main.chatlist;

import com.weltalio.model.MyData;

import g.g0.c.l_2;

public final class MyDataCallback implements l_2 {
    public final ChatListFragment fragment;

    public MyDataCallback(ChatListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Forwards the loaded MyData to fragment.onMyDataLoaded; always returns null.
        this.fragment.onMyDataLoaded((MyData) obj);
        return null;
    }
}
