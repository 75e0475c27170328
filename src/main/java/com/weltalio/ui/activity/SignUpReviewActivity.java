/*
 * Drives the sign-up profile review screen from a ReviewViewModel: onCreate observes the button
 * state and the pending, error and done events, then calls the input view's onCreate. In the ready
 * state the user can open the camera, and a returned photo URI is shown in a dialog that either
 * submits it to the view model or reopens the camera. The pending event switches to a waiting
 * layout whose button opens a web page. The done event replaces the task with the main screen, and
 * view-model failures pass to handleFailure, which handles rejected and blocked reviews and defers
 * the rest to the base class.
 */
package com.weltalio.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.hobby2.talk.R;
import com.weltalio.error.ProfileReviewException;
import com.weltalio.prefs.AppPrefs;
import com.weltalio.prefs.UserPrefs;
import com.weltalio.ui.common.DefaultButton;
import com.weltalio.ui.dialog.SignupReviewDialog;
import com.weltalio.util.LiveDataExtensionsKt;
import com.weltalio.util.Logger;
import com.weltalio.viewmodel.ReviewViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kr.co.weltalio.amasia.binding.SignupReviewBinding;
import kr.co.weltalio.amasia.main.MainActivity;
import kr.co.weltalio.amasia.util.AmasiaPreferences;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;
import kr.co.weltalio.amasia.web.ApiUrls;

/**
 * 회원가입 프로필 심사 액티비티.
 * - onCreate: 상태에 따라 UI 업데이트 (Ready, Waiting, Done)
 * - photoLauncher: 카메라 촬영 후 결과 처리, 사진 선택 다이얼로그 표시
 */
public final class SignUpReviewActivity extends BaseActivity {
    public ReviewViewModel viewModel;

    @Inject
    public AppPrefs appPref;

    @Inject
    public UserPrefs userPref;

    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    private final Lazy<SignupReviewBinding> binding =
            LazyKt.lazy(() -> SignupReviewBinding.inflate(getLayoutInflater()));

