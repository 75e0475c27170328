/*
 * Kotlin one-argument function for the pin-setting listener: invoke casts its argument to Integer,
 * passes it to handleCount and returns null as its result.
 */
package kr.co.weltalio.amasia.ui;

import kotlin.jvm.functions.Function1;

public final class ChatPinSettingCountCallback implements Function1 {
    public final ChatPinSettingActivity.ChatPinSettingListener listener;

    public ChatPinSettingCountCallback(ChatPinSettingActivity.ChatPinSettingListener chatPinSettingListener) {
        this.listener = chatPinSettingListener;
    }

    @Override
    public final Object invoke(Object obj) {
        this.listener.handleCount((Integer) obj);
        return null;
    }
}
