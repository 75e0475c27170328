/*
 * Provider that creates a new RestrictedWordCheckUseCase on each get() from the AppPrefs its
 * provider supplies at that call. The static create and createInstance build the factory and the
 * use case without an existing instance.
 */
package com.weltalio.usecase;

import com.weltalio.prefs.AppPrefs;

public final class RestrictedWordCheckUseCaseFactory implements javax.inject.Provider<RestrictedWordCheckUseCase> {
  private final javax.inject.Provider<AppPrefs> appPrefsProvider;

  public RestrictedWordCheckUseCaseFactory(javax.inject.Provider<AppPrefs> appPrefsProvider) {
    this.appPrefsProvider = appPrefsProvider;
  }

  public static RestrictedWordCheckUseCaseFactory create(javax.inject.Provider<AppPrefs> appPrefsProvider) {
    return new RestrictedWordCheckUseCaseFactory(appPrefsProvider);
  }

  public static RestrictedWordCheckUseCase createInstance(AppPrefs appPrefs) {
    return new RestrictedWordCheckUseCase(appPrefs);
  }

  @Override
  public RestrictedWordCheckUseCase get() {
    return createInstance(appPrefsProvider.get());
  }
}
