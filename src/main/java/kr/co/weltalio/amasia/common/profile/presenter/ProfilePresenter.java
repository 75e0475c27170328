/*
 * Drives the profile screen for another user: following, voice greeting playback, publisher
 * subscription views, paid preference viewing and sending stars. init must run first, because it
 * injects starSender, giftSender and userSession through the app component and creates
 * profileView, which refreshHeartButton and updatePublisherViews read. Taps on the header views go
 * to onProfileViewClicked, which branches by view identity into follow toggling, the image viewer,
 * voice playback or the publish screen. Network calls through ApiProvider update
 * FollowingListManager or the session pin balance and then refresh the views. Star sending is
 * handed to StarDialogListener, which reads this presenter's package-visible fields.
 */
package kr.co.weltalio.amasia.common.profile.presenter;

import android.app.Dialog;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.hobby2.talk.R;
import com.weltalio.AnalyticsTracker;
import com.weltalio.GlobalApplication;
import com.weltalio.deeplink.ScreenTarget;
import com.weltalio.prefs.UserPrefs;
import com.weltalio.ui.activity.ChatActivity;
import com.weltalio.usecase.ChannelJoinUseCase;
import com.weltalio.usecase.SendMessageUseCase;

import okhttp3.ResponseBody;

import java.io.IOException;

import javax.inject.Inject;

