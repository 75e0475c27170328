/*
 * Dagger-style provider that builds a new ChatPrefs from the current Context on each get(). create
 * wraps a Context provider, and newInstance builds a ChatPrefs directly.
 */
package com.weltalio.prefs;

import android.content.Context;

import javax.inject.Provider;

public final class ChatPrefsFactory implements Provider<ChatPrefs> {
    private final Provider<Context> contextProvider;

    public ChatPrefsFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ChatPrefs get() {
        return newInstance(contextProvider.get());
    }

    public static ChatPrefsFactory create(Provider<Context> contextProvider) {
        return new ChatPrefsFactory(contextProvider);
    }

    public static ChatPrefs newInstance(Context context) {
        return new ChatPrefs(context);
    }
}
