/*
 * Drives the signup voice-greeting screen: it records a take of at most 30 seconds, lets the user
 * stop, replay or discard it, uploads it, and stores the returned URL on the signup user held by
 * UserSession. The view calls the ViewCallbacks and ViewModelState methods, and the screen
 * observes recordingState and the other LiveData fields, which together form a small state
 * machine. onResult should run before onResume, because the upload's success callback reads mode
 * to decide whether to go on to submitSignup. onStop completes signup by a second path that clears
 * the greeting JSON and then chains a greeting send, a background-image update and a soft login.
 */
package com.weltalio.viewmodel;

import android.content.Context;
import android.os.CountDownTimer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.weltalio.deeplink.VoiceRecordState;
import com.weltalio.error.CommonException;
import com.weltalio.model.VoiceGreetingMessage;
import com.weltalio.ui.common.DefaultButton;
import com.weltalio.usecase.BaseUseCase;
import com.weltalio.usecase.FileUploadUseCase;
import com.weltalio.usecase.LoginUseCase;
import com.weltalio.usecase.Result;
import com.weltalio.usecase.SendGreetingUseCase;
import com.weltalio.usecase.SetUserBgImages;
import com.weltalio.usecase.SignUpCompleteUseCase;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kr.co.weltalio.amasia.model.SignupUserModel;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.util.AMAudioRecorder;
import kr.co.weltalio.amasia.util.AMLocale;
import kr.co.weltalio.amasia.util.Gender;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignupVoiceGreetingPresenter extends ErrorViewModel implements ViewCallbacks, ViewModelState {
    private final Context context;
    /**
     * Both fields hold this same object, so callers can be handed a view narrowed to one of the
     * two interfaces.
     */
    private final ViewCallbacks asRecordingActions = this;
    private final ViewModelState asGreetingActions = this;

    private final SignUpCompleteUseCase postSignup;
    private final FileUploadUseCase postUploadRecordingVoice;
    private final SetUserBgImages postUpdateProfileBackgroundImages;
    private final SendGreetingUseCase postGreetingMessage;
    private final LoginUseCase postLogin;

    /**
     * Changed only by onResult and read only when an upload succeeds.
     */
    private SignupMode mode = SignupMode.SING_UP;

    private final MutableLiveData<VoiceRecordState> recordingState = new MutableLiveData<>(VoiceRecordState.READY);
    /**
     * True once a take has ended; exposed through getTimerActive, set by stopRecording2, and
     * cleared by onRetry and onDestroy.
     */
    private final MutableLiveData<Boolean> recordingStopped = new MutableLiveData<>(Boolean.FALSE);
    /**
     * Stays disabled until a take exists; stopRecording2 is what enables it.
     */
    private final MutableLiveData<DefaultButton.DefaultButtonState> buttonState = new MutableLiveData<>(DefaultButton.DefaultButtonState.Disable);
    /**
     * -1 means no countdown is running; while recording it holds the milliseconds left that
     * CountDownTimer passes to onTick, counting down from about 30000 toward 0.
     */
    private final MutableLiveData<Long> elapsedSeconds = new MutableLiveData<>(-1L);
    private final MutableLiveData<VoiceGreetingMessage> voiceGreetingMessage = new MutableLiveData<>();
    private final MutableLiveData<Boolean> uploading = new MutableLiveData<>(Boolean.FALSE);
    private final MutableLiveData<Gender> gender = new MutableLiveData<>();
    private final MutableLiveData<Unit> completionSignal = new MutableLiveData<>();

    public SignupVoiceGreetingPresenter(
            Context context,
            FileUploadUseCase postUploadRecordingVoice,
            SignUpCompleteUseCase postSignup,
            SetUserBgImages postUpdateProfileBackgroundImages,
            SendGreetingUseCase postGreetingMessage,
            LoginUseCase postLogin
    ) {
        this.context = context;
        this.postUploadRecordingVoice = postUploadRecordingVoice;
        this.postSignup = postSignup;
        this.postUpdateProfileBackgroundImages = postUpdateProfileBackgroundImages;
        this.postGreetingMessage = postGreetingMessage;
        this.postLogin = postLogin;
    }

    /**
     * One recorder serves every take of this presenter; its name argument is the millisecond clock
     * at the first recorderInstance call, not at construction.
     */
    private final Lazy<AMAudioRecorder> recorder = LazyKt.lazy(new RecorderProvider());

    /**
     * An inner class, so that it can reach the outer presenter's context when the lazy value is
     * first built.
     */
    final class RecorderProvider implements Function0<AMAudioRecorder> {
        @Override
        public final AMAudioRecorder invoke() {
            return new AMAudioRecorder(SignupVoiceGreetingPresenter.this.context, String.valueOf(System.currentTimeMillis()));
        }
    }

    private AMAudioRecorder recorderInstance() {
        return (AMAudioRecorder) this.recorder.getValue();
    }

    // Stops the recording automatically after 30 seconds, reporting the remaining time every second.
    private CountDownTimer countDownTimer = new CountDownTimer(30000, 1000) {

        @Override
        public void onTick(long l) {
            // postValue lets the update be made from the timer callback; observers receive it on
            // the main thread.
            elapsedSeconds.postValue(l);
        }

        @Override
        public void onFinish() {
            // Reaching 30 seconds takes the same path as a manual stop from onStart.
            stopRecording2();
        }
    };

    /**
     * Shared by the manual stop in onStart and by the timer's onFinish: it stops the recorder,
     * marks the take stopped, enables the button and moves the state to STOP. Cancelling the timer
     * means a manual stop does not fire onFinish a second time. Because every update is posted,
     * observers and getValue see the new values only after the main thread delivers them.
     */
    private Unit stopRecording2() {
        recorderInstance().stopRecording();
        recordingStopped.postValue(true);
        buttonState.postValue(DefaultButton.DefaultButtonState.Normal);
        recordingState.postValue(VoiceRecordState.STOP);
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            return Unit.INSTANCE;
        }
        return null;
    }

    /**
     * Each getter hands out a mutable field as read-only LiveData; getFindResult is the recording
     * state and getTimerActive is the stopped flag.
     */
    @Override
    public LiveData<VoiceRecordState> getFindResult() {
        return recordingState;
    }

    @Override
    public LiveData<Boolean> getTimerActive() {
        return recordingStopped;
    }

    @Override
    public LiveData<DefaultButton.DefaultButtonState> getButtonState() {
        return buttonState;
    }

    @Override
    public LiveData<Long> getRemainingTime() {
        return elapsedSeconds;
    }

    @Override
    public LiveData<VoiceGreetingMessage> getGreetingMessage() {
        return voiceGreetingMessage;
    }

    @Override
    public LiveData<Gender> getGender() {
        return gender;
    }

    /**
     * One toggle action walks the state machine: READY starts recording and the 30-second timer,
     * START or RECORDING ends the take, STOP starts playback and PLAY stops it. From PLAY the
     * state goes back to STOP, so a take can be replayed any number of times. The branch is picked
     * from getValue, which does not yet reflect a postValue that has not been delivered.
     */
    @Override
    public void onStart() {
        VoiceRecordState value = recordingState.getValue();
        // A null state matches no transition, so the call does nothing.
        if (value == null) {
            return;
        }
        switch (value) {
            case READY:
                recorderInstance().startRecording();
                recordingState.postValue(VoiceRecordState.RECORDING);
                CountDownTimer countDownTimer = this.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.start();
                    return;
                }
                return;
            case START:
            case RECORDING:
                stopRecording2();
                return;
            case STOP:
                // The state is posted before playback begins, so the button shows PLAY while the
                // clip is playing.
                recordingState.postValue(VoiceRecordState.PLAY);
                recorderInstance().startPlaying();
                return;
            case PLAY:
                recordingState.postValue(VoiceRecordState.STOP);
                recorderInstance().stopPlaying();
                return;
            default:
                return;
        }
    }

    /**
     * Discards the current take. It stops the recorder and deletes its file, then posts the same
     * starting values the fields are created with, so the next onStart records from scratch.
     */
    @Override
    public void onRetry() {
        recorderInstance().stopRecording();
        recorderInstance().deleteFile();
        recordingStopped.postValue(false);
        buttonState.postValue(DefaultButton.DefaultButtonState.Disable);
        recordingState.postValue(VoiceRecordState.READY);
        elapsedSeconds.postValue(-1L);
    }

    public final ViewCallbacks asRecordingActions() {
        return asRecordingActions;
    }

    public final ViewModelState asGreetingActions() {
        return asGreetingActions;
    }

    /**
     * Uploads the finished take. If the recorder reports a take shorter than its minimum, the view
     * gets VoiceTooShort and nothing is uploaded. Otherwise the file goes to FileUploadUseCase,
     * and a failed upload is passed to postFailure.
     */
    @Override
    public void onResume() {
        if (!recorderInstance().isOverMinRecordingTime()) {
            postFailure(CommonException.VoiceTooShort.INSTANCE);
            return;
        }
        VoiceRecordState value = recordingState.getValue();
        if (value != null && value == VoiceRecordState.STOP) {
        }
        postUploadRecordingVoice.invoke(
                new FileUploadUseCase.Request(recorderInstance().getFilename()),
                new Function1<Result<? extends Exception, String>, Unit>() {

                    @Override
                    public Unit invoke(Result<? extends Exception, String> it) {
                        it.fold(new Function1<Exception, Unit>() {
                                    @Override
                                    public Unit invoke(Exception failure) {
                                        postFailure(failure);
                                        return Unit.INSTANCE;
                                    }
                                },
                                new Function1<String, Unit>() {
                                    @Override
                                    public Unit invoke(String s) {
                                        // On success the greeting is stored in two forms: as the
                                        // JSON text
                                        // {"voice":{"url":…,"time":…,"setExpired":false}} in
                                        // greetingMessage, and as a VoiceGreetingMessage object on
                                        // both the session and the observed LiveData.
                                        String audioUrl = s;
                                        try {
                                            JSONObject jSONObject = new JSONObject();
                                            jSONObject.put("url", audioUrl);
                                            jSONObject.put("time", recorderInstance().getRecordingTime());
                                            jSONObject.put("setExpired", false);
                                            JSONObject object = new JSONObject();
                                            object.put("voice", jSONObject);
                                            UserSession.getInstance().signupUser.greetingMessage = object.toString();
                                            UserSession instance = UserSession.getInstance();
                                            // The recording time is cast to int for the model
                                            // object, while the JSON above holds the value exactly
                                            // as the recorder returns it.
                                            instance.signupUser.voiceGreetingMessage = new VoiceGreetingMessage(audioUrl, (int) recorderInstance().getRecordingTime(), false);
                                            // setValue, unlike postValue, has to run on the main
                                            // thread, so this line relies on the use case calling
                                            // back there.
                                            voiceGreetingMessage.setValue(new VoiceGreetingMessage(audioUrl, (int) recorderInstance().getRecordingTime(), false));
                                            // The local file is removed only after the URL and
                                            // time are stored, so after a failed upload the take
                                            // is still on disk for another attempt.
                                            recorderInstance().deleteFile();
                                            // In UPDATE mode the flow stops here, with the
                                            // greeting stored on the session.
                                            if (mode == SignupMode.SING_UP) {
                                                submitSignup();
                                            }
                                        } catch (JSONException jSONException) {
                                            // A JSONException is rethrown unchecked, so it
                                            // propagates out of the callback instead of reaching
                                            // postFailure.
                                            throw new RuntimeException(jSONException);
                                        }
                                        return Unit.INSTANCE;
                                    }
                                });
                        return Unit.INSTANCE;
                    }
                }

        );
    }

    @Override
    public void onResult(SignupMode entry) {
        this.mode = entry;
    }

    /**
     * Sends the session's signup user together with whether its country code maps to Korea. On
     * success it clears uploading and publishes the returned gender; on failure it passes the
     * error to postFailure.
     */
    private void submitSignup() {
        AMLocale locale = AMLocale.localeByCode(UserSession.getInstance().signupUser.country);
        SignupUserModel signupModel = UserSession.getInstance().signupUser;
        postSignup.invoke(
                new SignUpCompleteUseCase.Request(signupModel, locale.isKorea()),
                new Function1<Result<? extends Exception, ? extends Gender>, Unit>() {
                    @Override
                    public Unit invoke(Result<? extends Exception, ? extends Gender> result) {
                        Result<? extends Exception, ? extends Gender> result2 = result;
                        result2.fold(
                                new Function1<Exception, Unit>() {
                                    @Override
                                    public Unit invoke(Exception failure) {
                                        postFailure(failure);
                                        return Unit.INSTANCE;
                                    }
                                },
                                new Function1<Gender, Unit>() {
                                    @Override
                                    public Unit invoke(Gender gender) {
                                        uploading.postValue(false);
                                        SignupVoiceGreetingPresenter.this.gender.setValue(gender);
                                        return Unit.INSTANCE;
                                    }
                                }
                        );
                        return Unit.INSTANCE;
                    }
                }

        );
    }

    /**
     * Finishes signup by a second path. The greeting JSON is set to null on the shared signup user
     * before the request and is not restored afterward. After signup succeeds, the stored
     * voiceGreetingMessage is sent when present, and then the background images are updated.
     */
    @Override
    public void onStop() {
        AMLocale locale = AMLocale.localeByCode(UserSession.getInstance().signupUser.country);
        SignupUserModel signupModel = UserSession.getInstance().signupUser;
        signupModel.greetingMessage = null;
        postSignup.invoke(
                new SignUpCompleteUseCase.Request(signupModel, locale.isKorea()),
                new Function1<Result<? extends Exception, ? extends Gender>, Unit>() {

                    @Override
                    public Unit invoke(Result<? extends Exception, ? extends Gender> result) {
                        Result<? extends Exception, ? extends Gender> result2 = result;
                        result2.fold(new Function1<Exception, Unit>() {
                            @Override
                            public Unit invoke(Exception failure) {
                                postFailure(failure);
                                return Unit.INSTANCE;
                            }
                        }, new Function1<Gender, Unit>() {
                            @Override
                            public Unit invoke(Gender gender) {
                                if (signupModel.voiceGreetingMessage != null) {
                                    // The result of the greeting send is ignored, and the image
                                    // update starts without waiting for it.
                                    postGreetingMessage.invoke(new SendGreetingUseCase.Request("", signupModel.voiceGreetingMessage), r -> Unit.INSTANCE);
                                }
                                postUpdateProfileBackgroundImages.invoke(new SetUserBgImages.Request(signupModel.bgImageList),
                                        new Function1<Result<? extends Exception, BaseUseCase.None>, Unit>() {
                                            @Override
                                            public Unit invoke(Result<? extends Exception, BaseUseCase.None> result) {
                                                // This runs after the image update returns, whatever
                                                // its outcome: uploading is cleared and a soft login
                                                // is started with empty arguments, and the login
                                                // result is ignored.
                                                uploading.postValue(false);
                                                postLogin.invoke(
                                                        new LoginUseCase.Request("", "", LoginUseCase.LoginType.SOFT, ""),
                                                        r -> Unit.INSTANCE
                                                );
                                                result.fold(new Function1<Exception, Unit>() {
                                                    @Override
                                                    public Unit invoke(Exception failure) {
                                                        postFailure(failure);
                                                        return Unit.INSTANCE;
                                                    }
                                                }, new Function1<BaseUseCase.None, Unit>() {

                                                    @Override
                                                    public Unit invoke(BaseUseCase.None none) {
                                                        // Gender is published only when the image update
                                                        // succeeds, even though signup itself has already
                                                        // succeeded.
                                                        SignupVoiceGreetingPresenter.this.gender.setValue(gender);
                                                        return Unit.INSTANCE;
                                                    }
                                                });
                                                return Unit.INSTANCE;
                                            }
                                        });
                                return Unit.INSTANCE;
                            }
                        });
                        return Unit.INSTANCE;
                    }
                }

        );
    }

    /**
     * Restores every observed field to its starting value synchronously, so it has to run on the
     * main thread. Unlike onRetry, it also clears the message, uploading and gender, and it leaves
     * the recorder and its file untouched.
     */
    @Override
    public void onDestroy() {
        recordingState.setValue(VoiceRecordState.READY);
        this.recordingStopped.setValue(false);
        this.buttonState.setValue(DefaultButton.DefaultButtonState.Disable);
        this.elapsedSeconds.setValue(-1L);
        this.voiceGreetingMessage.setValue((VoiceGreetingMessage) null);
        this.uploading.setValue(Boolean.FALSE);
        this.gender.setValue(null);
    }

    /**
     * In SING_UP mode a successful upload goes on to submitSignup; in UPDATE mode it only stores
     * the greeting.
     */
    public enum SignupMode {
        SING_UP,
        UPDATE
    }
}
