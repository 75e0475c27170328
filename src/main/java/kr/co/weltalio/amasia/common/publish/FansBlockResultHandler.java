/*
 * Kotlin one-argument callback that calls MyFansActivity.onBlockSuccess with the user fixed at
 * construction and its argument cast to BlockModel, then returns null.
 */
package kr.co.weltalio.amasia.common.publish;

import kotlin.jvm.functions.Function1;

import kr.co.weltalio.amasia.model.BlockModel;
import kr.co.weltalio.amasia.model.UserModel;

public final class FansBlockResultHandler implements Function1 {
  public FansBlockResultHandler(MyFansActivity activity, UserModel user) {
    this.activity = activity;
    this.user = user;
  }

  public final MyFansActivity activity;

  public final UserModel user;

  @Override
  public final Object invoke(Object obj) {
    activity.onBlockSuccess(
        user,
        (BlockModel) obj
    );
    return null;
  }
}
