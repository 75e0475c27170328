/*
 * Finishes the subscribe flow once SubscribeManager has refetched subscriptions. On success it
 * logs the renewal with the pin, the days and the publisher's id, gender, age and country, hides
 * the progress dialog and adds publishModel to the chat list. It then joins the publisher's socket
 * room and opens PublishInfoDialog in start mode (0) for this publisher. On failure it only hides
 * the progress dialog.
 */
package kr.co.weltalio.amasia.common.publish;

import com.weltalio.AnalyticsTracker;

import kr.co.weltalio.amasia.main.chatlist.ChatListManager;

class SubscribeResultListener implements SubscribeManager.SubscribeCallback {

    final SubscribeCallback callback;

    SubscribeResultListener(SubscribeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        AnalyticsTracker.INSTANCE.logRenewSub(callback.pin, callback.days, callback.activity.userModel.getUserId(), callback.activity.userModel.getGender(), callback.activity.userModel.getAge(), callback.activity.userModel.getCountry());
        callback.activity.hideProgressDialog();
        ChatListManager.getInstance().addPublish(callback.activity.publishModel);
        callback.activity.chatSocket.joinPublisherRoom(callback.activity.userModel.getUserId());
        new PublishInfoDialog(callback.activity, 0, callback.activity.userModel.getUserId()).show();
    }

    @Override
    public void onFailure() {
        callback.activity.hideProgressDialog();
    }
}
