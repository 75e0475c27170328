package kr.co.weltalio.amasia.main.myinfo.setting.CSsubs.feedback;

import dagger.MembersInjector;

import com.weltalio.repository.SettingsRepository;
import com.weltalio.view.ChatPresenter;

public final class FeedbackChatActivity_MembersInjector implements MembersInjector<FeedbackChatActivity> {
  public static void injectChatRepository(FeedbackChatActivity instance,
      ChatPresenter chatPresenter) {
    instance.chatPresenter = chatPresenter;
  }

  public static void injectSettingsRepository(FeedbackChatActivity instance,
      SettingsRepository settingsRepository) {
    instance.userProfile = settingsRepository;
  }
}
