package kr.co.weltalio.amasia.ui;

import com.weltalio.usecase.ChatPinUseCase;

public final class ChatPinSettingActivityMembersInjector implements dagger.MembersInjector<ChatPinSettingActivity> {
    /**
     * Writes the field directly, so the field must stay non-private and keep this name.
     */
    public static void injectPinSettings(ChatPinSettingActivity instance, ChatPinUseCase pinSettings) {
        instance.chatPinRepository = pinSettings;
    }
}
