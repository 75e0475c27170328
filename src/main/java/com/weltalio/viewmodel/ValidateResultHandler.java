/*
 * Success branch for the restricted-word check; it carries the text that passed the length checks
 * and acts on the Boolean answer.
 */
package com.weltalio.viewmodel;

import com.weltalio.error.PasswordError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ValidateResultHandler extends Lambda implements
    Function1 {
  final FirstGreetingViewModel viewModel;
  final String text;

  ValidateResultHandler(FirstGreetingViewModel firstGreetingViewModel, String text) {
    super(1);
    this.viewModel = firstGreetingViewModel;
    this.text = text;
  }

  /**
   * A true answer posts ForbiddenWords and sends nothing; false sends the carried text.
   */
  public final void onResult(boolean result) {
    if (result) {
      viewModel.postFailure(new PasswordError.ForbiddenWords(null, 1, null));
    } else {
      FirstGreetingViewModel.sendGreetingOf(viewModel, text);
    }
  }

  @Override
  public Object invoke(Object o) {
    onResult((Boolean) o);
    return Unit.INSTANCE;
  }
}
