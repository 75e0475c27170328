/*
 * Sends stars to the publisher of PublishPostActivity: it first joins a chat channel whose id is
 * built from both user ids, then issues a gift-star message through the send use case. The send
 * result goes to PublishPostResultCallback, and the helper methods below take the failure and
 * success paths with progress and toast handling. onPurchase opens the star purchase dialog wired
 * to the activity's listener.
 */
package kr.co.weltalio.amasia.common.publish;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.hobby2.talk.R;
import com.weltalio.usecase.ChannelJoinUseCase;
import com.weltalio.usecase.Result;
import com.weltalio.usecase.SendMessageUseCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kr.co.weltalio.amasia.payment.PurchaseStarDialog;
import kr.co.weltalio.amasia.ui.SendStarDialog;

class SendStarCallback implements SendStarDialog.StarActionListener {
    /**
     * Every field this class reads, such as the publisher, prefs and use cases, comes through this
     * activity reference.
     */
    final PublishPostActivity activity;

    SendStarCallback(PublishPostActivity activity) {
        this.activity = activity;
    }

    // Joins the chat channel first, then sends the stars as a gift message a second later.
    @Override
    public void onSend(final int rate) {
        activity.showProgressDialog();
        final String pubId;
        // The channel id orders the two ids by the current user's gender: user "u1" and publisher
        // "p9" give "p9_u1" for a female user and "u1_p9" otherwise.
        if (activity.userPrefs.isGenderFemale())
            pubId = activity.publisher.getUserId() + "_" + activity.userPrefs.getUserId();
        else
            pubId = activity.userPrefs.getUserId() + "_" + activity.publisher.getUserId();

        activity.channelJoinUseCase.invoke(new ChannelJoinUseCase.ChannelJoinRequest(pubId, activity.publisher.getUserId(), activity.publisher.getChatPin()),
                new Function1<Result, Unit>() {
                    @Override
                    public Unit invoke(Result result) {
                       result.fold(new Function1<Exception, Unit>() {
                           @Override
                           public Unit invoke(Exception e) {
                               // The progress dialog is hidden through runOnUiThread so the view
                               // work happens on the main thread whichever thread delivers the
                               // result.
                               activity.runOnUiThread(new Runnable() {
                                   @Override
                                   public void run() {
                                       activity.hideProgressDialog();
                                   }
                               });
                               // handleError returns null and shows nothing, so a failed join only
                               // ends with the progress dialog hidden.
                               return SendStarCallback.handleError(e);
                           }
                       }, new Function1<Boolean, Unit>() {
                           @Override
                           public Unit invoke(Boolean joined) {
                               // The joined flag is not checked, so any success result leads to
                               // the send, posted on the main looper after one second.
                               new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                   @Override
                                   public void run() {
                                       activity.sendMessageUseCase.invoke(
                                               new SendMessageUseCase.SendRequest(SendMessageUseCase.MessageType.GIFT_STAR, pubId, "", rate),
                                               new PublishPostResultCallback(SendStarCallback.this, rate));
                                   }
                               }, 1000);

                               return null;
                           }
                       });
                        return null;
                    }
                });

    }

    /**
     * hideProgressDialog is called directly here, so this must be invoked on the main thread; the
     * error branch shows a generic toast, and the success branch goes to PublishPostToggleCallback
     * with the rate.
     */
    Unit postStarSendFailure(final int rate, Result result) {
        activity.hideProgressDialog();
        result.fold(e -> {
            Toast.makeText(activity, activity.getString(R.string.msg_error), Toast.LENGTH_SHORT).show();
            return null;
        }, new PublishPostToggleCallback(this, rate));
        return null;
    }

    /**
     * Builds the toast from the nickname and the rate as text, e.g. rate 5 fills "5" into the
     * second placeholder, and returns null as the Kotlin Unit result.
     */
    Unit postStarSentToast(final int rate, Boolean sent) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String msg = String.format(activity.getString(R.string.chat_room_sent_star), activity.publisher.getNickname(), String.valueOf(rate));

                activity.hideProgressDialog();
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();

            }
        });
        return null;
    }

    static Unit handleError(Exception e) {
        return null;
    }

    static Unit handleAltError(Exception e) {
        return null;
    }

    @Override
    public void onNeedMoreStars() {
    }

    @Override
    public void onPurchase() {
        // The dialog is wired to the activity's purchase listener, so its buy request starts the
        // subscribe-target purchase flow.
        PurchaseStarDialog dialog = new PurchaseStarDialog(activity);
        dialog.setListener(activity.purchaseStarListener);
        dialog.show();
    }
}
