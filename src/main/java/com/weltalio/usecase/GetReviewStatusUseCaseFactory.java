/*
 * Turns a SignUpRepository provider and a UserPrefs provider into GetReviewStatusUseCase objects
 * on demand. The constructor and create only store the providers; nothing is resolved until get()
 * calls each one and hands the results to createInstance.
 */
package com.weltalio.usecase;

import com.weltalio.account.SignUpRepository;
import com.weltalio.prefs.UserPrefs;

/**
 * Produces a new GetReviewStatusUseCase per get(), from SignUpRepository and UserPrefs.
 */
public final class GetReviewStatusUseCaseFactory implements javax.inject.Provider<GetReviewStatusUseCase> {
  /**
   * Read only inside get(); building the factory does not call it.
   */
  private final javax.inject.Provider<SignUpRepository> signUpRepositoryProvider;

  /**
   * Second constructor argument; its value also becomes the second argument of createInstance.
   */
  private final javax.inject.Provider<UserPrefs> userPrefsProvider;

  public GetReviewStatusUseCaseFactory(javax.inject.Provider<SignUpRepository> signUpRepositoryProvider,
      javax.inject.Provider<UserPrefs> userPrefsProvider) {
    this.signUpRepositoryProvider = signUpRepositoryProvider;
    this.userPrefsProvider = userPrefsProvider;
  }

  public static GetReviewStatusUseCaseFactory create(javax.inject.Provider<SignUpRepository> signUpRepositoryProvider,
      javax.inject.Provider<UserPrefs> userPrefsProvider) {
    return new GetReviewStatusUseCaseFactory(signUpRepositoryProvider, userPrefsProvider);
  }

  /**
   * Argument order follows the GetReviewStatusUseCase constructor.
   */
  public static GetReviewStatusUseCase createInstance(SignUpRepository signUpRepository,
      UserPrefs userPrefs) {
    return new GetReviewStatusUseCase(signUpRepository, userPrefs);
  }

  @Override
  public GetReviewStatusUseCase get() {
    // Both providers are asked once per call.
    return createInstance(signUpRepositoryProvider.get(), userPrefsProvider.get());
  }
}
