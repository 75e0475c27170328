/*
 * Connects SearchStyleActivity's flow layout and confirm-button fields to views found by id in a
 * source view, and sets both to null on unbind. onCreate uses both fields right after the layout
 * is set, so they must already be bound at that point.
 */
package kr.co.weltalio.amasia.main.search;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hobby2.talk.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchStyleActivity_ViewBinding implements Unbinder {
  private SearchStyleActivity target;

  @UiThread
  public SearchStyleActivity_ViewBinding(SearchStyleActivity target, View source) {
    this.target = target;

    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.search_id_flowlayout, "field 'mFlowLayout'", TagFlowLayout.class);
    target.okBtn = Utils.findRequiredViewAsType(source, R.id.search_style_next_btn, "field 'okBtn'", Button.class);
  }

  @Override
  public void unbind() {
    SearchStyleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind throw rather than run twice.
    this.target = null;

    target.mFlowLayout = null;
    target.okBtn = null;
  }
}
