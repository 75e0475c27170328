/*
 * Fills a FeedbackChatActivity's two injectable fields under Dagger's MembersInjector contract.
 * Each injectMembers call takes one value from each provider: a GetFeedBackMessage goes into
 * chatPresenter and a UserPrefs goes into userProfile. Both are written through static helpers,
 * which can also be called directly to set a single field.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.CSsubs.feedback;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.weltalio.prefs.UserPrefs;
import com.weltalio.usecase.GetFeedBackMessage;

public final class FeedbackChatActivity_MembersInjector implements MembersInjector<FeedbackChatActivity> {
  private final Provider<GetFeedBackMessage> chatPresenterProvider;
  private final Provider<UserPrefs> userProfileProvider;

  public FeedbackChatActivity_MembersInjector(Provider<GetFeedBackMessage> chatPresenterProvider, Provider<UserPrefs> userProfileProvider) {
    this.chatPresenterProvider = chatPresenterProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public void injectMembers(FeedbackChatActivity instance) {
    // Each provider is asked once per injection, the chat presenter before the user prefs.
    injectChatRepository(instance, chatPresenterProvider.get());
    injectSettingsRepository(instance, userProfileProvider.get());
  }

  public static void injectChatRepository(FeedbackChatActivity instance,
      GetFeedBackMessage chatPresenter) {
    instance.chatPresenter = chatPresenter;
  }

  public static void injectSettingsRepository(FeedbackChatActivity instance,
      UserPrefs settingsRepository) {
    instance.userProfile = settingsRepository;
  }
}
