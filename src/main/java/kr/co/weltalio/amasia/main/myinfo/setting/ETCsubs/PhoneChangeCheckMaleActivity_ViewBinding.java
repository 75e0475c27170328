/*
 * Butter Knife binding for the verification-code screen. It looks up the activity's views by id,
 * stores them in its fields, and sends clicks on the resend and check buttons to the activity's
 * handlers. unbind undoes this exactly once by nulling the fields and detaching both listeners.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.ETCsubs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class PhoneChangeCheckMaleActivity_ViewBinding implements Unbinder {
  private PhoneChangeCheckMaleActivity target;

  private View viewResendBtn;

  private View viewCheckBtn;

  @UiThread
  public PhoneChangeCheckMaleActivity_ViewBinding(final PhoneChangeCheckMaleActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that message.
    target.certEditText = Utils.findRequiredViewAsType(
        source, R.id.certcode_edittext, "field 'certEditText'", EditText.class);
    target.imageViewCheck = Utils.findRequiredViewAsType(
        source, R.id.check_image, "field 'imageViewCheck'", ImageView.class);
    view = Utils.findRequiredView(
        source, R.id.resend_btn, "field 'resendBtn' and method 'clickedResendBtn'");
    target.resendBtn = Utils.castView(view, R.id.resend_btn, "field 'resendBtn'", Button.class);
    // Kept so unbind can detach the listener after the activity's field has been nulled.
    viewResendBtn = view;
    // The debouncing listener drops clicks that arrive in quick succession, so one burst of taps
    // calls clickedResendBtn only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickedResendBtn();
      }
    });
    view = Utils.findRequiredView(
        source, R.id.check_btn, "field 'checkoutBtn' and method 'clickedOnInfoNext'");
    target.checkoutBtn = Utils.castView(view, R.id.check_btn, "field 'checkoutBtn'", Button.class);
    viewCheckBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickedOnInfoNext();
      }
    });
    target.chronometerTextView = Utils.findRequiredViewAsType(
        source, R.id.chronometer_text, "field 'chronometerTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneChangeCheckMaleActivity target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the views are released, so the guard above also trips if a later
    // step throws.
    this.target = null;

    target.certEditText = null;
    target.imageViewCheck = null;
    target.resendBtn = null;
    target.checkoutBtn = null;
    target.chronometerTextView = null;

    viewResendBtn.setOnClickListener(null);
    viewResendBtn = null;
    viewCheckBtn.setOnClickListener(null);
    viewCheckBtn = null;
  }
}
