/*
 * Fills three fields of SettingsActivity for Dagger. The constructor keeps one provider per field.
 * injectMembers then calls each provider's get() and passes the result to the matching static
 * setter, writing userPref, then postLogout, then postDormancy. Callers can also use the static
 * setters directly to set a single field without the providers.
 */
package com.weltalio.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.weltalio.prefs.UserPrefs;
import com.weltalio.usecase.GetProfileUseCase;
import com.weltalio.usecase.LogoutUseCase;

public final class SettingsActivityMembersInjector implements MembersInjector<SettingsActivity> {
    private final Provider<UserPrefs> userPrefProvider;
    private final Provider<LogoutUseCase> postLogoutProvider;
    /**
     * Supplies the GetProfileUseCase that is stored in the activity's postDormancy field.
     */
    private final Provider<GetProfileUseCase> postDormancyProvider;

    public SettingsActivityMembersInjector(Provider<UserPrefs> userPrefProvider, Provider<LogoutUseCase> postLogoutProvider, Provider<GetProfileUseCase> postDormancyProvider) {
        this.userPrefProvider = userPrefProvider;
        this.postLogoutProvider = postLogoutProvider;
        this.postDormancyProvider = postDormancyProvider;
    }

    @Override
    public void injectMembers(SettingsActivity instance) {
        injectAppPreferences(instance, userPrefProvider.get());
        injectViewModel(instance, postLogoutProvider.get());
        // The providers are queried in this order, so any side effects of get() happen for
        // userPref first and for postDormancy last.
        injectPreferences(instance, postDormancyProvider.get());
    }

    public static void injectAppPreferences(SettingsActivity instance,
                                            UserPrefs preferences) {
        instance.userPref = preferences;
    }

    public static void injectViewModel(SettingsActivity instance,
                                       LogoutUseCase viewModel) {
        instance.postLogout = viewModel;
    }

    public static void injectPreferences(SettingsActivity instance,
                                         GetProfileUseCase preferences) {
        instance.postDormancy = preferences;
    }

}
