package com.weltalio.ui.activity;

import dagger.MembersInjector;

import com.weltalio.prefs.UserPrefs;
import com.weltalio.usecase.GetProfileUseCase;
import com.weltalio.usecase.LogoutUseCase;

public final class SettingsActivityMembersInjector implements MembersInjector<SettingsActivity> {
    public static void injectAppPreferences(SettingsActivity instance,
                                            UserPrefs preferences) {
        instance.userPref = preferences;
    }

    public static void injectViewModel(SettingsActivity instance,
                                       LogoutUseCase viewModel) {
        // Sets postLogout to the LogoutUseCase passed in as viewModel.
        instance.postLogout = viewModel;
    }

    public static void injectPreferences(SettingsActivity instance,
                                         GetProfileUseCase preferences) {
        // Sets postDormancy to the GetProfileUseCase, even though the parameter is named
        // preferences.
        instance.postDormancy = preferences;
    }

}
