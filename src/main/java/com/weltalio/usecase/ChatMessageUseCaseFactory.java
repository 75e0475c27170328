/*
 * Hands out a new ChatMessageUseCase on every get, reading UserPrefs from the injected provider at
 * that moment. create wraps the constructor, and newInstance builds a use case directly from a
 * UserPrefs value.
 */
package com.weltalio.usecase;

import com.weltalio.prefs.UserPrefs;

import javax.inject.Provider;

public final class ChatMessageUseCaseFactory implements Provider<ChatMessageUseCase> {


    private final Provider<UserPrefs> userPrefsProvider;

    public ChatMessageUseCaseFactory(Provider<UserPrefs> userPrefsProvider) {
        this.userPrefsProvider = userPrefsProvider;
    }

    public static ChatMessageUseCaseFactory create(Provider<UserPrefs> userPrefsProvider) {
        return new ChatMessageUseCaseFactory(userPrefsProvider);
    }

    public static ChatMessageUseCase newInstance(UserPrefs userPrefs) {
        return new ChatMessageUseCase(userPrefs);
    }

    @Override
    public ChatMessageUseCase get() {
        // The provider is queried on each call rather than once when the factory is built.
        return newInstance(userPrefsProvider.get());
    }
}
