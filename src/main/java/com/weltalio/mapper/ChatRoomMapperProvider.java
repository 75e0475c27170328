package com.weltalio.mapper;

import com.weltalio.prefs.UserPrefs;

import f.a.a;

public final class ChatRoomMapperProvider implements a<ChatRoomMapper> {

    private final a<UserPrefs> provider;

    public ChatRoomMapperProvider(a<UserPrefs> provider) {
        this.provider = provider;
    }

    public static ChatRoomMapperProvider create(a<UserPrefs> provider) {
        return new ChatRoomMapperProvider(provider);
    }

    public static ChatRoomMapper createMapper(UserPrefs userPref) {
        return new ChatRoomMapper(userPref);
    }

    @Override
    public ChatRoomMapper get() {
        // Each get() reads UserPrefs again and builds a new mapper.
        return createMapper(provider.get());
    }

}
