/*
 * Success branch of the profile-sync Result fold in handleMemberListRequest. It casts the value to
 * MyData and forwards it to onMemberListLoad, together with the tab captured when loading began.
 */
package kr.co.weltalio.amasia.main.membergrid.recommend;

import com.weltalio.category.FilterItem;
import com.weltalio.model.MyData;

import kotlin.jvm.functions.Function1;

public final class MyDataCallback implements Function1 {
  public final MemberRecommendActivity activity;

  public final FilterItem filterItem;

  public MyDataCallback(MemberRecommendActivity activity, FilterItem filterItem) {
    this.activity = activity;
    this.filterItem = filterItem;
  }

  @Override
  public final Object invoke(Object value) {
    activity.onMemberListLoad(filterItem, (MyData) value);
    return null;
  }
}
