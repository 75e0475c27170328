/*
 * Reacts to a tap on a coupon row. It computes the price with commission and, unless the user is a
 * selfie user, warns and stops if usedPin plus that price would pass pinLimit. Otherwise, if no
 * other buy is pending, it opens the buy dialog with a CouponBuyClickListener carrying the price
 * and row.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.managePinSub;

import android.view.View;
import android.widget.AdapterView;

import com.hobby2.talk.R;

import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;

class CouponItemClickListener implements AdapterView.OnItemClickListener {
    final CouponBuyActivity activity;
    CouponItemClickListener(CouponBuyActivity initActivity){
        activity = initActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

        // For example, a sell price of 10000 at a rate of 0.1 gives 11000; any fraction is
        // truncated.
        int price = (int) (activity.inumberList.get(position).getSellPrice()
                + activity.inumberList.get(position).getSellPrice() * activity.commissionRate);

        // For example, usedPin 15000 plus price 6000 is 21000, which exceeds 20000 and warns; a
        // total exactly equal to the limit passes.
        if (activity.usedPin + price > activity.pinLimit && !UserSession.getInstance().user.isSelfie()) {
            // The warning text is chosen by which of the two limits applies.
            int resId = activity.pinLimit == 50000 ? R.string.coufun_pin_over50000 : R.string.coufun_pin_over20000;
            String warningMessage = activity.getString(resId);
            BasicDialogBuilder.createOneBtn(activity, warningMessage).show();
            return;
        }

        // The flag is cleared before the dialog shows, so repeated taps are ignored until a buy
        // listener or callback sets it again.
        if (activity.buyEnabled) {
            activity.buyEnabled = false;
            new CouponBuyDialog(activity, activity.commissionRate)
                    .setCoupon(activity.inumberList.get(position))
                    .setOnConfirmClickListener(new CouponBuyClickListener(this, price, position)).show();
        }
    }
}
