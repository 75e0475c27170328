/*
 * Builds FirstGreetingViewModel instances for dependency injection through javax.inject.Provider.
 * The factory keeps one provider per constructor dependency, and get asks each for its value in
 * constructor order and hands them to newInstance. create is a static shortcut for the
 * constructor, and newInstance builds a view model from ready dependencies without providers.
 */
package com.weltalio.viewmodel;

import com.weltalio.prefs.UserPrefs;
import com.weltalio.usecase.GreetingUseCase;
import com.weltalio.usecase.RestrictedWordCheckUseCase;
import com.weltalio.usecase.SendGreetingUseCase;
import com.weltalio.usecase.SyncMyProfile;

import javax.inject.Provider;

public final class FirstGreetingViewModelFactory implements Provider {
  private final Provider<RestrictedWordCheckUseCase> restrictedWordCheckProvider;
  private final Provider<SendGreetingUseCase> sendGreetingProvider;
  private final Provider<GreetingUseCase> greetingProvider;
  private final Provider<SyncMyProfile> syncProfileProvider;
  private final Provider<UserPrefs> userPrefProvider;

  public FirstGreetingViewModelFactory(
      Provider<RestrictedWordCheckUseCase> restrictedWordCheckProvider,
      Provider<SendGreetingUseCase> sendGreetingProvider,
      Provider<GreetingUseCase> greetingProvider,
      Provider<SyncMyProfile> syncProfileProvider,
      Provider<UserPrefs> userPrefProvider) {
    this.restrictedWordCheckProvider = restrictedWordCheckProvider;
    this.sendGreetingProvider = sendGreetingProvider;
    this.greetingProvider = greetingProvider;
    this.syncProfileProvider = syncProfileProvider;
    this.userPrefProvider = userPrefProvider;
  }

  public static FirstGreetingViewModelFactory create(
      Provider<RestrictedWordCheckUseCase> restrictedWordCheckProvider,
      Provider<SendGreetingUseCase> sendGreetingProvider,
      Provider<GreetingUseCase> greetingProvider,
      Provider<SyncMyProfile> syncProfileProvider,
      Provider<UserPrefs> userPrefProvider) {
    return new FirstGreetingViewModelFactory(restrictedWordCheckProvider, sendGreetingProvider,
        greetingProvider, syncProfileProvider, userPrefProvider);
  }

  public static FirstGreetingViewModel newInstance(
      RestrictedWordCheckUseCase restrictedWordCheck,
      SendGreetingUseCase sendGreeting,
      GreetingUseCase greeting,
      SyncMyProfile syncMyProfile,
      UserPrefs userPref) {
    return new FirstGreetingViewModel(restrictedWordCheck, sendGreeting, greeting, syncMyProfile, userPref);
  }

  /**
   * Each call builds a new view model; the constructor rejects null arguments through
   * checkNotNullParameter, so every provider must yield a non-null value.
   */
  @Override
  public FirstGreetingViewModel get() {
    return newInstance(
        restrictedWordCheckProvider.get(),
        sendGreetingProvider.get(),
        greetingProvider.get(),
        syncProfileProvider.get(),
        userPrefProvider.get());
  }
}
