/*
 * A Provider that builds a new ProfileImageViewModel on each get call, taking the Context and the
 * upload use case from their injected providers. create wraps the constructor, and newInstance
 * builds a view model directly from ready dependencies; both arguments must be non-null because
 * the view model checks them.
 */
package com.weltalio.viewmodel;

import android.content.Context;

import com.weltalio.usecase.ProfileImageUploadUseCase;

import javax.inject.Provider;

public final class ProfileImageViewModelFactory implements Provider {
  private final Provider<Context> contextProvider;
  private final Provider<ProfileImageUploadUseCase> uploadUseCaseProvider;

  public ProfileImageViewModelFactory(
      Provider<Context> contextProvider,
      Provider<ProfileImageUploadUseCase> uploadUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.uploadUseCaseProvider = uploadUseCaseProvider;
  }

  public static ProfileImageViewModelFactory create(Provider<Context> contextProvider,
      Provider<ProfileImageUploadUseCase> uploadUseCaseProvider) {
    return new ProfileImageViewModelFactory(contextProvider, uploadUseCaseProvider);
  }

  public static ProfileImageViewModel newInstance(Context context, ProfileImageUploadUseCase uploadUseCase) {
    return new ProfileImageViewModel(context, uploadUseCase);
  }

  @Override
  public ProfileImageViewModel get() {
    return newInstance(contextProvider.get(), uploadUseCaseProvider.get());
  }
}
