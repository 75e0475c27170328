/*
 * Shows the signup terms screen: seven agreement rows, an agree-all toggle and a Next button,
 * wired to an AgreementViewModel. bindViews sets the texts and routes checkbox and title taps into
 * the view model's actions. onCreate then observes the view model's state to open policy pages in
 * a WebViewActivity, enable Next, mirror check states and load three images. Next calls
 * checkDeviceId behind a progress dialog, and a finished event moves on to SignupInfoActivity. Two
 * dropout errors end the screen through a one-button dialog. The view model must be stored before
 * any listener fires, since every listener reads it through getViewModel().
 */
package com.weltalio.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.hobby2.talk.R;
import com.weltalio.deeplink.PolicyType;
import com.weltalio.deeplink.ScreenName;
import com.weltalio.error.DropoutError;
import com.weltalio.ui.common.DefaultButton;
import com.weltalio.util.Analytics;
import com.weltalio.util.LiveDataExtensionsKt;
import com.weltalio.viewmodel.AgreementViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.util.List;

import kr.co.weltalio.amasia.account.SignupInfoActivity;
import kr.co.weltalio.amasia.binding.CheckboxItemBinding;
import kr.co.weltalio.amasia.binding.SignupAgreementBinding;
import kr.co.weltalio.amasia.util.dialog.BasicDialog;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;

/**
 * 회원가입 약관 동의 액티비티
 */
public final class SignupAgreementActivity extends BaseActivity {

    /**
     * Inflated once on first access, which is the setContentView call in onCreate; every later
     * view lookup reuses this same binding instance.
     */
    private final Lazy<SignupAgreementBinding> binding =
            LazyKt.lazy(() -> SignupAgreementBinding.inflate(getLayoutInflater()));

    /**
     * Holds the five required rows in layout order, 01 to 05; optional rows are excluded.
     * setChecked() applies one value to every row in this list.
     */
    private final Lazy<List<CheckboxItemBinding>> itemBindings =
            LazyKt.lazy(() -> CollectionsKt.listOf(
                    binding.getValue().agreeArea01,
                    binding.getValue().agreeArea02,
                    binding.getValue().agreeArea03,
                    binding.getValue().agreeArea04,
                    binding.getValue().agreeArea05
            ));

    /**
     * Assigned in onCreate only after all observers are registered; listeners installed by
     * bindViews read it through getViewModel() at event time, so it must be set before any of them
     * fires.
     */
    public AgreementViewModel viewModel;

    public final AgreementViewModel getViewModel() {
        return viewModel;
    }

    public final void setViewModel(AgreementViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Installs texts and listeners only and reads no view-model state, which is why onCreate can
     * call it before the view model is obtained.
     */
    private void bindViews() {
        binding.getValue().explainTextView01.setText(R.string.signupagreemt_explain01);
        binding.getValue().explainTextView02.setText(R.string.signupagreemt_explain02);
        binding.getValue().agreeTextView.setText(R.string.signupagreemt_button_title01);

        // Fires for direct taps on the toggle and also for programmatic setChecked calls, such as
        // the one from the allAgreed observer, whenever the checked value actually changes.
        binding.getValue().allAgreeButton.setOnCheckedChangeListener((buttonView, isChecked) ->
                getViewModel().getActions().setAllAgreed(isChecked));
        // Tapping the surrounding area flips the toggle by hand: if it was unchecked, isChecked is
        // false, so the toggle becomes checked and setAllAgreed(true) is sent.
        binding.getValue().allAgreeButtonArea.setOnClickListener(v -> {
            boolean isChecked = binding.getValue().allAgreeButton.isChecked();
            binding.getValue().allAgreeButton.setChecked(!isChecked);
            getViewModel().getActions().setAllAgreed(!isChecked);
        });

        // Rows 01 to 05 are the required agreements, counted toward Next; 06 and 07 (marketing
        // consent) are optional. This row gets no title click handler, so it opens no policy page.
        // Its decoration image is hidden to match.
        CheckboxItemBinding priBinding = binding.getValue().agreeArea01;
        priBinding.decoImageView.setVisibility(View.INVISIBLE);
        priBinding.titleTextView.setText(R.string.signupagreemt_title01);
        // Each required row sends only its new value to onAgreementToggled, not which row changed;
        // rows 02 to 05 below use the same call.
        priBinding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) ->
                getViewModel().getActions().onAgreementToggled(isChecked));

