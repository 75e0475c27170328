/*
 * Fills the profile screen that shows another male user, and handles that screen's follow, profile
 * image and voice greeting actions. init builds a ProfileFemaleToMale view, fills it with grade,
 * rank, star, pin and preference data, and attaches it through the base class. Follow state lives
 * in the shared FollowingListManager, and the heart icon is redrawn from it after every server
 * change. A single MediaPlayer plays the voice greeting, and stopVoice is the one place that
 * releases it and clears the field.
 */
package kr.co.weltalio.amasia.common.profile.presenter;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.hobby2.talk.R;
import com.weltalio.ui.activity.ChatActivity;
import com.weltalio.AnalyticsTracker;

import kr.co.weltalio.amasia.common.profile.ProfileActivity;
import kr.co.weltalio.amasia.common.profile.sub.view.ProfileFemaleToMale;
import kr.co.weltalio.amasia.main.followinglist.FollowingListManager;
import kr.co.weltalio.amasia.model.FollowingModel;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.network.ApiCallback;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.ui.ImageActivity;
import kr.co.weltalio.amasia.ui.OtherPreferenceActivity;
import kr.co.weltalio.amasia.util.Grade;
import kr.co.weltalio.amasia.web.DefaultProfileImages;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

import java.io.IOException;

import okhttp3.ResponseBody;

public class OtherMaleProfilePresenter extends ProfileBasePresenter {

    private ProfileActivity activity;
    /**
     * Null until init runs; updateHeartButton reads its heart drawables, so it needs init to have
     * run first.
     */
    ProfileFemaleToMale profileView = null;
    /**
     * Non-null exactly while a greeting is loading or playing; the voice button uses this to
     * choose between play and stop.
     */
    private MediaPlayer mediaPlayer;

    public OtherMaleProfilePresenter(ProfileActivity activity) {
        super(activity);
        this.activity = activity;
    }

