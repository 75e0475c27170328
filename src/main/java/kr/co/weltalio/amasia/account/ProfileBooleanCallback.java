package kr.co.weltalio.amasia.account;

import g.g0.c.l_2;

public final class ProfileBooleanCallback implements l_2 {
  public final SignupProfileActivity activity;

  public ProfileBooleanCallback(SignupProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object p1) {
    // The argument is cast to Boolean and passed to onCertStatus. The result is always null.
    activity.onCertStatus((Boolean)p1);
    return null;
  }
}
