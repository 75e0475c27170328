/*
 * Fills an activity's chatPinRepository field from a Provider. Each injectMembers call pulls one
 * ChatPinUseCase from the provider and hands it to the static setter, which callers can also use
 * directly.
 */
package kr.co.weltalio.amasia.ui;

import com.weltalio.usecase.ChatPinUseCase;
import javax.inject.Provider;

public final class ChatPinSettingActivityMembersInjector implements dagger.MembersInjector<ChatPinSettingActivity> {
    private final Provider<ChatPinUseCase> chatPinRepositoryProvider;

    public ChatPinSettingActivityMembersInjector(Provider<ChatPinUseCase> chatPinRepositoryProvider) {
        this.chatPinRepositoryProvider = chatPinRepositoryProvider;
    }

    @Override
    public void injectMembers(ChatPinSettingActivity instance) {
        injectPinSettings(instance, chatPinRepositoryProvider.get());
    }

    public static void injectPinSettings(ChatPinSettingActivity instance, ChatPinUseCase pinSettings) {
        instance.chatPinRepository = pinSettings;
    }
}
