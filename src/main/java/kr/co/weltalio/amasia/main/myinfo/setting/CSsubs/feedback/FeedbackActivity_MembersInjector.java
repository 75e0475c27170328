package kr.co.weltalio.amasia.main.myinfo.setting.CSsubs.feedback;

import dagger.MembersInjector;

import com.weltalio.repository.SettingsRepository;

public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  public static void injectSettingsRepository(FeedbackActivity instance, SettingsRepository settingsRepository) {
    instance.userProfile = settingsRepository;
  }
}
