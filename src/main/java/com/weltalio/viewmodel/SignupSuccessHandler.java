/*
 * Success branch for the main profile image upload. This single shared instance only checks that
 * the returned URL is non-null and otherwise discards it.
 */
package com.weltalio.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SignupSuccessHandler extends Lambda implements
    Function1 {
  public static final SignupSuccessHandler instance = new SignupSuccessHandler();

  SignupSuccessHandler() {
    super(1);
  }

  public final void onResult(String it) {
    Intrinsics.checkNotNullParameter(it, "it");
  }

  @Override
  public Object invoke(Object o) {
    onResult((String) o);
    return Unit.INSTANCE;
  }
}
