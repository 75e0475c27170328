/*
 * Connects CouponBuyActivity's annotated fields and its click handler to the layout. The
 * constructor looks up each required view by id, casts the buttons, and sends clicks from the
 * three sort buttons and the top button into OnClickeBtn. It keeps those four views so unbind can
 * detach their listeners. unbind clears the target's fields and may run only once.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.managePinSub;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class CouponBuyActivity_ViewBinding implements Unbinder {
  private CouponBuyActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View hotRankingView;

  private View heightRankingView;

  private View lowPriceRankingView;

  private View topBtnView;

  @UiThread
  public CouponBuyActivity_ViewBinding(final CouponBuyActivity target, View source) {
    this.target = target;

    View view;
    // A view that is missing from the layout, or is of the wrong type, makes the lookup throw with
    // the quoted field name in the message.
    target.pinTextView = Utils.findRequiredViewAsType(source, R.id.coupon_pin, "field 'pinTextView'", TextView.class);
    target.couponeListView = Utils.findRequiredViewAsType(source, R.id.coupon_listview, "field 'couponeListView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.coupon_hot_ranking_btn, "field 'hotRankingBtn' and method 'OnClickeBtn'");
    target.hotRankingBtn = Utils.castView(view, R.id.coupon_hot_ranking_btn, "field 'hotRankingBtn'", Button.class);
    hotRankingView = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until the
    // main thread has run the re-enable it posts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickeBtn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon_height_ranking_btn, "field 'heightRankingBtn' and method 'OnClickeBtn'");
    target.heightRankingBtn = Utils.castView(view, R.id.coupon_height_ranking_btn, "field 'heightRankingBtn'", Button.class);
    heightRankingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickeBtn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon_low_price_ranking_btn, "field 'lowPriceRankingBtn' and method 'OnClickeBtn'");
    target.lowPriceRankingBtn = Utils.castView(view, R.id.coupon_low_price_ranking_btn, "field 'lowPriceRankingBtn'", Button.class);
    lowPriceRankingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickeBtn(v);
      }
    });
    target.hotBtnLine = Utils.findRequiredView(source, R.id.coupon_hot_btn_line, "field 'hotBtnLine'");
    target.heightBtnLine = Utils.findRequiredView(source, R.id.coupon_height_btn_line, "field 'heightBtnLine'");
    target.priceBtnLine = Utils.findRequiredView(source, R.id.coupon_price_btn_line, "field 'priceBtnLine'");
    // The top button has no field; only its click is wired, and OnClickeBtn reaches its default
    // case for it.
    view = Utils.findRequiredView(source, R.id.coupon_top_btn, "method 'OnClickeBtn'");
    topBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickeBtn(v);
      }
    });
  }

  @Override
  public void unbind() {
    CouponBuyActivity target = this.target;
    // A second call throws, because the first call nulls target.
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

    // Removing the listeners drops their references to the activity.
    hotRankingView.setOnClickListener(null);
    hotRankingView = null;
    heightRankingView.setOnClickListener(null);
    heightRankingView = null;
    lowPriceRankingView.setOnClickListener(null);
    lowPriceRankingView = null;
    topBtnView.setOnClickListener(null);
    topBtnView = null;
  }
}
