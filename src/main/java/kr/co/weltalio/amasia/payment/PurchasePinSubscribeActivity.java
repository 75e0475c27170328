/*
 * Screen that inflates its subscription layout and sets a back-button action bar titled from
 * resources; an item click only passes that item's point string to debugLog.
 */
package kr.co.weltalio.amasia.payment;

import android.os.Bundle;

import butterknife.OnClick;

import com.hobby2.talk.R;

import kr.co.weltalio.amasia.util.AMActivity;

public class PurchasePinSubscribeActivity extends AMActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_pin_subscribe);

        setBackButtonActionBar(R.string.pin_subs_title);
    }

    @OnClick
    public void onClick(PurchasePinSubscribeItemView view) {
        debugLog(view.getPoint());
    }
}
