/*
 * Backs a screen where the user writes a first greeting, optionally with a recorded voice clip,
 * and sends it. loadGreeting fetches the saved greeting and fills the displayed text and both
 * voice fields, while the screen passes typed text through onInputChanged and recorded clips
 * through onGreetingReady. submit checks length and restricted words only when the stored gender
 * preference is female; otherwise it sends an empty text. sendGreeting then posts the text with
 * whatever pendingVoiceGreeting holds at that moment. Use-case results come back through separate
 * handler classes, which write into the private LiveData fields through the static accessors and
 * report errors through the inherited postFailure.
 */
package com.weltalio.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.weltalio.error.PasswordError;
import com.weltalio.model.GreetingMessage;
import com.weltalio.model.VoiceGreetingMessage;
import com.weltalio.prefs.UserPrefs;
import com.weltalio.ui.dialog.VoiceRecordDialog;
import com.weltalio.usecase.BaseUseCase;
import com.weltalio.usecase.GreetingUseCase;
import com.weltalio.usecase.RestrictedWordCheckUseCase;
import com.weltalio.usecase.Result;
import com.weltalio.usecase.SendGreetingUseCase;
import com.weltalio.usecase.SyncMyProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FirstGreetingViewModel extends ErrorViewModel
    implements VoiceRecordDialog.OnGreetingReadyListener {

  /**
   * An empty holder; its class declares nothing but constructors.
   */
  public static final Companion Companion = new Companion(null);
  /**
   * self and selfAlias both point to this instance and are returned by getSelf and getSelfAlias.
   */
  private final FirstGreetingViewModel self;
  private final FirstGreetingViewModel selfAlias;
  private final RestrictedWordCheckUseCase restrictedWordCheck;
  private final SendGreetingUseCase sendGreetingUseCase;
  private final GreetingUseCase greetingUseCase;
  private final UserPrefs userPref;
  private final SyncMyProfile syncMyProfile;
  /**
   * Greeting text loaded for display; it is separate from inputText, which is what submit reads.
   */
  private final MutableLiveData<String> text;
  /**
   * Latest typed text; it stays null until onInputChanged first runs, and submit treats null as
   * too short.
   */
  private final MutableLiveData<String> inputText;
  /**
   * Length of the typed text as a decimal string, e.g. "12" for a 12-character message.
   */
  private final MutableLiveData<String> textLength;
  private final MutableLiveData<Unit> completeEvent;
  /**
   * Voice clip shown on screen; selectVoiceUrl reads its URL from here.
   */
  private final MutableLiveData<VoiceGreetingMessage> voiceGreetingMessage;
  /**
   * Voice clip that sendGreeting reads at send time and passes on as it is, null included.
   */
  private final MutableLiveData<VoiceGreetingMessage> pendingVoiceGreeting;
  private final MutableLiveData<String> voiceUrl;
  private final MutableLiveData<Boolean> isFemale;

  public FirstGreetingViewModel(
      RestrictedWordCheckUseCase checkContainRestrictWord,
      SendGreetingUseCase postGreetingMessage,
      GreetingUseCase getGreetingMessage,
      SyncMyProfile getMyProfile,
      UserPrefs userPref) {
    super();
    Intrinsics.checkNotNullParameter(checkContainRestrictWord, "checkContainRestrictWord");
    Intrinsics.checkNotNullParameter(postGreetingMessage, "postGreetingMessage");
    Intrinsics.checkNotNullParameter(getGreetingMessage, "getGreetingMessage");
    Intrinsics.checkNotNullParameter(getMyProfile, "getMyProfile");
    Intrinsics.checkNotNullParameter(userPref, "userPref");
    this.restrictedWordCheck = checkContainRestrictWord;
    this.sendGreetingUseCase = postGreetingMessage;
    this.greetingUseCase = getGreetingMessage;
    this.syncMyProfile = getMyProfile;
    this.userPref = userPref;
    this.self = this;
    this.selfAlias = this;
    this.text = new MutableLiveData<>();
    this.inputText = new MutableLiveData<>();
    this.textLength = new MutableLiveData<>();
    this.completeEvent = new MutableLiveData<>();
    this.voiceGreetingMessage = new MutableLiveData<>();
    this.pendingVoiceGreeting = new MutableLiveData<>();
    this.voiceUrl = new MutableLiveData<>();
    this.isFemale = new MutableLiveData<>();
  }

  /**
   * These static accessors let the handler classes in this package reach the private fields and
   * sendGreeting.
   */
  public static final MutableLiveData pendingVoiceGreetingOf(FirstGreetingViewModel viewModel) {
    return viewModel.pendingVoiceGreeting;
  }

  public static final MutableLiveData textOf(FirstGreetingViewModel viewModel) {
    return viewModel.text;
  }

  public static final MutableLiveData voiceGreetingOf(FirstGreetingViewModel viewModel) {
    return viewModel.voiceGreetingMessage;
  }

  public static final MutableLiveData completeEventOf(FirstGreetingViewModel viewModel) {
    return viewModel.completeEvent;
  }

  public static final void sendGreetingOf(FirstGreetingViewModel viewModel, String text) {
    viewModel.sendGreeting(text);
  }

  public final FirstGreetingViewModel getSelf() {
    return self;
  }

  public LiveData<String> getText() {
    return text;
  }

  /**
   * Keeps the typed text and its length in step on each call; for "hello", textLength becomes "5".
   */
  public void onInputChanged(String msg) {
    Intrinsics.checkNotNullParameter(msg, "msg");
    textLength.setValue(String.valueOf(msg.length()));
    inputText.setValue(msg);
  }

  public LiveData<String> getTextLength() {
    return textLength;
  }

  /**
   * Clears only the displayed greeting; inputText keeps its value, so submit still uses the last
   * typed text.
   */
  public void clearText() {
    text.setValue("");
  }

  public LiveData<String> getVoiceUrl() {
    return voiceUrl;
  }

  public void loadGreeting() {
    // Adapts the use-case callback: invoke unwraps the Result and folds it into the failure or
    // success handler, then returns Unit.
    final class GreetingCallback extends Lambda implements Function1 {
      GreetingCallback() {
        super(1);
      }

      public final void onResult(Result<? extends Exception, GreetingMessage> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        result.fold(new GreetingFailureHandler(FirstGreetingViewModel.this),
            new GreetingResultHandler(FirstGreetingViewModel.this));
      }

      @Override
      public Object invoke(Object o) {
        onResult((Result) o);
        return Unit.INSTANCE;
      }
    }
    greetingUseCase.invoke(new BaseUseCase.None(), new GreetingCallback());
    // The gender flag comes from local preferences and is set whatever the outcome of the greeting
    // request.
    isFemale.setValue(userPref.isGenderFemale());
  }

  public LiveData<VoiceGreetingMessage> getVoiceGreetingMessage() {
    return voiceGreetingMessage;
  }

  /**
   * Copies the URL of the displayed voice greeting into voiceUrl; nothing happens when no clip is
   * set.
   */
  public void selectVoiceUrl() {
    VoiceGreetingMessage voiceGreeting = voiceGreetingMessage.getValue();
    if (voiceGreeting != null) {
      voiceUrl.setValue(voiceGreeting.getUrl());
    }
  }

  public LiveData<Unit> getCompleteEvent() {
    return completeEvent;
  }

  /**
   * Clears both voice fields, so a later send carries no clip and selectVoiceUrl has nothing to
   * pick.
   */
  public void clearVoiceGreeting() {
    voiceGreetingMessage.setValue(null);
    pendingVoiceGreeting.setValue(null);
  }

  /**
   * Only the female path validates text. The other path sends an empty string, and the pending
   * voice clip still goes along.
   */
  public void submit() {
    if (userPref.isGenderFemale()) {
      String content = inputText.getValue();
      Unit handled;
      if (content != null) {
        PasswordError error;
        // Text is TooShort when kotlin.text.StringsKt.isBlank(content) is true or it has under 5 characters, and
        // TooLong above 60. For example, 4 characters fail and 61 characters fail.
        if (!kotlin.text.StringsKt.isBlank(content) && content.length() >= 5) {
          if (content.length() <= 60) {
            final class ValidateCallback extends Lambda implements Function1 {
              ValidateCallback() {
                super(1);
              }

              public final void onResult(Result<? extends Exception, Boolean> result) {
                Intrinsics.checkNotNullParameter(result, "result");
                result.fold(new ValidateFailureHandler(FirstGreetingViewModel.this),
                    new ValidateResultHandler(FirstGreetingViewModel.this, content));
              }

              @Override
              public Object invoke(Object o) {
                onResult((Result) o);
                return Unit.INSTANCE;
              }
            }
            // The send itself is started from ValidateResultHandler once the check answers, not
            // from here.
            restrictedWordCheck.invoke(
                new RestrictedWordCheckUseCase.Request(content), new ValidateCallback());
          } else {
            error = new PasswordError.TooLong(null, 1, null);
            postFailure(error);
          }
        } else {
          error = new PasswordError.TooShort(null, 1, null);
          postFailure(error);
        }
        // Marks that content was non-null, so the null fallback below does not also fire.
        handled = Unit.INSTANCE;
      } else {
        handled = null;
      }
      // Reached only when nothing has been typed yet; it is reported the same way as a short text.
      if (handled == null) {
        postFailure(new PasswordError.TooShort(null, 1, null));
      }
    } else {
      sendGreeting("");
    }
  }

  /**
   * Sends key as the greeting text with the current pending clip. On success, PostResultHandler
   * fires completeEvent and stores the greeting in the session; on failure, PostFailureHandler
   * reports it.
   */
  private final void sendGreeting(String key) {
    final class PostCallback extends Lambda implements Function1 {
      PostCallback() {
        super(1);
      }

      public final void onResult(Result<? extends Exception, GreetingMessage> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        result.fold(new PostFailureHandler(FirstGreetingViewModel.this),
            new PostResultHandler(FirstGreetingViewModel.this));
      }

      @Override
      public Object invoke(Object o) {
        onResult((Result) o);
        return Unit.INSTANCE;
      }
    }
    sendGreetingUseCase.invoke(
        new SendGreetingUseCase.Request(key, pendingVoiceGreeting.getValue()),
        new PostCallback());
  }

  public LiveData<Boolean> getFemaleState() {
    return isFemale;
  }

  public final FirstGreetingViewModel getSelfAlias() {
    return selfAlias;
  }

  @Override
  public void onGreetingReady(String uploadUrl, int duration) {
    Intrinsics.checkNotNullParameter(uploadUrl, "uploadUrl");
    // Called once the dialog has a clip URL and duration; the clip becomes both the displayed and
    // the pending one, so the next send includes it.
    VoiceGreetingMessage message = new VoiceGreetingMessage(uploadUrl, duration, false);
    pendingVoiceGreeting.setValue(message);
    voiceGreetingMessage.setValue(message);
  }

  public static final class Companion {
    private Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
