package com.weltalio.di;

import com.weltalio.prefs.AppPrefs;
import com.weltalio.prefs.UserPrefs;
import com.weltalio.socket.AppSocket;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() reads both prefs and builds a new AppSocket. Nothing here caches the socket.
 */
public final class AppSocketFactory implements Provider<AppSocket> {
  private final AppModule module;

  private final Provider<AppPrefs> appPreferencesProvider;

  private final Provider<UserPrefs> userPreferencesProvider;

  public AppSocketFactory(AppModule module, Provider<AppPrefs> appPreferencesProvider,
      Provider<UserPrefs> userPreferencesProvider) {
    this.module = module;
    this.appPreferencesProvider = appPreferencesProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static AppSocketFactory create(AppModule module,
      Provider<AppPrefs> appPreferencesProvider, Provider<UserPrefs> userPreferencesProvider) {
    return new AppSocketFactory(module, appPreferencesProvider, userPreferencesProvider);
  }

  /**
   * The static form lets generated code provide the socket without creating a factory.
   */
  public static AppSocket provideAppSocket(AppModule instance,
      AppPrefs appPrefs, UserPrefs userPrefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppSocket(appPrefs, userPrefs));
  }

  @Override
  public AppSocket get() {
    // The chat server address comes from AppPrefs at call time.
    return provideAppSocket(module, appPreferencesProvider.get(), userPreferencesProvider.get());
  }
}
