/*
 * Passes the Exception given to invoke on to onPrimaryFailure of the fragment stored at
 * construction; invoke itself always returns null.
 */
package kr.co.weltalio.amasia.main.chatlist;

import kotlin.jvm.functions.Function1;

public final class ExceptionCallback implements Function1 {
    public final ChatListFragment fragment;

    public ExceptionCallback(ChatListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        this.fragment.onPrimaryFailure((Exception) obj);
        return null;
    }
}
