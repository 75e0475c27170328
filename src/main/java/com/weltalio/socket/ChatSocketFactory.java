package com.weltalio.socket;

import com.weltalio.prefs.UserPrefs;

import f.a.a;

/**
 * Each get() builds a new ChatSocket from the current values of the three suppliers; no instance
 * is kept here.
 */
public final class ChatSocketFactory implements a<ChatSocket> {
  private final a<AppSocket> appSocketProvider;

  private final a<UserPrefs> userPrefProvider;

  private final a<String> deviceIdProvider;

  public ChatSocketFactory(a<AppSocket> appSocketProvider,
      a<UserPrefs> userPrefProvider, a<String> deviceIdProvider) {
    this.appSocketProvider = appSocketProvider;
    this.userPrefProvider = userPrefProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public ChatSocket get() {
    return newInstance(appSocketProvider.get(), userPrefProvider.get(), deviceIdProvider.get());
  }

  public static ChatSocketFactory create(a<AppSocket> appSocketProvider,
      a<UserPrefs> userPrefProvider, a<String> deviceIdProvider) {
    return new ChatSocketFactory(appSocketProvider, userPrefProvider, deviceIdProvider);
  }

  /**
   * Builds directly from the given values without going through the suppliers.
   */
  public static ChatSocket newInstance(AppSocket appSocket, UserPrefs userPref, String deviceId) {
    return new ChatSocket(appSocket, userPref, deviceId);
  }
}
