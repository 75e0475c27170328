/*
 * Runs an e-mail verification form as a small state machine over FindStep. Input callbacks
 * validate text, store it in private fields, move currentStep, and post a button state plus a
 * MembershipStatus through postFailure. onNextClicked uses currentStep to request a code (starting
 * a five-minute countdown) or to verify the typed code. The request and verify calls hand their
 * results to the handler classes of this package, which write into this model's LiveData through
 * the static accessors at the end. start(viewType) must run first, because requestCertCode and
 * verifyCertCode switch on viewType and a switch on a null enum throws NullPointerException.
 */
package com.weltalio.viewmodel;

import android.os.CountDownTimer;
import android.util.Patterns;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.weltalio.error.MembershipStatus;
import com.weltalio.ui.common.DefaultButton.DefaultButtonState;
import com.weltalio.ui.dialog.EmailVerifyFragment;
import com.weltalio.usecase.AccountVerificationUseCase;
import com.weltalio.usecase.Result;
import com.weltalio.usecase.VerifyCertCodeUseCase;
import com.weltalio.usecase.VerifyCodeUseCase;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import kr.co.weltalio.amasia.session.UserSession;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * ViewModel for the e-mail verification screen.
 * Handles user interactions for ID and email input, certification code request, code entry,
 * and form validation for the sign-up, Find ID, Find Password and Change Email flows.
 */
