/*
 * Shows a popup notice image with two buttons and reports taps to a caller-supplied listener. The
 * left button records a per-popup flag in preferences, notifies the listener and closes. The right
 * button notifies the listener and closes. A tap on the image forwards the notice link, but only
 * when an image exists and at most once per 500 ms. onCreate binds the views and starts an
 * asynchronous Glide load of the image.
 */
package kr.co.weltalio.amasia.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hobby2.talk.R;

import kr.co.weltalio.amasia.model.PopupNoticeModel;
import kr.co.weltalio.amasia.util.AmasiaPreferences;

public class NoticeDialog extends Dialog {
    @BindView(R.id.notice_dialog_image) ImageView imageView;

    /**
     * The model and the listener must be non-null, because both click handling and onCreate
     * dereference them.
     */
    private PopupNoticeModel popupModel;
    /**
     * Minimum gap, in milliseconds, between forwarded image taps.
     */
    final int DELAY = 500;
    /**
     * Starting at 0 lets the first tap pass, since the current time is far beyond 500.
     */
    long lastClickTime = 0;

    private NoticeDialogListener noticeDialogListener;
    public interface NoticeDialogListener{
        void onClickEventDetail(String link);
        void onClickNoticeDetail();
        void onClickLeftButton();
        void onClickRightButton();
    }

    public NoticeDialog(Context context, PopupNoticeModel popupModel, NoticeDialogListener listener) {
        // The translucent theme without a title bar lets the transparent background below show
        // what is behind the dialog.
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.popupModel = popupModel;
        this.noticeDialogListener = listener;
    }

    @OnClick({R.id.notice_dialog_image, R.id.notice_dialog_left_btn, R.id.notice_dialog_right_btn})
    void buttonClicked(View view) {
        switch (view.getId()) {
            case R.id.notice_dialog_left_btn:
                // A popup with id 7 gives the key "POPUP_ID7", so each popup has its own flag.
                String popSettingID = "POPUP_ID" + this.popupModel.getId();
                // The flag is only ever set to true here; nothing in this class clears it.
                AmasiaPreferences.getInstance().setBoolean(popSettingID, true);
                noticeDialogListener.onClickLeftButton();
                dismiss();
                break;
            case R.id.notice_dialog_right_btn:
                noticeDialogListener.onClickRightButton();
                dismiss();
                break;
            case R.id.notice_dialog_image:
                // Without an image, the tap does nothing, and no link is sent.
                if(popupModel.getImage() == null)
                    return;

                // ignore repeated taps within DELAY ms
                long currentTime = System.currentTimeMillis();
                // Taps at 1000 and 1300 ms: the second is dropped because 300 is not above 500. A
                // tap at 1600 passes (600 > 500). A tap exactly 500 ms later is also dropped.
                if(currentTime - lastClickTime > DELAY){
                    lastClickTime = currentTime;
                    noticeDialogListener.onClickEventDetail(popupModel.getLink());
                }

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        setContentView(R.layout.dialog_notice);

        ButterKnife.bind(this);

        // image
        Glide.with(getContext())
                .load(popupModel.getImage())
                .into(imageView);
    }
}
