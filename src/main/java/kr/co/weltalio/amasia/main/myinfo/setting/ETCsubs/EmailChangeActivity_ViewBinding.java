/*
 * Binds EmailChangeActivity's email field and sends debounced taps on the next button to
 * clickedOkBtn. The button is not stored on the activity; it is held here only so unbind can
 * detach its listener. unbind clears the field and the listener, and a second call throws
 * IllegalStateException.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.ETCsubs;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class EmailChangeActivity_ViewBinding implements Unbinder {
  private EmailChangeActivity target;

  private View nextButtonView;

  @UiThread
  public EmailChangeActivity_ViewBinding(EmailChangeActivity target, View source) {
    this.target = target;

    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.email_change_edit_text, "field 'emailEditText'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.email_change_next_btn, "method 'clickedOkBtn'");
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickedOkBtn();
      }
    });
  }

  @Override
  public void unbind() {
    EmailChangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing anything is what lets the check above catch a repeated
    // unbind.
    this.target = null;

    target.emailEditText = null;

    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
