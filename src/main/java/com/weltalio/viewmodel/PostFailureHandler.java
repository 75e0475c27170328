/*
 * Failure branch for sendGreeting. Bound to the FirstGreetingViewModel as receiver, it forwards
 * the exception to the inherited postFailure, so a failed send surfaces as an error and
 * completeEvent does not fire.
 */
package com.weltalio.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class PostFailureHandler extends FunctionReferenceImpl implements
    Function1 {
  PostFailureHandler(Object firstGreetingViewModel) {
    super(1, firstGreetingViewModel, FirstGreetingViewModel.class, "handleFailure",
        "handleFailure(Ljava/lang/Exception;)V", 0);
  }

  public final void onFailure(Exception p0) {
    Intrinsics.checkNotNullParameter(p0, "p0");
    ((FirstGreetingViewModel) this.receiver).postFailure(p0);
  }

  @Override
  public Object invoke(Object o) {
    onFailure((Exception) o);
    return Unit.INSTANCE;
  }
}
