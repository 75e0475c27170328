/*
 * Builds SendMessageUseCase objects from three providers: ChatRepository, UserPrefs and an Android
 * Context. The factory stores them unchanged, and get() resolves each one and passes the results
 * to newInstance in constructor order.
 */
package com.weltalio.usecase;

import android.content.Context;

import com.weltalio.account.ChatRepository;
import com.weltalio.prefs.UserPrefs;

import javax.inject.Provider;

/**
 * Provider that builds a new SendMessageUseCase on each get().
 */
public final class SendMessageUseCaseFactory implements Provider<SendMessageUseCase> {


    private final Provider<ChatRepository> chatRepoProvider;
    private final Provider<UserPrefs> userPrefsProvider;
    /**
     * Filled from the third constructor parameter, contextProvider2; create passes its own
     * contextProvider argument into that slot.
     */
    private final Provider<Context> contextProvider;

    public SendMessageUseCaseFactory(Provider<ChatRepository> chatRepositoryProvider, Provider<UserPrefs> userPrefsProvider, Provider<Context> contextProvider2) {
        this.chatRepoProvider = chatRepositoryProvider;
        this.userPrefsProvider = userPrefsProvider;
        this.contextProvider = contextProvider2;
    }

    /**
     * Takes the same parameter order as the constructor, so create and new can be used
     * interchangeably.
     */
    public static SendMessageUseCaseFactory create(Provider<ChatRepository> chatRepositoryProvider, Provider<UserPrefs> userPrefsProvider, Provider<Context> contextProvider) {
        return new SendMessageUseCaseFactory(chatRepositoryProvider, userPrefsProvider, contextProvider);
    }

    /**
     * Context comes last here, unlike in ProfileImageUploadUseCaseFactory where it comes first. Keep this
     * order in step with the SendMessageUseCase constructor.
     */
    public static SendMessageUseCase newInstance(ChatRepository chatRepository, UserPrefs userPrefs, Context context) {
        return new SendMessageUseCase(chatRepository, userPrefs, context);
    }

    @Override
    public SendMessageUseCase get() {
        // The context is resolved last, after the repository and prefs, because Java evaluates
        // arguments left to right; each call yields a new use case.
        return newInstance(chatRepoProvider.get(), userPrefsProvider.get(), contextProvider.get());
    }
}
