/*
 * Provider that constructs a new RestrictedChattingUseCase on each get() from values pulled at
 * that moment from its AppPrefs and UserPrefs providers. The static create and createInstance
 * build the factory and the use case directly.
 */
package com.weltalio.usecase;

import com.weltalio.prefs.AppPrefs;
import com.weltalio.prefs.UserPrefs;

public final class RestrictedChattingUseCaseFactory implements javax.inject.Provider<RestrictedChattingUseCase> {
  private final javax.inject.Provider<AppPrefs> appPrefsProvider;

  private final javax.inject.Provider<UserPrefs> userPrefsProvider;

  public RestrictedChattingUseCaseFactory(javax.inject.Provider<AppPrefs> appPrefsProvider,
      javax.inject.Provider<UserPrefs> userPrefsProvider) {
    this.appPrefsProvider = appPrefsProvider;
    this.userPrefsProvider = userPrefsProvider;
  }

  public static RestrictedChattingUseCaseFactory create(javax.inject.Provider<AppPrefs> appPrefsProvider,
      javax.inject.Provider<UserPrefs> userPrefsProvider) {
    return new RestrictedChattingUseCaseFactory(appPrefsProvider, userPrefsProvider);
  }

  /**
   * Argument order matches the use case constructor: app preferences first, user preferences
   * second.
   */
  public static RestrictedChattingUseCase createInstance(AppPrefs appPrefs, UserPrefs userPrefs) {
    return new RestrictedChattingUseCase(appPrefs, userPrefs);
  }

  @Override
  public RestrictedChattingUseCase get() {
    return createInstance(appPrefsProvider.get(), userPrefsProvider.get());
  }
}
