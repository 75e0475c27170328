package com.weltalio.usecase;

import com.weltalio.account.ChatRepository;
import com.weltalio.prefs.AppPrefs;
import com.weltalio.prefs.ChatPrefs;
import com.weltalio.prefs.UserPrefs;

import javax.inject.Provider;

/**
 * Provider that builds a new ChatListUseCase on each get(). All four dependencies are resolved per
 * call.
 */
public final class ChatListUseCaseFactory implements Provider<ChatListUseCase> {


    private final Provider<ChatRepository> chatRepoProvider;
    private final Provider<UserPrefs> userPrefsProvider;
    private final Provider<AppPrefs> configProvider;
    private final Provider<ChatPrefs> blockRepoProvider;

    /**
     * Field names differ from the parameter types: configProvider holds AppPrefs, and
     * blockRepoProvider holds ChatPrefs.
     */
    public ChatListUseCaseFactory(Provider<ChatRepository> chatRepositoryProvider, Provider<UserPrefs> userPrefsProvider, Provider<AppPrefs> appPrefsProvider, Provider<ChatPrefs> chatPrefsProvider) {
        this.chatRepoProvider = chatRepositoryProvider;
        this.userPrefsProvider = userPrefsProvider;
        this.configProvider = appPrefsProvider;
        this.blockRepoProvider = chatPrefsProvider;
    }

    public static ChatListUseCaseFactory create(Provider<ChatRepository> chatRepositoryProvider, Provider<UserPrefs> userPrefsProvider, Provider<AppPrefs> appPrefsProvider, Provider<ChatPrefs> chatPrefsProvider) {
        return new ChatListUseCaseFactory(chatRepositoryProvider, userPrefsProvider, appPrefsProvider, chatPrefsProvider);
    }

    public static ChatListUseCase newInstance(ChatRepository chatRepository, UserPrefs userPrefs, AppPrefs appPrefs, ChatPrefs chatPrefs) {
        return new ChatListUseCase(chatRepository, userPrefs, appPrefs, chatPrefs);
    }

    @Override
    public ChatListUseCase get() {
        // The order must stay repository, user prefs, app prefs, chat prefs to match the
        // constructor.
        return newInstance(chatRepoProvider.get(), userPrefsProvider.get(), configProvider.get(), blockRepoProvider.get());
    }
}
