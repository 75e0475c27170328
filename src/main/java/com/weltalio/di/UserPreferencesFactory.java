package com.weltalio.di;

import android.content.Context;

import com.weltalio.prefs.UserPrefs;

import javax.inject.Provider;

/**
 * Builds a UserPrefs from the preference module and a Context read from contextProvider.
 */
public final class UserPreferencesFactory implements Provider<UserPrefs> {
  private final PreferenceModule cacheModule;

  private final Provider<Context> contextProvider;

  public UserPreferencesFactory(PreferenceModule cacheModule,
      Provider<Context> contextProvider) {
    this.cacheModule = cacheModule;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPrefs get() {
    // The Context is fetched on every call, so each get() produces a fresh UserPrefs.
    return provideUserPreferences(cacheModule, contextProvider.get());
  }

  public static UserPreferencesFactory create(PreferenceModule cacheModule,
      Provider<Context> contextProvider) {
    return new UserPreferencesFactory(cacheModule, contextProvider);
  }

  /**
   * Static so the same construction can run without a factory instance.
   */
  public static UserPrefs provideUserPreferences(PreferenceModule instance, Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createUserPreferences(context));
  }
}
