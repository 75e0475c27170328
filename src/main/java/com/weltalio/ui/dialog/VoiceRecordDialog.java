/*
 * Runs a voice recording bottom sheet on top of an activity-scoped SignupVoiceGreetingPresenter.
 * onViewCreated injects dependencies and wires the play, redo and submit buttons to the
 * presenter's recording actions. It then observes the greeting actions' LiveData: record state
 * picks the mic icon, a boolean shows or hides the recording indicator, a button state drives
 * submit, a time value fills the status text, and a finished greeting message goes to the listener
 * before the sheet closes. Finally it calls onResult with UPDATE and keeps the presenter for the
 * click handlers and for onDestroyView, which calls onDestroy on the recording actions.
 */
package com.weltalio.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.hobby2.talk.R;
import com.weltalio.deeplink.VoiceRecordState;
import com.weltalio.error.CommonException;
import com.weltalio.model.VoiceGreetingMessage;
import com.weltalio.ui.common.DefaultButton;
import com.weltalio.util.LiveDataExtensionsKt;
import com.weltalio.viewmodel.SignupVoiceGreetingPresenter;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kr.co.weltalio.amasia.binding.BottomsheetRecordVoiceBinding;

public final class VoiceRecordDialog extends ActionBottomSheet {

    /**
     * Optional and set through setListener; if it is null, a finished greeting just closes the
     * sheet.
     */
    private OnGreetingReadyListener listener;
    /**
     * Public, but read through getViewModel, which throws until onViewCreated sets it; the click
     * handlers and onDestroyView all depend on it.
     */
    public SignupVoiceGreetingPresenter viewModel;
    private BottomsheetRecordVoiceBinding binding;

    /**
     * Takes no arguments; the caller supplies the listener afterwards with setListener.
     */
    public VoiceRecordDialog() {
    }

    /**
     * Called from onViewCreated before viewModel is set; the handlers read getViewModel only when
     * tapped, so a tap before onViewCreated finishes would throw.
     */
    private final void bindClickListeners() {
        BottomsheetRecordVoiceBinding bottomsheetRecordVoiceBinding = this.binding;
        BottomsheetRecordVoiceBinding bottomsheetRecordVoiceBinding2 = null;
        if (bottomsheetRecordVoiceBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            bottomsheetRecordVoiceBinding = null;
        }
        bottomsheetRecordVoiceBinding.submitButton.setOnClickListener(view -> onSubmitClick(VoiceRecordDialog.this, view));
        BottomsheetRecordVoiceBinding bottomsheetRecordVoiceBinding3 = this.binding;
        if (bottomsheetRecordVoiceBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            bottomsheetRecordVoiceBinding3 = null;
        }
        bottomsheetRecordVoiceBinding3.redoButton.setOnClickListener(view -> onRedoClick(VoiceRecordDialog.this, view));
        BottomsheetRecordVoiceBinding bottomsheetRecordVoiceBinding4 = this.binding;
        if (bottomsheetRecordVoiceBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            bottomsheetRecordVoiceBinding2 = bottomsheetRecordVoiceBinding4;
        }
        bottomsheetRecordVoiceBinding2.playButton.setOnClickListener(view -> onPlayClick(VoiceRecordDialog.this, view));
    }

    /**
     * Each of the three handlers forwards to one recording action and nothing more: submit to
     * onResume, redo to onRetry, and play to onStart.
     */
    private static final void onSubmitClick(VoiceRecordDialog voiceRecordDialog, View view) {
        Intrinsics.checkNotNullParameter(voiceRecordDialog, "voiceRecordDialog");
        voiceRecordDialog.getViewModel().asRecordingActions().onResume();
    }

    private static final void onRedoClick(VoiceRecordDialog voiceRecordDialog, View view) {
        Intrinsics.checkNotNullParameter(voiceRecordDialog, "voiceRecordDialog");
        voiceRecordDialog.getViewModel().asRecordingActions().onRetry();
    }

