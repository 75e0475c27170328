/*
 * Fills the userPref, pinExchangeUrl and myProfile fields of WebViewActivity for Dagger. The
 * constructor keeps one provider per field. injectMembers calls get() on each provider in that
 * order and passes the value to a static setter, and each setter can also be called on its own to
 * set one field.
 */
package com.weltalio.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.weltalio.prefs.UserPrefs;
import com.weltalio.usecase.CertGuideUseCase;
import com.weltalio.usecase.SyncMyProfile;

public final class WebViewActivityMembersInjector implements MembersInjector<WebViewActivity> {
    private final Provider<UserPrefs> userPrefProvider;
    /**
     * Supplies the CertGuideUseCase that is stored in the activity's pinExchangeUrl field.
     */
    private final Provider<CertGuideUseCase> pinExchangeUrlProvider;
    private final Provider<SyncMyProfile> myProfileProvider;

    public WebViewActivityMembersInjector(Provider<UserPrefs> userPrefProvider, Provider<CertGuideUseCase> pinExchangeUrlProvider, Provider<SyncMyProfile> myProfileProvider) {
        this.userPrefProvider = userPrefProvider;
        this.pinExchangeUrlProvider = pinExchangeUrlProvider;
        this.myProfileProvider = myProfileProvider;
    }

    @Override
    public void injectMembers(WebViewActivity instance) {
        injectAppPreferences(instance, userPrefProvider.get());
        injectViewModel(instance, pinExchangeUrlProvider.get());
        injectNavigator(instance, myProfileProvider.get());
    }

    public static void injectAppPreferences(WebViewActivity instance,
                                            UserPrefs preferences) {
        instance.userPref = preferences;
    }

    /**
     * Writes the CertGuideUseCase to pinExchangeUrl.
     */
    public static void injectViewModel(WebViewActivity instance,
                                       CertGuideUseCase viewModel) {
        instance.pinExchangeUrl = viewModel;
    }

    /**
     * Takes the SyncMyProfile and writes it to myProfile.
     */
    public static void injectNavigator(WebViewActivity instance,
                                        SyncMyProfile stateObserver) {
        instance.myProfile = stateObserver;
    }

}
