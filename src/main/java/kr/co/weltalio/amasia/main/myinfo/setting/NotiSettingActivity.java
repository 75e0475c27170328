/*
 * Lets the user turn notifications on or off, pick one of three sound modes and one of three
 * content options, and change the marketing agreement. The notification choices are kept only in
 * AmasiaPreferences, under the keys "PREF_NOTI_ON_", "PREF_NOTI_MODE" and "PREF_NOTI_CONTENT".
 * onCreate reads these to draw the checkboxes and the switch. Toggling the marketing switch opens
 * a confirm dialog. Confirming sends the new agreement to the server, and a successful reply
 * updates UserSession.notifyEnabled. Each option group relies on its rows and its checkbox images
 * sharing the same order.
 */
package kr.co.weltalio.amasia.main.myinfo.setting;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.BindViews;

import com.hobby2.talk.R;
import com.weltalio.deeplink.ScreenName;
import com.weltalio.util.Analytics;
import com.weltalio.util.Logger;

import java.text.SimpleDateFormat;
import java.util.Date;

import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.ApiCallback;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.network.JsonBodyBuilder;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.ui.SwitchButton;
import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.util.AmasiaPreferences;
import kr.co.weltalio.amasia.util.dialog.BasicDialog;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;

import retrofit2.Response;

public class NotiSettingActivity extends AMActivity {

    /**
     * Master switch; its state decides whether bottomView, which holds the detailed options, is
     * shown.
     */
    @BindView(R.id.switch_btn) SwitchButton switchBtn;
    @BindView(R.id.bottom_view) LinearLayout bottomView;
    @BindView(R.id.marketing_switch_btn) SwitchButton marketingSwitchBtn;

    /**
     * The on and off images are swapped onto the checkbox images to mark the one selected option
     * in each group.
     */
    @BindDrawable(R.drawable.icon_mypage_select_on) Drawable onImage;
    @BindDrawable(R.drawable.icon_mypage_select) Drawable offImage;

    /**
     * The index of each row in these arrays is the value saved to preferences: sound plus
     * vibration is 0, sound is 1 and vibration is 2.
     */
    @BindViews({ R.id.noti_setting_sound_vibe, R.id.noti_setting_sound, R.id.noti_setting_vibe }) LinearLayout[] section1views;
    @BindViews({ R.id.noti_setting_from_msg, R.id.noti_setting_from, R.id.noti_setting_no }) LinearLayout[] section2views;

    /**
     * Must list the same options in the same order as the row arrays, since a row's index picks
     * the checkbox to light.
     */
    @BindViews({ R.id.noti_setting_sound_vibe_img, R.id.noti_setting_sound_img, R.id.noti_setting_vibe_img }) ImageView[] section1checkboxes;
    @BindViews({ R.id.noti_setting_from_msg_img, R.id.noti_setting_from_img, R.id.noti_setting_no_img }) ImageView[] section2checkboxes;

    /**
     * Saves the master switch state and shows or hides the detailed options at once.
     */
    private SwitchButton.SwitchToggleListener switchListener = new SwitchButton.SwitchToggleListener() {
        @Override
        public void onToggle(SwitchButton s, boolean isOn) {
            AmasiaPreferences.getInstance().setBoolean("PREF_NOTI_ON_", isOn);
            setBottomViewVisible(isOn);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_noti_setting);

        // The bound fields must be set by the time setContentView returns, since this line and
        // those below use them.
        switchBtn.setSwitchToggleListener(switchListener);

        // The shared listeners are field initializers, so they already exist here even though they
        // are declared further down.
        for (LinearLayout v : section1views){
            v.setOnClickListener(section1ClickListener);
        }

        for (LinearLayout v : section2views){
            v.setOnClickListener(section2ClickListener);
        }

        // The stored ints are used directly as array indexes, so each must be 0, 1 or 2.
        boolean onOrOff = AmasiaPreferences.getInstance().getBoolean("PREF_NOTI_ON_");
        int onMode = AmasiaPreferences.getInstance().getInt("PREF_NOTI_MODE");
        int onContent = AmasiaPreferences.getInstance().getInt("PREF_NOTI_CONTENT");

        // init UI
        updateCheckboxes(section1checkboxes, onMode);
        // The content group follows the same scheme: sender plus message is 0, sender only is 1
        // and nothing is 2.
        updateCheckboxes(section2checkboxes, onContent);
        // The switch is set before the visibility so that both show the same stored state.
        switchBtn.setToggle(onOrOff);
        setBottomViewVisible(onOrOff);

        // The marketing switch follows the session's notifyEnabled, not a preference, so its
        // starting state comes from the user session.
        initMarketingSwitch();
    }

    @Override
    protected void onResume() {
        super.onResume();

        Analytics.INSTANCE.logScreenView(ScreenName.NOTIFICATION);
    }

    /**
     * The listener is attached before the switch is set to the session's value.
     */
    private void initMarketingSwitch() {
        marketingSwitchBtn.setSwitchToggleListener(this::onMarketingToggled);

        UserSession userSession = UserSession.getInstance();
        marketingSwitchBtn.setToggle(userSession.notifyEnabled);
    }

    /**
     * The server is updated only when the user confirms the dialog; the dialog's other button
     * calls nothing here.
     */
    private void onUnblockConfirmed(boolean isOn, View view) {
        updateMarketingAgreement(isOn);
    }

    private void onBlockConfirmed(boolean isOn, View view) {
        updateMarketingAgreement(isOn);
    }

