package com.weltalio.usecase;

import com.weltalio.prefs.AppPrefs;
import com.weltalio.prefs.UserPrefs;

/**
 * Each get() builds a new RestrictedChattingUseCase.
 */
public final class RestrictedChattingUseCaseFactory implements f.a.a<RestrictedChattingUseCase> {
  private final f.a.a<AppPrefs> appPrefsProvider;

  private final f.a.a<UserPrefs> userPrefsProvider;

  public RestrictedChattingUseCaseFactory(f.a.a<AppPrefs> appPrefsProvider,
      f.a.a<UserPrefs> userPrefsProvider) {
    this.appPrefsProvider = appPrefsProvider;
    this.userPrefsProvider = userPrefsProvider;
  }

  public static RestrictedChattingUseCaseFactory create(f.a.a<AppPrefs> appPrefsProvider,
      f.a.a<UserPrefs> userPrefsProvider) {
    return new RestrictedChattingUseCaseFactory(appPrefsProvider, userPrefsProvider);
  }

  /**
   * AppPrefs comes first and UserPrefs second, as the use case constructor expects. The types
   * differ, so a swap fails to compile.
   */
  public static RestrictedChattingUseCase createInstance(AppPrefs appPrefs, UserPrefs userPrefs) {
    return new RestrictedChattingUseCase(appPrefs, userPrefs);
  }

  @Override
  public RestrictedChattingUseCase get() {
    return createInstance(appPrefsProvider.get(), userPrefsProvider.get());
  }
}
