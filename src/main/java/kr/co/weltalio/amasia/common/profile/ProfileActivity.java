/*
 * Shows a user's profile screen. On creation it reads the target user id from the launching
 * intent, decides whether this is the signed-in user's own profile, and requests the profile
 * through the injected profile use case. The loaded user is stored, a presenter is chosen by
 * ownership and gender, and the views are bound; for the own profile, getProfileUser reads the
 * session user instead of the stored field. Blocking runs as a chain of two use-case calls, each
 * result folded into failure and success actions built with this activity. New profile images come
 * from the gallery or the camera through onActivityResult, are uploaded, and are then saved with
 * an update-user call.
 */
package kr.co.weltalio.amasia.common.profile;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hobby2.talk.R;
import com.ixsalio.libs.Logger;
import com.weltalio.AnalyticsTracker;
import com.weltalio.GlobalApplication;
import com.weltalio.deeplink.ScreenName;
import com.weltalio.deeplink.ScreenTarget;
import com.weltalio.error.PinError;
import com.weltalio.usecase.BlockUserUseCase;
import com.weltalio.usecase.ChannelJoinUseCase;
import com.weltalio.usecase.GetUserProfileUseCase;
import com.weltalio.usecase.Result;
import com.weltalio.util.Analytics;

import kotlin.Unit;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

import kr.co.weltalio.amasia.common.gallery.GalleryActivity;
import kr.co.weltalio.amasia.common.profile.presenter.MyProfilePresenter;
import kr.co.weltalio.amasia.common.profile.presenter.OtherMaleProfilePresenter;
import kr.co.weltalio.amasia.common.profile.presenter.ProfileBasePresenter;
import kr.co.weltalio.amasia.common.profile.presenter.ProfileMyPresenter;
import kr.co.weltalio.amasia.common.profile.presenter.ProfilePresenter;
import kr.co.weltalio.amasia.main.memberlist.memberlistsubs.ReportActivity;
import kr.co.weltalio.amasia.main.myinfo.setting.block.BlockRepository;
import kr.co.weltalio.amasia.model.BlockModel;
import kr.co.weltalio.amasia.model.PublishModel;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.ApiCallback;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.network.JsonBodyBuilder;
import kr.co.weltalio.amasia.payment.PinSelectListener;
import kr.co.weltalio.amasia.payment.PurchaseFlow;
import kr.co.weltalio.amasia.payment.PurchaseFlowFactory;
import kr.co.weltalio.amasia.payment.PurchaseStarDialog;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.ui.GradeImageView;
import kr.co.weltalio.amasia.ui.ImageActivity;
import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.util.AMFileUploader;
import kr.co.weltalio.amasia.util.Gender;
import kr.co.weltalio.amasia.util.Grade;
import kr.co.weltalio.amasia.util.dialog.BasicDialog;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;
import kr.co.weltalio.amasia.util.video.AMVideoActivity;

import retrofit2.Response;

/**
 * The pin-selection and star-purchase callbacks only refresh the presenter, so it redraws with the
 * changed pin or star balance.
 */
public class ProfileActivity extends AMActivity implements PinSelectListener, PurchaseStarDialog.PurchaseStarListener {

    /**
     * Request code for the single-image gallery pick started by onClickGalleryBtn.
     */
    private static final int GET_REQ_ALBUM = 1003;
    /**
     * Used both as the camera permission request code and as the camera activity request code, so
     * onRequestPermissionsResult and onActivityResult both match on it.
     */
    private static final int GET_CAMERA_ACTIVITY = 1001;

    @BindView(R.id.background_image)
    public ImageView backgroundImageView;
    @BindView(R.id.background_thumb)
    public ImageView bgThumbImageView;
    @BindView(R.id.container)
    public FrameLayout containerView;
    @BindView(R.id.btn_back_text)
    public TextView backBtnTextView;
    @BindView(R.id.profile_img)
    public GradeImageView profileImageView;
    @BindView(R.id.profile_menu_layout)
    LinearLayout profileProReportLayout;
    @BindView(R.id.text_desc)
    public TextView descTextView;
    @BindView(R.id.publish_info_view)
    public LinearLayout publishInfoView;
    @BindView(R.id.fancount_text)
    public TextView fanCountTextView;