        // 서비스이용약관
        CheckboxItemBinding serBinding = binding.getValue().agreeArea02;
        serBinding.titleTextView.setText(R.string.signupagreemt_title02);
        serBinding.titleTextView.setOnClickListener(v ->
                getViewModel().getActions().setAgreementType(PolicyType.이용약관));
        serBinding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) ->
                getViewModel().getActions().onAgreementToggled(isChecked));

        // 개인정보 처리방침
        CheckboxItemBinding perBinding = binding.getValue().agreeArea03;
        perBinding.titleTextView.setText(R.string.signupagreemt_title03);
        perBinding.titleTextView.setOnClickListener(v ->
                getViewModel().getActions().setAgreementType(PolicyType.개인정보_처리방법));
        perBinding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) ->
                getViewModel().getActions().onAgreementToggled(isChecked));

        // 위치기반서비스이용약관
        CheckboxItemBinding locationBinding = binding.getValue().agreeArea04;
        locationBinding.titleTextView.setText(R.string.signupagreemt_title04);
        locationBinding.titleTextView.setOnClickListener(v ->
                getViewModel().getActions().setAgreementType(PolicyType.위치정보));
        locationBinding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) ->
                getViewModel().getActions().onAgreementToggled(isChecked));

        // 개인정보 수집동의
        CheckboxItemBinding informBinding = binding.getValue().agreeArea05;
        informBinding.titleTextView.setText(R.string.signupagreemt_title05);
        informBinding.titleTextView.setOnClickListener(v ->
                getViewModel().getActions().setAgreementType(PolicyType.개인정보_수집동의));
        informBinding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) ->
                getViewModel().getActions().onAgreementToggled(isChecked));

        // 개인정보 수집동의(선택)
        CheckboxItemBinding choiceBinding = binding.getValue().agreeArea06;
        choiceBinding.titleTextView.setText(R.string.signupagreemt_title06);
        choiceBinding.titleTextView.setOnClickListener(v ->
                getViewModel().getActions().setAgreementType(PolicyType.개인정보_수집동의_선택));
        // Row 06 has an empty listener, so its checked state is never sent to the view model.
        choiceBinding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
        });

        // 마케팅정보수신동의
        CheckboxItemBinding marketingBinding = binding.getValue().agreeArea07;
        marketingBinding.titleTextView.setText(R.string.signupagreemt_title07);
        marketingBinding.titleTextView.setOnClickListener(v ->
                getViewModel().getActions().setAgreementType(PolicyType.마케팅));
        // Row 07 goes to setMarketingConsent rather than onAgreementToggled, so it is reported
        // separately from the required toggles.
        marketingBinding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) ->
                getViewModel().getActions().setMarketingConsent(isChecked));

        binding.getValue().submitBtn.setTitle(getString(R.string.next));
        // Taps only act in the Normal state, which the allAgreed observer sets. The progress
        // dialog shown here is hidden when finished emits.
        binding.getValue().submitBtn.setOnClickListener(v -> {
            if (binding.getValue().submitBtn.getState() == DefaultButton.DefaultButtonState.Normal) {
                showProgressDialog();
                getViewModel().getActions().checkDeviceId();
            }
        });
    }

    @Override
    public void handleFailure(Exception failure) {
        // Both dropout cases end in a dialog that closes this screen; any other failure falls back
        // to the base handling.
        if (failure instanceof DropoutError.RejoinWait) {
            String title = getString(R.string.signup_15days);
            showOneButtonDialog(title);
        } else if (failure instanceof DropoutError.ForcedDropout) {
            String title = getString(R.string.signup_forced_withraw);
            showOneButtonDialog(title);
        } else {
            super.handleFailure(failure);
        }
    }

    /**
     * Not cancelable, so back presses and outside taps can't dismiss it; OK is the only way out,
     * and it finishes the activity.
     */
    private void showOneButtonDialog(String title) {
        BasicDialog dialog = BasicDialogBuilder.createOneBtn(this, title);
        dialog.setOKBtnClickListener(v -> finish());
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getValue().getRoot());
        getAppComponent().injectSignupAgreementActivity(this);
        bindViews();

        // Scoped to this activity, so the same instance is returned across configuration changes.
        AgreementViewModel viewModel =
                new ViewModelProvider(this, getViewModelFactory()).get(AgreementViewModel.class);

        LiveDataExtensionsKt.observeValue(this, viewModel.getState().getAgreementType(), policyType -> {
            // Null is skipped, so clearing the type opens nothing; each non-null value starts one
            // WebViewActivity with the policy's tag as header and its URL as the page.
            if (policyType != null) {
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("HEADER_TITLE_INTENT_KEY", policyType.getTag());
                intent.putExtra("Go_TO_URL_INTENT_KEY", policyType.getUrl());
                startActivity(intent);
            }
            return Unit.INSTANCE;
        });

        // Maps the flag to the button state: true gives Normal, so taps act; false gives Disable;
        // null leaves the current state unchanged.
        LiveDataExtensionsKt.observeValue(this, viewModel.getState().getAllAgreed(), enabled -> {
            if (enabled != null) {
                if (enabled) {
                    binding.getValue().submitBtn.applyState(DefaultButton.DefaultButtonState.Normal);
                } else {
                    binding.getValue().submitBtn.applyState(DefaultButton.DefaultButtonState.Disable);
                }
            }
            return Unit.INSTANCE;
        });

        // Pushes one value to the five required rows only, and rows 06 and 07 keep their own
        // state. Changing a row this way also fires its listener, sending onAgreementToggled for
        // each row whose state changed.
        LiveDataExtensionsKt.observeValue(this, viewModel.getState().getRequiredAgreed(), checked -> {
            if (checked != null) {
                setChecked(checked);
            }
            return Unit.INSTANCE;
        });

        // The emitted value is ignored. Any emission hides the progress dialog shown by the Next
        // tap, replaces this activity's intent with one for SignupInfoActivity, starts it and
        // finishes this screen, so back does not return here.
        LiveDataExtensionsKt.observeValue(this, viewModel.getState().getFinished(), it -> {
            hideProgressDialog();
            setIntent(new Intent(getBaseContext(), SignupInfoActivity.class));
            startActivity(getIntent());
            finish();
            return Unit.INSTANCE;
        });

        // A second observer on allAgreed keeps the toggle in step with state changes that did not
        // come from the toggle itself.
        LiveDataExtensionsKt.observeValue(this, viewModel.getState().getAllAgreed(), checked -> {
            if (checked != null) {
                binding.getValue().allAgreeButton.setChecked(checked);
            }
            return Unit.INSTANCE;
        });

        // Each of the three image observers loads its URL into one image view; Glide.with(this)
        // ties the request to this activity's lifecycle.
        LiveDataExtensionsKt.observeValue(this, viewModel.getState().getTermsImageUrl(), url -> {
            Glide.with(this)
                    .load(url)
                    .into(binding.getValue().extraInfoImageView);
            return Unit.INSTANCE;
        });

        LiveDataExtensionsKt.observeValue(this, viewModel.getState().getMarketingImageUrl(), url -> {
            Glide.with(this)
                    .load(url)
                    .into(binding.getValue().extraMarketingInfoImageView);
            return Unit.INSTANCE;
        });

        LiveDataExtensionsKt.observeValue(this, viewModel.getState().getOptionalTermsImageUrl(), url -> {
            Glide.with(this)
                    .load(url)
                    .into(binding.getValue().extraChoiceInfoImageView);
            return Unit.INSTANCE;
        });

        // Errors go through handleFailure, so the dropout dialogs above apply to them as well.
        LiveDataExtensionsKt.observeError(this, viewModel.getFailure(), failure -> {
            handleFailure(failure);
            return Unit.INSTANCE;
        });

        setViewModel(viewModel);
        // Called last, after every observer exists, so state emitted in response reaches all of
        // them.
        getViewModel().getActions().onCreate();
    }

    /**
     * Iterates only itemBindings, the five required rows; called with each non-null requiredAgreed
     * value.
     */
    private void setChecked(boolean checked) {
        for (CheckboxItemBinding binding : itemBindings.getValue()) {
            binding.checkbox.setChecked(checked);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logged on every resume, including returns from the policy WebViewActivity, not just when
        // the screen first appears.
        Analytics.INSTANCE.logScreenView(ScreenName.SIGNUP_AGREEMENT);
    }
}
