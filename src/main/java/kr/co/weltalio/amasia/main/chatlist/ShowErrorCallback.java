/*
 * Holds no state and sends every Exception to the static ChatListFragment.ignoreError, so the
 * single INSTANCE can serve all callers.
 */
package kr.co.weltalio.amasia.main.chatlist;

import kotlin.jvm.functions.Function1;

public final class ShowErrorCallback implements Function1 {
    public static final ShowErrorCallback INSTANCE = new ShowErrorCallback();

    private ShowErrorCallback() {
    }

    @Override
    public final Object invoke(Object obj) {
        ChatListFragment.ignoreError((Exception) obj);
        return null;
    }
}
