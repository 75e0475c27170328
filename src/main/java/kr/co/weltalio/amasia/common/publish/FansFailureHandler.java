/*
 * Kotlin one-argument callback that casts its argument to Exception, passes it to
 * MyFansActivity.onLoadError, and returns null.
 */
package kr.co.weltalio.amasia.common.publish;

import kotlin.jvm.functions.Function1;

public final class FansFailureHandler implements Function1 {
  public FansFailureHandler(MyFansActivity activity) {
    this.activity = activity;
  }

  public final MyFansActivity activity;

  @Override
  public final Object invoke(Object obj) {
    activity.onLoadError(
        (Exception) obj
    );
    return null;
  }
}
