/*
 * Forwards the Exception passed to invoke to ChatListFragment.onSecondaryFailure; an argument of
 * any other type fails the cast.
 */
package kr.co.weltalio.amasia.main.chatlist;

import kotlin.jvm.functions.Function1;

public final class ErrorCallback implements Function1 {
    public final ChatListFragment fragment;

    public ErrorCallback(ChatListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        this.fragment.onSecondaryFailure((Exception) obj);
        return null;
    }
}
