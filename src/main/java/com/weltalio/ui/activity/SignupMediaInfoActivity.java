/*
 * Runs the signup step where the user sets a profile image and an optional voice greeting, then
 * submits. onCreate wires a SignupViewModel: one observer per state value updates views, plays
 * greetings through a single MediaPlayer held in a field, or navigates, while click listeners
 * forward taps to the view model's actions. The gender state decides the exit: MALE fetches
 * subscriptions before opening the main or identification-guide screen, and any other gender goes
 * there directly. The view model must be stored by setViewModel before anything calls
 * getViewModel.
 */
package com.weltalio.ui.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.hobby2.talk.R;
import com.weltalio.AnalyticsTracker;
import com.weltalio.AppFlavor;
import com.weltalio.deeplink.ScreenName;
import com.weltalio.model.VoiceGreetingMessage;
import com.weltalio.ui.common.DefaultButton;
import com.weltalio.util.Analytics;
import com.weltalio.util.LiveDataExtensionsKt;
import com.weltalio.viewmodel.SignupViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import kr.co.weltalio.amasia.account.SignupIdentificationGuideActivity;
import kr.co.weltalio.amasia.binding.ActivitySignupMediaInfoBinding;
import kr.co.weltalio.amasia.common.publish.SubscribeManager;
import kr.co.weltalio.amasia.main.MainActivity;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.util.Gender;
import kr.co.weltalio.amasia.util.Grade;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;

