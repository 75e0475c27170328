/*
 * Binds PasswordChangeActivity's two password fields, two show-password checkboxes and two error
 * labels, and sends debounced taps on the next button to clickedNextBtn. Every lookup is required
 * and typed, so a missing id or a view of another class throws an error naming the quoted member.
 * The next button is not stored on the activity; it is held here only so unbind can remove its
 * listener. unbind nulls all six fields and the listener, and it may run only once.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.ETCsubs;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class PasswordChangeActivity_ViewBinding implements Unbinder {
  private PasswordChangeActivity target;

  /**
   * Only reference to the next button, used by unbind to detach its listener.
   */
  private View nextButtonView;

  @UiThread
  public PasswordChangeActivity_ViewBinding(PasswordChangeActivity target, View source) {
    this.target = target;

    target.pwdEditText1 = Utils.findRequiredViewAsType(source, R.id.password_change_edit_text1, "field 'pwdEditText1'", EditText.class);
    target.pwdEditText2 = Utils.findRequiredViewAsType(source, R.id.password_change_edit_text2, "field 'pwdEditText2'", EditText.class);
    target.pwdShow1 = Utils.findRequiredViewAsType(source, R.id.password_change_show_pwd_checkBox1, "field 'pwdShow1'", CheckBox.class
        );
    target.pwdShow2 = Utils.findRequiredViewAsType(source, R.id.password_change_show_pwd_checkBox2, "field 'pwdShow2'", CheckBox.class
        );
    target.pwdErrorInfo1 = Utils.findRequiredViewAsType(source, R.id.password_change_pwd_error1, "field 'pwdErrorInfo1'", TextView.class
        );
    target.pwdErrorInfo2 = Utils.findRequiredViewAsType(source, R.id.password_change_pwd_error2, "field 'pwdErrorInfo2'", TextView.class
        );
    View view;
    view = Utils.findRequiredView(source, R.id.password_change_next_btn, "method 'clickedNextBtn'");
    nextButtonView = view;
    // Taps that arrive before the main thread re-enables clicks are dropped, so a burst of taps
    // calls clickedNextBtn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickedNextBtn();
      }
    });
  }

  @Override
  public void unbind() {
    PasswordChangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the check above.
    this.target = null;

    target.pwdEditText1 = null;
    target.pwdEditText2 = null;
    target.pwdShow1 = null;
    target.pwdShow2 = null;
    target.pwdErrorInfo1 = null;
    target.pwdErrorInfo2 = null;

    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
