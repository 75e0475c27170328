/*
 * Binds ChatGuideDialog's checkBox field and attaches debounced click handlers to the checkbox
 * area and the OK button, which call onClickCheckboxArea and onClickOk. unbind nulls the field and
 * removes both handlers.
 */
package kr.co.weltalio.amasia.util.dialog;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class ChatGuideDialog_ViewBinding implements Unbinder {
  private ChatGuideDialog target;

  private View checkboxAreaView;

  private View okBtnView;

  @UiThread
  public ChatGuideDialog_ViewBinding(ChatGuideDialog target) {
    // The decor view is searched, so the dialog's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatGuideDialog_ViewBinding(final ChatGuideDialog target, View source) {
    this.target = target;

    View view;
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.notice_dialog_check_box, "field 'checkBox'", CheckBox.class);
    // The checkbox area has no field in the dialog. It is held here only so unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.checkbox_area, "method 'onClickCheckboxArea'");
    checkboxAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCheckboxArea();
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_btn, "method 'onClickOk'");
    okBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOk();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatGuideDialog target = this.target;
    // A second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;

    // Clearing both listeners stops clicks from reaching a dialog whose bindings have been
    // released.
    checkboxAreaView.setOnClickListener(null);
    checkboxAreaView = null;
    okBtnView.setOnClickListener(null);
    okBtnView = null;
  }
}
