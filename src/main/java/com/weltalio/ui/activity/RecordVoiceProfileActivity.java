/*
 * Runs the signup voice-greeting recording screen: it inflates a view binding, asks for microphone
 * permission, sends button taps to the presenter's recording actions and observes the presenter's
 * LiveData to update the record icon, the playing indicator, the submit button, the countdown text
 * and error handling. A non-null gender value ends the flow. Male users wait for a subscription
 * fetch before moving on, other users move on at once, and the activity finishes in both cases.
 * The presenter is stored only at the end of onCreate, and every click listener reads it through
 * getViewModel when tapped.
 */
package com.weltalio.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.hobby2.talk.R;
import com.ixsalio.libs.extensions.ToastKt;
import com.weltalio.AnalyticsTracker;
import com.weltalio.AppFlavor;
import com.weltalio.deeplink.ScreenName;
import com.weltalio.deeplink.VoiceRecordState;
import com.weltalio.error.CommonException;
import com.weltalio.error.ProfileReviewException;
import com.weltalio.ui.common.DefaultButton;
import com.weltalio.util.Analytics;
import com.weltalio.util.LiveDataExtensionsKt;
import com.weltalio.viewmodel.SignupVoiceGreetingPresenter;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kr.co.weltalio.amasia.account.SignupIdentificationGuideActivity;
import kr.co.weltalio.amasia.binding.RecordVoiceProfileActivityBinding;
import kr.co.weltalio.amasia.common.publish.SubscribeManager;
import kr.co.weltalio.amasia.main.MainActivity;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.util.Gender;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;

public final class RecordVoiceProfileActivity extends BaseActivity {

    /**
     * Assigned by setViewModel at the end of onCreate and read through getViewModel, which throws
     * while it is still null.
     */
    public SignupVoiceGreetingPresenter viewModel;

    /**
     * The binding is inflated on first access, which is the getBinding call at the start of
     * onCreate, so the layout inflater is first used while the activity is being created.
     */
    private final Lazy<RecordVoiceProfileActivityBinding> binding = LazyKt.lazy(new Function0<RecordVoiceProfileActivityBinding>(){
        @Override
        public RecordVoiceProfileActivityBinding invoke() {
            return RecordVoiceProfileActivityBinding.inflate(getLayoutInflater());
        }
    });
    private RecordVoiceProfileActivityBinding getBinding() {
        return binding.getValue();
    }

