/*
 * Connects PublishPostActivity's annotated fields and click methods to views found by id, and
 * clears them again on unbind.
 */
package kr.co.weltalio.amasia.common.publish;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hobby2.talk.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.weltalio.ui.common.LovetingWhiteHeader;

public class PublishPostActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  private PublishPostActivity target;

  private View starBtnView;

  private View chatBtnView;

  @UiThread
  public PublishPostActivity_ViewBinding(final PublishPostActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the description string names the
    // field in that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipy, "field 'refreshLayout'", SwipyRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", LovetingWhiteHeader.class);
    view = Utils.findRequiredView(source, R.id.star_btn, "method 'sendStarBtnCB'");
    starBtnView = view;
    // The debouncing listener drops rapid repeated taps, so one burst of taps opens a single star
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendStarBtnCB();
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_btn, "method 'chatBtnCB'");
    chatBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chatBtnCB();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishPostActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.header = null;

    // Listeners are removed so the button views no longer reach the activity.
    starBtnView.setOnClickListener(null);
    starBtnView = null;
    chatBtnView.setOnClickListener(null);
    chatBtnView = null;
  }
}
