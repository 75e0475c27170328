/*
 * Forwards a one-argument Kotlin function call to SignupProfileActivity.onCheckDupFailure by
 * casting the argument to Exception; any other type throws ClassCastException.
 */
package kr.co.weltalio.amasia.account;

import kotlin.jvm.functions.Function1;

public final class ProfileErrorCallback implements Function1 {
  public final SignupProfileActivity activity;

  public ProfileErrorCallback(SignupProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object p1) {
    activity.onCheckDupFailure((Exception)p1);
    return null;
  }
}
