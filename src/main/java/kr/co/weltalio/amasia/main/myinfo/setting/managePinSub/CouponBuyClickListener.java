/*
 * Handles the confirm and cancel buttons of the buy dialog for one coupon. Cancel only re-enables
 * buying. Confirm first checks the session pin balance against the commission-included price. It
 * then posts the coupon id, user id, phone and negated price to the purchase endpoint for the
 * activity's locale, and CouponBuyCallback handles the reply. Price and position are fixed when
 * the dialog opens.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.managePinSub;

import android.app.Dialog;
import android.view.View;

import com.hobby2.talk.R;

import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.ApiCallback;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.network.JsonBodyBuilder;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;

import retrofit2.Call;

class CouponBuyClickListener implements View.OnClickListener {

    final CouponItemClickListener itemListener;
    /**
     * Price including commission, truncated to int, as computed by the item listener.
     */
    final int price;
    /**
     * Row index into the activity's inumberList, used to pick the coupon id.
     */
    final int position;

    CouponBuyClickListener(CouponItemClickListener initItemListener, int initPrice, int initPosition) {
        itemListener = initItemListener;
        price = initPrice;
        position = initPosition;
    }

    @Override
    public void onClick(View v) {
        // Both dialog buttons share this listener, so the view id tells them apart.
        if (v.getId() == R.id.dialog_cancel_btn) {
            itemListener.activity.buyEnabled = true;

        } else {

            // If the balance is short, for example 9000 against a price of 11000, the user is
            // told, buying is re-enabled and no request is sent.
            if (UserSession.getInstance().user.getPin() < price) {
                Dialog noti = BasicDialogBuilder.createOneBtn(itemListener.activity
                        , itemListener.activity.getString(R.string.coufun_defeciency));
                noti.show();
                itemListener.activity.buyEnabled = true;
                return;
            }

            JsonBodyBuilder builder = new JsonBodyBuilder();
            builder.put("couponId", itemListener.activity.inumberList.get(position).getCouponId());
            builder.put("userId", UserSession.getInstance().user.getUserId());
            builder.put("phone", UserSession.getInstance().user.getPhone());

            // The pin is sent as the negative amount to deduct, for example -11000.
            builder.put("pin", -price);

            ApiCallback<AMResponse<String>> callback = new CouponBuyCallback(this, itemListener.activity);
            Call<AMResponse<String>> apiCall = null;
            // Uses the same locale split as list loading; any other locale returns with no
            // request.
            if (itemListener.activity.locale.isKorea()) {
                apiCall = ApiProvider.INSTANCE.getApiWithProgress(itemListener.activity)
                        .buyInumber(builder.toRequestBody());
            } else if (itemListener.activity.locale.isJapanese()) {
                apiCall = ApiProvider.INSTANCE.getApiWithProgress(itemListener.activity)
                        .buyInumberJP(builder.toRequestBody());
            } else if (itemListener.activity.locale.isTaiwanese()) {
                apiCall = ApiProvider.INSTANCE.getApiWithProgress(itemListener.activity)
                        .buyInumberTW(builder.toRequestBody());
            } else {
                return;
            }
            apiCall.enqueue(callback);
        }
    }
}
