/*
 * Supplies ChatSocket through the javax.inject Provider interface: get pulls an AppSocket,
 * UserPrefs and device id from its providers and builds a new ChatSocket on every call. Room state
 * lives in each ChatSocket, so messages must go through the same instance that joined the room.
 */
package com.weltalio.socket;

import com.weltalio.prefs.UserPrefs;

import javax.inject.Provider;

public final class ChatSocketFactory implements Provider<ChatSocket> {
  private final Provider<AppSocket> appSocketProvider;

  private final Provider<UserPrefs> userPrefProvider;

  private final Provider<String> deviceIdProvider;

  public ChatSocketFactory(Provider<AppSocket> appSocketProvider,
      Provider<UserPrefs> userPrefProvider, Provider<String> deviceIdProvider) {
    this.appSocketProvider = appSocketProvider;
    this.userPrefProvider = userPrefProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public ChatSocket get() {
    return newInstance(appSocketProvider.get(), userPrefProvider.get(), deviceIdProvider.get());
  }

  public static ChatSocketFactory create(Provider<AppSocket> appSocketProvider,
      Provider<UserPrefs> userPrefProvider, Provider<String> deviceIdProvider) {
    return new ChatSocketFactory(appSocketProvider, userPrefProvider, deviceIdProvider);
  }

  /**
   * Builds a socket from ready values, without the providers.
   */
  public static ChatSocket newInstance(AppSocket appSocket, UserPrefs userPref, String deviceId) {
    return new ChatSocket(appSocket, userPref, deviceId);
  }
}