    /**
     * Both branches end in updateMarketingAgreement with the switch's new state; only the dialog
     * title and text differ between unblock and block.
     */
    private void onMarketingToggled(SwitchButton s, boolean isOn) {
        Logger.INSTANCE.logDebug(null, null, "isOn : " + isOn);

        Resources r = getResources();
        BasicDialog d;
        View.OnClickListener ocl;

        if (isOn) {
            d = BasicDialogBuilder.createTwoBtn(this,
                    r.getString(R.string.etc_unblock_sms_title),
                    getResources().getString(R.string.etc_unblock_sms_info));

            ocl = view -> {
                onUnblockConfirmed(isOn, view);
            };
        } else {
            d = BasicDialogBuilder.createTwoBtn(this,
                    r.getString(R.string.etc_block_sms_title),
                    getResources().getString(R.string.etc_block_sms_info));

            ocl = view -> {
                onBlockConfirmed(isOn, view);
            };
        }

        // The chosen OK listener is set before show, so it is in place before the user can press
        // OK.
        d.setOKBtnClickListener(ocl).show();
    }

    // agreement를 업데이트 해주세요...
    private void updateMarketingAgreement(boolean agreement) {

        // today var
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

        // Today's date, in yyyy-MM-dd form, is captured once before the request, so the success
        // message shows the day the change was sent.
        String date = formatter.format(new Date());
        JsonBodyBuilder b = new JsonBodyBuilder();

        // The request body holds only marketingAgreement, which updates this single user field.
        b.put("marketingAgreement", agreement);

        UserSession session = UserSession.getInstance();

        // The request is keyed by the current session user's id and runs asynchronously; the
        // result arrives in the callback below.
        ApiProvider.INSTANCE.getApiWithProgress(this)
                .updateUserInfo(session.user.getUserId(), b.toRequestBody())
                .enqueue(new ApiCallback<AMResponse<UserModel>>(this) {
            @Override
            public void onResponse(Response<AMResponse<UserModel>> response) {
                // Nothing happens unless the server reports success.
                if (response.body().success) {

                    // 차단이면... 성공후 메세지...
                    String title;
                    String msg;

                    // notifyEnabled still holds the old value here, because it is updated only
                    // after the message. For example, moving from true to false shows the block
                    // message with today's date.
                    if (UserSession.getInstance().notifyEnabled) {
                        title = getString(R.string.etc_block_ok_title);
                        msg = String.format(getString(R.string.etc_block_sms_ok), date);
                    } else {
                        title = getString(R.string.etc_unblock_ok_title);
                        msg = String.format(getString(R.string.etc_unblock_sms_ok), date);

                        UserSession.getInstance().userName = date;
                    }

                    BasicDialogBuilder.createOneBtn(NotiSettingActivity.this, title, msg).show();

                    // The session takes the new agreement only after success, so a failed call
                    // leaves it unchanged.
                    UserSession.getInstance().notifyEnabled = agreement;
                }
            }

            @Override
            public void onFailure(Throwable t) {}
        });
    }

    /**
     * Finds the tapped row's position by reference in section1views. If no row matches, the index
     * stays 0.
     */
    private View.OnClickListener section1ClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int targetIndex = 0;
            for (int i = 0 ; i < section1views.length ; i++){
                if (v == section1views[i]){
                    targetIndex = i;
                    break;
                }
            }

            // Saves first and then redraws. Tapping the vibration row gives index 2:
            // PREF_NOTI_MODE becomes 2 and only the third checkbox shows the on image.
            saveSoundMode(targetIndex);
            updateCheckboxes(section1checkboxes, targetIndex);
        }
    };

    /**
     * Same as the sound group, for the content rows. Tapping the "no" row saves PREF_NOTI_CONTENT
     * as 2.
     */
    private View.OnClickListener section2ClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int targetIndex = 0;
            for (int i = 0 ; i < section2views.length ; i++){
                if (v == section2views[i]){
                    targetIndex = i;
                    break;
                }
            }

            saveContentOption(targetIndex);
            updateCheckboxes(section2checkboxes, targetIndex);
        }
    };

    /**
     * Lights only the image at onIndex and turns all the others off; an onIndex outside the array
     * throws.
     */
    private void updateCheckboxes(ImageView[] targetList, int onIndex){
        for (ImageView img : targetList){
            // Images are compared by reference, so exactly one image in the array matches.
            if (img == targetList[onIndex])
                img.setImageDrawable(onImage);
            else
                img.setImageDrawable(offImage);
        }
    }

    private void setBottomViewVisible(boolean isOn){
        if (isOn)
            bottomView.setVisibility(View.VISIBLE);
        else
            bottomView.setVisibility(View.GONE);
    }

    /**
     * Mode values outside 0 to 2 match no case and save nothing.
     */
    private void saveSoundMode(int mode){
        switch (mode){
            case 0:
                debugLog("sound + vibe");
                AmasiaPreferences.getInstance().setInt("PREF_NOTI_MODE", 0);
                break;
            case 1:
                debugLog("sound");
                AmasiaPreferences.getInstance().setInt("PREF_NOTI_MODE", 1);
                break;
            case 2:
                debugLog("vibe");
                AmasiaPreferences.getInstance().setInt("PREF_NOTI_MODE", 2);
                break;

        }
    }

    /**
     * Content values outside 0 to 2 match no case and save nothing.
     */
    private void saveContentOption(int mode){
        switch (mode){
            case 0:
                debugLog("from + msg");
                AmasiaPreferences.getInstance().setInt("PREF_NOTI_CONTENT", 0);
                break;
            case 1:
                debugLog("from");
                AmasiaPreferences.getInstance().setInt("PREF_NOTI_CONTENT", 1);
                break;
            case 2:
                debugLog("no");
                AmasiaPreferences.getInstance().setInt("PREF_NOTI_CONTENT", 2);
                break;
        }
    }
}
