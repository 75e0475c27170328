/*
 * Dagger members injector for LoginActivity: injectMembers asks the AppPrefs provider for a value
 * on each call and hands it to the static injectFactory, which assigns the activity's appPref
 * field.
 */
package com.weltalio.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.weltalio.prefs.AppPrefs;

public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<AppPrefs> appPrefProvider;

  public LoginActivityMembersInjector(Provider<AppPrefs> appPrefProvider) {
    this.appPrefProvider = appPrefProvider;
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectFactory(instance, appPrefProvider.get());
  }

  public static void injectFactory(LoginActivity instance, AppPrefs appPref) {
    instance.appPref = appPref;
  }
}
