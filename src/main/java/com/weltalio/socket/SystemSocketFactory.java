package com.weltalio.socket;

import com.weltalio.prefs.UserPrefs;

import f.a.a;

/**
 * Each get() creates a new SystemSocket from the current supplier values; none is reused.
 */
public final class SystemSocketFactory implements a<SystemSocket> {
  private final a<AppSocket> appSocketProvider;

  private final a<UserPrefs> userPrefProvider;

  public SystemSocketFactory(a<AppSocket> appSocketProvider,
      a<UserPrefs> userPrefProvider) {
    this.appSocketProvider = appSocketProvider;
    this.userPrefProvider = userPrefProvider;
  }

  @Override
  public SystemSocket get() {
    return newInstance(appSocketProvider.get(), userPrefProvider.get());
  }

  public static SystemSocketFactory create(a<AppSocket> appSocketProvider,
      a<UserPrefs> userPrefProvider) {
    return new SystemSocketFactory(appSocketProvider, userPrefProvider);
  }

  /**
   * Builds directly from the given values without going through the suppliers.
   */
  public static SystemSocket newInstance(AppSocket appSocket, UserPrefs userPref) {
    return new SystemSocket(appSocket, userPref);
  }
}
