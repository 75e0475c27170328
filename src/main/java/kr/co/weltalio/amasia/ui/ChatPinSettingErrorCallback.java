/*
 * Kotlin one-argument function that casts its argument to Exception, passes it to the listener's
 * handleError and returns null; any other argument type fails the cast.
 */
package kr.co.weltalio.amasia.ui;

import kotlin.jvm.functions.Function1;

public final class ChatPinSettingErrorCallback implements Function1 {
    public final ChatPinSettingActivity.ChatPinSettingListener listener;

    public ChatPinSettingErrorCallback(ChatPinSettingActivity.ChatPinSettingListener chatPinSettingListener) {
        this.listener = chatPinSettingListener;
    }

    @Override
    public final Object invoke(Object obj) {
        this.listener.handleError((Exception) obj);
        return null;
    }
}
