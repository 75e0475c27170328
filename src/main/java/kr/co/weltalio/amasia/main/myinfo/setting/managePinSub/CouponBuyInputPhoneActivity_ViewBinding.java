/*
 * Binds CouponBuyInputPhoneActivity's view fields to its layout. Each lookup throws if the id is
 * missing or the view has the wrong type. The send button gets a debouncing listener that forwards
 * the clicked view to sendBtnClicked. unbind nulls the fields, detaches that listener and throws
 * if it is called a second time.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.managePinSub;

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

public class CouponBuyInputPhoneActivity_ViewBinding implements Unbinder {
  private CouponBuyInputPhoneActivity target;

  /**
   * Held separately so unbind can still reach the send view after the activity's fields are
   * nulled.
   */
  private View sendButtonView;

  @UiThread
  public CouponBuyInputPhoneActivity_ViewBinding(final CouponBuyInputPhoneActivity target,
      View source) {
    this.target = target;

    View view;
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.coupon_buy_edit_phone, "field 'editPhone'", EditText.class);
    target.imagePhoneChecked = Utils.findRequiredViewAsType(source, R.id.coupon_buy_imageview_check, "field 'imagePhoneChecked'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.coupon_buy_send_btn, "field 'sendBtn' and method 'sendBtnClicked'");
    target.sendBtn = Utils.castView(view, R.id.coupon_buy_send_btn, "field 'sendBtn'", Button.class);
    sendButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.sendBtnClicked(clicked);
      }
    });
    // The lookup order does not matter, since every field is assigned before the constructor
    // returns.
    target.textViewBody = Utils.findRequiredViewAsType(source, R.id.coupon_buy_textview, "field 'textViewBody'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponBuyInputPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPhone = null;
    target.imagePhoneChecked = null;
    target.sendBtn = null;
    target.textViewBody = null;

    // Removing the listener drops its reference to the activity captured as target.
    sendButtonView.setOnClickListener(null);
    sendButtonView = null;
  }
}
