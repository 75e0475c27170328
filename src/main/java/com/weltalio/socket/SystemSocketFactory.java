/*
 * Provider for SystemSocket that builds a new instance on every get from the current AppSocket and
 * UserPrefs providers. create and newInstance are static shortcuts that build the factory or a
 * socket directly.
 */
package com.weltalio.socket;

import com.weltalio.prefs.UserPrefs;

import javax.inject.Provider;

public final class SystemSocketFactory implements Provider<SystemSocket> {
  private final Provider<AppSocket> appSocketProvider;

  private final Provider<UserPrefs> userPrefProvider;

  public SystemSocketFactory(Provider<AppSocket> appSocketProvider,
      Provider<UserPrefs> userPrefProvider) {
    this.appSocketProvider = appSocketProvider;
    this.userPrefProvider = userPrefProvider;
  }

  @Override
  public SystemSocket get() {
    return newInstance(appSocketProvider.get(), userPrefProvider.get());
  }

  public static SystemSocketFactory create(Provider<AppSocket> appSocketProvider,
      Provider<UserPrefs> userPrefProvider) {
    return new SystemSocketFactory(appSocketProvider, userPrefProvider);
  }

  public static SystemSocket newInstance(AppSocket appSocket, UserPrefs userPref) {
    return new SystemSocket(appSocket, userPref);
  }
}
