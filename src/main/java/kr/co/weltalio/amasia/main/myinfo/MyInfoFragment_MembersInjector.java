/*
 * Sets the three injected fields of a MyInfoFragment from providers by implementing Dagger's
 * MembersInjector. injectMembers takes one value from each provider per call and passes it to a
 * static setter, in the order rewardEvents, myInfoRepository, settings.
 */
package kr.co.weltalio.amasia.main.myinfo;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.weltalio.prefs.AppPrefs;
import com.weltalio.prefs.UserPrefs;
import com.weltalio.usecase.SyncMyProfile;

public final class MyInfoFragment_MembersInjector implements MembersInjector<MyInfoFragment> {
  private final Provider<AppPrefs> rewardEventsProvider;
  private final Provider<SyncMyProfile> myInfoRepositoryProvider;
  private final Provider<UserPrefs> settingsProvider;

  public MyInfoFragment_MembersInjector(Provider<AppPrefs> rewardEventsProvider, Provider<SyncMyProfile> myInfoRepositoryProvider, Provider<UserPrefs> settingsProvider) {
    this.rewardEventsProvider = rewardEventsProvider;
    this.myInfoRepositoryProvider = myInfoRepositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public void injectMembers(MyInfoFragment instance) {
    injectPrefs(instance, rewardEventsProvider.get());
    injectUseCase(instance, myInfoRepositoryProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  /**
   * The AppPrefs value lands in the field rewardEvents, and the SyncMyProfile value lands in
   * myInfoRepository. Setter, provider and field names differ, so match them by type when editing.
   */
  public static void injectPrefs(MyInfoFragment instance, AppPrefs prefs) {
    instance.rewardEvents = prefs;
  }

  public static void injectUseCase(MyInfoFragment instance, SyncMyProfile statusUseCase) {
    instance.myInfoRepository = statusUseCase;
  }

  public static void injectSettings(MyInfoFragment instance, UserPrefs settings) {
    instance.settings = settings;
  }
}