    @BindView(R.id.view_bg_thumb_holder)
    public View bgHolder;
    @BindView(R.id.ivPlayIcon)
    public View bgHintView;

    @BindView(R.id.text_chat_pin)
    public TextView chatPinTextView;
    @BindView(R.id.Btn_edit_bg)
    public ImageButton bgEditBtn;
    @BindView(R.id.btn_edit_img)
    public ImageButton profileImgEditBtn;
    @BindView(R.id.btn_edit_desc)
    public ImageButton descEditBtn;
    @BindView(R.id.view_extend_btns)
    public View extendView;
    @BindView(R.id.publishing_btn)
    public ImageButton publishImageBtn;
    @BindView(R.id.publish_remain_time)
    public TextView publishRemainTextView;
    @BindView(R.id.Btn_profile_voice)
    public ImageButton voicePlayBtn;
    @BindView(R.id.pin_info_view)
    public LinearLayout pinInfoView;
    @BindView(R.id.text_publish_hint)
    public TextView publishHintTextview;
    @BindView(R.id.BtnFavorite)
    public ImageButton heartBtn;

    @BindDrawable(R.drawable.pause_icon)
    public Drawable pauseDrawable;
    @BindDrawable(R.drawable.play_icon)
    public Drawable playDrawable;

    /**
     * Set by onUserLoaded. It is read through getProfileUser only when viewing someone else's
     * profile; for the own profile the session user is used instead.
     */
    public UserModel profileUser;
    @BindView(R.id.payment_container_view)
    public FrameLayout paymentContainerView;

    /**
     * Null until initProfile picks one; it stays null for a withdrawn profile, so every use is
     * null-checked or type-checked.
     */
    private ProfileBasePresenter profilePresenter;
    /**
     * The id passed in the INTENT_PROFILE_ACTIVITY extra; the same id goes to the profile request
     * and the publisher-info request.
     */
    private String profileUserId;
    private boolean isMyProfile;
    /**
     * Written only by requestCameraCapture just before the camera starts, and read when the
     * capture result arrives.
     */
    private String tempImagePath;
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Used by requestUserStatus to send the block request for the chosen user.
     */
    @Inject
    BlockUserUseCase statusRequester;

    /**
     * Used by requestBlock to send the channel-join request that comes first in the block chain.
     */
    @Inject
    ChannelJoinUseCase chatRequester;

    /**
     * Used by requestProfile to load the user shown on this screen.
     */
    @Inject
    GetUserProfileUseCase blockRequester;

    @OnClick(R.id.btn_back)
    void onClickBackBtn() {
        finish();
    }

    @OnClick(R.id.background_image)
    void onClickBackgroundImg() {

        Intent intent;
        // For another user's profile this is null until onUserLoaded has stored the loaded user,
        // so a tap that arrives too early closes the screen after logging the id.
        if (getProfileUser() == null) {
            Logger.INSTANCE.logException(new Throwable("Profile User Model is Null :: " + profileUserId));
            Toast.makeText(this, R.string.common_error_message01, Toast.LENGTH_SHORT).show();
            finish();
            return ;
        }

        // A background video takes priority over images for both owner and visitor, and it opens
        // the video player instead of the image viewer.
        if (isMyProfile) {
            if (getProfileUser().hasBgVideo()) {
                AMVideoActivity.show(this, getProfileUser().getBgVideo());
                return ;
            }


            // An owner with no background images is sent to the change screen, so the tap acts as
            // the way to add one.
            if(getProfileUser().getBgImages() == null){
                intent = new Intent(this, ProfileBackgroundImageChangeActivity.class);

            }else{

                // The viewer receives the image list, the bgImage source tag and the whole user
                // model.
                intent = new Intent(this, ImageActivity.class);
                intent.putExtra("INTENT_IMAGE_ACTIVITY_URLS", getProfileUser().getBgImages());
                intent.putExtra("INTENT_IMAGE_ACTIVITY_FROM_TO", "bgImage");
                intent.putExtra("INTENT_IMAGE_ACTIVITY_USERMODEL", getProfileUser());

            }


        } else {
            if (getProfileUser().hasBgVideo()) {
                AMVideoActivity.show(this, getProfileUser().getBgVideo());
                return ;
            }
            // A visitor tapping a profile without a background video or images gets no response.
            if(getProfileUser().getBgImages() == null) {
                return ;
            }

            // The background-view analytics event is logged only for other users' profiles, never
            // for the owner's.
            AnalyticsTracker.INSTANCE.logViewBackgroundProfile();

            intent = new Intent(this, ImageActivity.class);
            intent.putExtra("INTENT_IMAGE_ACTIVITY_URLS", getProfileUser().getBgImages());
            intent.putExtra("INTENT_IMAGE_ACTIVITY_FROM_TO", "bgImage");
            intent.putExtra("INTENT_IMAGE_ACTIVITY_USERMODEL", getProfileUser());

        }

        startActivity(intent);

    }

