/*
 * Supplies AppPrefs by passing the Context from its provider to
 * PreferenceModule.createAppPreferences. The module constructs a new AppPrefs every time, so each
 * get() returns a new object.
 */
package com.weltalio.di;

import android.content.Context;

import com.weltalio.prefs.AppPrefs;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppPreferencesFactory implements Provider<AppPrefs> {
  private final PreferenceModule module;

  private final Provider<Context> contextProvider;

  public AppPreferencesFactory(PreferenceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static AppPreferencesFactory create(PreferenceModule module,
      Provider<Context> contextProvider) {
    return new AppPreferencesFactory(module, contextProvider);
  }

  public static AppPrefs provideAppPreferences(PreferenceModule instance,
      Context context) {
    // Dagger's Preconditions turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createAppPreferences(context));
  }

  @Override
  public AppPrefs get() {
    return provideAppPreferences(module, contextProvider.get());
  }
}
