/*
 * Fills a FeedbackActivity's injectable field under Dagger's MembersInjector contract. Each
 * injectMembers call asks the provider given to the constructor for a UserPrefs, and the static
 * helper writes it into the activity's userProfile field. The helper can also be called on its
 * own.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.CSsubs.feedback;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.weltalio.prefs.UserPrefs;

public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  private final Provider<UserPrefs> userProfileProvider;

  public FeedbackActivity_MembersInjector(Provider<UserPrefs> userProfileProvider) {
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    // The provider is asked once per injection, so each injected activity gets whatever that
    // provider returns at that moment.
    injectSettingsRepository(instance, userProfileProvider.get());
  }

  public static void injectSettingsRepository(FeedbackActivity instance, UserPrefs settingsRepository) {
    instance.userProfile = settingsRepository;
  }
}
