/*
 * Adapts a one-argument Kotlin function call to SignupProfileActivity.onCertStatus by casting the
 * argument to Boolean; it always returns null.
 */
package kr.co.weltalio.amasia.account;

import kotlin.jvm.functions.Function1;

public final class ProfileBooleanCallback implements Function1 {
  public final SignupProfileActivity activity;

  public ProfileBooleanCallback(SignupProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object p1) {
    activity.onCertStatus((Boolean)p1);
    return null;
  }
}
