/*
 * Kotlin one-argument callback that casts its argument to Exception, passes it to
 * MyFansActivity.onBlockError, and returns null.
 */
package kr.co.weltalio.amasia.common.publish;

import kotlin.jvm.functions.Function1;

public final class FansExceptionHandler implements Function1 {
  public FansExceptionHandler(MyFansActivity activity) {
    this.activity = activity;
  }

  public final MyFansActivity activity;

  @Override
  public final Object invoke(Object obj) {
    activity.onBlockError(
        (Exception) obj
    );
    return null;
  }
}
