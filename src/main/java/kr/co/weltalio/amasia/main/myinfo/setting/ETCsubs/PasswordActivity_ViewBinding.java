/*
 * Binds PasswordActivity's password field, show-password checkbox and next button, and sends
 * debounced taps on the button to clickedNextBtn. A required view that is missing or of another
 * type throws an error naming the quoted member. unbind clears the three fields and detaches the
 * listener, and it may be called only once.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.ETCsubs;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class PasswordActivity_ViewBinding implements Unbinder {
  private PasswordActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View nextButtonView;

  @UiThread
  public PasswordActivity_ViewBinding(PasswordActivity target, View source) {
    this.target = target;

    target.pwdEditText = Utils.findRequiredViewAsType(source, R.id.password_edit_text, "field 'pwdEditText'", EditText.class);
    target.pwdShow = Utils.findRequiredViewAsType(source, R.id.password_show_pwd_checkBox, "field 'pwdShow'", CheckBox.class
        );
    View view;
    // Found once as a plain View because it serves both the nextBtn field and the click handler,
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.password_next_btn, "field 'nextBtn' and method 'clickedNextBtn'");
    target.nextBtn = Utils.castView(view, R.id.password_next_btn, "field 'nextBtn'", Button.class);
    nextButtonView = view;
    // Taps that arrive before the main thread re-enables clicks are dropped, so clickedNextBtn
    // runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickedNextBtn();
      }
    });
  }

  @Override
  public void unbind() {
    PasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.pwdEditText = null;
    target.pwdShow = null;
    target.nextBtn = null;

    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
