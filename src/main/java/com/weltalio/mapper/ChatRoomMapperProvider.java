/*
 * Supplies ChatRoomMapper instances for injection, pulling UserPrefs from the wrapped provider on
 * every get, so each call yields a new mapper.
 */
package com.weltalio.mapper;

import com.weltalio.prefs.UserPrefs;

import javax.inject.Provider;

public final class ChatRoomMapperProvider implements Provider<ChatRoomMapper> {

    private final Provider<UserPrefs> provider;

    public ChatRoomMapperProvider(Provider<UserPrefs> provider) {
        this.provider = provider;
    }

    public static ChatRoomMapperProvider create(Provider<UserPrefs> provider) {
        return new ChatRoomMapperProvider(provider);
    }

    /**
     * Lets callers that already hold UserPrefs build the mapper without a provider.
     */
    public static ChatRoomMapper createMapper(UserPrefs userPref) {
        return new ChatRoomMapper(userPref);
    }

    @Override
    public ChatRoomMapper get() {
        return createMapper(provider.get());
    }

}