public final class SignupMediaInfoActivity extends BaseActivity {
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap();
    /**
     * Inflates the layout on the first getBinding() call and returns the same binding afterwards,
     * so every access shares the views that setContentView put on screen.
     */
    private final Lazy binding$delegate = LazyKt.lazy(new Function0<ActivitySignupMediaInfoBinding>() {
        public final ActivitySignupMediaInfoBinding invoke() {
            ActivitySignupMediaInfoBinding inflate = ActivitySignupMediaInfoBinding.inflate(SignupMediaInfoActivity.this.getLayoutInflater());
            return inflate;
        }
    });
    /**
     * Player for the greeting being played, or null; replaced for each played message and cleared
     * on completion, on an I/O error and in onDestroy.
     */
    private MediaPlayer mediaPlayer;
    public SignupViewModel viewModel;

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int i) {
        // Checks _$_findViewCache first and falls back to findViewById only on a miss; a null
        // result is not stored, so a missing view is searched for again on every call.
        Map map = this._$_findViewCache;
        View view = (View) map.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        if (findViewById == null) {
            return null;
        }
        map.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        getAppComponent().injectSignupMediaInfoActivity(this);
        ViewModelProvider.Factory viewModelFactory = getViewModelFactory();
        ViewModelProvider viewModelProvider = new ViewModelProvider(this, viewModelFactory);
        SignupViewModel signupViewModel = viewModelProvider.get(SignupViewModel.class);
        LiveDataExtensionsKt.observeValue(this, signupViewModel.getState().getProfileImage(), url -> {
            getBinding().profileImage.setGrade(url, Grade.GRADE5);
            return Unit.INSTANCE;
        });
        // A null gender is ignored; MALE takes the subscription-fetching path, and every other
        // value, not only female, takes the direct path that logs a female signup.
        LiveDataExtensionsKt.observeValue(this, signupViewModel.getState().getGender(), gender -> {
            if (gender != null) {
                if (gender == Gender.MALE) {
                    navigateMaleAfterUpload();
                } else {
                    navigateToMainOrGuide();
                }
            }
            return Unit.INSTANCE;
        });
        // Any emission of completed opens the government notice dialog, whose confirm button moves
        // on to RegisterProfileActivity.
        LiveDataExtensionsKt.observeValue(this, signupViewModel.getState().getCompleted(), unit -> {
            showGovNotice();
            return Unit.INSTANCE;
        });
        LiveDataExtensionsKt.observeValue(this, signupViewModel.getState().getGreetingMessage(), new GreetingVisibilityHandler(signupViewModel, this));
        // Each played message gets a fresh player, which is stored in mediaPlayer; the previous one
        // is released first. The completion listener releases it and clears the field. An I/O
        // error releases the new player; other checked exceptions are rethrown unchecked through
        // sneakyThrow, so they propagate out of the observer.
        LiveDataExtensionsKt.observeValue(this, signupViewModel.getState().getPlayedGreeting(), message -> {
            try {
                if (message != null) {
                    // Releasing the previous player stops a greeting that is still playing, so
                    // pressing play again restarts playback instead of overlapping two players.
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                    }
                    MediaPlayer player = new MediaPlayer();
                    mediaPlayer = player;
                    player.setAudioStreamType(3);
                    player.setDataSource(message.getUrl());
                    player.prepareAsync();
                    // Playback starts only after asynchronous preparation finishes, so fetching
                    // the URL does not block the main thread.
                    player.setOnPreparedListener(preparedPlayer -> player.start());
                    // Each player frees itself once finished, leaving mediaPlayer null until the
                    // next played message.
                    player.setOnCompletionListener(completedPlayer -> {
                        player.release();
                        mediaPlayer = null;
                    });
                }
            } catch (IOException e) {
                // mediaPlayer already refers to the new player here, because the field is assigned
                // before setDataSource can throw.
                mediaPlayer.release();
                mediaPlayer = null;
            } catch (Throwable throwable) {
                throw SignupMediaInfoActivity.<RuntimeException>sneakyThrow(throwable);
            }
            return Unit.INSTANCE;
        });
        LiveDataExtensionsKt.observeValue(this, signupViewModel.getState().getDone(), unit -> {
            if (mediaPlayer != null) {
                // isPlaying and stop throw IllegalStateException in some player states, such as
                // after an error, so the catch lets release still run.
                try {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                    }
                } catch (IllegalStateException e) {
                    // the player is no longer in a state that allows stopping
                }
                mediaPlayer.release();
            }
            return Unit.INSTANCE;
        });
        // The next button is enabled only while an image exists; onNextClick checks this same
        // state, so a disabled button never submits. A null value leaves the button unchanged.
        LiveDataExtensionsKt.observeValue(this, signupViewModel.getState().getHasImage(), hasImage -> {
            if (hasImage != null) {
                DefaultButton button;
                DefaultButton.DefaultButtonState state;
                if (hasImage) {
                    button = getBinding().nextButton;
                    state = DefaultButton.DefaultButtonState.Normal;
                } else {
                    button = getBinding().nextButton;
                    state = DefaultButton.DefaultButtonState.Disable;
                }
                button.applyState(state);
            }
            return Unit.INSTANCE;
        });
        // true shows and false hides the progress dialog; null leaves it as it is.
        LiveDataExtensionsKt.observeValue(this, signupViewModel.getState().getLoading(), loading -> {
            if (loading != null) {
                if (loading) {
                    showProgressDialog();
                } else {
                    hideProgressDialog();
                }
            }
            return Unit.INSTANCE;
        });
        // Failures are routed to handleFailure through SignupMediaInfoFailureHandler.
        LiveDataExtensionsKt.observeError(this, signupViewModel.getFailure(), new SignupMediaInfoFailureHandler(this));
        // getViewModel throws until this runs, so bindClickListeners and the onCreate action below
        // must stay after it.
        setViewModel(signupViewModel);
        bindClickListeners();
        // Called once every observer is attached, so the state the view model publishes in
        // response has observers to reach.
        getViewModel().getActions().onCreate();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked at runtime, so the original throwable propagates
        // unchanged; the RuntimeException return type lets callers write throw sneakyThrow(...) to
        // satisfy the compiler.
        throw (T) thrown;
    }

    private final void bindClickListeners() {
        getBinding().profileImageLayout.setOnClickListener(view -> onProfileImageClick(this, view));
        getBinding().addPhotoButton.setOnClickListener(view -> onAddPhotoClick(this, view));
        getBinding().recordVoiceButton.setOnClickListener(view -> onRecordVoiceClick(this, view));
        // The title is set here, while the button's enabled state comes only from the hasImage
        // observer.
        DefaultButton defaultButton = getBinding().nextButton;
        String string = getString(R.string.next);
        defaultButton.setTitle(string);
        getBinding().nextButton.setOnClickListener(view -> onNextClick(this, view));
        getBinding().playVoiceButton.setOnClickListener(view -> onPlayVoiceClick(this, view));
        getBinding().deleteVoiceButton.setOnClickListener(view -> onDeleteVoiceClick(this, view));
    }

    /**
     * Tapping the profile image and tapping the add-photo button both call the view model's
     * completeSignup action.
     */
    private static final void onProfileImageClick(SignupMediaInfoActivity signupMediaInfoActivity, View view) {
        signupMediaInfoActivity.getViewModel().getActions().completeSignup();
    }

    private static final void onAddPhotoClick(SignupMediaInfoActivity signupMediaInfoActivity, View view) {
        signupMediaInfoActivity.getViewModel().getActions().completeSignup();
    }

    /**
     * Recording happens in a separate activity; when it closes, onResume runs the view model's
     * onResume action again.
     */
    private static final void onRecordVoiceClick(SignupMediaInfoActivity signupMediaInfoActivity, View view) {
        signupMediaInfoActivity.startActivity(new Intent(signupMediaInfoActivity, RecordVoiceProfileActivity.class));
    }

    /**
     * A tap is ignored unless the button is in the Normal state, which the hasImage observer sets
     * only when an image exists.
     */
    private static final void onNextClick(SignupMediaInfoActivity signupMediaInfoActivity, View view) {
        if (signupMediaInfoActivity.getBinding().nextButton.getState() == DefaultButton.DefaultButtonState.Normal) {
            signupMediaInfoActivity.getViewModel().getActions().submitSignup();
        }
    }

    private static final void onPlayVoiceClick(SignupMediaInfoActivity signupMediaInfoActivity, View view) {
        signupMediaInfoActivity.getViewModel().getActions().playGreetingMessage();
    }

    private static final void onDeleteVoiceClick(SignupMediaInfoActivity signupMediaInfoActivity, View view) {
        signupMediaInfoActivity.getViewModel().getActions().clearGreetingMessage();
    }

    /**
     * Package-private so that GreetingVisibilityHandler, in the same package, can reach this
     * activity's views.
     */
    final ActivitySignupMediaInfoBinding getBinding() {
        return (ActivitySignupMediaInfoBinding) this.binding$delegate.getValue();
    }

    /**
     * When AppFlavor.isOneStore() is true and user.isCert is false, the identification guide opens
     * with default flags; in every other case MainActivity opens with fromRegister=true in a new,
     * cleared task.
     */
    private final void navigateToMainOrGuide() {
        Intent intent;
        AnalyticsTracker.INSTANCE.logSignupFemale();
        if (AppFlavor.INSTANCE.isOneStore()) {
            if (!UserSession.getInstance().user.isCert) {
                intent = new Intent(getApplicationContext(), SignupIdentificationGuideActivity.class);
            } else {
                Intent intent2 = new Intent(getApplicationContext(), MainActivity.class);
                intent2.putExtra("fromRegister", true);
                // The signup screens are cleared from the back stack, so back does not return here.
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent = intent2;
            }
        } else {
            Intent intent3 = new Intent(getApplicationContext(), MainActivity.class);
            intent3.putExtra("fromRegister", true);
            intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent = intent3;
        }
        startActivity(intent);
    }

    private final void navigateMaleAfterUpload() {
        AnalyticsTracker.INSTANCE.logSignupMale();
        // Navigation waits for the subscription fetch; onSuccess then makes the same guide-or-main
        // choice as navigateToMainOrGuide.
        SubscribeManager.getInstance().fetchSubscribes(new SubscribeManager.SubscribeCallback() {
            @Override
            public void onSuccess() {
                Intent intent;
                if (AppFlavor.INSTANCE.isOneStore()) {
                    if (!UserSession.getInstance().user.isCert) {
                        SignupMediaInfoActivity.this.startActivity(new Intent(SignupMediaInfoActivity.this.getApplicationContext(),
                                SignupIdentificationGuideActivity.class));
                        return;
                    }
                    intent = new Intent(SignupMediaInfoActivity.this.getApplicationContext(), MainActivity.class);
                } else {
                    intent = new Intent(SignupMediaInfoActivity.this.getApplicationContext(), MainActivity.class);
                }
                intent.putExtra("fromRegister", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                SignupMediaInfoActivity.this.startActivity(intent);
            }

            // A failed fetch starts no activity, so the user stays on this screen with no message.
            @Override
            public void onFailure() {
            }
        });
    }

    /**
     * One-button dialog; only its OK button advances the flow.
     */
    private final void showGovNotice() {
        BasicDialogBuilder.createOneBtn(this, getString(R.string.dialog_content_gov_notice)).setOKBtnClickListener(view -> onGovNoticeConfirm(this, view)).show();
    }

    private static final void onGovNoticeConfirm(SignupMediaInfoActivity signupMediaInfoActivity, View view) {
        signupMediaInfoActivity.startActivity(new Intent(signupMediaInfoActivity, RegisterProfileActivity.class));
    }

    public final void setViewModel(SignupViewModel signupViewModel) {
        this.viewModel = signupViewModel;
    }

    /**
     * Throws UninitializedPropertyAccessException when called before setViewModel; the trailing
     * return null is never reached because that call always throws.
     */
    public final SignupViewModel getViewModel() {
        SignupViewModel signupViewModel = this.viewModel;
        if (signupViewModel != null) {
            return signupViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        return null;
    }

    @Override
    protected void onResume() {
        // Runs on every return to the foreground, including after RecordVoiceProfileActivity
        // closes, and logs the SIGNUP_MEDIA screen view each time.
        super.onResume();
        getViewModel().getActions().onResume();
        Analytics.INSTANCE.logScreenView(ScreenName.SIGNUP_MEDIA);
    }

    @Override
    protected void onDestroy() {
        // Frees any player still held so that greeting audio does not outlive the screen.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void handleFailure(Exception exc) {
        // After the base handling, the progress dialog opened by the loading observer is dismissed
        // before the error dialog appears.
        super.handleFailure(exc);
        hideProgressDialog();
        BasicDialogBuilder.createOneBtn(this, getString(R.string.signup_error_message_failed)).show();
    }
}
