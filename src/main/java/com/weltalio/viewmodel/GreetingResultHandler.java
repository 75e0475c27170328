/*
 * Success branch for loadGreeting. It writes the greeting's text into the displayed text and puts
 * the same voice clip into both the displayed and the pending voice fields, so a later send
 * without re-recording carries the loaded clip. It reaches the private fields through
 * FirstGreetingViewModel's static accessors.
 */
package com.weltalio.viewmodel;

import com.weltalio.model.GreetingMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GreetingResultHandler extends Lambda implements
    Function1 {
  final FirstGreetingViewModel viewModel;

  GreetingResultHandler(FirstGreetingViewModel firstGreetingViewModel) {
    super(1);
    this.viewModel = firstGreetingViewModel;
  }

  public final void onResult(GreetingMessage greetingMessage) {
    Intrinsics.checkNotNullParameter(greetingMessage, "greetingMessage");
    FirstGreetingViewModel.textOf(viewModel).setValue(greetingMessage.getText());
    FirstGreetingViewModel.voiceGreetingOf(viewModel).setValue(greetingMessage.getVoiceGreetingMessage());
    FirstGreetingViewModel.pendingVoiceGreetingOf(viewModel).setValue(greetingMessage.getVoiceGreetingMessage());
  }

  @Override
  public Object invoke(Object o) {
    onResult((GreetingMessage) o);
    return Unit.INSTANCE;
  }
}
