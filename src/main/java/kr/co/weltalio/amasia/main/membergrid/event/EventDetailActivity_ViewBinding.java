/*
 * Binds EventDetailActivity's views from its inflated layout and wires its three buttons to the
 * activity's click methods. The constructor fills the target's fields and keeps each clicked view,
 * so that unbind can detach their listeners and null every field. unbind clears the target first,
 * so a second call throws IllegalStateException.
 */
package kr.co.weltalio.amasia.main.membergrid.event;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hobby2.talk.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

public class EventDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; null marks the binding as cleared.
   */
  private EventDetailActivity target;

  /**
   * These three views are kept only so that unbind can remove their click listeners.
   */
  private View selectBtnView;
  private View showAllBtnView;
  private View submitBtnView;

  @UiThread
  public EventDetailActivity_ViewBinding(EventDetailActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    View view;
    // findRequiredView fails with the given description if the id is missing from the layout; the
    // same view is both the field and the click source.
    view = Utils.findRequiredView(source, R.id.selectBtn, "field 'selectBtn' and method 'onClickSelect'");
    target.selectBtn = Utils.castView(view, R.id.selectBtn, "field 'selectBtn'", Button.class);
    selectBtnView = view;
    // The debouncing listener ignores rapid repeated taps before calling onClickSelect.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSelect();
      }
    });
    view = Utils.findRequiredView(source, R.id.showAllBtn, "field 'showAllBtn' and method 'onClickShowAll'");
    target.showAllBtn = Utils.castView(view, R.id.showAllBtn, "field 'showAllBtn'", Button.class);
    showAllBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickShowAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onClickSubmit'");
    target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSubmit();
      }
    });
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", LovetingWhiteHeader.class);
  }

  @Override
  public void unbind() {
    EventDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.selectBtn = null;
    target.showAllBtn = null;
    target.submitBtn = null;
    target.header = null;

    // Listeners are detached after the fields are nulled, so a late click cannot reach the
    // released activity.
    selectBtnView.setOnClickListener(null);
    selectBtnView = null;
    showAllBtnView.setOnClickListener(null);
    showAllBtnView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
