package com.weltalio.ui.activity;

import dagger.MembersInjector;

import com.weltalio.prefs.AppPrefs;
import com.weltalio.prefs.UserPrefs;
import com.weltalio.usecase.GetHelloData;
import com.weltalio.usecase.GetStartUp;
import com.weltalio.usecase.LoginUseCase;

public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
    public static void injectAppPreferences(SplashActivity instance,
                                            UserPrefs preferences) {
        instance.userPref = preferences;
    }

    public static void injectViewModel(SplashActivity instance,
                                         LoginUseCase viewModel) {
        // postLogin receives the LoginUseCase passed as viewModel.
        instance.postLogin = viewModel;
    }

    public static void injectNavigator(SplashActivity instance,
                                       GetHelloData stateObserver) {
        // Sets helloData to the GetHelloData, although the method is named injectNavigator.
        instance.helloData = stateObserver;
    }

    public static void injectRepository(SplashActivity instance,
                                         AppPrefs repository) {
        // appPref receives the AppPrefs.
        instance.appPref = repository;
    }

    public static void injectSplashRepository(SplashActivity instance,
                                        GetStartUp repository) {
        // startUp receives the GetStartUp passed as repository.
        instance.startUp = repository;
    }
}