public final class FindAccountViewModel
    extends ErrorViewModel {
  /**
   * Steps in the order the form moves through them; currentStep holds the live value, while the
   * step LiveData is published only by onNextClicked, resendCertCode and start.
   */
  public enum FindStep {
    진입,
    아이디_입력완료,
    이메일_입력완료,
    인증번호_요청,
    인증번호_입력완료
  }

  private final AccountVerificationUseCase certRequestUseCase;
  private final VerifyCertCodeUseCase certVerifyUseCase;
  private final VerifyCodeUseCase findIdUseCase;
  /**
   * Starts disabled; each input callback posts Normal or Disable, and requesting or resending a
   * code disables it until a long enough code is typed.
   */
  private final MutableLiveData<DefaultButtonState> buttonState = new MutableLiveData<>(DefaultButtonState.Disable);
  public FindAccountViewModel(AccountVerificationUseCase postRequestCertCode,
      VerifyCertCodeUseCase postVerifyCertCode, VerifyCodeUseCase getFindIdResult) {
    this.certRequestUseCase = postRequestCertCode;
    this.certVerifyUseCase = postVerifyCertCode;
    this.findIdUseCase = getFindIdResult;
    // Both references point at this same instance and are only handed out through their getters.
    this.self = this;
    this.selfAlias = this;
  }

  public LiveData<DefaultButtonState> getButtonState() {
    return buttonState;
  }

  private final FindAccountViewModel self;

  public final FindAccountViewModel getSelf() {
    return this.self;
  }

  private final FindAccountViewModel selfAlias;

  public final FindAccountViewModel getSelfAlias() {
    return this.selfAlias;
  }

  /**
   * Observers see this value, not currentStep, so step changes caused by typing are not published.
   */
  private final MutableLiveData<FindStep> step = new MutableLiveData<>(FindStep.진입);

  private final MutableLiveData<Boolean> timerActive = new MutableLiveData<>(false);

  /**
   * onTick posts millisUntilFinished here, so it holds milliseconds left; -1 means no countdown
   * has run since construction or start.
   */
  private final MutableLiveData<Long> remainingSeconds = new MutableLiveData<>(-1L);

  /**
   * Set true only by onFinish; cleared by resendCertCode and start.
   */
  private final MutableLiveData<Boolean> timerExpired = new MutableLiveData<>(false);

  private final MutableLiveData<ArrayList<String>> idList = new MutableLiveData<>();

  /**
   * Fired by FindIdResultHandler when the find-ID lookup returns an empty list.
   */
  private final MutableLiveData<Unit> emptyIdEvent = new MutableLiveData<>();

  /**
   * Null until start is called; selects the request type, the verify action and how
   * VerifyResultHandler uses a successful result.
   */
  private EmailVerifyFragment.ViewType viewType;

  private final MutableLiveData<Unit> completeEvent = new MutableLiveData<>();

  // result map: inputId, inputCertCode, checkCode, inputEmail
  private final MutableLiveData<Map<String, String>> findResult = new MutableLiveData<>();

  private final MutableLiveData<Unit> verifyEvent = new MutableLiveData<>();

  /**
   * Updated on every input change; onNextClicked acts only on 이메일_입력완료 and 인증번호_입력완료.
   */
  private FindStep currentStep = FindStep.진입;

  /**
   * Empty string means no valid ID has been entered; email and certCode below follow the same
   * convention.
   */
  private String inputId = "";

  private String email = "";

  private String certCode = "";

  /**
   * 300_000 ms total with a 1000 ms interval gives a five-minute countdown that ticks once a
   * second; postValue in the callbacks lets observers be updated from any thread.
   */
  private CountDownTimer countDownTimer = new CountDownTimer(300_000, 1000) {
	    public void onTick(long millisUntilFinished) {
	      remainingSeconds.postValue(millisUntilFinished);
	    }

	    public void onFinish() {
	      // Only flags expiry; the step and button state stay as they were.
	      timerExpired.postValue(true);
	    }
	  };

  /**
   * The trimmed text is checked, but the untrimmed text is stored. Empty or invalid input returns
   * the step to 진입 and reports EmailError. Valid input clears the error with Reset.
   */
  public void onEmailChanged(String email) {
    // A failed check also clears the stored email, so an earlier valid address cannot be sent
    // after the user edits it into an invalid one.
    if (email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(StringsKt.trim(email).toString()).matches()) {
      this.email = "";
      this.currentStep = FindStep.진입;
      this.buttonState.postValue(DefaultButtonState.Disable);
      postFailure(MembershipStatus.EmailError.INSTANCE);
    } else {
      this.email = email;
      this.currentStep = FindStep.이메일_입력완료;
      postFailure(MembershipStatus.Reset.INSTANCE);
      // In the FindPW view the button waits for an ID as well; email is non-blank here because it
      // just matched, so in practice only inputId decides.
      if ((viewType == EmailVerifyFragment.ViewType.FindPW) && (StringsKt.isBlank(this.inputId) || StringsKt.isBlank(this.email))) {
        this.buttonState.postValue(DefaultButtonState.Disable);
      } else {
        this.buttonState.postValue(DefaultButtonState.Normal);
      }
    }
  }

  /**
   * Accepts either an e-mail address or a mobile number and stores either one in the email field,
   * so requestCertCode sends a phone number in the same slot; for example "010-1234-5678" and
   * "01012345678" both match the phone pattern.
   */
  public void onEmailOrPhoneChanged(final String input) {
    final Pattern phonePattern = Pattern.compile("^01([0|1|6|7|8|9]?)-?([0-9]{3,4})-?([0-9]{4})$",
    		Pattern.CASE_INSENSITIVE);
    if (input.isEmpty() ||
        (!Patterns.EMAIL_ADDRESS.matcher(StringsKt.trim(input).toString()).matches()
        		&& !phonePattern.matcher(StringsKt.trim(input).toString()).matches())) {
      this.email = "";
      this.currentStep = FindStep.진입;
      this.buttonState.postValue(DefaultButtonState.Disable);
      // Invalid input here reports Ignored rather than the EmailError used by onEmailChanged.
      postFailure(MembershipStatus.Ignored.INSTANCE);
      return;
    }
    this.email = input;
    this.currentStep = FindStep.이메일_입력완료;
    postFailure(MembershipStatus.Reset.INSTANCE);
    // In the FindPW view both the ID and this input must be non-blank before the button is
    // enabled.
    if (viewType == EmailVerifyFragment.ViewType.FindPW) {
      if (StringsKt.isBlank(this.inputId) ||
          StringsKt.isBlank(this.email)) {
        this.buttonState.postValue(DefaultButtonState.Disable);
        return;
      }
      this.currentStep = FindStep.이메일_입력완료;
    }
    this.buttonState.postValue(DefaultButtonState.Normal);
  }

  /**
   * The ID is not trimmed, so "  " counts as entered; only the FindPW branch rejects it through
   * isBlank.
   */
  public void onIdChanged(final String id) {
    if(id.isEmpty()) {
      this.inputId = "";
      this.currentStep = FindStep.진입;
      this.buttonState.postValue(DefaultButtonState.Disable);
      // An empty ID reports Skipped instead of an error status.
      postFailure(MembershipStatus.Skipped.INSTANCE);
    } else {
      this.inputId = id;
      this.currentStep = FindStep.아이디_입력완료;
      postFailure(MembershipStatus.Reset.INSTANCE);
      if(viewType == EmailVerifyFragment.ViewType.FindPW) {
        if(StringsKt.isBlank(this.inputId) ||
        	StringsKt.isBlank(this.email)) {
          this.buttonState.postValue(DefaultButtonState.Disable);
          } else {
        // With both an ID and an email present in the FindPW view, the step jumps to 이메일_입력완료 so
        // the next click requests a code.
        this.currentStep = FindStep.이메일_입력완료;
        this.buttonState.postValue(DefaultButtonState.Normal);
      }
      } else {
          // Outside the FindPW view the step stays at 아이디_입력완료, which onNextClicked ignores, so an
          // email change is still needed before a code can be requested.
          this.buttonState.postValue(DefaultButtonState.Normal);
      }
    }
  }

  public LiveData<Boolean> getTimerActive() {
    return this.timerActive;
  }

  public LiveData<Boolean> getTimerExpired() {
    return this.timerExpired;
  }

  public void onNextClicked() {
    // 이메일_입력완료 starts the code request, 인증번호_입력완료 verifies the typed code, and 인증번호_요청 does
    // nothing until onCertCodeChanged accepts a code.
    switch (this.currentStep) {
      case 이메일_입력완료:
        this.currentStep = FindStep.인증번호_요청;
        // Cancelling before start makes a repeated request restart the countdown at the full 300
        // 000 ms.
        if (countDownTimer != null) {
          countDownTimer.cancel();
        }
        if (countDownTimer != null) {
          countDownTimer.start();
        }
        timerActive.postValue(true);
        // The button is disabled until onCertCodeChanged sees at least four characters.
        buttonState.postValue(DefaultButtonState.Disable);
        step.postValue(this.currentStep);
        requestCertCode();
        break;
      case 인증번호_요청:
          break;
      case 인증번호_입력완료:
        verifyCertCode();
        break;
      default:
        break;
    }
  }

  /**
   * Re-sends the code for the current inputs and restarts the countdown, but does not post
   * timerActive. Because currentStep returns to 인증번호_요청, the code must be typed again before Next
   * verifies it.
   */
  public void resendCertCode() {
      buttonState.postValue(DefaultButtonState.Disable);
      timerExpired.postValue(false);
      if (countDownTimer != null) {
        countDownTimer.cancel();
        countDownTimer.start();
      }
      currentStep = FindStep.인증번호_요청;
      step.postValue(currentStep);
      requestCertCode();
  }

  /**
   * Resets inputs, timer LiveData and the error status for a new screen type; setValue is used for
   * several fields, so LiveData requires this call on the main thread. currentStep is not touched
   * here and changes on the next input callback.
   */
  public void start(EmailVerifyFragment.ViewType viewType) {
    this.viewType = viewType;
      buttonState.postValue(DefaultButtonState.Disable);
    this.step.postValue(FindStep.진입);
    timerActive.setValue(false);
    this.remainingSeconds.setValue(-1L);
    this.timerExpired.setValue(false);
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
    this.inputId = "";
    this.email = "";
    this.certCode = "";
    // Clears ID results from an earlier lookup so observers do not show stale IDs.
    idList.setValue(null);
    postFailure(MembershipStatus.Reset.INSTANCE);
  }

  public LiveData<FindStep> getStep() {
	    return this.step;
	  }

  public LiveData<Unit> complete() {
    return this.completeEvent;
  }

  public LiveData<Map<String, String>> getFindResult() {
	return this.findResult;
  }

  public LiveData<Unit> getEmptyIdEventLiveData() {
    return this.emptyIdEvent;
  }

  public LiveData<ArrayList<String>> getIdListLiveData() {
    return this.idList;
  }

  public LiveData<Long> getRemainingTime() {
    return this.remainingSeconds;
  }

  public LiveData<Unit> getVerifyEventLiveData() {
    return verifyEvent;
  }

  public void onCertCodeChanged(String code) {
    // Any code shorter than four characters is rejected: "123" returns to 인증번호_요청 with
    // CertCodeError, while "1234" moves to 인증번호_입력완료. A rejected code leaves the previously stored
    // certCode in place, but it is not sent while the step is 인증번호_요청.
    if (code.isEmpty() || code.length() < 4) {
      this.currentStep = FindStep.인증번호_요청;
      buttonState.postValue(DefaultButtonState.Disable);
      postFailure(MembershipStatus.CertCodeError.INSTANCE);
    } else {
      this.certCode = code;
      this.currentStep = FindStep.인증번호_입력완료;
      buttonState.postValue(DefaultButtonState.Normal);
      postFailure(MembershipStatus.Reset.INSTANCE);
    }
  }

  /**
   * Maps viewType to a VerificationType and sends it with the email (or phone), the ID and the
   * gender of the session's sign-up user. Failures reach postFailure through
   * CertRequestFailureHandler; a success changes nothing.
   */
  private void requestCertCode() {
    AccountVerificationUseCase.VerificationType t;
    switch (viewType) {
      case Verify:
        t = AccountVerificationUseCase.VerificationType.가입_인증;
        break;
      case FindID:
        t = AccountVerificationUseCase.VerificationType.아이디_찾기;
        break;
      case FindPW:
        t = AccountVerificationUseCase.VerificationType.비밀번호_찾기;
        break;
      case ChangeEmail:
        t = AccountVerificationUseCase.VerificationType.이메일_변경;
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }

   certRequestUseCase.invoke(new AccountVerificationUseCase.AccountVerificationRequest(t, email, inputId,
      		UserSession.getInstance().signupUser.gender), new Function1<Result<? extends Exception, Boolean>, Unit>() {
              @Override
              public Unit invoke(Result<? extends Exception, Boolean> result) {
          		result.fold(new CertRequestFailureHandler(FindAccountViewModel.this),
          				CertRequestResultHandler.INSTANCE);
          		return Unit.INSTANCE;
              }});
  }

  private void verifyCertCode() {
    // The FindID view verifies through the find-ID use case, and its result becomes an ID list or
    // the empty-ID event; every other view goes through certVerifyUseCase.
    if (viewType == EmailVerifyFragment.ViewType.FindID) {
      findIdUseCase.invoke(new VerifyCodeUseCase.Request(email, certCode), new Function1<Result<? extends Exception, ? extends List<? extends String>>, Unit>() {
        @Override
        public Unit invoke(Result<? extends Exception, ? extends List<? extends String>> result) {
      		result.fold(new FindIdFailureHandler(FindAccountViewModel.this),
      				new FindIdResultHandler(FindAccountViewModel.this));
      		return Unit.INSTANCE;
          }});
    } else {
      VerifyCertCodeUseCase.CertAction checkType;
      // Verify, FindID and any other value fall back to the 가입_인증 action; only FindPW and
      // ChangeEmail get their own actions.
      switch (viewType) {
        case FindPW:
          checkType = VerifyCertCodeUseCase.CertAction.비밀번호_찾기;
          break;
        case ChangeEmail:
          checkType = VerifyCertCodeUseCase.CertAction.이메일_변경;
          break;
        case FindID:
        	checkType = VerifyCertCodeUseCase.CertAction.가입_인증;
        	break;
        case Verify:
        	checkType = VerifyCertCodeUseCase.CertAction.가입_인증;
        	break;
        default:
        	checkType = VerifyCertCodeUseCase.CertAction.가입_인증;
        	break;
      }
      // The request carries the action, email, ID and typed code; a success is dispatched by
      // VerifyResultHandler according to viewType.
      certVerifyUseCase.invoke(
    		  new VerifyCertCodeUseCase.VerifyRequest(
        checkType, email, inputId, certCode),
      new Function1<Result<? extends Exception,
              VerifyCertCodeUseCase.VerifyResponse>, Unit>() 
			  {
            @Override
            public Unit invoke(
            		Result<? extends Exception, VerifyCertCodeUseCase.VerifyResponse> result) {
            	result.fold(new VerifyFailureHandler(FindAccountViewModel.this),
            			new VerifyResultHandler(FindAccountViewModel.this));
            	return Unit.INSTANCE;
            }
          });
    }
  }

  // Accessors used by the result handlers of this package.

  public static final String getCertCode(FindAccountViewModel viewModel) {
    return viewModel.certCode;
  }

  public static final String getEmail(FindAccountViewModel viewModel) {
    return viewModel.email;
  }

  public static final String getInputId(FindAccountViewModel viewModel) {
    return viewModel.inputId;
  }

  public static final EmailVerifyFragment.ViewType getViewType(FindAccountViewModel viewModel) {
    return viewModel.viewType;
  }

  /**
   * Returns the MutableLiveData itself rather than the read-only view, so a handler's setValue
   * reaches observers of complete().
   */
  public static final MutableLiveData<Unit> getCompleteEvent(FindAccountViewModel viewModel) {
    return viewModel.completeEvent;
  }

  public static final MutableLiveData<Map<String, String>> getFindResultMap(FindAccountViewModel viewModel) {
    return viewModel.findResult;
  }

  public static final MutableLiveData<Unit> getEmptyIdEvent(FindAccountViewModel viewModel) {
    return viewModel.emptyIdEvent;
  }

  public static final MutableLiveData<ArrayList<String>> getIdList(FindAccountViewModel viewModel) {
    return viewModel.idList;
  }

  public static final MutableLiveData<Unit> getVerifyEvent(FindAccountViewModel viewModel) {
    return viewModel.verifyEvent;
  }
}
