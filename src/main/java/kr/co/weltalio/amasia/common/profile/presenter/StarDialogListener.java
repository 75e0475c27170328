/*
 * Handles the actions of the send-star dialog opened from another user's profile. Sending first
 * joins a chat channel through the presenter's starSender. If the join succeeds, it waits one
 * second on the main looper and then sends a GIFT_STAR message through giftSender. The progress
 * dialog shown at the start is hidden on a join error, or by sendStarWithCallback once the send
 * result arrives. The listener reads the presenter's activity, injected fields and
 * purchaseListener directly, so the presenter must already be initialized.
 */
package kr.co.weltalio.amasia.common.profile.presenter;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.hobby2.talk.R;
import com.weltalio.usecase.ChannelJoinUseCase;
import com.weltalio.usecase.Result;
import com.weltalio.usecase.SendMessageUseCase;

import kotlin.Unit;

import kr.co.weltalio.amasia.payment.PurchaseStarDialog;
import kr.co.weltalio.amasia.ui.SendStarDialog;

class StarDialogListener implements SendStarDialog.StarActionListener {
    final ProfilePresenter presenter;

    StarDialogListener(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSend(final int starCount) {
        presenter.activity.showProgressDialog();

        // The channel id always puts the male side's id first and the female side's second. A
        // female viewer 34 on profile 12 gets "12_34", and a male viewer 12 on profile 34 also
        // gets "12_34".
        String channelId = presenter.userSession.isGenderFemale() ?
                presenter.activity.getProfileUser().getUserId() + "_" + presenter.userSession.getUserId()
                : presenter.userSession.getUserId() + "_" + presenter.activity.getProfileUser().getUserId();

        // The join request carries the channel, the profile user's id and that user's chat pin,
        // and the result continues in requestStarGift.
        presenter.starSender.invoke(
                new ChannelJoinUseCase.ChannelJoinRequest(channelId, presenter.activity.getProfileUser().getUserId(), presenter.activity.getProfileUser().getChatPin()),
                result -> requestStarGift(channelId, starCount, result));
    }

    @Override
    public void onNeedMoreStars() {
    }

    @Override
    public void onPurchase() {
        // Hooks in the presenter's purchaseListener, so a buy request opens the profile-tagged
        // purchase flow.
        PurchaseStarDialog starDialog = new PurchaseStarDialog(presenter.activity);
        starDialog.setListener(presenter.purchaseListener);
        starDialog.show();
    }

    Object notifyStarSent(final int starCount, Boolean flag) {
        // Everything runs through runOnUiThread, so the caller's thread does not matter. The toast
        // names the recipient and the star count, then the progress dialog closes and the
        // presenter refreshes.
        presenter.activity.runOnUiThread(() -> {
            String msg = String.format(presenter.activity.getString(R.string.chat_room_sent_star), presenter.activity.getProfileUser().getNickname(), String.valueOf(starCount));
            Toast.makeText(presenter.activity, msg , Toast.LENGTH_SHORT).show();
            presenter.activity.hideProgressDialog();
            presenter.update();
        });
        return null;
    }

    /**
     * fromId is the channel id built in onSend. On a join error the progress dialog closes and the
     * error toast shows.
     */
    private Unit requestStarGift(String fromId, int starCount, Result result) {
        result.fold(
                error -> {
                    presenter.activity.hideProgressDialog();
                    showSendError();
                    return null;
                },
                success -> {
                    // After a successful join, the send is posted to the main looper 1000 ms
                    // later, and the progress dialog stays up during the wait.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> sendGiftStar(fromId, starCount), 1000);
                    return null;
                }
        );
        return null;
    }

    private void sendGiftStar(String fromId, int starCount) {
        // The gift message has empty text and carries the star count. StarPayCallback receives
        // this listener and the same count.
        presenter.giftSender.invoke(
                new SendMessageUseCase.SendRequest(SendMessageUseCase.MessageType.GIFT_STAR, fromId, "", starCount),
                new StarPayCallback(this, starCount)
        );
    }

    Unit sendStarWithCallback(int starCount, Result result) {
        // The progress dialog closes on both outcomes. Success shows the sent toast and refreshes
        // the profile; failure shows the error message.
        presenter.activity.hideProgressDialog();
        result.fold(
                error -> {
                    showSendError();
                    return null;
                },
                new StarSentCallback(this, starCount)
        );
        return null;
    }

    /** A failed join or send tells the user that the stars did not go out. */
    private void showSendError() {
        // Posted to the UI thread so it can be called from either fold branch, whatever thread
        // delivered the result.
        presenter.activity.runOnUiThread(() ->
                Toast.makeText(presenter.activity, presenter.activity.getString(R.string.msg_error), Toast.LENGTH_SHORT).show());
    }

    /** A failed channel join is dropped: nothing is sent. */
    static Object handleGiftError(Exception error) {
        return null;
    }

    static Object handleStarError(Exception error) {
        return null;
    }
}