    private static final void onPlayClick(VoiceRecordDialog voiceRecordDialog, View view) {
        Intrinsics.checkNotNullParameter(voiceRecordDialog, "voiceRecordDialog");
        voiceRecordDialog.getViewModel().asRecordingActions().onStart();
    }

    @Override
    public void showErrorDialog(Exception failure) {
        // Only VoiceTooShort is shown, as a short toast. Every other failure is
        // ignored here.
        if (Intrinsics.areEqual(failure, CommonException.VoiceTooShort.INSTANCE)) {
            Toast.makeText(getContext(), getString(R.string.chat_room_voice_too_short), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment attaches the returned root itself; the null
        // check after it cannot fail.
        BottomsheetRecordVoiceBinding inflate = BottomsheetRecordVoiceBinding.inflate(inflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater,container, false)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        return inflate.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Runs before super.onDestroyView; getViewModel throws if onViewCreated never set the
        // presenter.
        getViewModel().asRecordingActions().onDestroy();
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Here injection follows super.onViewCreated, but it still runs before the factory is
        // fetched below.
        getAppComponent().injectVoiceRecordDialog(this);
        bindClickListeners();
        // Both lookups use the activity's store and the same class, so they return the same
        // instance; the second one does not create a new presenter.
        ViewModel viewModel = new ViewModelProvider(requireActivity(), getViewModelFactory()).get(SignupVoiceGreetingPresenter.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this.r…ctory).get(T::class.java)");
        SignupVoiceGreetingPresenter signupVoiceGreetingPresenter = (SignupVoiceGreetingPresenter) viewModel;
        ViewModel viewModel2 = new ViewModelProvider(requireActivity(), getViewModelFactory()).get(SignupVoiceGreetingPresenter.class);
        Intrinsics.checkNotNullExpressionValue(viewModel2, "ViewModelProvider(this.r…ctory).get(T::class.java)");
        SignupVoiceGreetingPresenter signupVoiceGreetingPresenter2 = (SignupVoiceGreetingPresenter) viewModel2;

        // Null states are skipped; any other state goes to updateRecordIcon.
        final class RecordStateObserver extends Lambda implements Function1 {
            RecordStateObserver() {
                super(1);
            }

            public final void invoke(VoiceRecordState state) {
                if (state != null) {
                    VoiceRecordDialog.updateRecordIcon(VoiceRecordDialog.this, state);
                }
            }

            @Override
            public Object invoke(Object value) {
                invoke((VoiceRecordState) value);
                return Unit.INSTANCE;
            }
        }
        LiveDataExtensionsKt.observeValue(this, signupVoiceGreetingPresenter2.asGreetingActions().getFindResult(), new RecordStateObserver());

        // A null flag hides the indicator just as false does, so only an explicit true shows it.
        final class RecordingFlagObserver extends Lambda implements Function1 {
            RecordingFlagObserver() {
                super(1);
            }

            public final void invoke(Boolean isRecording) {
                if (isRecording != null) {
                    VoiceRecordDialog dialog = VoiceRecordDialog.this;
                    if (isRecording) {
                        VoiceRecordDialog.showRecordingIndicator(dialog);
                    } else {
                        VoiceRecordDialog.hideRecordingIndicator(dialog);
                    }
                } else {
                    VoiceRecordDialog.hideRecordingIndicator(VoiceRecordDialog.this);
                }
            }

            @Override
            public Object invoke(Object value) {
                invoke((Boolean) value);
                return Unit.INSTANCE;
            }
        }
        LiveDataExtensionsKt.observeValue(this, signupVoiceGreetingPresenter2.asGreetingActions().getTimerActive(), new RecordingFlagObserver());

        // Applies whatever DefaultButtonState the presenter emits; null leaves the submit button
        // as it is.
        final class SubmitStateObserver extends Lambda implements Function1 {
            SubmitStateObserver() {
                super(1);
            }

            public final void invoke(DefaultButton.DefaultButtonState state) {
                if (state != null) {
                    BottomsheetRecordVoiceBinding binding = VoiceRecordDialog.bindingOf(VoiceRecordDialog.this);
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding = null;
                    }
                    binding.submitButton.applyState(state);
                }
            }

            @Override
            public Object invoke(Object value) {
                invoke((DefaultButton.DefaultButtonState) value);
                return Unit.INSTANCE;
            }
        }
        LiveDataExtensionsKt.observeValue(this, signupVoiceGreetingPresenter2.asGreetingActions().getButtonState(), new SubmitStateObserver());

        final class ElapsedTimeObserver extends Lambda implements Function1 {
            ElapsedTimeObserver() {
                super(1);
            }

            public final void invoke(Long elapsed) {
                if (elapsed != null) {
                    VoiceRecordDialog dialog = VoiceRecordDialog.this;
                    long millis = elapsed.longValue();
                    BottomsheetRecordVoiceBinding binding = VoiceRecordDialog.bindingOf(dialog);
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding = null;
                    }
                    TextView statusTextView = binding.statusTextView;
                    String text;
                    // a negative time means nothing has been recorded yet
                    if (millis < 0L) {
                        text = dialog.getString(R.string.recordvoice_content_explain03);
                    } else {
                        // Whole seconds are shown after a fixed 00: prefix; for example, 7500
                        // gives 00:07, and 75000 gives 00:75, because minutes are never split out.
                        text = String.format(Locale.US, "00:%02d", millis / 1000);
                        Intrinsics.checkNotNullExpressionValue(text, "format(locale, format, *args)");
                    }
                    statusTextView.setText(text);
                }
            }

            @Override
            public Object invoke(Object value) {
                invoke((Long) value);
                return Unit.INSTANCE;
            }
        }
        LiveDataExtensionsKt.observeValue(this, signupVoiceGreetingPresenter2.asGreetingActions().getRemainingTime(), new ElapsedTimeObserver());

        final class GreetingMessageObserver extends Lambda implements Function1 {
            GreetingMessageObserver() {
                super(1);
            }

            /**
             * The listener, if any, receives the greeting's url and time first; the sheet is
             * dismissed even when there is no listener.
             */
            public final void invoke(VoiceGreetingMessage message) {
                if (message != null) {
                    VoiceRecordDialog dialog = VoiceRecordDialog.this;
                    OnGreetingReadyListener greetingListener = dialog.getListener();
                    if (greetingListener != null) {
                        greetingListener.onGreetingReady(message.getUrl(), message.getTime());
                    }
                    dialog.dismiss();
                }
            }

            @Override
            public Object invoke(Object value) {
                invoke((VoiceGreetingMessage) value);
                return Unit.INSTANCE;
            }
        }
        LiveDataExtensionsKt.observeValue(this, signupVoiceGreetingPresenter2.asGreetingActions().getGreetingMessage(), new GreetingMessageObserver());
        // Failures are sent to showErrorDialog above.
        LiveDataExtensionsKt.observeError(this, signupVoiceGreetingPresenter2.getFailure(), new VoiceRecordFailureHandler(this));
        // The second lookup is stored and given onResult(UPDATE), then the first lookup is stored.
        // Both are the same activity-scoped instance, so viewModel ends up as the presenter that
        // received UPDATE.
        setViewModel(signupVoiceGreetingPresenter2);
        getViewModel().onResult(SignupVoiceGreetingPresenter.SignupMode.UPDATE);
        setViewModel(signupVoiceGreetingPresenter);
    }

