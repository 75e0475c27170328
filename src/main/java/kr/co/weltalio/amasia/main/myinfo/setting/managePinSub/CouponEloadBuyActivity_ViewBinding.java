/*
 * Connects CouponEloadBuyActivity's annotated fields to views in its layout and routes clicks on
 * the three sort tabs and the top button to OnClickeBtn through debouncing listeners. The
 * constructor fills every field and keeps each clickable view, so unbind can later detach the
 * listeners and null the fields. A binding can be unbound only once.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.managePinSub;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class CouponEloadBuyActivity_ViewBinding implements Unbinder {
  private CouponEloadBuyActivity target;

  private View viewHotRankingBtn;

  private View viewHeightRankingBtn;

  private View viewLowPriceRankingBtn;

  private View viewTopBtn;

  @UiThread
  public CouponEloadBuyActivity_ViewBinding(final CouponEloadBuyActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw IllegalStateException with the quoted description when the id is
    // absent or the view has another type, so a layout missing one of these views fails at bind
    // time.
    target.pinTextView = Utils.findRequiredViewAsType(source, R.id.coupon_pin, "field 'pinTextView'", TextView.class);
    target.couponeListView = Utils.findRequiredViewAsType(source, R.id.coupon_listview, "field 'couponeListView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.coupon_hot_ranking_btn, "field 'hotRankingBtn' and method 'OnClickeBtn'");
    target.hotRankingBtn = Utils.castView(view, R.id.coupon_hot_ranking_btn, "field 'hotRankingBtn'", Button.class);
    // Kept so unbind can detach the listener from this exact view.
    viewHotRankingBtn = view;
    // DebouncingOnClickListener filters repeated clicks arriving in quick succession, so rapid
    // taps on a tab trigger one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClickeBtn(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon_height_ranking_btn, "field 'heightRankingBtn' and method 'OnClickeBtn'");
    target.heightRankingBtn = Utils.castView(view, R.id.coupon_height_ranking_btn, "field 'heightRankingBtn'", Button.class);
    viewHeightRankingBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClickeBtn(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon_low_price_ranking_btn, "field 'lowPriceRankingBtn' and method 'OnClickeBtn'");
    target.lowPriceRankingBtn = Utils.castView(view, R.id.coupon_low_price_ranking_btn, "field 'lowPriceRankingBtn'", Button.class);
    viewLowPriceRankingBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClickeBtn(clicked);
      }
    });
    target.hotBtnLine = Utils.findRequiredView(source, R.id.coupon_hot_btn_line, "field 'hotBtnLine'");
    target.heightBtnLine = Utils.findRequiredView(source, R.id.coupon_height_btn_line, "field 'heightBtnLine'");
    target.priceBtnLine = Utils.findRequiredView(source, R.id.coupon_price_btn_line, "field 'priceBtnLine'");
    // The top button has no field and is bound only for its click, which OnClickeBtn's default
    // case ignores.
    view = Utils.findRequiredView(source, R.id.coupon_top_btn, "method 'OnClickeBtn'");
    viewTopBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClickeBtn(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponEloadBuyActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pinTextView = null;
    target.couponeListView = null;
    target.hotRankingBtn = null;
    target.heightRankingBtn = null;
    target.lowPriceRankingBtn = null;
    target.hotBtnLine = null;
    target.heightBtnLine = null;
    target.priceBtnLine = null;

    // Removing the listeners releases the anonymous listeners that still hold the activity.
    viewHotRankingBtn.setOnClickListener(null);
    viewHotRankingBtn = null;
    viewHeightRankingBtn.setOnClickListener(null);
    viewHeightRankingBtn = null;
    viewLowPriceRankingBtn.setOnClickListener(null);
    viewLowPriceRankingBtn = null;
    viewTopBtn.setOnClickListener(null);
    viewTopBtn = null;
  }
}
