/*
 * Connects the update dialog's layout to its fields and its OK button to the dialog's okBtn
 * method. The constructor finds each view in the dialog's content, and unbind later detaches the
 * button's listener; unbind may run only once.
 */
package kr.co.weltalio.amasia.main.myinfo.setting;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

/**
 * Keeps a reference to the dialog and to the OK button so that unbind can remove the listener it
 * added.
 */
public class CSActivity$UpdateDialog_ViewBinding implements Unbinder {
  private CSActivity.UpdateDialog target;

  private View okBtnView;

  @UiThread
  public CSActivity$UpdateDialog_ViewBinding(final CSActivity.UpdateDialog target, View source) {
    this.target = target;

    View view;
    target.latestVersion = Utils.findRequiredViewAsType(source, R.id.uptate_dialog_text_info1, "field 'latestVersion'", TextView.class);
    target.currentVersion = Utils.findRequiredViewAsType(source, R.id.uptate_dialog_text_info2, "field 'currentVersion'", TextView.class);
    target.uptateInfo = Utils.findRequiredViewAsType(source, R.id.uptate_dialog_info, "field 'uptateInfo'", TextView.class);
    // One view serves both the uptateBtn field and the okBtn click handler, so it is looked up
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.uptate_dialog_ok, "field 'uptateBtn' and method 'okBtn'");
    target.uptateBtn = Utils.castView(view, R.id.uptate_dialog_ok, "field 'uptateBtn'", Button.class);
    okBtnView = view;
    // The debouncing listener drops rapid repeat taps before calling okBtn.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.okBtn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared first, so a second call fails at once instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener stops the button from keeping the dialog reachable through the
    // anonymous listener.
    okBtnView.setOnClickListener(null);
    okBtnView = null;
  }
}
