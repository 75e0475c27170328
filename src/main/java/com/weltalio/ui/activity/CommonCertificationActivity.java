/*
 * Phone certification screen: the user enters a phone number, requests a code, types it in and
 * submits it, with CommonCertViewModel doing the work. onCreate injects dependencies and obtains
 * the view model. It subscribes to the button states, countdown, result and failure outputs, and
 * only then stores the view model and calls setupViews to wire the inputs. Each edit and tap calls
 * into viewModel.getInputView(), and the outputs flow back through the observers to the buttons
 * and timer. A non-null result restarts the app at SplashActivity in a cleared task, and failures
 * go to handleFailure.
 */
package com.weltalio.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModelProvider;

import com.hobby2.talk.R;
import com.ixsalio.libs.extensions.TextViewKt;
import com.weltalio.ui.common.DefaultButton;
import com.weltalio.ui.common.LovetingWhiteHeader;
import com.weltalio.util.LiveDataExtensionsKt;
import com.weltalio.viewmodel.CommonCertViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kr.co.weltalio.amasia.binding.CommonCertificationBinding;
import kr.co.weltalio.amasia.binding.InputTimerBinding;
import kr.co.weltalio.amasia.binding.VerifyCodeBinding;

public final class CommonCertificationActivity extends BaseActivity {
    /**
     * Memo of findViewById results keyed by view id; _$_findCachedViewById fills it and
     * _$_clearFindViewByIdCache empties it.
     */
    public Map<Integer, View> cachedViews;
    private final Lazy bindingLazy;
    /**
     * Null until the end of onCreate; every listener checks it first and throws
     * UninitializedPropertyAccessException naming "_viewModel" if it is still unset.
     */
    private CommonCertViewModel viewModel;

    public CommonCertificationActivity() {
        this.cachedViews = new LinkedHashMap();
        this.bindingLazy = LazyKt.lazy(() -> CommonCertificationBinding.inflate(getLayoutInflater()));
    }

    private final CommonCertificationBinding getBinding() {
        return (CommonCertificationBinding) this.bindingLazy.getValue();
    }

