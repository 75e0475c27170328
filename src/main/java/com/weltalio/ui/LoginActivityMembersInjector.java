package com.weltalio.ui;

import dagger.MembersInjector;

import com.weltalio.prefs.AppPrefs;

public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Assigns appPref directly to the activity field, even when it is null.
   */
  public static void injectFactory(LoginActivity instance, AppPrefs appPref) {
    instance.appPref = appPref;
  }
}