    /**
     * Maps each state to a drawable on the recordIcon view: READY to the mic, RECORDING to stop,
     * STOP to play and PLAY to pause. Any other value returns early and leaves the icon unchanged.
     */
    private final void updateRecordIcon(VoiceRecordState voiceRecordState) {
        ImageView recordIcon;
        int iconRes;
        switch (voiceRecordState) {
            case READY:
                recordIcon = (ImageView) _$_findCachedViewById(R.id.recordIcon);
                iconRes = R.drawable.icon_circle_mic;
                break;
            case RECORDING:
                recordIcon = (ImageView) _$_findCachedViewById(R.id.recordIcon);
                iconRes = R.drawable.icon_circle_stop;
                break;
            case STOP:
                recordIcon = (ImageView) _$_findCachedViewById(R.id.recordIcon);
                iconRes = R.drawable.icon_circle_play;
                break;
            case PLAY:
                recordIcon = (ImageView) _$_findCachedViewById(R.id.recordIcon);
                iconRes = R.drawable.icon_circle_pause;
                break;
            default:
                return;
        }
        recordIcon.setImageResource(iconRes);
    }

    private final void showRecordingIndicator() {
        ((ImageView) _$_findCachedViewById(R.id.recordingIndicator)).setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE, unlike GONE, keeps the indicator's space in the layout, so hiding it does not
     * shift the views around it.
     */
    private final void hideRecordingIndicator() {
        ((ImageView) _$_findCachedViewById(R.id.recordingIndicator)).setVisibility(View.INVISIBLE);
    }

    /**
     * These static accessors let the local observer classes in onViewCreated reach private
     * members; bindingOf returns null before onCreateView.
     */
    public static final BottomsheetRecordVoiceBinding bindingOf(VoiceRecordDialog dialog) {
        return dialog.binding;
    }

    public static final void hideRecordingIndicator(VoiceRecordDialog dialog) {
        dialog.hideRecordingIndicator();
    }

    public static final void updateRecordIcon(VoiceRecordDialog dialog, VoiceRecordState state) {
        dialog.updateRecordIcon(state);
    }

    public static final void showRecordingIndicator(VoiceRecordDialog dialog) {
        dialog.showRecordingIndicator();
    }

    public final OnGreetingReadyListener getListener() {
        return this.listener;
    }

    /**
     * Throws UninitializedPropertyAccessException rather than returning null, so the final return
     * is never reached.
     */
    public final SignupVoiceGreetingPresenter getViewModel() {
        SignupVoiceGreetingPresenter signupVoiceGreetingPresenter = this.viewModel;
        if (signupVoiceGreetingPresenter != null) {
            return signupVoiceGreetingPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        return null;
    }

    public final void setListener(OnGreetingReadyListener onGreetingReadyListener) {
        this.listener = onGreetingReadyListener;
    }

    /**
     * Rejects null, so once the field is set, getViewModel never throws again.
     */
    public final void setViewModel(SignupVoiceGreetingPresenter signupVoiceGreetingPresenter) {
        Intrinsics.checkNotNullParameter(signupVoiceGreetingPresenter, "<set-?>");
        this.viewModel = signupVoiceGreetingPresenter;
    }

    /**
     * Filled lazily by _$_findCachedViewById and emptied in onDestroyView, so views from a
     * destroyed layout are not returned.
     */
    public Map<Integer, View> cachedViews = new LinkedHashMap();

    @Override
    public void clearFindViewByIdCache() {
        this.cachedViews.clear();
    }

    /**
     * Returns the cached view for the id, or finds it in the current root view and caches it. If
     * there is no root yet or the id is missing, it returns null and caches nothing, so a later
     * call tries again.
     */
    public View _$_findCachedViewById(int i) {
        View findViewById;
        Map<Integer, View> map = this.cachedViews;
        View view = map.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null || (findViewById = view2.findViewById(i)) == null) {
                return null;
            }
            map.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    /**
     * Implemented by the caller to receive the finished greeting's url and time just before the
     * sheet is dismissed.
     */
    public interface OnGreetingReadyListener {
        void onGreetingReady(String url, int time);
    }
}
