/*
 * Success callback for the certification-code check that uses the view model's viewType to decide
 * what a successful response means. Values are read through FindAccountViewModel's static
 * accessors, and the result is published with setValue, so the callback must arrive on the main
 * thread.
 */
package com.weltalio.viewmodel;

import com.weltalio.ui.dialog.EmailVerifyFragment;
import com.weltalio.usecase.VerifyCertCodeUseCase;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kr.co.weltalio.amasia.session.UserSession;

import java.util.Map;

final class VerifyResultHandler extends Lambda<Unit>
    implements Function1<VerifyCertCodeUseCase.VerifyResponse, Unit> {
  VerifyResultHandler(FindAccountViewModel viewModel) {
    super(1);
    this.viewModel = viewModel;
  }

  public Unit invoke(VerifyCertCodeUseCase.VerifyResponse response) {
    // A null viewType would make the switch below throw NullPointerException, so start must have
    // been called.
    EmailVerifyFragment.ViewType viewType = FindAccountViewModel.getViewType(this.viewModel);

    switch (viewType) {
      case Verify:
        // The sign-up flow keeps the server's code, check code and the entered email in the
        // session's sign-up user, then fires verifyEvent.
        UserSession.getInstance().signupUser.emailCertcode = response.getCertCode();
        UserSession.getInstance().signupUser.emailCheckCode = response.getCertCheckCode();
        UserSession.getInstance().signupUser.email = FindAccountViewModel.getEmail(this.viewModel);
        FindAccountViewModel.getVerifyEvent(this.viewModel).setValue(Unit.INSTANCE);
        break;
      case FindPW:
        // The map keys are inputId, inputCertCode, checkCode and inputEmail, and they carry the
        // typed ID, the typed code, the server check code and the email.
        Map<String, String> resultMap = kotlin.collections.MapsKt.mapOf(TuplesKt.to("inputId", FindAccountViewModel.getInputId(this.viewModel)), TuplesKt.to("inputCertCode", FindAccountViewModel.getCertCode(this.viewModel)), TuplesKt.to("checkCode", response.getCertCheckCode()), TuplesKt.to("inputEmail", FindAccountViewModel.getEmail(this.viewModel)));
        FindAccountViewModel.getFindResultMap(this.viewModel).setValue(resultMap);
        break;
      case ChangeEmail:
        // Changing the email only signals completion; nothing from the response is kept.
        FindAccountViewModel.getCompleteEvent(this.viewModel).setValue(Unit.INSTANCE);
        break;
      // FindID never arrives here, because verifyCertCode sends it to the find-ID use case
      // instead.
      default:
        break;
    }

    return Unit.INSTANCE;
  }

  private final FindAccountViewModel viewModel;
}
