/*
 * Fills the userPref and appPref fields of SignUpReviewActivity for Dagger. The constructor keeps
 * one provider per field. injectMembers pulls a value from each in turn and passes it to the
 * static setter that writes the field, and callers may also invoke those setters directly.
 */
package com.weltalio.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.weltalio.prefs.AppPrefs;
import com.weltalio.prefs.UserPrefs;

public final class SignUpReviewActivityMembersInjector implements MembersInjector<SignUpReviewActivity> {
    private final Provider<UserPrefs> userPrefProvider;
    private final Provider<AppPrefs> appPrefProvider;

    public SignUpReviewActivityMembersInjector(Provider<UserPrefs> userPrefProvider, Provider<AppPrefs> appPrefProvider) {
        this.userPrefProvider = userPrefProvider;
        this.appPrefProvider = appPrefProvider;
    }

    @Override
    public void injectMembers(SignUpReviewActivity instance) {
        // The UserPrefs provider is queried before the AppPrefs provider.
        injectAppPreferences(instance, userPrefProvider.get());
        injectRepository(instance, appPrefProvider.get());
    }

    public static void injectAppPreferences(SignUpReviewActivity instance,
                                            UserPrefs preferences) {
        instance.userPref = preferences;
    }

    public static void injectRepository(SignUpReviewActivity instance,
                                        AppPrefs repository) {
        instance.appPref = repository;
    }
}