    /**
     * Registered while the activity object is built, because AndroidX requires launchers to be
     * registered before the activity starts; each result goes to onPhotoResult.
     */
    private final ActivityResultLauncher<Intent> photoLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    result -> onPhotoResult(result));

    /**
     * Results other than RESULT_OK, such as a cancelled camera, are ignored. On OK, the savedUri
     * extra, which may be null, is logged and passed to a SignupReviewDialog under the key uri,
     * and the dialog's callbacks decide the next step.
     */
    private void onPhotoResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            Logger.INSTANCE.logDebug(getLocalClassName(),
                    "takePictureForResult",
                    String.valueOf(data != null ? (Uri) data.getParcelableExtra("savedUri") : null)
            );

            Intent resultData = result.getData();
            Uri uri = resultData != null ? (Uri) resultData.getParcelableExtra("savedUri") : null;
            SignupReviewDialog dialog = new SignupReviewDialog();
            Bundle arguments = new Bundle();
            arguments.putParcelable("uri", uri);
            dialog.setArguments(arguments);
            dialog.setDelegate(new SignupReviewDialog.Callback2() {
                @Override
                public void onSkip() {
                    // Skipping reopens the camera through the same launcher, so the next photo
                    // again arrives in onPhotoResult.
                    launchCamera();
                }

                @Override
                public void onSubmit() {
                    // Submitting when no URI came back sends nothing to the view model.
                    if (uri != null) {
                        getViewModel().asInputView().onUriSelected(uri);
                    }
                }
            });
            dialog.show(getSupportFragmentManager(), "Test");
        }
    }

    /** 카메라 실행처리. */
    private void launchCamera() {
        Intent intent = new Intent(this, BasicCameraActivity.class);
        photoLauncher.launch(intent);
    }

    /** 준비된 상태 */
    private void bindReadyState() {
        getBinding().logoImageView.setImageResource(R.drawable.img_signupreview_ready);
        getBinding().explainTextView01.setText(getString(R.string.signupreview_content_ready_explain01));
        getBinding().explainTextView02.setText(getString(R.string.signupreview_content_ready_explain02));
        getBinding().explainTextView03.setText(getString(R.string.signupreview_content_ready_explain03));
        // Taps are dropped while the button is in the Disable state, so the camera opens only when
        // the button is enabled; the pending event later replaces this listener.
        getBinding().button.setOnClickListener(view -> {
            if (getBinding().button.getState() == DefaultButton.DefaultButtonState.Disable) {
                return;
            }

            launchCamera();
        });

        getBinding().header.hideBackButton();
    }

    private SignupReviewBinding getBinding() {
        return binding.getValue();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        _$_findViewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> cache = _$_findViewCache;
        View view = cache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view == null) {
                return null;
            }
            cache.put(id, view);
        }
        return view;
    }

    @Override
    public void handleFailure(Exception exception) {
        // A rejected review shows the exception's title and message, and OK returns the screen to
        // the ready state so a new photo can be taken.
        if (exception instanceof ProfileReviewException.ReviewResultIsReject) {
            ProfileReviewException.ReviewResultIsReject reject =
                    (ProfileReviewException.ReviewResultIsReject) exception;
            BasicDialogBuilder.createOneBtn(
                    this,
                    reject.getAlertTitle(),
                    reject.getAlertMessage()
            ).setOKBtnClickListener(view -> bindReadyState()).show();
        } else if (exception instanceof ProfileReviewException.ReviewResultIsBlock) {
            ProfileReviewException.ReviewResultIsBlock block =
                    (ProfileReviewException.ReviewResultIsBlock) exception;
            BasicDialogBuilder.createOneBtn(
                    this,
                    block.getAlertTitle(),
                    block.getAlertMessage()
            ).setOKBtnClickListener(view -> {
                // Both preference stores are cleared before SplashActivity starts, so it starts
                // without the stored user. The NEW_TASK and CLEAR_TASK flags drop the old back
                // stack, and finish closes this screen.
                AmasiaPreferences.getInstance().reset();
                getUserPref().clearAll();
                Intent intent = new Intent(this, SplashActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }).show();
        } else {
            // Any other exception falls back to the base activity's handling.
            super.handleFailure(exception);
        }
    }

    /**
     * Throws when injection has not set the field, so the return null is never reached;
     * getUserPref and getViewModel behave alike.
     */
    public final AppPrefs getAppPref() {
        AppPrefs appPref = this.appPref;
        if (appPref != null) {
            return appPref;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appPref");
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Here injection follows super.onCreate, so appPref and userPref are set only after
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        getAppComponent().injectSignUpReviewActivity(this);
        setContentView(getBinding().getRoot());

        ViewModelProvider.Factory viewModelFactory = getViewModelFactory();
        // The observers below use this local variable because the field is set only at the end of
        // onCreate; calling getViewModel before setViewModel would throw.
        ReviewViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(ReviewViewModel.class);

        // A null state is ignored. Disable and Normal set the waiting or ready title before
        // applyState, and any other state returns early without applying.
        LiveDataExtensionsKt.observeValue(this, viewModel.asOutputView().getButtonState(), state -> {
            if (state != null) {
                DefaultButton button = getBinding().button;
                switch (state) {
                    case Disable:
                        button.setTitle(getString(R.string.signupreview_button_waiting));
                        break;
                    case Normal:
                        button.setTitle(getString(R.string.signupreview_button_ready));
                        break;
                    default:
                        return Unit.INSTANCE;
                }

                getBinding().button.applyState(state);
            }
            return Unit.INSTANCE;
        });

        // Switches to the waiting layout: the third explanation line is cleared, and the button
        // now opens the page built by ApiUrls.buildRegFormUrl from the stored base URL, with an
        // empty title, instead of the camera.
        LiveDataExtensionsKt.observeValue(this, viewModel.asOutputView().getPendingEvent(), event -> {
            getBinding().logoImageView.setImageResource(R.drawable.img_signupreview_waiting);
            getBinding().explainTextView01.setText(
                    getString(R.string.signupreview_content_waiting_explain01));
            getBinding().explainTextView02.setText(
                    getString(R.string.signupreview_content_waiting_explain02));
            getBinding().explainTextView03.setText(null);
            getBinding().button.setTitle(getString(R.string.signupreview_button_inquiry));
            getBinding().button.setOnClickListener(view -> {
                String title = "";
                String goToUrl = ApiUrls.INSTANCE.buildRegFormUrl(getAppPref().getBaseUrl());
                WebViewActivity.Companion.start(this, title, goToUrl);
            });
            return Unit.INSTANCE;
        });

        // An error event restores the ready layout and its camera button.
        LiveDataExtensionsKt.observeValue(this, viewModel.asOutputView().getErrorEvent(), event -> {
            bindReadyState();
            return Unit.INSTANCE;
        });

        // When the review is done, MainActivity starts in a fresh task with fromRegister set, and
        // this screen finishes.
        LiveDataExtensionsKt.observeValue(this, viewModel.asOutputView().getDoneEvent(), event -> {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("fromRegister", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
            return Unit.INSTANCE;
        });

        // View-model failures reach handleFailure above through SignUpReviewFailureHandler.
        LiveDataExtensionsKt.observeError(this, viewModel.getFailure(), new SignUpReviewFailureHandler(this));

        // The field is set only after every observer is registered, and the input view's onCreate
        // is called last, once they are all in place.
        setViewModel(viewModel);
        getViewModel().asInputView().onCreate();
    }

    public final UserPrefs getUserPref() {
        UserPrefs userPref = this.userPref;
        if (userPref != null) {
            return userPref;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userPref");
        return null;
    }

    public final ReviewViewModel getViewModel() {
        ReviewViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            return viewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        return null;
    }

    public final void setViewModel(ReviewViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
