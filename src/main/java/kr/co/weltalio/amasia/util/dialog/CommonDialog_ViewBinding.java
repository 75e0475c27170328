/*
 * Binds CommonDialog's three text views and two buttons by id, and sends debounced cancel-button
 * clicks to cancelClicked. unbind nulls the fields and removes that handler. The OK button's
 * handler is set by the dialog itself, not here.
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

public class CommonDialog_ViewBinding implements Unbinder {
  private CommonDialog target;

  private View cancelBtnView;

  @UiThread
  public CommonDialog_ViewBinding(CommonDialog target) {
    // The decor view is searched, so this needs the dialog's content to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonDialog_ViewBinding(final CommonDialog target, View source) {
    this.target = target;

    View view;
    target.info1TextView = Utils.findRequiredViewAsType(source, R.id.info1, "field 'info1TextView'", TextView.class);
    target.info2TextView = Utils.findRequiredViewAsType(source, R.id.info2, "field 'info2TextView'", TextView.class);
    target.info3TextView = Utils.findRequiredViewAsType(source, R.id.info3, "field 'info3TextView'", TextView.class);
    target.okBtn = Utils.findRequiredViewAsType(source, R.id.ok_btn, "field 'okBtn'", Button.class);
    // One lookup serves both the cancelBtn field and the click handler, and the view is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'cancelClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", Button.class);
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonDialog target = this.target;
    // A second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.info1TextView = null;
    target.info2TextView = null;
    target.info3TextView = null;
    target.okBtn = null;
    target.cancelBtn = null;

    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
