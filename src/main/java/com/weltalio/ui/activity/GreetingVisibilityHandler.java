/*
 * Toggles the voice-greeting area of SignupMediaInfoActivity between its empty and filled layouts
 * each time the observed greeting changes. A non-null message hides the empty placeholder view and
 * text and shows the play and delete buttons, and null does the reverse. The activity registers it
 * as an observer of the greeting state, and it reaches the views through the activity's binding.
 */
package com.weltalio.ui.activity;

import android.view.View;

import com.weltalio.model.VoiceGreetingMessage;
import com.weltalio.viewmodel.SignupViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class GreetingVisibilityHandler extends Lambda<Unit> implements Function1<VoiceGreetingMessage, Unit> {
    final SignupMediaInfoActivity activity;
    final SignupViewModel viewModel;

    GreetingVisibilityHandler(SignupViewModel viewModel, SignupMediaInfoActivity activity) {
        // Arity 1 tells the Kotlin Lambda base class that this function takes one argument,
        // matching Function1.
        super(1);
        this.viewModel = viewModel;
        this.activity = activity;
    }

    public final Unit invoke(VoiceGreetingMessage it) {
        Unit unit;
        if (it != null) {
            SignupMediaInfoActivity activity = this.activity;
            activity.getBinding().emptyVoiceView.setVisibility(View.GONE);
            activity.getBinding().emptyVoiceText.setVisibility(View.GONE);
            activity.getBinding().deleteVoiceButton.setVisibility(View.VISIBLE);
            activity.getBinding().playVoiceButton.setVisibility(View.VISIBLE);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // unit is null only when the message was null, so exactly one of the two layouts is
        // applied per call.
        if (unit == null) {
            SignupMediaInfoActivity activity = this.activity;
            activity.getBinding().emptyVoiceView.setVisibility(View.VISIBLE);
            activity.getBinding().emptyVoiceText.setVisibility(View.VISIBLE);
            activity.getBinding().deleteVoiceButton.setVisibility(View.GONE);
            activity.getBinding().playVoiceButton.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