import kr.co.weltalio.amasia.common.profile.ProfileActivity;
import kr.co.weltalio.amasia.common.profile.sub.view.ProfileMaleToFemale;
import kr.co.weltalio.amasia.common.publish.PublishActivity;
import kr.co.weltalio.amasia.common.publish.SubscribeManager;
import kr.co.weltalio.amasia.main.followinglist.FollowingListManager;
import kr.co.weltalio.amasia.main.myinfo.setting.block.BlockRepository;
import kr.co.weltalio.amasia.model.FollowingModel;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.ApiCallback;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.network.JsonBodyBuilder;
import kr.co.weltalio.amasia.payment.PurchaseFlow;
import kr.co.weltalio.amasia.payment.PurchaseFlowFactory;
import kr.co.weltalio.amasia.payment.PurchaseStarDialog;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.ui.ImageActivity;
import kr.co.weltalio.amasia.ui.OtherPreferenceActivity;
import kr.co.weltalio.amasia.ui.SendStarDialog;
import kr.co.weltalio.amasia.util.AMLocale;
import kr.co.weltalio.amasia.util.IgaworksUtil;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;
import kr.co.weltalio.amasia.web.DefaultProfileImages;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class ProfilePresenter extends ProfileBasePresenter {

    ProfileActivity activity;

    /**
     * Non-null only while a greeting is loading or playing. The voice button uses this null check
     * to choose between start and stop.
     */
    private MediaPlayer voicePlayer;

    /**
     * Null until init creates it, and update checks that null to decide whether a full init is
     * needed.
     */
    ProfileMaleToFemale profileView = null;

    /**
     * These three fields are set by ProfileMembersInjector during init, and StarDialogListener
     * reads them together with the package-visible activity field.
     */
    @Inject ChannelJoinUseCase starSender;
    @Inject SendMessageUseCase giftSender;
    @Inject UserPrefs userSession;

    public ProfilePresenter(ProfileActivity activity) {
        super(activity);
        this.activity = activity;
    }

    /**
     * StarDialogListener.onPurchase passes this listener to PurchaseStarDialog. A buy request
     * opens the purchase flow tagged with the profile screen target, and a finished purchase
     * triggers nothing here.
     */
    PurchaseStarDialog.PurchaseStarListener purchaseListener = new PurchaseStarDialog.PurchaseStarListener() {
        @Override
        public void onBuyRequested() {
            PurchaseFlow purchaseDialog = PurchaseFlowFactory.INSTANCE.create(activity, ScreenTarget.PROFILE);
            purchaseDialog.show();
        }

        @Override
        public void onStarsPurchased(int amount) {

        }
    };

    /**
     * Clears the activity's playing flag first, then stops, releases and nulls the player. stop()
     * is guarded by isPlaying and by catching IllegalStateException, because the player may still
     * be preparing or already done. release always runs once a player exists. With no player, only
     * the flag is cleared.
     */
    public void stopVoicePlayback() {
        activity.setVoicePlaying(false);
        if (voicePlayer != null) {
            try {
                if (voicePlayer.isPlaying()) {
                    voicePlayer.stop();
                }
            } catch (IllegalStateException e) {

            }
            voicePlayer.release();
            voicePlayer = null;
        }
    }

    @Override
    public void init() {

        // Injection has to come before anything that reads starSender, giftSender or userSession.
        // Those fields are used later from the star dialog.
        GlobalApplication.getInstance().getAppComponent().injectProfilePresenter(this);

        // All six views share onProfileViewClicked, which tells them apart by reference.
        bindClicks(v -> onProfileViewClicked(v),
                activity.heartBtn, activity.pinInfoView, activity.profileImageView,
                activity.voicePlayBtn, activity.publishImageBtn, activity.extendView);


        activity.backBtnTextView.setText(activity.getProfileUser().getNickname());
        // Starting a chat opens ChatActivity with the profile user's id, and sending a star goes
        // through sendStar, which checks the block list first.
        profileView = new ProfileMaleToFemale(activity) {
            @Override
            public void onClickStartChat() {
                AnalyticsTracker.INSTANCE.logOpenChatroom();
                ChatActivity.Companion.start(activity, activity.getProfileUser().getUserId());
            }

            @Override
            public void onClickSendStar() {
                sendStar();
            }
        };

        // Runs after profileView is assigned, because it toggles profileView.publisherIntroduce.
        updatePublisherViews();


        // set location, nickname, age and locale
        String location, nickname, ageString;
        AMLocale amLocal;
        location = activity.getProfileUser().getLocation();
        nickname = activity.getProfileUser().getNickname();
        ageString = activity.getProfileUser().getAgeString(activity);
        amLocal = activity.getProfileUser().getLocale();
        profileView.bindProfile(location,nickname,ageString,amLocal);
        profileView.setDistance(activity.getProfileUser().getDistance(activity));
        addView(profileView);

        //refresh
        refreshHeartButton();

        // The voice button shows only when the profile user has a voice greeting.
        if (activity.getProfileUser().getVoiceGreetingMessage() == null) {
            activity.voicePlayBtn.setVisibility(View.GONE);
        }
        else {
            activity.voicePlayBtn.setVisibility(View.VISIBLE);
        }
        if (activity.getProfileUser().getPreferenceInfo(activity)==null) {
            profileView.findViewById(R.id.profile_pref_view).setVisibility(View.GONE);
        }
        else {
            profileView.findViewById(R.id.profile_pref_view).setVisibility(View.VISIBLE);
            // The more button shows only when there are more than six preferences, so 7 show it
            // and 6 hide it. Tapping it starts the paid-access check.
            if (activity.getProfileUser().getPreferences().size()<=6) {
                profileView.findViewById(R.id.profile_more).setVisibility(View.GONE);
            }
            else {
                profileView.findViewById(R.id.profile_more).setVisibility(View.VISIBLE);
            }
            profileView.findViewById(R.id.profile_more).setOnClickListener(v -> requestPreferenceAccess());

            ((TextView)profileView.findViewById(R.id.profile_pref_textview)).setText(activity.getProfileUser().getPreferenceInfo(activity));
        }
    }

    @Override
    public void update() {
        // With a view present, this rebinds the text and distance and refreshes the heart from the
        // following cache. Without one, init does the full setup, and the voice button and
        // publisher views below are then set again.
        if (profileView != null) {
            String location, nickname, ageString;
            AMLocale amLocal;
            location = activity.getProfileUser().getLocation();
            nickname = activity.getProfileUser().getNickname();
            ageString = activity.getProfileUser().getAgeString(activity);
            amLocal = activity.getProfileUser().getLocale();
            profileView.bindProfile(location, nickname, ageString,amLocal);
            profileView.setDistance(activity.getProfileUser().getDistance(activity));

            // set heart
            refreshHeartButton();
        }
        else {
            init();
        }

        if (activity.getProfileUser().getVoiceGreetingMessage() == null) {
            activity.voicePlayBtn.setVisibility(View.GONE);
        }
        else {
            activity.voicePlayBtn.setVisibility(View.VISIBLE);
        }

        updatePublisherViews();
    }

    // event handlers
    private void onProfileViewClicked(View view) {

        if (view == activity.heartBtn) {
            // The heart toggles by the local FollowingListManager cache, not by a server lookup.
            if (FollowingListManager.getInstance().isFollowing(activity.getProfileUser().getUserId())) {
                unfollowUser(activity.getProfileUser());
            }
            else {
                followUser(activity.getProfileUser());
            }
        }
        else if (view == activity.profileImageView) {

            // check default profile image
            if (activity.getProfileUser().getImageUrl() != null &&
                    !activity.getProfileUser().getImageUrl().equals(DefaultProfileImages.INSTANCE.getDefaultFemaleImage())) {

                // Reached only for a non-null image URL that differs from the default female
                // image, so tapping a default image does nothing.
                AnalyticsTracker.INSTANCE.logViewProfileImage();

                Intent intent = new Intent(activity, ImageActivity.class);
                intent.putExtra("INTENT_IMAGE_ACTIVITY_URL", activity.getProfileUser().getImageUrl());
                // Unlike the own-profile viewer, this intent also carries a "profileImage" source
                // tag.
                intent.putExtra("INTENT_IMAGE_ACTIVITY_FROM_TO", "profileImage");
                intent.putExtra("INTENT_IMAGE_ACTIVITY_USERMODEL", activity.getProfileUser());
                activity.startActivity(intent);
            }
        }
        else if (view == activity.voicePlayBtn) { // voice greeting

            log("play voice");
            // Tapping while a player exists stops playback instead of restarting it, so the button
            // works as a toggle. The greeting is passed on as its JSON string form.
            if (voicePlayer == null) {
                startVoicePlayback(activity.getProfileUser().getVoiceGreetingMessage().makeJsonToString());
            }
            else {
                stopVoicePlayback();
            }
        }
        else if (view == activity.publishImageBtn) {
            // Both the publish button and the extend view open the same publish screen for the
            // profile user.
            Intent intent = new Intent(activity, PublishActivity.class);
            intent.putExtra("PUB_USER", activity.getProfileUser().getUserId());
            activity.startActivity(intent);
        }
        else if (view == activity.extendView) {
            Intent intent = new Intent(activity, PublishActivity.class);
            intent.putExtra("PUB_USER", activity.getProfileUser().getUserId());
            activity.startActivity(intent);
        }
    }

    /**
     * The left button opens a free-pin offer screen and the right button opens the purchase flow
     * tagged with the profile target.
     */
    private void showPinPurchaseDialog() {
        Dialog dialog = BasicDialogBuilder.createTwoBtn(activity, activity.getString(R.string.more_not_enough_pin))
                .setLeftBtnText(activity.getString(R.string.purchase_pin_for_free))
                .setCancelBtnClickListener(v -> {
                    IgaworksUtil.showIgworksAdpopcornActivity(activity);
                })
                .setRightBtnText(activity.getString(R.string.purchase_pin_title))
                .setOKBtnClickListener(v -> {
                    PurchaseFlow purchaseDialog = PurchaseFlowFactory.INSTANCE.create(activity, ScreenTarget.PROFILE);
                    purchaseDialog.show();
                });
        dialog.show();
    }

    private void requestPreferenceAccess() {
        // The access key joins the viewer's id and the profile user's id with an underscore, so
        // users 12 and 34 give "12_34". payForPreference builds the same key.
        String id = UserSession.getInstance().user.getUserId() + "_" + activity.getProfileUser().getUserId();
        ApiProvider.INSTANCE.getApiWithProgress(activity).checkPreferencePaid(id).enqueue(new ApiCallback<AMResponse<ResponseBody>>(activity) {
            @Override
            public void onResponse(Response<AMResponse<ResponseBody>> response) {
                // If access is already paid, the preferences open at once. Otherwise a confirm
                // dialog is shown. On OK, a balance below 100 pins leads to the purchase prompt
                // and 100 or more pays, so 99 prompts and 100 pays.
                if (response.body().success) {
                    openOtherPreference();
                } else {
                    String msg = String.format(activity.getString(R.string.preference_other_buy), activity.getProfileUser().getNickname());
                    BasicDialogBuilder.createTwoBtn(activity, msg)
                            .setOKBtnClickListener(v -> {
                                if (UserSession.getInstance().user.getPin()<100) {
                                    showPinPurchaseDialog();
                                } else {
                                    payForPreference();
                                }
                            }).show();
                }
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    /**
     * Sends the viewer id and the same access key that requestPreferenceAccess checked.
     */
    private void payForPreference() {
        String id = UserSession.getInstance().user.getUserId() + "_" + activity.getProfileUser().getUserId();
        JsonBodyBuilder builder = new JsonBodyBuilder();
        builder.put("userId", UserSession.getInstance().user.getUserId());
        builder.put("id", id);
        ApiProvider.INSTANCE.getApiWithProgress(activity).addPreferencePaid(builder.toRequestBody()).enqueue(new ApiCallback<AMResponse<ResponseBody>>(activity) {
            @Override
            public void onResponse(Response<AMResponse<ResponseBody>> response) {
                if (response.body().success) {
                    AnalyticsTracker.INSTANCE.logPurchaseMoreProfile();
                    // Only after the server reports success does the local balance drop by 100,
                    // the price checked in requestPreferenceAccess, and then the preference screen
                    // opens.
                    UserSession.getInstance().user.addPin(-100);
                    openOtherPreference();
                }
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    private void openOtherPreference() {
        Intent intent = new Intent(activity, OtherPreferenceActivity.class);
        intent.putExtra("INTENT_USER_ID", activity.getProfileUser().getUserId());
        activity.startActivity(intent);
    }

    private void followUser(UserModel userModel) {
        // On success, the returned FollowingModel goes into the local cache, so isFollowing turns
        // true and the heart redraws from that cache.
        ApiProvider.INSTANCE.getApiWithProgress(activity).addFollowee(UserSession.getInstance().user.getUserId(), userModel.getUserId()).enqueue(new ApiCallback<AMResponse<FollowingModel>>(activity) {
            @Override
            public void onResponse(Response<AMResponse<FollowingModel>> response) {
                if (response.body().success) {
                    FollowingListManager.getInstance().addFollowing(response.body().data);
                    refreshHeartButton();
                    Toast.makeText(activity, String.format(activity.getString(R.string.following_start), activity.getProfileUser().getNickname()), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    private void unfollowUser(UserModel userModel) {
        // -1 means the cache has no following entry for this user, and then no request is sent.
        long followingId = FollowingListManager.getInstance().getFollowingId(userModel.getUserId());
        if (followingId == -1) return;
        ApiProvider.INSTANCE.getApiWithProgress(activity).removeFollowee(followingId).enqueue(new ApiCallback<AMResponse<ResponseBody>>(activity) {
            @Override
            public void onResponse(Response<AMResponse<ResponseBody>> response) {
                if (response.body().success) {
                    // Removing the user from the cache flips isFollowing to false before the heart
                    // is redrawn.
                    FollowingListManager.getInstance().removeUser(userModel);
                    refreshHeartButton();
                    Toast.makeText(activity, String.format(activity.getString(R.string.following_end), activity.getProfileUser().getNickname()), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    /**
     * Returns the "url" field of the greeting JSON. If parsing fails, it logs the error and
     * returns an empty string.
     */
    private String parseVoiceUrl(String content) {
        try {
            return new JSONObject(content).getString("url");
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Stopping first guarantees only one greeting player exists. The playing flag is set before
     * loading, so the button reflects playback while prepareAsync() runs.
     */
    private void startVoicePlayback(String content) {
        stopVoicePlayback();
        activity.setVoicePlaying(true);
        voicePlayer = new MediaPlayer();
        // Sets the music stream type before the data source, as MediaPlayer requires.
        voicePlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            voicePlayer.setDataSource(parseVoiceUrl(content));
            // prepareAsync returns at once. Playback begins in the prepared listener below, and
            // the completion listener releases the player and clears the flag.
            voicePlayer.prepareAsync();
        } catch (IOException e) {
            // A data-source failure goes through stopVoicePlayback, which releases the player and
            // clears the playing flag, so the next tap starts fresh.
            e.printStackTrace();
            stopVoicePlayback();
            return;
        }

        voicePlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                voicePlayer.start();
            }
        });

        voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                stopVoicePlayback();
            }
        });
    }

    private void sendStar() {
        Dialog starDialog;
        // A blocked profile user gets a one-button block notice instead of the star dialog.
        // Otherwise a StarDialogListener bound to this presenter handles send and purchase
        // actions.
        if (BlockRepository.getInstance().isBlocked(activity.getProfileUser().getUserId())) {
            starDialog = BasicDialogBuilder.createOneBtn(activity, activity.getString(R.string.block_info));
        } else {
            starDialog = new SendStarDialog(activity, new StarDialogListener(this));
        }

        starDialog.show();
    }


    /**
     * Reads the heart drawables from profileView, so it can only run after init has created the
     * view.
     */
    private void refreshHeartButton() {
        if (FollowingListManager.getInstance().isFollowing(activity.getProfileUser().getUserId())) {
            activity.heartBtn.setImageDrawable(profileView.heartOn);
        }
        else {
            activity.heartBtn.setImageDrawable(profileView.heartOff);
        }
    }

    /**
     * Publishers hide the heart and show the introduction. Subscribed publishers show the extend
     * view and the remaining days, while unsubscribed ones show the publish button and hint.
     * Non-publishers hide every publish view and show the heart.
     */
    private void updatePublisherViews() {
        if (activity.getProfileUser().isPublisher()) {
            activity.heartBtn.setVisibility(View.GONE);
            profileView.publisherIntroduce.setVisibility(View.VISIBLE);

            if (SubscribeManager.getInstance().isSubscribed(activity.getProfileUser().getUserId())) {
                activity.publishImageBtn.setVisibility(View.GONE);
                activity.publishHintTextview.setVisibility(View.GONE);
                activity.extendView.setVisibility(View.VISIBLE);
                activity.publishRemainTextView.setVisibility(View.VISIBLE);
                // findSubscribe is reached only after isSubscribed returned true for the same id.
                activity.publishRemainTextView.setText(SubscribeManager.getInstance().findSubscribe(activity.getProfileUser().getUserId()).getRemainDays(activity)+"");
            } else {
                activity.publishImageBtn.setVisibility(View.VISIBLE);
                activity.publishHintTextview.setVisibility(View.VISIBLE);
                activity.extendView.setVisibility(View.GONE);
                activity.publishRemainTextView.setVisibility(View.GONE);
            }

        } else {
            activity.heartBtn.setVisibility(View.VISIBLE);
            activity.publishImageBtn.setVisibility(View.GONE);
            activity.publishHintTextview.setVisibility(View.GONE);
            activity.extendView.setVisibility(View.GONE);
            activity.publishRemainTextView.setVisibility(View.GONE);
            profileView.publisherIntroduce.setVisibility(View.GONE);
        }
    }
}
