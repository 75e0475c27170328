/*
 * Looks up each view that MemberListFragment needs by id and assigns it to the matching field, and
 * sends taps on refresh_btn to onClickRefresh. unbind reverses this: it clears those fields and
 * removes the click listener, and a second call throws.
 */
package kr.co.weltalio.amasia.main.memberlist;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hobby2.talk.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class MemberListFragment_ViewBinding implements Unbinder {
  private MemberListFragment target;

  /**
   * Kept so that unbind can remove the click listener it set on this view.
   */
  private View refreshBtnView;

  @UiThread
  public MemberListFragment_ViewBinding(final MemberListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.member_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.tabRecyclerView = Utils.findRequiredViewAsType(source, R.id.tab_recyclerview, "field 'tabRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.refresh_btn, "field 'refreshBtn' and method 'onClickRefresh'");
    target.refreshBtn = Utils.castView(view, R.id.refresh_btn, "field 'refreshBtn'", ImageButton.class);
    refreshBtnView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one burst of taps starts a single
    // refresh.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRefresh();
      }
    });
    target.refreshHintTextView = Utils.findRequiredViewAsType(source, R.id.refresh_hint_textview, "field 'refreshHintTextView'", TextView.class);
    target.tabContainer = Utils.findRequiredView(source, R.id.tab_container, "field 'tabContainer'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipy, "field 'refreshLayout'", SwipyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind call fails the check above.
    this.target = null;

    target.recyclerView = null;
    target.tabRecyclerView = null;
    target.refreshBtn = null;
    target.refreshHintTextView = null;
    target.tabContainer = null;
    target.refreshLayout = null;

    // The listener holds a reference to the fragment, so it is removed before the view reference
    // is dropped.
    refreshBtnView.setOnClickListener(null);
    refreshBtnView = null;
  }
}
