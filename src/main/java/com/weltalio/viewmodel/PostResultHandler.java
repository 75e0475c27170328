/*
 * Success branch for sendGreeting. It fires completeEvent first. It then stores the returned
 * greeting, serialized by makeJsonToString, on the session user, so the session holds the greeting
 * that was just sent.
 */
package com.weltalio.viewmodel;

import com.weltalio.model.GreetingMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kr.co.weltalio.amasia.session.UserSession;

final class PostResultHandler extends Lambda implements
    Function1 {
  final FirstGreetingViewModel viewModel;

  PostResultHandler(FirstGreetingViewModel firstGreetingViewModel) {
    super(1);
    this.viewModel = firstGreetingViewModel;
  }

  public final void onResult(GreetingMessage it) {
    Intrinsics.checkNotNullParameter(it, "it");
    FirstGreetingViewModel.completeEventOf(viewModel).setValue(Unit.INSTANCE);
    UserSession.getInstance().user.setGreetingMessage(it.makeJsonToString());
  }

  @Override
  public Object invoke(Object o) {
    onResult((GreetingMessage) o);
    return Unit.INSTANCE;
  }
}
