/*
 * Dialog fragment that previews an image, passed as a Uri under the argument key uri, and lets the
 * user submit it or retry. onCreateView inflates the binding and applies the no-title style when a
 * dialog exists. onViewCreated loads the image, sets up the submit button and wires both buttons.
 * Each button dismisses the dialog and then notifies the Callback2 delegate, which must be set
 * before any tap.
 */
package com.weltalio.ui.dialog;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.hobby2.talk.R;
import com.weltalio.ui.common.DefaultButton;
import com.weltalio.util.Logger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

import kr.co.weltalio.amasia.binding.DialogSelfieResultBinding;

public final class SignupReviewDialog extends AppCompatDialogFragment {
    private DialogSelfieResultBinding binding;
    public interface Callback2 {
        void onSubmit();
        void onSkip();
    }

    public final Callback2 getDelegate() {
        return this.delegate;
    }

    public final void setDelegate(Callback2 callback2) {
        this.delegate = callback2;
    }

    /**
     * Cleared in onDestroyView, so cached entries do not outlive the view hierarchy.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public void _$_clearFindViewByIdCache() {
        this.viewCache.clear();
    }

    public SignupReviewDialog.Callback2 delegate;

    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DialogSelfieResultBinding.inflate(inflater, container, false);
        Dialog d = getDialog();
        if(d != null) {
            setupDialog(d, DialogFragment.STYLE_NO_TITLE);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }
    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With no arguments the Uri stays null, and it is still logged and passed to Glide.
        Uri bundle = null;
        if(getArguments() != null) {
            bundle = getArguments().getParcelable("uri");
        }

        Logger.INSTANCE.logDebug(SignupReviewDialog.class.getName(), "bundle", String.valueOf(bundle));
        Glide.with(this)
                .load(bundle)
                .centerCrop()
                .into(binding.resultImageView);

        // The button is put into its Normal state and given its localized title here, once the
        // view exists.
        binding.submitBtn.applyState(DefaultButton.DefaultButtonState.Normal);
        binding.submitBtn.setTitle(getString(R.string.signupreview_button_submit));

        binding.submitBtn.setOnClickListener(v-> onSubmitClicked(v));

        binding.retry.setOnClickListener(v-> onSkipClicked(v));
    }

    /**
     * dismiss() runs before the callback, so the dialog is already closing when the delegate
     * reacts. The delegate is read through getDelegate() at tap time, so it can be set after the
     * dialog is shown.
     */
    private void onSubmitClicked(View v) {
        dismiss();
        getDelegate().onSubmit();
    }

    private void onSkipClicked(View v) {
        dismiss();
        getDelegate().onSkip();
    }

}