    /**
     * Holds views found by id so that repeated _$_findCachedViewById calls skip findViewById.
     * _$_clearFindViewByIdCache empties it.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecordVoiceProfileActivityBinding binding = getBinding();
        // The binding root becomes the content view, so binding fields and findViewById lookups
        // refer to the same view hierarchy.
        setContentView(binding.getRoot());

        // Injection runs before getViewModelFactory is read below.
        getAppComponent().injectRecordVoiceProfileActivity(this);

        // A result of 0 means PERMISSION_GRANTED, so any other result triggers a request with
        // request code 0. Setup continues without waiting for the user's answer.
        if (ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") != 0) {
            ActivityCompat.requestPermissions(this, new String[] {"android.permission.RECORD_AUDIO"}, 0);
        }

        // Listeners are registered before the presenter is stored. This works because each
        // listener looks the presenter up only when it is tapped.
        bindListeners();

        ViewModelProvider.Factory factory = getViewModelFactory();
        ViewModelProvider provider = new ViewModelProvider(this, factory);
        // With this activity as the owner, the provider returns the same presenter instance for as
        // long as the activity's ViewModel store keeps it.
        ViewModel model = provider.get(SignupVoiceGreetingPresenter.class);
        SignupVoiceGreetingPresenter presenter = (SignupVoiceGreetingPresenter) model;

        // Each non-null record state swaps the record button icon. Null values are ignored.
        LiveDataExtensionsKt.observeValue(this, presenter.asGreetingActions().getFindResult(), new Function1() {

            public final void handleState(VoiceRecordState voiceRecordState) {
                if (voiceRecordState != null) {
                    updateRecordIcon(voiceRecordState);
                }
            }

            public Object invoke(Object obj) {
                handleState((VoiceRecordState) obj);
                return Unit.INSTANCE;
            }
        });

        // A true value shows the playing animation and a false value hides it.
        LiveDataExtensionsKt.observeValue(this, presenter.asGreetingActions().getTimerActive(), new Function1() {

            public final void handleState(Boolean uploading) {
                Unit result = null;
                if (uploading != null) {
                    boolean flag = uploading.booleanValue();
                    if (flag) {
                        showIndicator();
                    } else {
                        hideIndicator();
                    }
                    result = Unit.INSTANCE;
                }
                // result stays null only when the value itself was null, so a null value also
                // hides the indicator.
                if (result == null) {
                    hideIndicator();
                }
            }

            public Object invoke(Object obj) {
                handleState((Boolean) obj);
                return Unit.INSTANCE;
            }
        });

        LiveDataExtensionsKt.observeValue(this, presenter.asGreetingActions().getButtonState(), (Function1) new Function1() {
            public final void handleState(DefaultButton.DefaultButtonState state) {
                if (state != null) {
                    RecordVoiceProfileActivity.this.getBinding().submitBtn.applyState(state);
                }
            }

            public Object invoke(Object p1) {
                handleState((DefaultButton.DefaultButtonState) p1);
                return Unit.INSTANCE;
            }
        });

        LiveDataExtensionsKt.observeValue(this, presenter.asGreetingActions().getRemainingTime(), new Function1() {
            public final void handleState(Long remaining) {
                if (remaining != null) {
                    long value = remaining.longValue();
                    // A negative remaining time shows the explanation text instead of a countdown.
                    if (value < 0) {
                        RecordVoiceProfileActivity.this.getBinding().statusTextView.setText(RecordVoiceProfileActivity.this.getString(R.string.recordvoice_content_explain03));
                    } else {
                        TextView textView = RecordVoiceProfileActivity.this.getBinding().statusTextView;
                        // The value is divided by 1000 and printed as whole seconds after a fixed
                        // "00:", so 7500 shows "00:07". Locale.US keeps the digits ASCII whatever
                        // the device locale is.
                        String format = String.format(Locale.US, "00:%02d", value / 1000L);
                        textView.setText(format);
                    }
                }
            }

            public Object invoke(Object p1) {
                handleState((Long) p1);
                return Unit.INSTANCE;
            }
        });

        // Greeting message values are observed but discarded.
        LiveDataExtensionsKt.observeValue(this, presenter.asGreetingActions().getGreetingMessage(), VoiceGreetingIgnorer.INSTANCE);

        LiveDataExtensionsKt.observeValue(this, presenter.asGreetingActions().getGender(), new Function1() {

            public final void handleState(Gender gender) {
                if (gender != null) {
                    if (gender == Gender.MALE) {
                        publishAndNavigate();
                    } else {
                        navigateAfterSignup();
                    }
                    // finish runs right after navigation is started. In the male branch this
                    // happens before the subscription fetch has answered.
                    finish();
                }
            }

            public Object invoke(Object obj) {
                handleState((Gender) obj);
                return Unit.INSTANCE;
            }
        });
        // Failures from the presenter are routed to handleFailure below through the handler
        // object.
        LiveDataExtensionsKt.observeError(this, presenter.getFailure(), new RecordVoiceProfileFailureHandler(this));

        setViewModel(presenter);

    }

    /**
     * READY shows the mic, RECORDING shows stop, STOP shows play and PLAY shows pause. Any state
     * not listed leaves the icon as it was.
     */
    private void updateRecordIcon(VoiceRecordState state) {
        switch (state) {
            case READY:
                ((ImageView) _$_findCachedViewById(R.id.recordBtn)).setImageResource(R.drawable.icon_circle_mic);
                return;
            case RECORDING:
                ((ImageView) _$_findCachedViewById(R.id.recordBtn)).setImageResource(R.drawable.icon_circle_stop);
                return;
            case STOP:
                ((ImageView) _$_findCachedViewById(R.id.recordBtn)).setImageResource(R.drawable.icon_circle_play);
                return;
            case PLAY:
                ((ImageView) _$_findCachedViewById(R.id.recordBtn)).setImageResource(R.drawable.icon_circle_pause);
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this.viewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int i) {
        Map map = this.viewCache;
        View view = (View) map.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        // Missing views are not cached, so a lookup for an absent id calls findViewById again
        // every time.
        if (findViewById == null) {
            return null;
        }
        map.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    /**
     * The header's right text button calls onStop, submit calls onResume, redo calls onRetry and
     * play calls onStart.
     */
    private void bindListeners() {
        ((TextView) getBinding().header.findCachedViewById(R.id.rightTextBtn)).setOnClickListener(view -> {
            getViewModel().asRecordingActions().onStop();
        });

        getBinding().submitBtn.setOnClickListener(view -> {
            getViewModel().asRecordingActions().onResume();
        });

        getBinding().redoBtn.setOnClickListener(view -> {
            getViewModel().asRecordingActions().onRetry();
        });

        getBinding().playBtn.setOnClickListener(view -> {
            getViewModel().asRecordingActions().onStart();
        });
    }

    /**
     * On OneStore builds, a certified user goes to the main screen and an uncertified user goes to
     * identification. All other builds go straight to the main screen.
     */
    private final void navigateAfterSignup() {
        AnalyticsTracker.INSTANCE.logSignupFemale();
        if (AppFlavor.INSTANCE.isOneStore()) {
            if (UserSession.getInstance().user.isCert) {
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("fromRegister", true);
                // NEW_TASK together with CLEAR_TASK empties the existing task, so the main screen
                // starts with no signup screens behind it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                return;
            }
            startActivity(new Intent(getApplicationContext(), SignupIdentificationGuideActivity.class));
            return;
        }
        Intent intent2 = new Intent(getApplicationContext(), MainActivity.class);
        intent2.putExtra("fromRegister", true);
        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent2);
    }

    /**
     * Navigation waits for the subscription fetch. Either outcome starts the next screen, using the
     * application context because this activity is finished by then.
     */
    private final void publishAndNavigate() {
        AnalyticsTracker.INSTANCE.logSignupMale();
        SubscribeManager.getInstance().fetchSubscribes(new SubscribeManager.SubscribeCallback() {

            @Override
            public void onFailure() {
                // A failed fetch takes the same route as a successful one, so navigation happens
                // either way.
                onSuccess();
            }

            @Override
            public void onSuccess() {
                if (AppFlavor.INSTANCE.isOneStore()) {
                    if (UserSession.getInstance().user.isCert) {
                        Intent intent = new Intent(RecordVoiceProfileActivity.this.getApplicationContext(), MainActivity.class);
                        intent.putExtra("fromRegister", true);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        RecordVoiceProfileActivity.this.startActivity(intent);
                        return;
                    }
                    RecordVoiceProfileActivity.this.startActivity(new Intent(RecordVoiceProfileActivity.this.getApplicationContext(), SignupIdentificationGuideActivity.class));
                    return;
                }
                Intent intent2 = new Intent(RecordVoiceProfileActivity.this.getApplicationContext(), MainActivity.class);
                intent2.putExtra("fromRegister", true);
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                RecordVoiceProfileActivity.this.startActivity(intent2);
            }
        });
    }

    private final void showIndicator() {
        ((ImageView) _$_findCachedViewById(R.id.playingGif)).setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE keeps the indicator's layout space, so the surrounding views do not shift when it
     * toggles.
     */
    private final void hideIndicator() {
        ((ImageView) _$_findCachedViewById(R.id.playingGif)).setVisibility(View.INVISIBLE);
    }

    public final void setViewModel(SignupVoiceGreetingPresenter viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * The throw helper always throws UninitializedPropertyAccessException, so the return after it
     * is never reached.
     */
    public final SignupVoiceGreetingPresenter getViewModel() {
        SignupVoiceGreetingPresenter viewModel = this.viewModel;
        if (viewModel != null) {
            return viewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen view is logged each time the activity comes back to the foreground, not just
        // once.
        Analytics.INSTANCE.logScreenView(ScreenName.SIGNUP_RECORD_VOICE);
    }

    @Override
    public void handleFailure(Exception exception) {
        hideProgressDialog();
        CommonException commonException = CommonException.VoiceTooShort.INSTANCE;
        if (Intrinsics.areEqual(exception, commonException)) {
            ToastKt.showToast(this, getString(R.string.chat_room_voice_too_short), Toast.LENGTH_SHORT);
        } else if (Intrinsics.areEqual(exception, ProfileReviewException.UnderReview.INSTANCE)) {
            startActivity(new Intent(this, SignUpReviewActivity.class));
            finish();
        } else {
            BasicDialogBuilder.createOneBtn(this, getString(R.string.signup_error_message_failed)).show();
        }
    }
}
