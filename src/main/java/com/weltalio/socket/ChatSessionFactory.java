package com.weltalio.socket;

import com.weltalio.prefs.AppPrefs;
import com.weltalio.prefs.UserPrefs;

import f.a.a;

public final class ChatSessionFactory implements a<AppRabbitMq> {

    private final a<UserPrefs> userPrefProvider;

    private final a<AppPrefs> dataProvider;

    public ChatSessionFactory(a<UserPrefs> userPrefProvider, a<AppPrefs> dataProvider) {
        this.userPrefProvider = userPrefProvider;
        this.dataProvider = dataProvider;
    }

    public static ChatSessionFactory create(a<UserPrefs> userPrefProvider, a<AppPrefs> dataProvider) {
        return new ChatSessionFactory(userPrefProvider, dataProvider);
    }

    public static AppRabbitMq createInstance(UserPrefs userPref, AppPrefs appPref) {
        return new AppRabbitMq(userPref, appPref);
    }

    @Override
    public AppRabbitMq get() {
        // Every get() builds a new AppRabbitMq from the current UserPrefs and AppPrefs; a shared
        // session must be kept by the caller.
        return createInstance(userPrefProvider.get(), dataProvider.get());
    }
}
