/*
 * Connects BasicDialog's annotated fields to views in its layout by id and sends left-button
 * clicks to clickedLeftBtn. unbind releases all of them. Each lookup throws if the layout lacks
 * the required view or the view has the wrong type.
 */
package kr.co.weltalio.amasia.util.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class BasicDialog_ViewBinding implements Unbinder {
  private BasicDialog target;

  private View leftBtnView;

  @UiThread
  public BasicDialog_ViewBinding(BasicDialog target) {
    // This constructor searches the window's decor view, so it only works once content has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasicDialog_ViewBinding(final BasicDialog target, View source) {
    this.target = target;

    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.basic_dialog_title_text, "field 'titleTextView'", TextView.class);
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.basic_dialog_info_text, "field 'infoTextView'", TextView.class);
    target.infoTextview2 = Utils.findRequiredViewAsType(source, R.id.basic_dialog_info2_text, "field 'infoTextview2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.basic_dialog_left_btn, "field 'leftBtn' and method 'clickedLeftBtn'");
    target.leftBtn = Utils.castView(view, R.id.basic_dialog_left_btn, "field 'leftBtn'", Button.class);
    leftBtnView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedLeftBtn();
      }
    });
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.basic_dialog_right_btn, "field 'rightBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasicDialog target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.infoTextView = null;
    target.infoTextview2 = null;
    target.leftBtn = null;
    target.rightBtn = null;

    // The left-button view is kept in its own field so its listener can be cleared after the
    // dialog's fields are nulled.
    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
  }
}