    /**
     * Sets header, titles, hints and button labels from string resources and routes edits and taps
     * to the view model, so it has to run after viewModel is assigned.
     */
    private final void setupViews() {
        CommonCertificationBinding binding = getBinding();
        LovetingWhiteHeader lovetingWhiteHeader = binding.header;
        String string = getString(R.string.commoncert_header);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.commoncert_header)");
        lovetingWhiteHeader.setTitle(string);
        binding.cellPhoneTitleTextView.setText(getString(R.string.commoncert_subject01));
        VerifyCodeBinding verifyCodeBinding = binding.inputCellPhone;
        verifyCodeBinding.inputEditText.setHint(getString(R.string.commoncert_hint01));
        AppCompatEditText phoneEditText = verifyCodeBinding.inputEditText;
        Intrinsics.checkNotNullExpressionValue(phoneEditText, "inputEditText");
        // Every change to the phone field sends the current text to onPhoneChanged.
        TextViewKt.setTextChangedListener(phoneEditText, new Function1<String, Unit>() {
            @Override
            public Unit invoke(String it) {
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_viewModel");
                }
                viewModel.getInputView().onPhoneChanged(it);
                return Unit.INSTANCE;
            }
        });
        // The request button sits inside the phone input section; its tap goes to
        // onRequestButtonClick, which checks its state.
        DefaultButton defaultButton = verifyCodeBinding.submitButton;
        String string2 = getString(R.string.commoncert_button01);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.commoncert_button01)");
        defaultButton.setTitle(string2);
        verifyCodeBinding.submitButton.setOnClickListener(view -> onRequestButtonClick(verifyCodeBinding, this, view));
        binding.certCodeTitleTextView.setText(getString(R.string.commoncert_subject02));
        // The code field belongs to the inputCertCode section, while the countdown observer writes
        // to the phone section's timerTextView.
        InputTimerBinding inputTimerBinding = binding.inputCertCode;
        inputTimerBinding.inputEditText.setHint(getString(R.string.commoncert_hint02));
        AppCompatEditText certCodeEditText = inputTimerBinding.inputEditText;
        Intrinsics.checkNotNullExpressionValue(certCodeEditText, "inputEditText");
        // Every change to the code field passes the current text to setCertCode.
        TextViewKt.setTextChangedListener(certCodeEditText, new Function1<String, Unit>() {
            @Override
            public Unit invoke(String it) {
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_viewModel");
                }
                viewModel.getInputView().setCertCode(it);
                return Unit.INSTANCE;
            }
        });
        binding.submitButton.setOnClickListener(view -> onSubmitButtonClick(binding, this, view));
    }

    /**
     * Requests a code only when the upper button is in the Normal state, which the
     * getRequestButtonStateData observer sets; in any other state the tap does nothing.
     */
    private static final void onRequestButtonClick(VerifyCodeBinding verifyCodeBinding, CommonCertificationActivity commonCertificationActivity, View view) {
        Intrinsics.checkNotNullParameter(verifyCodeBinding, "verifyCodeBinding");
        Intrinsics.checkNotNullParameter(commonCertificationActivity, "commonCertificationActivity");
        if (verifyCodeBinding.submitButton.getState() == DefaultButton.DefaultButtonState.Normal) {
            if (commonCertificationActivity.viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_viewModel");
            }
            commonCertificationActivity.viewModel.getInputView().requestCertCode();
        }
    }

    private static final void onSubmitButtonClick(CommonCertificationBinding commonCertificationBinding, CommonCertificationActivity commonCertificationActivity, View view) {
        Intrinsics.checkNotNullParameter(commonCertificationBinding, "commonCertificationBinding");
        Intrinsics.checkNotNullParameter(commonCertificationActivity, "commonCertificationActivity");
        // The lower button has the same gate, driven by getSubmitButtonState. A tap here calls
        // submitCertCode.
        if (commonCertificationBinding.submitButton.getState() == DefaultButton.DefaultButtonState.Normal) {
            if (commonCertificationActivity.viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_viewModel");
            }
            commonCertificationActivity.viewModel.getInputView().submitCertCode();
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this.cachedViews.clear();
    }

    @Override
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> cachedViews = this.cachedViews;
        View view = cachedViews.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                cachedViews.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Dependencies are injected before super.onCreate and before the view model factory is
        // read below.
        getAppComponent().injectCommonCertificationActivity(this);
        super.onCreate(bundle);
        setContentView(getBinding().getRoot());
        // ViewModelProvider scopes the view model to this activity, so it survives recreation such
        // as a rotation and is built by the factory only once.
        CommonCertViewModel commonCertViewModel = (CommonCertViewModel) new ViewModelProvider(this, getViewModelFactory()).get(CommonCertViewModel.class);
        // Observers are tied to this activity's lifecycle; a null state is ignored, otherwise it
        // becomes the upper request button's state and so decides whether onRequestButtonClick
        // acts.
        LiveDataExtensionsKt.observeValue(this, commonCertViewModel.getOutputView().getRequestButtonStateData(), new Function1<DefaultButton.DefaultButtonState, Unit>() {
            @Override
            public Unit invoke(DefaultButton.DefaultButtonState state) {
                if (state != null) {
                    getBinding().inputCellPhone.submitButton.setState(state);
                }
                return Unit.INSTANCE;
            }
        });
        LiveDataExtensionsKt.observeValue(this, commonCertViewModel.getOutputView().getSubmitButtonState(), new Function1<DefaultButton.DefaultButtonState, Unit>() {
            @Override
            public Unit invoke(DefaultButton.DefaultButtonState state) {
                if (state != null) {
                    getBinding().submitButton.setState(state);
                }
                return Unit.INSTANCE;
            }
        });
        // Only the presence of a non-null Bundle matters here; its contents are not read before
        // the restart.
        LiveDataExtensionsKt.observeValue(this, commonCertViewModel.getOutputView().getResult(), new Function1<Bundle, Unit>() {
            @Override
            public Unit invoke(Bundle result) {
                if (result != null) {
                    // Restart from the splash screen in a fresh task
                    Intent intent = new Intent(CommonCertificationActivity.this, SplashActivity.class);
                    // NEW_TASK with CLEAR_TASK empties the current task before SplashActivity
                    // starts, so Back cannot return to this screen or what was under it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
                return Unit.INSTANCE;
            }
        });
        // The arithmetic treats the value as milliseconds and writes to the phone section's
        // timerTextView; zero or less clears the text.
        LiveDataExtensionsKt.observeValue(this, commonCertViewModel.getOutputView().getRemainingSecondsData(), new Function1<Long, Unit>() {
            @Override
            public Unit invoke(Long remaining) {
                if (remaining != null) {
                    long longValue = remaining.longValue();
                    TextView timerTextView = null;
                    CommonCertificationBinding binding = getBinding();
                    // The binding and its phone section are checked before use, and timerTextView
                    // stays null if either is missing.
                    if (binding != null && binding.inputCellPhone != null) {
                        timerTextView = binding.inputCellPhone.timerTextView;
                    }
                    if (longValue <= 0L) {
                        if (timerTextView != null) {
                            timerTextView.setText(null);
                        }
                    } else {
                        // Shows the remaining time as mm:ss
                        long withinHour = longValue % 3600000L;
                        // Hours are dropped by the modulo above: 185000 gives minutes 185000 /
                        // 60000 = 3 and seconds 5000 / 1000 = 5, shown "03:05", while 3725000
                        // keeps 125000 and shows "02:05".
                        long seconds = withinHour % 60000L / 1000L;
                        if (timerTextView != null) {
                            timerTextView.setText(String.format(Locale.US, "%1$02d:%2$02d", withinHour / 60000L, seconds));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        });
        // Failures reach handleFailure through CommonCertificationFailureHandler.
        LiveDataExtensionsKt.observeError(this, commonCertViewModel.getFailure(), new CommonCertificationFailureHandler(this));
        // Stored after all observers are registered and right before setupViews, so the listeners
        // it installs find it set.
        this.viewModel = commonCertViewModel;
        setupViews();
    }
}
