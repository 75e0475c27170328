/*
 * Success branch of the Result fold in requestBlockStatus. It casts the value to Boolean and
 * passes it with the user to onBlockCheck, the step that sends the block request.
 */
package kr.co.weltalio.amasia.main.membergrid.recommend;

import kotlin.jvm.functions.Function1;
import kr.co.weltalio.amasia.model.UserModel;

public final class UserBooleanCallback implements Function1 {
  public final MemberRecommendActivity activity;

  public final UserModel user;

  public UserBooleanCallback(MemberRecommendActivity activity, UserModel user) {
    this.activity = activity;
    this.user = user;
  }

  @Override
  public final Object invoke(Object value) {
    activity.onBlockCheck(user, (Boolean) value);
    return null;
  }
}
