/*
 * Delivers the MyData passed to invoke to ChatListFragment.onMyDataLoaded, using the fragment
 * reference fixed at construction.
 */
package kr.co.weltalio.amasia.main.chatlist;

import com.weltalio.model.MyData;

import kotlin.jvm.functions.Function1;

public final class MyDataCallback implements Function1 {
    public final ChatListFragment fragment;

    public MyDataCallback(ChatListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        this.fragment.onMyDataLoaded((MyData) obj);
        return null;
    }
}
