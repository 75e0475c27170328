/*
 * Drives a review flow with two use cases. onCreate enables the button and asks for the current
 * status, and onUriSelected submits the chosen file's path. Both results are folded into a failure
 * handler that calls postFailure or a status handler that maps the returned status to one of three
 * Unit events: pending for 심사중, done for 통과, and error for any other status.
 */
package com.weltalio.viewmodel;

import android.net.Uri;

import androidx.core.net.UriKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.weltalio.ui.common.DefaultButton;
import com.weltalio.usecase.BaseUseCase;
import com.weltalio.usecase.GetReviewStatusUseCase;
import com.weltalio.usecase.ReviewStatusUseCase;

import kotlin.Unit;

public final class ReviewViewModel extends ErrorViewModel implements ReviewInput, ReviewOutput {

    private final GetReviewStatusUseCase getReviewStatus;
    private final ReviewStatusUseCase postReview;

    private final ReviewInput asInput = this;
    private final ReviewOutput asOutput = this;

    /**
     * Starts as Disable; onCreate switches it to Normal before the status request is sent.
     */
    private final MutableLiveData<DefaultButton.DefaultButtonState> buttonState = new MutableLiveData<>(DefaultButton.DefaultButtonState.Disable);
    /**
     * Events carry Unit; LiveData keeps the last value, so an observer attached later still
     * receives the last event.
     */
    private final MutableLiveData<Unit> errorEvent = new MutableLiveData<>();
    private final MutableLiveData<Unit> pendingEvent = new MutableLiveData<>();
    private final MutableLiveData<Unit> doneEvent = new MutableLiveData<>();


    public ReviewViewModel(GetReviewStatusUseCase getReviewStatus, ReviewStatusUseCase postSignUpReviewRequest) {
        super();
        this.getReviewStatus = getReviewStatus;
        this.postReview = postSignUpReviewRequest;
    }

    @Override
    public void onUriSelected(final Uri uri) {
        // UriKt.toFile accepts only file-scheme Uris and throws IllegalArgumentException
        // otherwise, so a content Uri, for example, fails before any request is made.
        postReview.invoke(new ReviewStatusUseCase.Request(UriKt.toFile(uri).getAbsolutePath()), result -> {
            result.fold(
                    new ReviewSubmitFailureHandler(this),
                    new ReviewSubmitHandler(this)
            );
            return Unit.INSTANCE;
        });
    }

    @Override
    public LiveData<DefaultButton.DefaultButtonState> getButtonState() {
        return buttonState;
    }

    @Override
    public LiveData<Unit> getPendingEvent() {
        return pendingEvent;
    }

    @Override
    public LiveData<Unit> getErrorEvent() {
        return errorEvent;
    }

    @Override
    public LiveData<Unit> getDoneEvent() {
        return doneEvent;
    }

    public ReviewInput asInputView() {
        return asInput;
    }

    public ReviewOutput asOutputView() {
        return asOutput;
    }

    @Override
    public void onCreate() {
        buttonState.setValue(DefaultButton.DefaultButtonState.Normal);
        getReviewStatus.invoke(new BaseUseCase.None(), result -> {
            result.fold(
                    new ReviewStatusFailureHandler(this),
                    new ReviewStatusHandler(this)
            );
            return Unit.INSTANCE;
        });
    }

    /**
     * Static accessors let ReviewStatusHandler and ReviewSubmitHandler, which are separate
     * classes, set the private event stores; the raw return type skips generic checks.
     */
    public static final MutableLiveData pendingOf(ReviewViewModel viewModel) {
        return viewModel.pendingEvent;
    }

    public static final MutableLiveData errorOf(ReviewViewModel viewModel) {
        return viewModel.errorEvent;
    }

    public static final MutableLiveData doneOf(ReviewViewModel viewModel) {
        return viewModel.doneEvent;
    }
}
