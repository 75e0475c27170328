/*
 * Click listener for the confirm dialog's OK button. It sends the exchange request prepared by
 * ExchangeApplicationActivity and keeps the amount and charge for ExchangeResponseCallback to
 * apply to the session balance.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.managePinSub;

import android.view.View;

import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.network.JsonBodyBuilder;

class ExchangeConfirmListener implements View.OnClickListener {

    final ExchangeApplicationActivity activity;
    final JsonBodyBuilder body;
    final int pin;
    final int charge;

    ExchangeConfirmListener(final ExchangeApplicationActivity activity, final JsonBodyBuilder body, final int pin, final int charge) {
        this.activity = activity;
        this.body = body;
        this.pin = pin;
        this.charge = charge;
    }

    /**
     * Each click posts the stored body again through the progress-showing API tied to activity.
     */
    @Override
    public void onClick(View view) {
        //Cash out request
        ApiProvider.INSTANCE.getApiWithProgress(activity).addExchange(body.toRequestBody())
                .enqueue(new ExchangeResponseCallback(this, activity));
    }
}
