package com.weltalio.ui;

import c.a;

import com.weltalio.prefs.AppPrefs;

public final class LoginActivityMembersInjector implements a<LoginActivity> {
  /**
   * Assigns appPref directly to the activity field, even when it is null.
   */
  public static void injectFactory(LoginActivity instance, AppPrefs appPref) {
    instance.appPref = appPref;
  }
}
