/*
 * Hands the Result received by invoke to ChatListFragment.onMultiMessageResult. An argument that
 * is not a Result throws ClassCastException at the cast.
 */
package kr.co.weltalio.amasia.main.chatlist;

import com.weltalio.usecase.Result;

import kotlin.jvm.functions.Function1;

public final class ListResultCallback implements Function1 {
    public final ChatListFragment fragment;

    public ListResultCallback(ChatListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        this.fragment.onMultiMessageResult((Result) obj);
        return null;
    }
}
