/*
 * Fills a CsServiceActivity's AppPrefs and UserPrefs fields: injectMembers reads one value from
 * each provider and passes it to the matching static method. Those methods write the field
 * directly, so code that already holds the values can call them without an injector.
 */
package com.weltalio.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.weltalio.prefs.AppPrefs;
import com.weltalio.prefs.UserPrefs;

public final class CsServiceActivityInjector implements MembersInjector<CsServiceActivity> {
    private final Provider<AppPrefs> appPrefProvider;
    private final Provider<UserPrefs> userPrefProvider;

    public CsServiceActivityInjector(Provider<AppPrefs> appPrefProvider, Provider<UserPrefs> userPrefProvider) {
        this.appPrefProvider = appPrefProvider;
        this.userPrefProvider = userPrefProvider;
    }

    @Override
    public void injectMembers(CsServiceActivity instance) {
        injectAppPreferences(instance, appPrefProvider.get());
        injectUserPreferences(instance, userPrefProvider.get());
    }

    /**
     * The field is assigned as given, with no null check, so it must be reachable from this
     * package.
     */
    public static void injectAppPreferences(CsServiceActivity instance, AppPrefs appPref) {
        instance.appPref = appPref;
    }

    public static void injectUserPreferences(CsServiceActivity instance, UserPrefs userPref) {
        instance.userPref = userPref;
    }
}
