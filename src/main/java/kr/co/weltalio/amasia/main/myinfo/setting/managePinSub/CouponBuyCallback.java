/*
 * Handles the reply to a coupon purchase request. When the reply succeeds and its data is
 * "success", it books the price against the activity's usedPin and the session pin, refreshes the
 * shown balance, and shows the bought coupon in a dialog that may offer a review on confirm. It
 * also logs the spent amount. Other data shows an error dialog. In every case buyEnabled is set
 * back to true, so another coupon can be bought.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.managePinSub;

import android.app.Dialog;

import com.hobby2.talk.R;
import com.weltalio.AnalyticsTracker;

import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.ApiCallback;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;

import retrofit2.Response;

class CouponBuyCallback extends ApiCallback<AMResponse<String>> {

    /**
     * Supplies the price and row position of this purchase and, through its item listener, the
     * activity.
     */
    final CouponBuyClickListener clickListener;

    CouponBuyCallback(CouponBuyClickListener initClickListener, AMActivity activity) {
        super(activity);
        clickListener = initClickListener;
    }

    @Override
    public void onResponse(Response<AMResponse<String>> response) {

        // When success is false, nothing is shown; only buyEnabled is reset below.
        if (response.body().success) {
            if (response.body().data.equals("success")) {
                clickListener.itemListener.activity.usedPin += clickListener.price;
                // This local deduction matches the negative pin sent in the request; for example,
                // a balance of 30000 and a price of 11000 leaves 19000.
                UserSession.getInstance().user.setPin(UserSession.getInstance().user.getPin() - clickListener.price);
                clickListener.itemListener.activity.pinTextView.setText(UserSession.getInstance().user.getFormattedPin() + "P");
                // The buy dialog is reused as a receipt with its cancel button hidden; its confirm
                // button may open the review prompt.
                new CouponBuyDialog(clickListener.itemListener.activity, clickListener.itemListener.activity.commissionRate)
                        .setOnConfirmClickListener(new ReviewPopupClickListener(this))
                        .hideCancelButton()
                        .setCoupon(clickListener.itemListener.activity.inumberList.get(clickListener.position)).show();

                AnalyticsTracker.INSTANCE.logVoucherOut(- clickListener.price);

            } else {
                Dialog warning;
                // The server's error text is used when present; null or empty falls back to the
                // generic failure string.
                if (response.body().error != null && !response.body().error.isEmpty()) {
                    warning = BasicDialogBuilder.createOneBtn(clickListener.itemListener.activity, response.body().error);
                } else {
                    warning = BasicDialogBuilder.createOneBtn(clickListener.itemListener.activity,
                            clickListener.itemListener.activity.getString(R.string.coufun_fail));
                }
                warning.show();
            }
        }
        clickListener.itemListener.activity.buyEnabled = true;
    }

    @Override
    public void onFailure(Throwable t) {

        // A failed request re-enables buying without changing any balance.
        clickListener.itemListener.activity.buyEnabled = true;
    }
}
