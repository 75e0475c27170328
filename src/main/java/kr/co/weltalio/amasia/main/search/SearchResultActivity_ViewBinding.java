/*
 * Connects SearchResultActivity's back-view layout and header fields to views found by id in a
 * source view, and sets both to null on unbind. The target reference is cleared first, so a second
 * unbind sees null and throws IllegalStateException.
 */
package kr.co.weltalio.amasia.main.search;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hobby2.talk.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

public class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target, View source) {
    this.target = target;

    target.backLayout = Utils.findRequiredViewAsType(source, R.id.search_result_back_view, "field 'backLayout'", LinearLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", LovetingWhiteHeader.class);
  }

  @Override
  public void unbind() {
    SearchResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backLayout = null;
    target.header = null;
  }
}
