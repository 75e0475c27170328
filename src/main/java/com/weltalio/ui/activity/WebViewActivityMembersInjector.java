package com.weltalio.ui.activity;

import dagger.MembersInjector;

import com.weltalio.prefs.UserPrefs;
import com.weltalio.usecase.CertGuideUseCase;
import com.weltalio.usecase.SyncMyProfile;

public final class WebViewActivityMembersInjector implements MembersInjector<WebViewActivity> {
    public static void injectAppPreferences(WebViewActivity instance,
                                            UserPrefs preferences) {
        instance.userPref = preferences;
    }

    public static void injectViewModel(WebViewActivity instance,
                                       CertGuideUseCase viewModel) {
        // pinExchangeUrl holds a CertGuideUseCase object, not a URL string.
        instance.pinExchangeUrl = viewModel;
    }

    public static void injectNavigator(WebViewActivity instance,
                                        SyncMyProfile stateObserver) {
        // myProfile receives the SyncMyProfile passed as stateObserver.
        instance.myProfile = stateObserver;
    }

}
