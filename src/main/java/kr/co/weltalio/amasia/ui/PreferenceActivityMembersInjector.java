package kr.co.weltalio.amasia.ui;

import com.weltalio.prefs.UserPrefs;
import com.weltalio.usecase.GetHomeUseCase;

/**
 * Both setters write activity fields directly, so those fields must stay non-private and keep
 * their names.
 */
public final class PreferenceActivityMembersInjector implements dagger.MembersInjector<PreferenceActivity> {
    public static void injectStarBalanceManager(PreferenceActivity instance, UserPrefs manager) {
        instance.profileApi = manager;
    }

    public static void injectPreferenceData(PreferenceActivity instance, GetHomeUseCase data) {
        instance.apiClient = data;
    }
}
