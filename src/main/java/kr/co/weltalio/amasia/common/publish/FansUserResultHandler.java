/*
 * Kotlin one-argument callback that calls MyFansActivity.onBlockEventsSubscribed with the user
 * fixed at construction and its argument cast to Result, then returns null; another argument type
 * fails the cast.
 */
package kr.co.weltalio.amasia.common.publish;

import com.weltalio.usecase.Result;

import kotlin.jvm.functions.Function1;

import kr.co.weltalio.amasia.model.UserModel;

public final class FansUserResultHandler implements Function1 {
  public FansUserResultHandler(MyFansActivity activity, UserModel user) {
    this.activity = activity;
    this.user = user;
  }

  public final MyFansActivity activity;

  public final UserModel user;

  @Override
  public final Object invoke(Object obj) {
    activity.onBlockEventsSubscribed(
        user,
        (Result) obj
    );
    return null;
  }
}
