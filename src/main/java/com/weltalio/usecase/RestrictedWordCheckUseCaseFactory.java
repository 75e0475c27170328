package com.weltalio.usecase;

import com.weltalio.prefs.AppPrefs;

/**
 * Each get() builds a new RestrictedWordCheckUseCase around the AppPrefs the provider returns.
 */
public final class RestrictedWordCheckUseCaseFactory implements f.a.a<RestrictedWordCheckUseCase> {
  private final f.a.a<AppPrefs> appPrefsProvider;

  public RestrictedWordCheckUseCaseFactory(f.a.a<AppPrefs> appPrefsProvider) {
    this.appPrefsProvider = appPrefsProvider;
  }

  public static RestrictedWordCheckUseCaseFactory create(f.a.a<AppPrefs> appPrefsProvider) {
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
