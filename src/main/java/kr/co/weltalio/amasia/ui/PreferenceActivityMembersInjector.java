/*
 * Injects a UserPrefs and a GetHomeUseCase into an activity. Each injectMembers call gets one
 * instance from each Provider and passes them to the static setters. The setters store them in
 * profileApi and apiClient.
 */
package kr.co.weltalio.amasia.ui;

import com.weltalio.prefs.UserPrefs;
import com.weltalio.usecase.GetHomeUseCase;
import javax.inject.Provider;

public final class PreferenceActivityMembersInjector implements dagger.MembersInjector<PreferenceActivity> {
    private final Provider<UserPrefs> profileApiProvider;
    private final Provider<GetHomeUseCase> apiClientProvider;

    public PreferenceActivityMembersInjector(Provider<UserPrefs> profileApiProvider, Provider<GetHomeUseCase> apiClientProvider) {
        this.profileApiProvider = profileApiProvider;
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public void injectMembers(PreferenceActivity instance) {
        injectStarBalanceManager(instance, profileApiProvider.get());
        injectPreferenceData(instance, apiClientProvider.get());
    }

    /**
     * Static, so it works without an injector instance; it overwrites whatever profileApi already
     * holds.
     */
    public static void injectStarBalanceManager(PreferenceActivity instance, UserPrefs manager) {
        instance.profileApi = manager;
    }

    public static void injectPreferenceData(PreferenceActivity instance, GetHomeUseCase data) {
        instance.apiClient = data;
    }
}
