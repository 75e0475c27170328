/*
 * Drives the final signup screen from the signup user kept in the shared UserSession. onCreate
 * sets a default profile image from the session gender, and onResume then overlays any image or
 * voice greeting the session already holds. submitSignup sends the session model to the signup use
 * case and publishes the returned gender. The greeting actions and completeSignup emit one-shot
 * Unit events through done and completed. Values here are copies of the session that onResume
 * refreshes each time the screen returns.
 */
package com.weltalio.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.weltalio.model.VoiceGreetingMessage;
import com.weltalio.usecase.LoginUseCase;
import com.weltalio.usecase.SendGreetingUseCase;
import com.weltalio.usecase.SetUserBgImages;
import com.weltalio.usecase.SignUpCompleteUseCase;

import java.util.Objects;

import kotlin.Unit;
import kr.co.weltalio.amasia.model.SignupUserModel;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.util.AMLocale;
import kr.co.weltalio.amasia.util.Gender;
import kr.co.weltalio.amasia.web.DefaultProfileImages;

public final class SignupViewModel extends ErrorViewModel implements SignupActions, SignupState {
    private final SignUpCompleteUseCase signupUseCase;
    private final SetUserBgImages updateBackgroundUseCase;
    private final SendGreetingUseCase greetingMessageUseCase;
    private final LoginUseCase loginUseCase;

    private final MutableLiveData<String> profileImage;
    private final MutableLiveData<Gender> gender;
    private final MutableLiveData<Unit> completed;
    private final MutableLiveData<Boolean> hasImage;
    private final MutableLiveData<VoiceGreetingMessage> greetingMessage;
    private final MutableLiveData<VoiceGreetingMessage> playedGreeting;
    private final MutableLiveData<Unit> done;
    private final MutableLiveData<Boolean> loading;
    /**
     * Self-references that expose this object through the actions and state interfaces separately.
     */
    private final SignupActions actions;
    private final SignupState state;

    public SignupViewModel(SignUpCompleteUseCase postSignup,
                           SetUserBgImages postUpdateProfileBackgroundImages,
                           SendGreetingUseCase postGreetingMessage,
                           LoginUseCase postLogin
    ) {
        super();

        // Model
        this.signupUseCase = postSignup;
        this.updateBackgroundUseCase = postUpdateProfileBackgroundImages;
        this.greetingMessageUseCase = postGreetingMessage;
        this.loginUseCase = postLogin;

        // ViewModel
        this.actions = this;
        this.state = this;
        // Starts as an empty string, with hasImage false, so views can read a value before
        // onCreate runs.
        this.profileImage = new MutableLiveData<>("");
        this.gender = new MutableLiveData<>();
        this.completed = new MutableLiveData<>();
        this.hasImage = new MutableLiveData<>(false);
        this.greetingMessage = new MutableLiveData<>();
        this.playedGreeting = new MutableLiveData<>();
        this.done = new MutableLiveData<>();
        this.loading = new MutableLiveData<>(false);
    }

    @Override
    public LiveData<String> getProfileImage() {
        return profileImage;
    }

    @Override
    public LiveData<Boolean> getLoading() {
        return loading;
    }

    @Override
    public LiveData<Unit> getCompleted() {
        return completed;
    }

    @Override
    public LiveData<Gender> getGender() {
        return gender;
    }

    @Override
    public LiveData<Unit> getDone() {
        return done;
    }

    public final SignupActions getActions() {
        return actions;
    }

    public final SignupState getState() {
        return state;
    }

    @Override
    public void onCreate() {
        // Objects.equals compares the session gender with the session's female constant. On a
        // match the default female image is used, otherwise the male one.
        if (Objects.equals(UserSession.getInstance().signupUser.gender, UserSession.getInstance().genderFemale)) {
            profileImage.setValue(DefaultProfileImages.INSTANCE.getDefaultFemaleImage());
        } else {
            profileImage.setValue(DefaultProfileImages.INSTANCE.getDefaultMaleImage());
        }
    }

    @Override
    public void onResume() {
        SignupUserModel signupUserModel = UserSession.getInstance().signupUser;

        // Only non-null values override. A missing image leaves the default from onCreate and
        // leaves hasImage unchanged.
        if (signupUserModel.imageUrl != null){
            profileImage.setValue(signupUserModel.imageUrl);
            hasImage.setValue(true);
        }
        if (signupUserModel.voiceGreetingMessage != null) {
            greetingMessage.setValue(signupUserModel.voiceGreetingMessage);
        }
    }

    @Override
    public void submitSignup() {
        // The matching false is posted in both result branches, so loading ends on success and on
        // failure alike.
        loading.postValue(true);

        SignupUserModel signupModel = UserSession.getInstance().signupUser;
        // The signup user's country code picks the locale, and its isKorea flag goes into the
        // request.
        AMLocale locale = AMLocale.localeByCode(UserSession.getInstance().signupUser.country);
        signupUseCase.invoke(
                new SignUpCompleteUseCase.Request(signupModel, locale.isKorea()),
                result -> {
                    result.fold(
                            failure -> {
                                loading.postValue(false);
                                postFailure(failure);
                                return Unit.INSTANCE;
                            },
                            gender -> {
                                loading.postValue(false);
                                // The success value is the gender. It is set rather than posted,
                                // and setValue requires the main thread.
                                SignupViewModel.this.gender.setValue(gender);
                                return Unit.INSTANCE;
                            }
                    );
                    return Unit.INSTANCE;
                }
        );
    }

    @Override
    public LiveData<Boolean> getHasImage() {
        return hasImage;
    }

    @Override
    public void completeSignup() {
        // Only signals; observers decide what completion means.
        completed.setValue(Unit.INSTANCE);
    }

    @Override
    public LiveData<VoiceGreetingMessage> getPlayedGreeting() {
        return playedGreeting;
    }

    @Override
    public void playGreetingMessage() {
        VoiceGreetingMessage message = greetingMessage.getValue();
        // Without a stored greeting nothing is emitted. Otherwise done fires before playedGreeting
        // carries the message.
        if (message != null) {
            done.setValue(Unit.INSTANCE);
            playedGreeting.setValue(message);
        }
    }

    @Override
    public LiveData<VoiceGreetingMessage> getGreetingMessage() {
        return greetingMessage;
    }

    @Override
    public void clearGreetingMessage() {
        // The session copy is cleared first, so a later onResume does not restore the greeting
        // from the session.
        UserSession.getInstance().signupUser.clearGreetingMessage();
        greetingMessage.setValue(null);
        done.setValue(Unit.INSTANCE);
    }
}
