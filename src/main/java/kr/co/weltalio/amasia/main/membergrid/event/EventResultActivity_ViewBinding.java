/*
 * Binds EventResultActivity's WebView and wires the show-all button to onClickShowAll. unbind
 * nulls the field and detaches the listener, and a second call throws IllegalStateException.
 */
package kr.co.weltalio.amasia.main.membergrid.event;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class EventResultActivity_ViewBinding implements Unbinder {
  private EventResultActivity target;

  private View showAllBtnView;

  @UiThread
  public EventResultActivity_ViewBinding(EventResultActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    View view;
    // showAllBtn has no field in the activity, so the view is only used as a click source and kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.showAllBtn, "method 'onClickShowAll'");
    showAllBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickShowAll();
      }
    });
  }

  @Override
  public void unbind() {
    EventResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    // Removing the listener keeps the retained view from calling into the activity after unbind.
    showAllBtnView.setOnClickListener(null);
    showAllBtnView = null;
  }
}
