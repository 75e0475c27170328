/*
 * Screen for editing a short text greeting and attaching a recorded voice greeting. onCreate
 * inflates the binding, injects dependencies, wires view clicks to the view model, then observes
 * its LiveData to mirror the text, the character count and the visibility of the text and voice
 * controls, and to play a voice URL. One MediaPlayer field is shared by playAudio, stopPlayback,
 * the completion callback and onDestroy, and it is released on each new playback, on completion
 * and on destroy. Failures come back through FirstGreetingFailureHandler and become toasts. A
 * completion event shows a confirmation toast and closes the screen.
 */
package com.weltalio.ui.activity;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.hobby2.talk.R;
import com.ixsalio.libs.extensions.TextViewKt;
import com.ixsalio.libs.extensions.ToastKt;
import com.weltalio.deeplink.ScreenName;
import com.weltalio.error.PasswordError;
import com.weltalio.model.VoiceGreetingMessage;
import com.weltalio.ui.dialog.VoiceRecordDialog;
import com.weltalio.util.Analytics;
import com.weltalio.util.LiveDataExtensionsKt;
import com.weltalio.viewmodel.FirstGreetingViewModel;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kr.co.weltalio.amasia.binding.ActivityFirstGreetingBinding;

public final class FirstGreetingActivity extends BaseActivity {
    /**
     * Holds the single active player. It is null when nothing is playing, after playback
     * completes, or after stopPlayback.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Stops and releases any current player, then prepares a new player for the URL. Preparation
     * runs asynchronously and playback starts once the source is ready. An I/O failure releases
     * the new player; any other failure propagates unwrapped through rethrow.
     */
    private void playAudio(String url) {
        MediaPlayer mediaPlayerTmp = null;
        try {
            // Releasing the previous player first keeps at most one player alive, so each new URL
            // restarts playback instead of overlapping it.
            stopPlayback();
            mediaPlayerTmp = new MediaPlayer();
            mediaPlayerTmp.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayerTmp.setDataSource(url);
            mediaPlayerTmp.prepareAsync(); // might take long! (for buffering, etc)
            // The callback reads the field rather than mp. If stopPlayback cleared the field
            // before preparation finished, the null check skips start.
            mediaPlayerTmp.setOnPreparedListener(mp -> {
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                }
            });
            // At the natural end the player frees itself and clears the field, so a later
            // stopPlayback does nothing.
            mediaPlayerTmp.setOnCompletionListener(mp -> {
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                mediaPlayer = null;
            });
            // The field is assigned only after every setup call succeeded. If setDataSource
            // throws, the field stays null because stopPlayback already cleared it.
            mediaPlayer = mediaPlayerTmp;
        } catch (IOException e) {
            // The new player was never published to the field, so it is released here and nothing
            // plays.
            if (mediaPlayerTmp != null) {
                mediaPlayerTmp.release();
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Stops the player if it is playing, then releases it and clears the field.
     */
    private void stopPlayback() {
        if (mediaPlayer != null) {
            // stop is called only while playing, which keeps it out of states where MediaPlayer
            // rejects it. release follows in every state.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private ActivityFirstGreetingBinding getBinding() {
        return bindingLazy.getValue();
    }

    /**
     * Inflated on first access, which is the setContentView call in onCreate. Every later
     * getBinding call reuses this one instance.
     */
    private final Lazy<ActivityFirstGreetingBinding> bindingLazy = LazyKt.lazy(new Function0<ActivityFirstGreetingBinding>() {
        @Override
        public ActivityFirstGreetingBinding invoke() {
            return ActivityFirstGreetingBinding.inflate(getLayoutInflater());
        }
    });
    /**
     * Assigned once in onCreate through setViewModel. Reading it through getViewModel throws while
     * it is still null.
     */
    public FirstGreetingViewModel viewModel;

    private void setupListeners() {
        // Caps input at 60 characters. For example, pasting 75 characters keeps only the first 60.
        getBinding().firstMsgEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(60)});
        TextViewKt.setTextChangedListener(getBinding().firstMsgEditText, it -> {
            getViewModel().getSelf().onInputChanged(it);
            return Unit.INSTANCE;
        });
        getBinding().firstMsgXButton.setOnClickListener(v -> getViewModel().getSelf().clearText());
        getBinding().header.setOnClickTextButtonListener(v -> getViewModel().getSelf().submit());
        getBinding().voicePlayView.setOnClickListener(v -> getViewModel().getSelf().selectVoiceUrl());
        getBinding().voiceDeleteView.setOnClickListener(v -> getViewModel().getSelf().clearVoiceGreeting());
        // The view model is set as the dialog's listener, so results from the recording dialog go
        // straight to it.
        getBinding().recordView.setOnClickListener(v -> {
            VoiceRecordDialog dialog = new VoiceRecordDialog();
            dialog.setListener(getViewModel());
            dialog.show(getSupportFragmentManager(), "00");
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());

        // Injection runs before getViewModelFactory is used for the lookup below.
        getAppComponent().injectFirstGreetingActivity(this);
        setupListeners();

        // This local shadows the field, so observers can be bound before setViewModel assigns the
        // field near the end of onCreate.
        FirstGreetingViewModel viewModel = new ViewModelProvider(FirstGreetingActivity.this, getViewModelFactory()).get(FirstGreetingViewModel.class);

        LiveDataExtensionsKt.observeValue(this, viewModel.getSelfAlias().getText(), new Function1<String, Unit>() {
            @Override
            public Unit invoke(String it) {
                getBinding().firstMsgEditText.setText(it);
                return Unit.INSTANCE;
            }
        });
        LiveDataExtensionsKt.observeValue(this, viewModel.getSelfAlias().getTextLength(), new Function1<String, Unit>() {
            @Override
            public Unit invoke(String it) {
                getBinding().firstMsgTextCount.setText(it);
                return Unit.INSTANCE;
            }
        });
        // A completion event shows the change_ok string as a toast and finishes the activity.
        LiveDataExtensionsKt.observeValue(this, viewModel.getSelfAlias().getCompleteEvent(), new Function1<Unit, Unit>() {
            @Override
            public Unit invoke(Unit it) {
                ToastKt.showToast$default(FirstGreetingActivity.this, getString(R.string.change_ok), 0, 2, null);
                finish();
                return Unit.INSTANCE;
            }
        });
        // A null URL is ignored. Each non-null emission goes through playAudio, which stops any
        // current audio and starts this URL from the beginning.
        LiveDataExtensionsKt.observeValue(this, viewModel.getSelfAlias().getVoiceUrl(), new Function1<String, Unit>() {
            @Override
            public Unit invoke(String url) {
                if (url != null) {
                    playAudio(url);
                }
                return Unit.INSTANCE;
            }
        });

        // true shows the text greeting area and false hides it with GONE, so it takes no layout
        // space. null leaves it unchanged.
        LiveDataExtensionsKt.observeValue(this, viewModel.getSelfAlias().getFemaleState(), new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean visible) {
                if (visible != null) {
                    getBinding().textGreetingArea.setVisibility(visible ? (View.VISIBLE) :  (View.GONE));
                }
                return Unit.INSTANCE;
            }
        });

        // The four voice controls switch as two pairs. With a greeting present, delete and play
        // show while mic and plus hide; with none, the reverse.
        LiveDataExtensionsKt.observeValue(this, viewModel.getSelfAlias().getVoiceGreetingMessage(), new Function1<VoiceGreetingMessage, Unit>() {
            @Override
            public Unit invoke(VoiceGreetingMessage it) {
                if (it != null) {
                    getBinding().voiceMicView.setVisibility(View.GONE);
                    getBinding().voicePlusView.setVisibility(View.GONE);
                    getBinding().voiceDeleteView.setVisibility(View.VISIBLE);
                    getBinding().voicePlayView.setVisibility(View.VISIBLE);
                } else {
                    getBinding().voiceMicView.setVisibility(View.VISIBLE);
                    getBinding().voicePlusView.setVisibility(View.VISIBLE);
                    getBinding().voiceDeleteView.setVisibility(View.GONE);
                    getBinding().voicePlayView.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            }
        });
        // Failure events are forwarded through a one-argument function wrapper to handleFailure
        // below.
        LiveDataExtensionsKt.observeError(this, viewModel.getFailure(), new FirstGreetingFailureHandler(this));
        setViewModel(viewModel);
        // Loading starts only after setViewModel, because getViewModel throws before that point.
        getViewModel().getSelf().loadGreeting();
    }

    @Override
    public void handleFailure(Exception e) {
        // Zero means no matching warning, so any other exception type is dropped silently. For
        // example, ForbiddenWords shows restrict_word_warning, while an IOException shows nothing.
        int warringResId = 0;
        if (e instanceof PasswordError.TooLong) {
            warringResId = R.string.myinfo_change_first_msg_wanr_too_long;
        } else if (e instanceof PasswordError.TooShort) {
            warringResId = R.string.myinfo_change_first_msg_wanr_too_short;
        } else if (e instanceof PasswordError.ForbiddenWords) {
            warringResId = R.string.restrict_word_warning;
        }

        if (warringResId > 0) {
            ToastKt.showToast$default(FirstGreetingActivity.this, getString(warringResId), 0, 2, null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.INSTANCE.logScreenView(ScreenName.FIRST_GREETING);
    }

    @Override
    protected void onDestroy() {
        // The player is released before teardown, so audio does not outlive the screen.
        stopPlayback();
        super.onDestroy();
    }

    public final FirstGreetingViewModel getViewModel() {
        FirstGreetingViewModel firstGreetingViewModel = this.viewModel;
        if (firstGreetingViewModel != null) {
            return firstGreetingViewModel;
        }
        // Throws when the field is read before onCreate assigns it. The following return is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        return null;
    }

    public final void setViewModel(FirstGreetingViewModel firstGreetingViewModel) {
        Intrinsics.checkNotNullParameter(firstGreetingViewModel, "<set-?>");
        this.viewModel = firstGreetingViewModel;
    }

    /**
     * Cache of views keyed by id, used by _$_findCachedViewById and emptied by
     * _$_clearFindViewByIdCache.
     */
    public Map<Integer, View> cachedViews = new LinkedHashMap<>();

    @Override
    public void _$_clearFindViewByIdCache() {
        cachedViews.clear();
    }

    @Override
    public View _$_findCachedViewById(int i) {
        Map<Integer, View> hashMap = this.cachedViews;
        // Only non-null lookups are stored, so an id missing from the layout is searched again on
        // every call.
        View view = hashMap.get(i);
        if (view == null) {
            View findViewById = findViewById(i);
            if (findViewById != null) {
                hashMap.put(i, findViewById);
                return findViewById;
            }
            return null;
        }
        return view;
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape without being declared. The
        // RuntimeException return type lets callers write throw rethrow(e), so the calling branch
        // is known to end.
        throw (T) thrown;
    }

}
