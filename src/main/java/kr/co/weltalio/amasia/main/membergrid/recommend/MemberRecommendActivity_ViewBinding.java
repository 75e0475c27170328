/*
 * Binds the activity's tab and list RecyclerViews from the given root view and clears them on
 * unbind. Both ids are required and are looked up as RecyclerView. unbind() nulls its own target
 * first, so a repeated call returns at the null check and changes nothing.
 */
package kr.co.weltalio.amasia.main.membergrid.recommend;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class MemberRecommendActivity_ViewBinding implements Unbinder {
  private MemberRecommendActivity target;

  @UiThread
  public MemberRecommendActivity_ViewBinding(MemberRecommendActivity target, View source) {
    this.target = target;

    target.tabRecyclerView = Utils.findRequiredViewAsType(source, R.id.tabRecyclerView, "field 'tabRecyclerView'", RecyclerView.class);
    target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.listRecyclerView, "field 'listRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MemberRecommendActivity target = this.target;
    if (target == null) return;
    this.target = null;

    target.tabRecyclerView = null;
    target.listRecyclerView = null;
  }
}
