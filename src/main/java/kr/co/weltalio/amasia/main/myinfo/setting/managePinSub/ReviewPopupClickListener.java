/*
 * Confirming the receipt dialog after a purchase opens a review dialog, unless the stored boolean
 * under "POPUP_IDreview" is true. The callback is kept only to reach the activity.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.managePinSub;

import android.view.View;

import kr.co.weltalio.amasia.util.AmasiaPreferences;
import kr.co.weltalio.amasia.util.dialog.ReviewDialog;

class ReviewPopupClickListener implements View.OnClickListener {

    final CouponBuyCallback callback;

    ReviewPopupClickListener(CouponBuyCallback initCallback) {

        callback = initCallback;
    }

    @Override
    public void onClick(View v) {

        boolean isValid = AmasiaPreferences.getInstance().getBoolean("POPUP_IDreview");
        if (!isValid) {
            new ReviewDialog(callback.clickListener.itemListener.activity).show();
        }
    }

}
