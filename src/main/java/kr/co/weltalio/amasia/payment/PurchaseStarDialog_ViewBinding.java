/*
 * Connects PurchaseStarDialog to its content view. It sets the user star label, and sends
 * close-button clicks through a debouncing listener to onClickCloseBtn. It also gathers the eight
 * star row layouts into the dialog's list in id order. unbind drops the dialog reference, nulls
 * the bound fields and detaches the close listener; calling it a second time throws.
 */
package kr.co.weltalio.amasia.payment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class PurchaseStarDialog_ViewBinding implements Unbinder {
  private PurchaseStarDialog target;

  private View closeBtnView;

  @UiThread
  public PurchaseStarDialog_ViewBinding(final PurchaseStarDialog target, View source) {
    this.target = target;

    View view;
    target.userStarView = Utils.findRequiredViewAsType(source, R.id.user_star, "field 'userStarView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'onClickCloseBtn'");
    closeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCloseBtn();
      }
    });
    // Rows keep the star_layout1 to star_layout8 order, which bindStarItems relies on when it
    // pairs the i-th product with the i-th row; every row is required, so the list always holds
    // eight.
    target.purchaseStarLayous = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.star_layout1, "field 'purchaseStarLayous'", LinearLayout.class),
            Utils.findRequiredViewAsType(source, R.id.star_layout2, "field 'purchaseStarLayous'", LinearLayout.class),
            Utils.findRequiredViewAsType(source, R.id.star_layout3, "field 'purchaseStarLayous'", LinearLayout.class),
            Utils.findRequiredViewAsType(source, R.id.star_layout4, "field 'purchaseStarLayous'", LinearLayout.class),
            Utils.findRequiredViewAsType(source, R.id.star_layout5, "field 'purchaseStarLayous'", LinearLayout.class),
            Utils.findRequiredViewAsType(source, R.id.star_layout6, "field 'purchaseStarLayous'", LinearLayout.class),
            Utils.findRequiredViewAsType(source, R.id.star_layout7, "field 'purchaseStarLayous'", LinearLayout.class),
            Utils.findRequiredViewAsType(source, R.id.star_layout8, "field 'purchaseStarLayous'", LinearLayout.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseStarDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userStarView = null;
    target.purchaseStarLayous = null;

    // Detaching the listener stops later clicks from reaching a dialog whose bound fields are
    // already null.
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
  }
}