    /**
     * Opens the app gallery limited to one pick; onActivityResult uploads only the first returned
     * path under GET_REQ_ALBUM.
     */
    public void onClickGalleryBtn() {

        // Pick a new profile image from the gallery
        Intent intent = new Intent(this, kr.co.weltalio.amasia.common.gallery.GalleryActivity.class);
        intent.putExtra("INTENT_GALLERY_ACTIVITY_MAX_NUM", 1);
        startActivityForResult(intent, GET_REQ_ALBUM);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Hides the action bar before super.onCreate and before the layout is set.
        hideActionBar();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        // Injection must happen before requestProfile, because it fills the use-case fields used
        // below.
        GlobalApplication.getInstance().getAppComponent().injectProfileActivity(this);

        // Without a signed-in user there is nothing to compare the profile id against, so the
        // screen closes at once.
        if (UserSession.getInstance().user == null) {
            finish();
            return;
        }

        profileUserId = getIntent().getStringExtra("INTENT_PROFILE_ACTIVITY");

        // Ownership is decided once here and drives getProfileUser, presenter choice, menu
        // visibility and background tap handling.
        isMyProfile = profileUserId.equals(UserSession.getInstance().user.getUserId());

        // Hides the block and report menu on the user's own profile.
        profileProReportLayout.setVisibility(isMyProfile ? View.GONE : View.VISIBLE);

        requestProfile(profileUserId);
    }

    @Override
    protected void onPause() {
        // Only the two presenters for other users' profiles play voice, so only they are stopped
        // when the screen leaves the foreground.
        super.onPause();
        if (profilePresenter instanceof ProfilePresenter) {
            ((ProfilePresenter) profilePresenter).stopVoicePlayback();
        } else if (profilePresenter instanceof OtherMaleProfilePresenter) {
            ((OtherMaleProfilePresenter) profilePresenter).stopVoice();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission is checked again here instead of reading grantResults, and on success
        // the capture is started.
        if (requestCode == GET_CAMERA_ACTIVITY) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                requestCameraCapture();
            } else {
                Toast.makeText(this, getString(R.string.permission_denied_external_storage), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The same session check as onCreate, so a missing session user closes the screen instead
        // of reaching the gender lookup below.
        if (UserSession.getInstance().user == null) {
            finish();
            return;
        }

        // The screen name is picked from the viewer's gender, not from the profile's gender.
        if (UserSession.getInstance().user.getGender() == Gender.MALE) {
            Analytics.INSTANCE.logScreenView(ScreenName.PROFILE_FEMALE);
        } else {
            Analytics.INSTANCE.logScreenView(ScreenName.PROFILE_MALE);
        }

        handler.postDelayed(() -> {
        }, 300 );

    }

    @Override
    public void onWindowFocusChanged(boolean newFocus) {
        super.onWindowFocusChanged(newFocus);


    }

    /**
     * Without camera permission it asks for it using GET_CAMERA_ACTIVITY;
     * onRequestPermissionsResult then calls back into this method, which now takes the capture
     * branch.
     */
    public void requestCameraCapture() {
        if(ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.CAMERA}, GET_CAMERA_ACTIVITY);
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The file name is the current milliseconds with the first five digits dropped, for
            // example 1234567890123 becomes 67890123.
            String date = String.valueOf(System.currentTimeMillis());
            date = date.substring(5, date.length());
            File dirFile = new File(getExternalCacheDir().getPath() + "/");
            File cameraFile = new File(dirFile, date);

            // The same cache path given to the camera is kept so onActivityResult can upload it
            // after the capture.
            tempImagePath = getExternalCacheDir().getPath() + "/" + date;
            String packageName = getApplicationContext().getPackageName();
            // The file is shared through a FileProvider with authority packageName + ".provider",
            // and the camera writes the full image to that URI given as EXTRA_OUTPUT.
            Uri providerUri = FileProvider
                    .getUriForFile(this, packageName + ".provider",
                            cameraFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, providerUri);
            startActivityForResult(intent, GET_CAMERA_ACTIVITY);
        }
    }


