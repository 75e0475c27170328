/*
 * Builds ReviewViewModel instances from two injected Providers: get takes one use case from each
 * and constructs through newReviewViewModel, while the static create and newReviewViewModel build
 * the factory or view model directly.
 */
package com.weltalio.viewmodel;

import com.weltalio.usecase.GetReviewStatusUseCase;
import com.weltalio.usecase.ReviewStatusUseCase;

import javax.inject.Provider;

public final class ReviewViewModel_Factory implements Provider<ReviewViewModel> {
  private final Provider<GetReviewStatusUseCase> reviewStatusProvider;

  private final Provider<ReviewStatusUseCase> postReviewProvider;

  public ReviewViewModel_Factory(Provider<GetReviewStatusUseCase> reviewStatusProvider,
      Provider<ReviewStatusUseCase> postReviewProvider) {
    this.reviewStatusProvider = reviewStatusProvider;
    this.postReviewProvider = postReviewProvider;
  }

  @Override
  public ReviewViewModel get() {
    // Providers are asked anew on each call, so whether view models share use cases depends on how
    // the providers are scoped.
    return newReviewViewModel(reviewStatusProvider.get(), postReviewProvider.get());
  }

  public static ReviewViewModel_Factory create(
      Provider<GetReviewStatusUseCase> reviewStatusProvider,
      Provider<ReviewStatusUseCase> postReviewProvider) {
    return new ReviewViewModel_Factory(reviewStatusProvider, postReviewProvider);
  }

  public static ReviewViewModel newReviewViewModel(GetReviewStatusUseCase getReviewStatus,
      ReviewStatusUseCase postReview) {
    return new ReviewViewModel(getReviewStatus, postReview);
  }
}
