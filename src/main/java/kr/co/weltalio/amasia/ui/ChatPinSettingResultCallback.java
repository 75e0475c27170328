/*
 * Kotlin one-argument function that casts its argument to Result, hands it to the listener's
 * handleResult and returns null; any other argument type fails the cast.
 */
package kr.co.weltalio.amasia.ui;

import com.weltalio.usecase.Result;

import kotlin.jvm.functions.Function1;

public final class ChatPinSettingResultCallback implements Function1 {
    public final ChatPinSettingActivity.ChatPinSettingListener listener;

    public ChatPinSettingResultCallback(ChatPinSettingActivity.ChatPinSettingListener chatPinSettingListener) {
        this.listener = chatPinSettingListener;
    }

    @Override
    public final Object invoke(Object obj) {
        this.listener.handleResult((Result) obj);
        return null;
    }
}