    /**
     * Sends the new URL through the progress-showing API. Only a successful response updates the
     * session user and redraws the avatar; failures are ignored.
     */
    public void updateProfileImageUrl(String imageUrl) {
        JsonBodyBuilder paramBuilder = new JsonBodyBuilder();
        paramBuilder.put("imageUrl", imageUrl);

        ApiProvider.INSTANCE.getApiWithProgress(this)
                .updateUserInfo(UserSession.getInstance().user.getUserId(), paramBuilder.toRequestBody())
                .enqueue(new ApiCallback<AMResponse<UserModel>>(this) {
                    @Override
                    public void onFailure(Throwable t) {
                    }

                    @Override
                    public void onResponse(Response<AMResponse<UserModel>> response) {
                        if (response.body().success) {
                            UserSession.getInstance().user.setImageUrl(imageUrl);
                            loadProfileImage(imageUrl);
                        }
                    }
                });
    }


    /**
     * Safe to call before initProfile has created a presenter, and also for a withdrawn profile,
     * because of the null check.
     */
    public void refreshPresenter() {
        if (profilePresenter != null) {
            profilePresenter.update();
        }
    }

    /**
     * The play-voice analytics event is logged only when playback starts, not when it stops.
     */
    public void setVoicePlaying(boolean isPlaying) {
        if (isPlaying) {
            AnalyticsTracker.INSTANCE.logPlayVoice();
            voicePlayBtn.setImageDrawable(pauseDrawable);
        } else {
            voicePlayBtn.setImageDrawable(playDrawable);
        }
    }

    /**
     * Picks the analytics event from the viewer's gender and passes the profile's gender, age and
     * country along with the profile id.
     */
    private void logProfileView(Gender userGender) {
        if (UserSession.getInstance().user.getGender() == Gender.FEMALE) {
            AnalyticsTracker.INSTANCE.logVisitProfileFemale(
                    profileUserId,
                    userGender,
                    getProfileUser().getAge(),
                    getProfileUser().getCountry()
            );
        } else {
            AnalyticsTracker.INSTANCE.logVisitProfileMale(
                    profileUserId,
                    userGender,
                    getProfileUser().getAge(),
                    getProfileUser().getCountry()
            );
        }

    }

    /**
     * The result is delivered to ProfileResultAction, which is built with this activity.
     */
    private void requestProfile(String profileUserId) {
        blockRequester.invoke(new GetUserProfileUseCase.GetUserProfileRequest(profileUserId),
                new ProfileResultAction(this));
    }

    /**
     * Folds the profile result: failures go to ProfileFailureAction and a loaded user to
     * ProfileUserLoadAction, both built with this activity. The returned null carries no value.
     */
    Unit bindPublisherRequestPublic(Result<Exception, UserModel> result) {
        result.fold(new ProfileFailureAction(this), new ProfileUserLoadAction(this));
        return null;
    }

