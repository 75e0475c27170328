/*
 * Butter Knife binding for the phone-change screen. It stores the phone field, the check icon and
 * the send button in the activity. A click on the button calls clickedSendCodeBtn through a
 * debouncing listener. unbind nulls those fields and detaches the listener once.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.ETCsubs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class PhoneChangeMaleActivity_ViewBinding implements Unbinder {
  private PhoneChangeMaleActivity target;

  private View viewSendBtn;

  @UiThread
  public PhoneChangeMaleActivity_ViewBinding(final PhoneChangeMaleActivity target, View source) {
    this.target = target;

    View view;
    // Fails at bind time if the layout lacks this id or the view is not an EditText.
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", EditText.class);
    target.checkImage = Utils.findRequiredViewAsType(source, R.id.check_image, "field 'checkImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.send_btn, "field 'sendBtn' and method 'clickedSendCodeBtn'");
    target.sendBtn = Utils.castView(view, R.id.send_btn, "field 'sendBtn'", Button.class);
    // Held separately so unbind can still detach the listener after sendBtn is nulled.
    viewSendBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickedSendCodeBtn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneChangeMaleActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEdit = null;
    target.checkImage = null;
    target.sendBtn = null;

    viewSendBtn.setOnClickListener(null);
    viewSendBtn = null;
  }
}
