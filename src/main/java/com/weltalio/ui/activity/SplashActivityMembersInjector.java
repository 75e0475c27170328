/*
 * Fills five fields of SplashActivity for Dagger: userPref, postLogin, helloData, appPref and
 * startUp. The constructor keeps one provider per field. injectMembers calls each provider's get()
 * in that order and hands every result to a static setter that assigns one field. Identify each
 * setter by its parameter type and the field it writes rather than by its name.
 */
package com.weltalio.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.weltalio.prefs.AppPrefs;
import com.weltalio.prefs.UserPrefs;
import com.weltalio.usecase.GetHelloData;
import com.weltalio.usecase.GetStartUp;
import com.weltalio.usecase.LoginUseCase;

public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
    private final Provider<UserPrefs> userPrefProvider;
    private final Provider<LoginUseCase> postLoginProvider;
    private final Provider<GetHelloData> helloDataProvider;
    private final Provider<AppPrefs> appPrefProvider;
    private final Provider<GetStartUp> startUpProvider;

    public SplashActivityMembersInjector(Provider<UserPrefs> userPrefProvider, Provider<LoginUseCase> postLoginProvider, Provider<GetHelloData> helloDataProvider, Provider<AppPrefs> appPrefProvider, Provider<GetStartUp> startUpProvider) {
        this.userPrefProvider = userPrefProvider;
        this.postLoginProvider = postLoginProvider;
        this.helloDataProvider = helloDataProvider;
        this.appPrefProvider = appPrefProvider;
        this.startUpProvider = startUpProvider;
    }

    @Override
    public void injectMembers(SplashActivity instance) {
        // Each get() runs once per injection, and the order here decides which provider is asked
        // first if creating a value has side effects.
        injectAppPreferences(instance, userPrefProvider.get());
        injectViewModel(instance, postLoginProvider.get());
        injectNavigator(instance, helloDataProvider.get());
        injectRepository(instance, appPrefProvider.get());
        injectSplashRepository(instance, startUpProvider.get());
    }

    public static void injectAppPreferences(SplashActivity instance,
                                            UserPrefs preferences) {
        instance.userPref = preferences;
    }

    /**
     * Stores the LoginUseCase in postLogin.
     */
    public static void injectViewModel(SplashActivity instance,
                                         LoginUseCase viewModel) {
        instance.postLogin = viewModel;
    }

    public static void injectNavigator(SplashActivity instance,
                                       GetHelloData stateObserver) {
        // Sets helloData to the GetHelloData, although the method is named injectNavigator.
        instance.helloData = stateObserver;
    }

    /**
     * Writes the AppPrefs instance to appPref, which is separate from the UserPrefs held in
     * userPref.
     */
    public static void injectRepository(SplashActivity instance,
                                         AppPrefs repository) {
        instance.appPref = repository;
    }

    /**
     * Writes the GetStartUp use case to startUp.
     */
    public static void injectSplashRepository(SplashActivity instance,
                                        GetStartUp repository) {
        instance.startUp = repository;
    }
}
