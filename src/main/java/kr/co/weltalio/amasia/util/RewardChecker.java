/*
 * Decides whether the signed-in user should see a profile-completion reward popup, and records the
 * reward on the server. Both popup checks read the user held by UserSession and stop early unless
 * the given event is in progress and the user is not yet rewarded. They then split on
 * checkProfile: a complete profile calls for the completion popup, and an incomplete one calls for
 * the main popup. updateReward sends isReward=true and sets the flag on the session user once
 * onResponse runs, after which both checks return false.
 */
package kr.co.weltalio.amasia.util;

import android.content.Context;

import com.hobby2.talk.R;
import com.weltalio.model.RewardEvent;

import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.ApiCallback;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.network.JsonBodyBuilder;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.util.dialog.BasicDialog;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;
import kr.co.weltalio.amasia.web.DefaultProfileImages;

import retrofit2.Response;

public class RewardChecker {

    /**
     * Event whose isDoing() gates both popup checks.
     */
    private RewardEvent event;

    public RewardChecker(RewardEvent event) {
        this.event = event;
    }

    /**
     * Returns true only when every required profile item is filled. Female users need four items:
     * a non-default photo, a status message, background images and a voice greeting. Other users
     * need the first three.
     */
    private boolean checkProfile() {
        UserModel user = UserSession.getInstance().user;

        if (UserSession.getInstance().user.getGender() == Gender.FEMALE) {
            // 프로필 사진
            if (user.getImageUrl().equals(DefaultProfileImages.INSTANCE.getDefaultFemaleImage())) {
                return false;
            }

            // 한줄 소개
            if (user.getStatusMessage() == null || user.getStatusMessage().equals("") || user.getStatusMessage().length() < 1) {
                return false;
            }

            // 꾸미기
            if (user.getBgImages() == null) {
                return false;
            }

            // 음성 인사말
            if (user.getVoiceGreetingMessage() == null) {
                return false;
            }
        } else {
            // 프로필 사진
            if (user.getImageUrl().equals(DefaultProfileImages.INSTANCE.getDefaultMaleImage())) {
                return false;
            }

            // 한줄 소개
            if (user.getStatusMessage() == null || user.getStatusMessage().equals("") || user.getStatusMessage().length() < 1) {
                return false;
            }

            // 꾸미기
            if (user.getBgImages() == null) {
                return false;
            }
        }

        return true;
    }

    /**
     * Picks the completion message by the session user's gender and wraps it in a single-button
     * dialog with no title. The caller still has to show it.
     */
    public BasicDialog getCompleteDialog(Context context) {
        String message = UserSession.getInstance().user.getGender() == Gender.FEMALE ?
                context.getString(R.string.reward_complete_female) :
                context.getString(R.string.reward_complete_male);

        return BasicDialogBuilder.createOneBtn(context, message);
    }

    /**
     * Example: with the event running and the user not rewarded, a complete profile gives true. A
     * user who is already rewarded gets false whatever the profile holds.
     */
    public boolean isNeedCompletePopup() {
        UserModel user = UserSession.getInstance().user;

        // 이벤트 진행 중인가?
        if (!event.isDoing()) {
            return false;
        }

        // 보상 지급이 된 사용자인가?
        if (user.isReward()) {
            return false;
        }

        // 보상 지급 가능한 유저의 프로필인가?
        if (!checkProfile()) {
            return false;
        }

        return true;
    }

    /**
     * Same first two steps as isNeedCompletePopup, with the profile test inverted. For any one
     * state, at most one of the two methods returns true.
     */
    public boolean isNeedMainPopup() {
        UserModel user = UserSession.getInstance().user;

        // 이벤트 진행 중인가?
        if (!event.isDoing()) {
            return false;
        }

        // 보상 지급이 된 사용자인가?
        if (user.isReward()) {
            return false;
        }

        // 보상 지급 가능한 유저의 프로필인가?
        if (checkProfile()) {
            return false;
        }

        return true;
    }

    /**
     * Sends a partial user update with only isReward set, keyed by the session user's id.
     */
    public void updateReward() {
        JsonBodyBuilder builder = new JsonBodyBuilder();
        builder.put("isReward", true);

        ApiProvider.INSTANCE.getApi()
                .updateUserInfo(UserSession.getInstance().user.getUserId(), builder.toRequestBody()).enqueue(new ApiCallback<AMResponse<UserModel>>() {
            @Override
            public void onResponse(Response<AMResponse<UserModel>> response) {
                // Only this callback changes the local flag. onFailure leaves it untouched, so the
                // popup checks keep treating the user as unrewarded.
                UserSession.getInstance().user.setReward(true);
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }
}
