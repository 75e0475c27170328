package com.weltalio.ui.activity;

import com.weltalio.model.VoiceGreetingMessage;
import com.weltalio.viewmodel.SignupViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Toggles the voice area. A message shows the play and delete buttons and hides the empty
 * placeholder, and null does the reverse.
 */
final class GreetingVisibilityHandler extends Lambda<Unit> implements Function1<VoiceGreetingMessage, Unit> {
    final SignupMediaInfoActivity $this_apply;
    final SignupViewModel $viewModel;

    GreetingVisibilityHandler(SignupViewModel $receiver, SignupMediaInfoActivity $receiver2) {
        super(1);
        this.$viewModel = $receiver;
        this.$this_apply = $receiver2;
    }

    public final Unit invoke(VoiceGreetingMessage it) {
        Unit unit;
        // unit stays null only for a null message, which selects the empty-state branch below.
        if (it != null) {
            SignupMediaInfoActivity activity = this.$this_apply;
            // 8 is View.GONE and 0 is View.VISIBLE.
            activity.getBinding().emptyVoiceView.setVisibility(8);
            activity.getBinding().emptyVoiceText.setVisibility(8);
            activity.getBinding().deleteVoiceButton.setVisibility(0);
            activity.getBinding().playVoiceButton.setVisibility(0);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            SignupMediaInfoActivity activity = this.$this_apply;
            activity.getBinding().emptyVoiceView.setVisibility(0);
            activity.getBinding().emptyVoiceText.setVisibility(0);
            activity.getBinding().deleteVoiceButton.setVisibility(8);
            activity.getBinding().playVoiceButton.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
