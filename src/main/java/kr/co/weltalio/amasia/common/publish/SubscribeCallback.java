/*
 * Handles the subscribe request's result for PublishActivity, holding the activity and the agreed
 * pin and days. On response it lowers the session's pin balance by that pin, then asks
 * SubscribeManager to refetch subscriptions. It passes itself to SubscribeResultListener, which
 * reads the same three values. A failure does nothing here.
 */
package kr.co.weltalio.amasia.common.publish;

import kr.co.weltalio.amasia.model.SubscribeModel;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.ApiCallback;
import kr.co.weltalio.amasia.session.UserSession;

import retrofit2.Response;

class SubscribeCallback extends ApiCallback<AMResponse<SubscribeModel>> {

    final PublishActivity activity;
    final int pin;
    final int days;

    SubscribeCallback(PublishActivity activity, int pin, int days) {
        this.activity = activity;
        this.pin = pin;
        this.days = days;
    }

    @Override
    public void onResponse(Response<AMResponse<SubscribeModel>> response) {
        UserSession.getInstance().user.addPin(-pin);
        SubscribeManager.getInstance().fetchSubscribes(new SubscribeResultListener(this));
    }

    @Override
    public void onFailure(Throwable t) {
    }
}
