package kr.co.weltalio.amasia.account;

import dagger.MembersInjector;

import com.weltalio.prefs.AppPrefs;

public final class IntroActivityMembersInjector implements MembersInjector<IntroActivity> {
  /**
   * Assigns the given AppPrefs to IntroActivity's config field.
   */
  public static void injectConfig(IntroActivity instance, AppPrefs config) {
    instance.config = config;
  }
}
