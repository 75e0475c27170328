package com.weltalio.socket;

import com.weltalio.prefs.AppPrefs;
import com.weltalio.prefs.UserPrefs;

import javax.inject.Provider;

public final class AppRabbitMqFactory implements Provider<AppRabbitMq> {

    private final Provider<UserPrefs> userPrefProvider;

    private final Provider<AppPrefs> dataProvider;

    public AppRabbitMqFactory(Provider<UserPrefs> userPrefProvider, Provider<AppPrefs> dataProvider) {
        this.userPrefProvider = userPrefProvider;
        this.dataProvider = dataProvider;
    }

    public static AppRabbitMqFactory create(Provider<UserPrefs> userPrefProvider, Provider<AppPrefs> dataProvider) {
        return new AppRabbitMqFactory(userPrefProvider, dataProvider);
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