    private void followUser(final UserModel user) {
        String userId = UserSession.getInstance().user.getUserId();
        ApiProvider.INSTANCE.getApiWithProgress(activity).addFollowee(userId, user.getUserId()).enqueue(new ApiCallback<AMResponse<FollowingModel>>(activity) {
            @Override
            public void onResponse(Response<AMResponse<FollowingModel>> response) {
                // The following list is updated before the heart is redrawn, because
                // updateHeartButton decides on and off from that list.
                if (response.body().success) {
                    FollowingModel model = response.body().data;
                    FollowingListManager.getInstance().addFollowing(model);
                    updateHeartButton();
                    Toast.makeText(activity, String.format(activity.getString(R.string.following_start), activity.getProfileUser().getNickname()), Toast.LENGTH_SHORT).show();
                }
            }

            // A failed request leaves the following list and the heart icon unchanged.
            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    /**
     * Reads the "url" field from the greeting JSON; on a JSONException it prints the trace and
     * falls back to an empty string.
     */
    private String parseVoiceUrl(String json) {
        try {
            return new JSONObject(json).getString("url");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    private void playVoiceGreeting(String voiceMessage) {
        // Releases any earlier player first, so only one greeting plays at a time.
        stopVoice();

        // The activity is told playback has started before preparation begins, and stopVoice sets
        // the flag back to false.
        activity.setVoicePlaying(true);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            mediaPlayer.setDataSource(parseVoiceUrl(voiceMessage));
            // prepareAsync() returns at once and onPrepared starts playback. IO errors reset the
            // voice button and release the player.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            stopVoice();
            return;
        }

        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer player) {
                mediaPlayer.start();

            }
        });

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // When the clip ends the player is released and the field cleared, so the next tap
                // on the voice button plays again instead of stopping.
                stopVoice();
            }
        });
    }

    private void unfollowUser(final UserModel user) {
        long followingId = FollowingListManager.getInstance().getFollowingId(user.getUserId());
        // A result of -1 means there is no following record to delete, so no request is sent.
        if (followingId == -1) {
            return;
        }
        ApiProvider.INSTANCE.getApiWithProgress(activity).removeFollowee(followingId).enqueue(new ApiCallback<AMResponse<ResponseBody>>(activity) {
            @Override
            public void onResponse(Response<AMResponse<ResponseBody>> response) {
                if (response.body().success) {
                    // The user is removed from the shared list before the heart is redrawn, so the
                    // icon switches to off.
                    FollowingListManager.getInstance().removeUser(user);
                    updateHeartButton();
                    Toast.makeText(activity, String.format(activity.getString(R.string.following_end), activity.getProfileUser().getNickname()), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    private void updateHeartButton() {
        if (FollowingListManager.getInstance().isFollowing(this.activity.getProfileUser().getUserId())) {
            activity.heartBtn.setImageDrawable(profileView.heartOn);
        } else {
            activity.heartBtn.setImageDrawable(profileView.heartOff);
        }
    }

    private void openPreferences() {
        Intent intent = new Intent(activity, OtherPreferenceActivity.class);
        // The target activity receives only the user id and must load the preferences itself.
        intent.putExtra("INTENT_USER_ID", activity.getProfileUser().getUserId());
        activity.startActivity(intent);
    }

    @Override
    public void init() {
        // A single listener serves three views and tells them apart by comparing references with
        // the activity's fields.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view == activity.heartBtn) {
                    // The heart toggles: it unfollows if the shared list already holds this user
                    // and follows otherwise.
                    if (FollowingListManager.getInstance().isFollowing(activity.getProfileUser().getUserId())) {
                        unfollowUser(activity.getProfileUser());
                    } else {
                        followUser(activity.getProfileUser());
                    }
                }
                if (view == activity.profileImageView) {
                    // There is nothing to enlarge when the user has no image or only the default
                    // male image, so the tap is ignored.
                    if (activity.getProfileUser().getImageUrl() == null || activity.getProfileUser().getImageUrl().equals(DefaultProfileImages.INSTANCE.getDefaultMaleImage())) {
                        return;
                    }
                    AnalyticsTracker.INSTANCE.logViewProfileImage();
                    Intent intent = new Intent(activity, ImageActivity.class);
                    intent.putExtra("INTENT_IMAGE_ACTIVITY_URL", activity.getProfileUser().getImageUrl());
                    intent.putExtra("INTENT_IMAGE_ACTIVITY_USERMODEL", activity.getProfileUser());
                    intent.putExtra("INTENT_IMAGE_ACTIVITY_FROM_TO", "profileImage");
                    activity.startActivity(intent);
                }
                if (view == activity.voicePlayBtn) {
                    // The voice button toggles on whether a player exists: the first tap plays and
                    // a second tap during playback stops.
                    if (mediaPlayer == null) {
                        playVoiceGreeting(activity.getProfileUser().getVoiceGreetingMessage().makeJsonToString());
                    } else {
                        stopVoice();
                    }
                }
            }
        };
        // bindClicks also makes all three views visible, and the voice button is hidden again
        // further down when the user has no greeting.
        bindClicks(listener, activity.heartBtn, activity.voicePlayBtn, activity.profileImageView);

        activity.backBtnTextView.setText(activity.getProfileUser().getNickname());

        // Starting a chat is the only behaviour this presenter overrides, and it opens the chat
        // screen for the profile user's id.
        profileView = new ProfileFemaleToMale(activity) {
            @Override
            public void onClickStartChat() {
                AnalyticsTracker.INSTANCE.logOpenChatroom();
                ChatActivity.Companion.start(activity, activity.getProfileUser().getUserId());
            }
        };
        profileView.bindProfile(activity.getProfileUser().getLocation(), activity.getProfileUser().getNickname(), activity.getProfileUser().getAgeString(activity), activity.getProfileUser().getLocale());

        profileView.setDistance(activity.getProfileUser().getDistance(activity));

        Grade grade = activity.getProfileUser().getGrade();
        profileView.gradeImageView.setImageDrawable(grade.getIconDrawable(activity));
        profileView.gradeTextView.setText(grade.getGradeName(activity));
        profileView.gradeTextView.setTextColor(grade.getColor());

        String ranking;
        // Users without a ranking get the fixed "none" text instead of the formatted rank number.
        if (activity.getProfileUser().hasRanking()) {
            ranking = String.format(activity.getString(R.string.ranking), activity.getProfileUser().getRanking());
        } else {
            ranking = activity.getString(R.string.ranking_none);
        }
        profileView.rankTextView.setText(ranking);

        profileView.starTextView.setText(activity.getProfileUser().getFormattedStar());
        profileView.pinTextView.setText(activity.getProfileUser().getFormattedPin());

        addView(profileView);

        updateHeartButton();

        if (activity.getProfileUser().getVoiceGreetingMessage() == null) {
            activity.voicePlayBtn.setVisibility(View.GONE);
        } else {
            activity.voicePlayBtn.setVisibility(View.VISIBLE);
        }

        if (activity.getProfileUser().getPreferenceInfo(activity) == null) {
            profileView.findViewById(R.id.profile_pref_view).setVisibility(View.GONE);
        } else {
            profileView.findViewById(R.id.profile_pref_view).setVisibility(View.VISIBLE);

            // The "more" link appears only when the list is longer than six: six preferences hide
            // it, seven show it.
            if (activity.getProfileUser().getPreferences().size() <= 6) {
                profileView.findViewById(R.id.profile_more).setVisibility(View.GONE);
            } else {
                profileView.findViewById(R.id.profile_more).setVisibility(View.VISIBLE);
            }

            // The listener is attached even when the link is hidden, so it works as soon as the
            // link becomes visible.
            profileView.findViewById(R.id.profile_more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openPreferences();
                }
            });
            ((TextView) profileView.findViewById(R.id.profile_pref_textview)).setText(activity.getProfileUser().getPreferenceInfo(activity));

        }
    }

    @Override
    public void update() {
        if (profileView != null) {
            profileView.bindProfile(activity.getProfileUser().getLocation(), activity.getProfileUser().getNickname(), activity.getProfileUser().getAgeString(activity), activity.getProfileUser().getLocale());
            profileView.setDistance(activity.getProfileUser().getDistance(activity));

            updateHeartButton();
        } else{
            // Before the first init there is no view to refresh, so the full build runs instead.
            init();
        }

        // Also runs after the init fallback above, which sets the same visibility a second time
        // with the same result.
        if(activity.getProfileUser().getVoiceGreetingMessage() == null) {
            activity.voicePlayBtn.setVisibility(View.GONE);
        } else {
            activity.voicePlayBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Safe to call with no player; it still clears the activity's playing flag.
     */
    public void stopVoice() {
        activity.setVoicePlaying(false);

        if (mediaPlayer != null) {
            try {
                // MediaPlayer throws IllegalStateException from isPlaying or stop in some states,
                // such as while still preparing, and that is ignored so release still happens.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
            } catch (IllegalStateException e) { /* Do nothing */ }
            mediaPlayer.release();
            // Clearing the field is what makes the next tap on the voice button start a new
            // player.
            mediaPlayer = null;
        }
    }
}
