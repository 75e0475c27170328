/*
 * Binds CouponBuyDialog's view fields to the views in its content layout. The constructor looks up
 * each view by id and assigns it to the dialog; the required-view lookups throw if an id is absent
 * or has the wrong type. It also gives the cancel button a debouncing click listener that calls
 * cancelClicked. unbind reverses this by nulling the fields and the listener, and it can succeed
 * only once per binding.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.managePinSub;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class CouponBuyDialog_ViewBinding implements Unbinder {
  private CouponBuyDialog target;

  /**
   * The cancel view is kept separately so unbind can detach its listener after the dialog field
   * has been cleared.
   */
  private View cancelButtonView;

  @UiThread
  public CouponBuyDialog_ViewBinding(final CouponBuyDialog target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.topInfo = Utils.findRequiredViewAsType(source, R.id.dialog_top_info, "field 'topInfo'", TextView.class);
    target.couponName = Utils.findRequiredViewAsType(source, R.id.dialog_coupon_name, "field 'couponName'", TextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.dialog_price, "field 'priceTextView'", TextView.class);
    target.validDate = Utils.findRequiredViewAsType(source, R.id.dialog_valid_date, "field 'validDate'", TextView.class);
    target.okBtn = Utils.findRequiredViewAsType(source, R.id.dialog_ok_btn, "field 'okBtn'", Button.class);
    // One lookup serves both the field and the click handler, which is why the error description
    // names both.
    view = Utils.findRequiredView(source, R.id.dialog_cancel_btn, "field 'cancelBtn' and method 'cancelClicked'");
    target.cancelBtn = Utils.castView(view, R.id.dialog_cancel_btn, "field 'cancelBtn'", Button.class);
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.cancelClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponBuyDialog target = this.target;
    // A second unbind call lands here, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.topInfo = null;
    target.couponName = null;
    target.priceTextView = null;
    target.validDate = null;
    target.okBtn = null;
    target.cancelBtn = null;

    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}