    private void bindProfileViews() {
        loadProfileImage(getProfileUser().getImageUrl());
        bgHintView.setVisibility(View.GONE);
        // The main background image fills the large view; the thumbnail below uses the same image.
        Glide.with(this).load(getProfileUser().getMainBgImage()).fitCenter().into(backgroundImageView);
        bgHintView.setVisibility(View.GONE);


        // The thumbnail holder is shown only when a background image list exists.
        if(getProfileUser().getBgImages() == null){
            bgHolder.setVisibility(View.GONE);

        }else{
            bgHolder.setVisibility(View.VISIBLE);
            Glide.with(this).load(getProfileUser().getMainBgImage()).fitCenter().into(bgThumbImageView);
        }

        descTextView.setText(getProfileUser().getStatusMessage());
        // The chat pin is shown with a P suffix, so a pin of 30 reads 30P.
        chatPinTextView.setText(getProfileUser().getChatPin() + "P");
        // Pin info is visible only on another user's non-male profile. INVISIBLE keeps its layout
        // space.
        if (getProfileUser().getGender() == Gender.MALE || isMyProfile) {
            pinInfoView.setVisibility(View.INVISIBLE);
        } else {
            pinInfoView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Publishers are always drawn with the publisher grade, whatever grade their model holds.
     */
    private void loadProfileImage(String imageUrl) {
        if (getProfileUser().isPublisher()) {
            profileImageView.setProfile(imageUrl, Grade.GRADE_PUBLISHER, getProfileUser().getGender());
        } else {
            profileImageView.setProfile(imageUrl, getProfileUser().getGrade(), getProfileUser().getGender());
        }
    }

    private void loadPublisherInfo() {
        // Uses the plain API without a progress dialog, and failures are ignored, so the fan count
        // stays hidden when the call fails.
        ApiProvider.INSTANCE.getApi().getPublisherInfo(profileUserId).enqueue(new ApiCallback<AMResponse<PublishModel>>() {
            @Override
            public void onFailure(Throwable t) {
                // nop
            }

            @Override
            public void onResponse(Response<AMResponse<PublishModel>> response) {
                PublishModel publishModel = response.body().data;
                publishInfoView.setVisibility(View.VISIBLE);
                // Fills the fan-count format string with the publisher's fan count.
                String fanText = String.format(getString(R.string.fancount), publishModel.getFanCount());
                fanCountTextView.setText(fanText);
            }
        });
    }

    /**
     * For the own profile this returns the session user, so updates made to the session user, such
     * as a new image URL, show here at once.
     */
    public UserModel getProfileUser() {
        if (isMyProfile) {
            return UserSession.getInstance().user;
        } else {
            return profileUser;
        }
    }

    /**
     * Runs in two steps: the file is uploaded under the profile category to get a URL, and that
     * URL is then saved on the user. An upload whose body reports no success goes through the same
     * failure path, which hides the progress dialog and shows the upload-failed dialog.
     */
    private void uploadProfileImage(String imagePath) {

        AMFileUploader uploader = new AMFileUploader(this);
        uploader.uploadBitmap(imagePath, "profile", new ApiCallback<AMResponse<String>>() {
            @Override
            public void onFailure(Throwable t) {
                hideProgressDialog();

                BasicDialogBuilder.createOneBtn(ProfileActivity.this, getString(R.string.upload_image_fail)).show();
            }

            @Override
            public void onResponse(Response<AMResponse<String>> response) {
                if (response.body().success) {
                    String url = response.body().data;
                    JsonBodyBuilder paramBuilder = new JsonBodyBuilder();
                    paramBuilder.put("imageUrl", url);

                    // A failure of this second request is silent; only a successful response
                    // updates the session user and the avatar.
                    ApiProvider.INSTANCE.getApi()
                            .updateUserInfo(UserSession.getInstance().user.getUserId(), paramBuilder.toRequestBody())
                            .enqueue(new ApiCallback<AMResponse<UserModel>>(ProfileActivity.this) {
                                @Override
                                public void onFailure(Throwable t) {
                                }

                                @Override
                                public void onResponse(Response<AMResponse<UserModel>> response) {
                                    if (response.body().success) {
                                        UserSession.getInstance().user.setImageUrl(url);
                                        loadProfileImage(url);
                                    }
                                }
                            });

                } else {
                    onFailure(new Throwable("upload image failed"));
                }
            }
        });
    }

    private void blockUser(UserModel user){
        // This check against the session's id list comes first and ends with a toast, before the
        // repository check below.
        if(UserSession.getInstance().blockedUserIds.contains(user.getUserId())) {
            Toast.makeText(this, getString(R.string.masterid_block), Toast.LENGTH_SHORT).show();
            return;
        }


        String blockUserId = user.getUserId();
        // A user already recorded in BlockRepository gets a one-button notice instead of the
        // confirmation dialog.
        if(BlockRepository.getInstance().isBlocked(blockUserId)) {
            BasicDialogBuilder.createOneBtn(this, getString(R.string.block_already_blocked)).show();
            return;
        }

        String token = UserSession.getInstance().getToken();
        String userId = UserSession.getInstance().user.getUserId();
        String gender = UserSession.getInstance().user.getGender().toString();
        String boid = user.getNickname();

        String blockConfirmMsg = String.format(getString(R.string.block_check), boid);

        // The block request is sent only if the user presses OK in the confirmation dialog, which
        // shows the target's nickname.
        BasicDialog builder = BasicDialogBuilder.createTwoBtn(this,
                String.format(getString(R.string.block_check), user.getNickname())).
                setOKBtnClickListener( (view)->{
                    requestBlock(user, view);
                });

        builder.show();

    }


    private void requestBlock(UserModel user, View view) {
        // The progress dialog is hidden in onStatusError, onBlockError and showBlockedAndFinish.
        showProgressDialog();
        // On success, the user is blocked by a second request
        chatRequester.invoke(new ChannelJoinUseCase.ChannelJoinRequest("", user.getUserId(), user.getChatPin()),
                new ProfileUserCallAction(this, user));
    }

    /**
     * Folds the channel-join result: failures go to ProfileErrorAction and success to
     * ProfileUserFlagAction, which carries the user being blocked.
     */
    Unit bindBlockRequestPublic(UserModel user, Result<Exception, Boolean> result) {
        result.fold(new ProfileErrorAction(this), new ProfileUserFlagAction(this, user));
        return null;
    }

    /**
     * Only hides the progress dialog; the exception is not shown or logged.
     */
    Object onStatusError(Exception ignore) {
        hideProgressDialog();
        return null;
    }

    /**
     * Sends the block request for the user's id and gives the outcome to ProfileUserResultAction
     * for the same user.
     */
    Object requestUserStatus(UserModel user, Boolean isBlocked) {
        statusRequester.invoke(new BlockUserUseCase.BlockUserRequest(user.getUserId()),
                new ProfileUserResultAction(this, user));
        return null;
    }

    /**
     * Folds the block result: errors go to ProfileErrorHandlerAction and success to
     * BlockUserAction with the blocked user.
     */
    Unit bindStatusRequestPublic(UserModel user, Result<Exception, BlockModel> result) {
        result.fold(new ProfileErrorHandlerAction(this), new BlockUserAction(this, user));
        return null;
    }

    /**
     * Must run after profileUser is set, because getProfileUser may return it. A withdrawn profile
     * gets a toast and finish but no presenter, while the views are still bound and the visit is
     * still logged.
     */
    private void initProfile() {
        Gender userGender = getProfileUser().getGender();
        if (getProfileUser().isWithdraw()) {
            Toast.makeText(this, getString(R.string.profile_withrawed), Toast.LENGTH_SHORT).show();
            finish();
        } else {
            // Four presenters cover own or other profile crossed with male or other gender, for
            // example another user's female profile gets ProfilePresenter.
            if (isMyProfile) {
                if (userGender == Gender.MALE) {
                    profilePresenter = new MyProfilePresenter(this);
                } else {
                    profilePresenter = new ProfileMyPresenter(this);
                }
            } else {
                if (userGender == Gender.MALE) {
                    profilePresenter = new OtherMaleProfilePresenter(this);
                } else {
                    profilePresenter = new ProfilePresenter(this);
                }
            }
            // init runs first and the views are bound after it; refreshPresenter then calls update
            // with the views filled.
            profilePresenter.init();
        }
        bindProfileViews();
        refreshPresenter();

        logProfileView(userGender);
    }

    /**
     * Only hides the progress dialog; the exception is not used.
     */
    Object onBlockError(Exception ignore) {
        hideProgressDialog();
        return null;
    }

    /**
     * An already-blocked error and any other error both show a one-button dialog, and both close
     * the screen when OK is pressed.
     */
    Object showBlockError(final Exception exception) {
        BasicDialog dialog;
        View.OnClickListener listener;
        if (exception instanceof PinError.UserBlocked) {
            dialog = BasicDialogBuilder.createOneBtn(this, getString(R.string.block_already_blocked));
            listener = view -> finishOnAlreadyBlocked(view);
        } else {
            dialog = BasicDialogBuilder.createOneBtn(this, getString(R.string.network_error));
            listener = view -> finishOnNetworkError(view);
        }
        dialog.setOKBtnClickListener(listener).show();
        return null;
    }

    private void finishOnNetworkError(View view) {
        finish();
    }

    private void finishOnAlreadyBlocked(View view) {
        finish();
    }

    /**
     * Shows a toast with the blocked user's nickname, hides the progress dialog and closes the
     * profile.
     */
    Object showBlockedAndFinish(UserModel user, BlockModel silentData) {

        String nickname = user.getNickname();
        String formatBlockMsg = getString(R.string.block_blocked);

        Toast.makeText(this, String.format(formatBlockMsg, nickname),
                Toast.LENGTH_SHORT).show();

        hideProgressDialog();
        finish();
        return null;
    }

    Object onUserLoaded(final UserModel user) {
        // The user is stored before initProfile, because initProfile reads it through
        // getProfileUser.
        profileUser = user;
        initProfile();
        if (getProfileUser().isWithdraw()) {
            Toast.makeText(this, getString(R.string.profile_withrawed), Toast.LENGTH_SHORT).show();
            finish();
        }

        // Publisher fan info is requested only for publisher accounts, after the main views are
        // bound.
        if (getProfileUser().isPublisher()) {
            loadPublisherInfo();
        }

        return null;
    }

    @Override
    public void onPinSelected(int pin) {
        refreshPresenter();
    }

    @Override
    public void onBuyRequested() {
        // Opens the purchase flow for the profile target with this activity as its listener, so a
        // completed purchase reaches onStarsPurchased.
        PurchaseFlow pflow = PurchaseFlowFactory.INSTANCE.create(this, ScreenTarget.PROFILE);
        pflow.setListener(this);
        pflow.show();
    }

    @OnClick({R.id.profile_block_btn, R.id.profile_report_btn})
    void prifileReportClick(View view) {
        // Block and report work only on another user's loaded profile; taps on the own profile or
        // before loading do nothing.
        if (this.isMyProfile != true && getProfileUser() != null) {
            switch (view.getId()) {
                case R.id.profile_block_btn:
                    blockUser(getProfileUser());
                    break;
                case R.id.profile_report_btn:
                    // Opens the report screen with the profile source tag and the profile's id and
                    // nickname.
                    ReportActivity.start(this, "profile", getProfileUser().getUserId(), getProfileUser().getNickname());
                    break;
            }
        }
    }



    @Override
    public void onStarsPurchased(int starCount) {
        refreshPresenter();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Request code 1008 returns here before super.onActivityResult, so nothing below runs for
        // it.
        if (requestCode == 1008) {
            return;
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
        if (resultCode == Activity.RESULT_OK && data != null) {

            // Only the first selected path is uploaded, which matches the one-image limit set in
            // onClickGalleryBtn; the other entries are only written to the debug log.
            if (requestCode == GET_REQ_ALBUM) {
                @SuppressWarnings("unchecked")
                ArrayList<String> imgUrlList = (ArrayList<String>) data.getSerializableExtra("INTENT_ALBUM_IMG_LIST");
                debugLog(imgUrlList.get(0));
                for (String path : imgUrlList) {
                    debugLog(path);

                }
                uploadProfileImage(imgUrlList.get(0));
            }
        }

        // Checked apart from the data-null test above, because a camera given EXTRA_OUTPUT may
        // return no result intent; the image is read from tempImagePath instead.
        if (resultCode == RESULT_OK && requestCode == GET_CAMERA_ACTIVITY) {
            uploadProfileImage(tempImagePath);
        }

    }

}
