package com.weltalio.ui.activity;

import dagger.MembersInjector;

import com.weltalio.prefs.AppPrefs;
import com.weltalio.prefs.UserPrefs;

public final class SignUpReviewActivityMembersInjector implements MembersInjector<SignUpReviewActivity> {
    public static void injectAppPreferences(SignUpReviewActivity instance,
                                            UserPrefs preferences) {
        // userPref holds the UserPrefs.
        instance.userPref = preferences;
    }

    public static void injectRepository(SignUpReviewActivity instance,
                                        AppPrefs repository) {
        // appPref holds the AppPrefs passed as repository.
        instance.appPref = repository;
    }
}
