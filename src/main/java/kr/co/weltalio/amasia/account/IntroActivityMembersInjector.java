package kr.co.weltalio.amasia.account;

import c.a;

import com.weltalio.prefs.AppPrefs;

public final class IntroActivityMembersInjector implements a<IntroActivity> {
  /**
   * Assigns the given AppPrefs to IntroActivity's config field.
   */
  public static void injectConfig(IntroActivity instance, AppPrefs config) {
    instance.config = config;
  }
}
