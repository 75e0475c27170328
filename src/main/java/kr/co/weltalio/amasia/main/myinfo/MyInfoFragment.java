/*
 * Drives the "my info" tab: it shows the signed-in user's profile, balances and location, and
 * routes taps to the editing, store, policy and settings screens. Once the activity is created, it
 * builds the settings list and a gender-specific bottom panel, then asks SyncMyProfile for profile
 * data. Each MyData result is applied through applyMyData. Profile-image changes go through
 * camera, gallery or a default image; the chosen file is uploaded, then the user record is updated
 * with the returned URL. The shared UserSession user is both read for display and updated after
 * successful server calls, so the panel widgets reflect whatever that session object holds.
 */
package kr.co.weltalio.amasia.main.myinfo;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.hobby2.talk.R;
import com.weltalio.GlobalApplication;
import com.weltalio.deeplink.PolicyType;
import com.weltalio.deeplink.ScreenTarget;
import com.weltalio.model.MyData;
import com.weltalio.model.RewardEvent;
import com.weltalio.prefs.AppPrefs;
import com.weltalio.prefs.UserPrefs;
import com.weltalio.ui.activity.CsServiceActivity;
import com.weltalio.ui.activity.FirstGreetingActivity;
import com.weltalio.ui.activity.ItemStoreActivity;
import com.weltalio.ui.activity.SettingsActivity;
import com.weltalio.ui.activity.WebViewActivity;
import com.weltalio.ui.common.LovetingWhiteHeader;
import com.weltalio.usecase.Result;
import com.weltalio.usecase.SyncMyProfile;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

import kr.co.weltalio.amasia.binding.MyInfoBinding;
import kr.co.weltalio.amasia.common.gallery.GalleryActivity;
import kr.co.weltalio.amasia.common.profile.ProfileActivity;
import kr.co.weltalio.amasia.common.profile.ProfileBackgroundImageChangeActivity;
import kr.co.weltalio.amasia.common.profile.dialog.ProfileImageChangeDialog;
import kr.co.weltalio.amasia.main.myinfo.setting.CSsubs.faq.FaqActivity;
import kr.co.weltalio.amasia.main.myinfo.setting.NotiSettingActivity;
import kr.co.weltalio.amasia.main.myinfo.setting.PinManagementActivity;
import kr.co.weltalio.amasia.main.myinfo.setting.PushMessageViewActivity;
import kr.co.weltalio.amasia.main.search.SearchDetailActivity;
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
import kr.co.weltalio.amasia.ui.MyPinSettingActivity;
import kr.co.weltalio.amasia.ui.PreferenceActivity;
import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.util.AMFileUploader;
import kr.co.weltalio.amasia.util.AMFragment;
import kr.co.weltalio.amasia.util.AMLocale;
import kr.co.weltalio.amasia.util.AmasiaPreferences;
import kr.co.weltalio.amasia.util.Gender;
import kr.co.weltalio.amasia.util.Grade;
import kr.co.weltalio.amasia.util.IgaworksUtil;
import kr.co.weltalio.amasia.util.RewardChecker;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;
import kr.co.weltalio.amasia.util.dialog.MyInfoFemaleDialog;
import kr.co.weltalio.amasia.web.ApiUrls;
import kr.co.weltalio.amasia.web.Brand;
import kr.co.weltalio.amasia.web.DefaultProfileImages;

import retrofit2.Response;

/**
 * Acts as listener for the settings list, the bottom-panel buttons, the pin purchase flow and the
 * star purchase dialog. Its male-panel and female-panel fields are filled only for the layout that
 * was inflated, so the others stay null.
 */
public class MyInfoFragment extends AMFragment implements MyInfoSettingView.OnSettingItemListener, View.OnClickListener, PinSelectListener, PurchaseStarDialog.PurchaseStarListener {

    /**
     * Serves both as the camera permission request code and as the request code for the capture
     * activity, so onActivityResult treats a RESULT_OK under this code as a finished photo.
     */
    private static final int PERMISSION_REQUEST_CODE = 1001;
    /**
     * Requests started with REQUEST_DESCRIPTION, REQUEST_PREFERENCE and REQUEST_LOCATION still
     * reach onActivityResult, which acts only on REQUEST_ALBUM and PERMISSION_REQUEST_CODE.
     */
    private static final int REQUEST_DESCRIPTION = 1009;
    private static final int REQUEST_PREFERENCE = 1017;
    /**
     * Gallery picks come back under this code, with the chosen paths in the
     * "INTENT_ALBUM_IMG_LIST" extra.
     */
    private static final int REQUEST_ALBUM = 1003;
    private static final int REQUEST_LOCATION = 1004;
    /**
     * Injected in onActivityCreated, so all three injected fields stay null if that method returns
     * early for a missing session user.
     */
    @Inject
    UserPrefs settings;
    @Inject
    AppPrefs rewardEvents;
    @Inject
    SyncMyProfile myInfoRepository;
    @BindView(R.id.background_imageview)
    ImageView backgroundImageView;
    @BindView(R.id.iv_crown)
    ImageView crownImageView;
    @BindView(R.id.profile_imageview)
    GradeImageView profileImageView;
    @BindView(R.id.gender_imageview)
    ImageView genderImageView;
    @BindView(R.id.profile_message_textview)
    TextView profileMsgTextView;
    @BindView(R.id.name_textview)
    TextView nameTextView;
    @BindView(R.id.id_textview)
    TextView idTextView;
    @BindView(R.id.age_textview)
    TextView ageTextView;
    @BindView(R.id.location_imageview)
    ImageView locationImageView;
    @BindView(R.id.location_textview)
    TextView locationTextView;
    @BindView(R.id.payment_container_view)
    FrameLayout paymentContainerView;
    @BindView(R.id.bottom_container)
    FrameLayout bottomContainer;
    /**
     * Male-panel widgets, set only by inflateMaleBottom; onStarsPurchased and onPinSelected use
     * them without null checks.
     */
    private TextView malePinTextView;
    /**
     * Also read by applyMyData, which checks it for null because the female panel never sets it.
     */
    private TextView starTextView;
    private TextView rankTextView;
    private TextView maleGradeTextView;
    private ImageView maleGradeImageView;
    @BindView(R.id.setting_container)
    RelativeLayout settingContainer;
    private ImageView firstMsgAlertImageView;
    // For FEMALE
    private String imageFilePath;
    /**
     * Female-panel widgets, set only by inflateFemaleBottom; applyMyData null-checks
     * chatPinTextView and firstMsgAlertImageView because the male panel leaves them unset.
     */
    private TextView femalePinTextView;
    private ImageView femaleGradeImageView;
    private TextView femaleGradeTextView;
    private TextView chatPinTextView;
    /**
     * Assigned in onCreateView and used for the header, footer and profile text views.
     */
    private MyInfoBinding binding;
    /**
     * Created in setupSettingView, which must run before any MyData arrives, since applyMyData
     * looks up the invite row inside it.
     */
    private MyInfoSettingView settingView;

    /**
     * Passes the sync result to Result.fold with a shared failure handler and a data handler built
     * around this fragment.
     */
    private void bindPurchaseCallback(Result result) {
        result.fold(MyInfoFailureHandler.INSTANCE, new MyInfoDataHandler(this));
    }

    /**
     * A failed profile sync leaves the screen as it was.
     */
    static Object ignoreError(Exception e) {
        return null;
    }

    /**
     * Applies one profile snapshot to the screen, and can run again on every refresh. The header's
     * right button becomes a ranking link or a search link, depending on the flag. Only the first
     * background URL is loaded, and only when the list is non-empty. The pin label is looked up by
     * id inside bottomContainer, which works for both panels because each layout has a
     * pin_textview. With US grouping, a pin of 12345 shows as "12,345 P ".
     */
    private Object applyMyData(MyData myData) {
        if (myData.isShowRankIcon()) {
            binding.header.setActionButton(LovetingWhiteHeader.ShowPosition.RIGHT, LovetingWhiteHeader.ButtonType.RANK, this::openRankPage);
        } else {
            binding.header.setActionButton(LovetingWhiteHeader.ShowPosition.RIGHT, LovetingWhiteHeader.ButtonType.SEARCH, this::openSearch);
        }

        if (!myData.getBackgroundImgUrl().isEmpty())
            Glide.with(this.getContext()).load(myData.getBackgroundImgUrl().get(0)).dontAnimate().into(this.backgroundImageView);

        ((TextView) bottomContainer.findViewById(R.id.pin_textview)).setText(NumberFormat.getNumberInstance(Locale.US).format(myData.getPin()) + " P ");

        // Publishers are drawn with GRADE_PUBLISHER whatever their stored grade. INVISIBLE rather
        // than GONE keeps the crown's space in the layout.
        if (myData.isPublisher()) {
            profileImageView.setProfile(myData.getProfileImgUrl(), Grade.GRADE_PUBLISHER, myData.getGender());
            crownImageView.setVisibility(View.VISIBLE);
        } else {
            profileImageView.setProfile(myData.getProfileImgUrl(), myData.getGrade(), myData.getGender());
            crownImageView.setVisibility(View.INVISIBLE);
        }

        // Star and chat-pin labels exist in only one panel, so these null checks skip whichever
        // labels the current gender's layout lacks.
        if (chatPinTextView != null) {
            chatPinTextView.setText(myData.getDefaultChatPin() + "P");
        }

        if (starTextView != null) {
            starTextView.setText(NumberFormat.getNumberInstance(Locale.US).format(myData.getStar()));
        }

        // The greeting alert icon stays visible as long as the session user has no greeting
        // message.
        if (firstMsgAlertImageView != null) {
            if (UserSession.getInstance().user.getGreetingMessage() == null) {
                firstMsgAlertImageView.setVisibility(View.VISIBLE);
            } else {
                firstMsgAlertImageView.setVisibility(View.GONE);
            }
        }


        // Any gender other than MALE gets the female icon.
        int genderImageResource = myData.getGender() == Gender.MALE ?
                R.drawable.icon_main_male :
                R.drawable.icon_main_female;

        binding.genderImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), genderImageResource));

        binding.profileMessageTextView.setText(myData.getStatusMessage());
        binding.nameTextView.setText(myData.getNickname());
        binding.idTextView.setText(myData.getId());
        binding.ageTextView.setText(String.format(
                getString(R.string.age_d),
                myData.getAge()));

        // Korean users see their stored location text and can edit it. Other users see the country
        // name with a circular flag image, and the edit button is removed.
        AMLocale locale = AMLocale.localeByCode(myData.getCountry());
        if (locale.isKorea()) {
            this.locationTextView.setText(myData.getLocation());
            binding.locationImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_main_location));
            binding.editLocationBtn.setVisibility(View.VISIBLE);
        } else {
            this.locationTextView.setText(locale.getCountryName());
            Glide.with(getContext())
                    .asBitmap()
                    .load(locale.getFlagURL())
                    .circleCrop()
                    .into(binding.locationImageView);

            binding.editLocationBtn.setVisibility(View.GONE);
        }

        // The invite row is hidden, keeping its space, when the invite URL is an empty string.
        if (myData.getInviteLinkUrl().isEmpty()) {
            settingView.findViewById(R.id.settingInvite).setVisibility(View.INVISIBLE);
        } else {
            settingView.findViewById(R.id.settingInvite).setVisibility(View.VISIBLE);
        }

        // Returns null only to satisfy the Object return type expected by its callers.
        return null;
    }

    /**
     * Redraws the profile image from the session user's URL and grade, through setGrade, which
     * gets no gender. It then matches crown visibility to the publisher flag.
     */
    private void refreshMyProfileImage() {
        UserModel user = UserSession.getInstance().user;
        profileImageView.setGrade(user.getImageUrl(), user.getGrade());

        if (user.isPublisher()) {
            crownImageView.setVisibility(View.VISIBLE);
        } else {
            crownImageView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Builds the ranking URL from the base URL held in AppPrefs.
     */
    private void openRankPage(View v) {
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra("Go_TO_URL_INTENT_KEY", ApiUrls.INSTANCE.buildRankingUrl(rewardEvents.getBaseUrl()));
        startActivity(intent);
    }

    private void openSearch(View v) {
        Intent intent = new Intent(getContext(), SearchDetailActivity.class);
        startActivity(intent);
    }

    private void openItemStore() {
        ItemStoreActivity.launcher.launch(getContext(), ScreenTarget.MY_INFO);
    }

    /**
     * The fragment registers itself so onStarsPurchased can refresh the male panel once stars are
     * bought.
     */
    private void openPurchaseStarDialog() {
        PurchaseStarDialog dialog = new PurchaseStarDialog(getActivity());
        dialog.setListener(this);
        dialog.show();
    }

    /**
     * Ignores starNum and rereads grade, star and pin from the session user, so the session must
     * already be updated when this fires.
     */
    @Override
    public void onStarsPurchased(int starNum) {
        UserModel user = UserSession.getInstance().user;
        maleGradeTextView.setText(user.getGrade().getGradeName(getContext()));
        maleGradeTextView.setTextColor(user.getGrade().getColor());
        maleGradeImageView.setImageDrawable(user.getGrade().getIconDrawable(getContext()));
        starTextView.setText(user.getFormattedStar());
        malePinTextView.setText(user.getFormattedPin() + " P ");
    }

    /**
     * Each policy page opens the same WebViewActivity, with the PolicyType's tag as the header
     * title and its URL as the page to load.
     */
    private void openTermsPage(View v) {
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        PolicyType termsPolicy = PolicyType.이용약관;
        intent.putExtra("HEADER_TITLE_INTENT_KEY", termsPolicy.getTag());
        intent.putExtra("Go_TO_URL_INTENT_KEY", termsPolicy.getUrl());
        startActivity(intent);
    }

    private void openPrivacyPage(View v) {
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        PolicyType privacyPolicy = PolicyType.개인정보_처리방법;
        intent.putExtra("HEADER_TITLE_INTENT_KEY", privacyPolicy.getTag());
        intent.putExtra("Go_TO_URL_INTENT_KEY", privacyPolicy.getUrl());
        startActivity(intent);
    }

    private void openLocationPolicy(View v) {
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        PolicyType locationPolicy = PolicyType.위치정보;
        intent.putExtra("HEADER_TITLE_INTENT_KEY", locationPolicy.getTag());
        intent.putExtra("Go_TO_URL_INTENT_KEY", locationPolicy.getUrl());
        startActivity(intent);
    }

    private void openYouthPolicy(View v) {
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        PolicyType youthPolicy = PolicyType.청소년보호;
        intent.putExtra("HEADER_TITLE_INTENT_KEY", youthPolicy.getTag());
        intent.putExtra("Go_TO_URL_INTENT_KEY", youthPolicy.getUrl());
        startActivity(intent);
    }

    /**
     * Opens a fixed external web page with ACTION_VIEW, so it shows in whichever app handles that
     * link.
     */
    private void openBusinessInfo(View view) {
        Intent dialogIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.ftc.go.kr/bizCommPop.do?wrkr_no=6278600546&apv_perm_no="));
        startActivity(dialogIntent);
    }

    /**
     * Profile image change in two requests: first the file at sourcePath is uploaded, then the
     * user record is updated with the URL the upload returned. The session and the image view
     * change only after both succeed.
     */
    private void uploadProfileImage(String sourcePath) {
        new AMFileUploader((AMActivity) getActivity()).uploadBitmap(sourcePath, "profile", new ApiCallback<AMResponse<String>>() {
            @Override
            public void onFailure(Throwable t) {
                // Upload failures, and upload responses with success false, end here with an error
                // dialog, and the progress dialog is dismissed.
                BasicDialogBuilder.createOneBtn(getActivity(), getString(R.string.upload_image_fail)).show();
                hideProgressDialog();
            }

            @Override
            public void onResponse(@NonNull final Response<AMResponse<String>> uploadFileResponse) {
                // For a successful upload, data holds the URL of the uploaded file.
                if (uploadFileResponse.body().success) {
                    final String imageUrl = uploadFileResponse.body().data;

                    // The request body has one field, "imageUrl", set to the new URL.
                    JsonBodyBuilder builder = new JsonBodyBuilder();
                    builder.put("imageUrl", imageUrl);
                    ApiProvider.INSTANCE.getApi().updateUserInfo(UserSession.getInstance().user.getUserId(), builder.toRequestBody()).enqueue(new ApiCallback<AMResponse<UserModel>>((AMActivity) getActivity()) {
                        // A failed user update is ignored, so the session and the screen keep the
                        // old image.
                        @Override
                        public void onFailure(Throwable t) {
                        }

                        @Override
                        public void onResponse(@NonNull final Response<AMResponse<UserModel>> updateUserInfoResponse) {
                            if (updateUserInfoResponse.body().success) {
                                // The session is updated first, so refreshMyProfileImage and the
                                // reward check below read the new URL.
                                UserSession.getInstance().user.setImageUrl(imageUrl);

                                // The branch depends on the brand value the build carries. One
                                // path redraws through refreshMyProfileImage; the other calls
                                // setProfile directly with the publisher grade override.
                                if ("hobbytalk".equals(Brand.YEOBO.getValue())) {
                                    refreshMyProfileImage();
                                } else {
                                    if (UserSession.getInstance().user.isPublisher()) {
                                        profileImageView.setProfile(imageUrl, Grade.GRADE_PUBLISHER, UserSession.getInstance().user.getGender());
                                    } else {
                                        profileImageView.setProfile(imageUrl, UserSession.getInstance().user.getGrade(), UserSession.getInstance().user.getGender());
                                    }
                                }

                                // 선물받을 조건인지
                                RewardEvent rewardItem;

                                // The startup reward event is chosen by the gender stored in
                                // UserPrefs, not by the session user.
                                if (settings.isGenderFemale()) {
                                    rewardItem = rewardEvents.getStartUp().getRewardEventFemale();
                                } else {
                                    rewardItem = rewardEvents.getStartUp().getRewardEventMale();
                                }
                                RewardChecker checker = new RewardChecker(rewardItem);
                                // The completion dialog is shown before updateReward is called,
                                // and only when the checker reports that a popup is needed.
                                if (checker.isNeedCompletePopup()) {
                                    checker.getCompleteDialog(getActivity()).show();
                                    checker.updateReward();
                                }
                            }
                        }
                    });
                } else {
                    // A non-success upload is sent to the same onFailure, so the user sees one
                    // failure path.
                    onFailure(new Throwable("upload image failed"));
                }
            }
        });
    }

    /**
     * Exactly one panel is inflated per fragment. Any gender other than MALE gets the female
     * layout.
     */
    private void setupBottomView() {
        UserModel user = UserSession.getInstance().user;
        if (UserSession.getInstance().user.getGender() == Gender.MALE) {
            inflateMaleBottom(user);
        } else {
            inflateFemaleBottom(user);
        }
    }

    /**
     * Fills the setting container with a full-size MyInfoSettingView whose item taps go to
     * onItemClick.
     */
    private void setupSettingView() {
        settingView = new MyInfoSettingView(getContext());
        RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        settingView.setLayoutParams(p);
        settingContainer.addView(settingView);
        settingView.setListener(this);
    }

    /**
     * The layout is inflated without attaching, so its widgets can be wired and filled before
     * addView puts it into bottomContainer.
     */
    private void inflateFemaleBottom(UserModel user) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View femaleView = inflater.inflate(R.layout.view_myinfo_bottom_female, bottomContainer, false);
        // Its profile, pin and first_msg views send taps to onClick, which checks the gender to
        // pick the female branch.
        femaleView.findViewById(R.id.profile).setOnClickListener(this);
        femaleView.findViewById(R.id.pin).setOnClickListener(this);
        femaleView.findViewById(R.id.first_msg).setOnClickListener(this);
        femalePinTextView = femaleView.findViewById(R.id.pin_textview);
        femaleGradeTextView = femaleView.findViewById(R.id.grade_textview);
        chatPinTextView = femaleView.findViewById(R.id.chat_pin_textview);
        femaleGradeImageView = femaleView.findViewById(R.id.grade_imageview);
        firstMsgAlertImageView = femaleView.findViewById(R.id.first_msg_alret);

        // For publishers, one brand hides the grade widgets entirely; others show the publisher
        // grade's name, color and icon.
        if (user.isPublisher()) {
            if ("hobbytalk".equals(Brand.YEOBO.getValue())) {
                femaleGradeTextView.setVisibility(View.GONE);
                femaleGradeImageView.setVisibility(View.GONE);
            } else {
                femaleGradeTextView.setText(Grade.GRADE_PUBLISHER.getGradeName(getContext()));
                femaleGradeTextView.setTextColor(Grade.GRADE_PUBLISHER.getColor());
                femaleGradeImageView.setImageDrawable(Grade.GRADE_PUBLISHER.getIconDrawable(getContext()));
            }
        } else {
            femaleGradeTextView.setText(user.getGrade().getGradeName(getContext()));
            femaleGradeTextView.setTextColor(user.getGrade().getColor());
            femaleGradeImageView.setImageDrawable(user.getGrade().getIconDrawable(getContext()));
        }

        // A chat pin of 30 shows as "30P"; the total pin uses the session's preformatted string
        // followed by " P ".
        chatPinTextView.setText(user.getChatPin() + "P");
        femalePinTextView.setText(UserSession.getInstance().user.getFormattedPin() + " P ");

        if (UserSession.getInstance().user.getGreetingMessage() == null) {
            firstMsgAlertImageView.setVisibility(View.VISIBLE);
        } else {
            firstMsgAlertImageView.setVisibility(View.GONE);
        }

        bottomContainer.addView(femaleView);
    }

    private void setupClickListeners() {

        // Fetching remote config is asynchronous, so the company-info image is set later by
        // applyRemoteConfigImage.
        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener(task -> applyRemoteConfigImage(task));

        // Each footer link opens its own page through the method references below.
        binding.footer.policyTextView.setOnClickListener(this::openTermsPage);
        binding.footer.privacyTextView.setOnClickListener(this::openPrivacyPage);
        binding.footer.locationTextView.setOnClickListener(this::openLocationPolicy);
        binding.footer.teenagerTextView.setOnClickListener(this::openYouthPolicy);
        binding.footer.companyInfoTextView.setOnClickListener(this::openBusinessInfo);
    }

    private void inflateMaleBottom(UserModel user) {
        // Inflate informations
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Like the female panel, this layout is filled before it is added to the container.
        View maleView = inflater.inflate(R.layout.view_myinfo_bottom_male, bottomContainer, false);
        maleView.findViewById(R.id.profile).setOnClickListener(this);
        maleView.findViewById(R.id.purchase_pin).setOnClickListener(this);
        maleView.findViewById(R.id.purchase_star).setOnClickListener(this);

        maleGradeTextView = maleView.findViewById(R.id.grade_textview);
        maleGradeImageView = maleView.findViewById(R.id.grade_imageview);
        rankTextView = maleView.findViewById(R.id.rank_textview);
        starTextView = maleView.findViewById(R.id.star_textview);
        malePinTextView = maleView.findViewById(R.id.pin_textview);

        maleGradeTextView.setText(user.getGrade().getGradeName(getContext()));
        maleGradeTextView.setTextColor(user.getGrade().getColor());
        maleGradeImageView.setImageDrawable(user.getGrade().getIconDrawable(getContext()));
        // The star count is first shown unformatted, for example "1500"; applyMyData later
        // rewrites it with grouping as "1,500".
        starTextView.setText(String.valueOf(user.getStar()));
        malePinTextView.setText(UserSession.getInstance().user.getFormattedPin() + " P ");
        // Users with a ranking see it through the R.string.ranking format; others see the
        // ranking_none text.
        String rank = UserSession.getInstance().user.hasRanking() ? String.format(getString(R.string.ranking), UserSession.getInstance().user.getRanking()) : getString(R.string.ranking_none);
        rankTextView.setText(rank);

        binding.bottomContainer.addView(maleView);
    }

    /**
     * forceRefresh is false for the first load in onActivityCreated and true for pull-to-refresh
     * in onRefresh.
     */
    private void loadMyInfo(boolean forceRefresh) {
        myInfoRepository.invoke(
                new SyncMyProfile.SyncMyProfileRequest(forceRefresh),
                new MyInfoResultHandler(this)
        );
    }

    /**
     * The image URL comes from the remote config key "inapp_company_info_img" and is read only
     * after a successful task, while the fragment is still attached.
     */
    private void applyRemoteConfigImage(Task<?> task) {
        if (task.isSuccessful() && getContext() != null) {
            String imageUrl = FirebaseRemoteConfig.getInstance().getString("inapp_company_info_img");
            Glide.with(requireContext()).load(imageUrl).into(binding.footer.companyInfoImageView);
        }
    }

    // Receives the result of the profile sync.
    public kotlin.Unit registerPurchaseCallback(Result registerPurchaseCallback) {
        bindPurchaseCallback(registerPurchaseCallback);
        return null;
    }

    // Receives the loaded profile data.
    public Object onMyDataLoaded(MyData myData) {
        applyMyData(myData);
        return null;
    }

    /**
     * Resets the profile image to the gender's default URL. The progress variant of the API is
     * used here, and the session and image view change only when the server reports success.
     */
    public void setDefaultProfileImage() {
        // 기본 이미지로 변경했을 때
        String imageUrl;
        if (UserSession.getInstance().user.getGender() == Gender.MALE) {
            imageUrl = DefaultProfileImages.INSTANCE.getDefaultMaleImage();
        } else {
            imageUrl = DefaultProfileImages.INSTANCE.getDefaultFemaleImage();
        }
        JsonBodyBuilder builder = new JsonBodyBuilder();
        builder.put("imageUrl", imageUrl);
        ApiProvider.INSTANCE.getApiWithProgress((AMActivity) getActivity()).updateUserInfo(UserSession.getInstance().user.getUserId(), builder.toRequestBody()).enqueue(new ApiCallback<AMResponse<UserModel>>((AMActivity) getActivity()) {
            // Failures are ignored, leaving the current image in place.
            @Override
            public void onFailure(Throwable t) {
            }

            @Override
            public void onResponse(@NonNull final Response<AMResponse<UserModel>> updateUserInfoResponse) {
                if (updateUserInfoResponse.body().success) {
                    UserSession.getInstance().user.setImageUrl(imageUrl);
                    if (UserSession.getInstance().user.isPublisher()) {
                        profileImageView.setProfile(imageUrl, Grade.GRADE_PUBLISHER, UserSession.getInstance().user.getGender());
                    } else {
                        profileImageView.setProfile(imageUrl, UserSession.getInstance().user.getGrade(), UserSession.getInstance().user.getGender());
                    }
                }
            }
        });
    }

    /**
     * Limits the gallery to one pick. The result returns under REQUEST_ALBUM.
     */
    public void openGallery() {
        Intent activityIntent = new Intent(getActivity(), GalleryActivity.class);
        activityIntent.putExtra("INTENT_GALLERY_ACTIVITY_MAX_NUM", 1);
        startActivityForResult(activityIntent, REQUEST_ALBUM);
    }

    /**
     * Without camera permission, this only requests it; onRequestPermissionsResult then calls
     * openCamera again, which takes the capture branch once permission is granted.
     */
    public void openCamera() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(
                    new String[]{
                            Manifest.permission.CAMERA
                    },
                    PERMISSION_REQUEST_CODE);
        } else {
            Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The temp file name is the current millisecond count with its first five digits
            // dropped, so 1234567890123 becomes "67890123".
            String tempFileName = String.valueOf(System.currentTimeMillis()).substring(5);
            String path = getContext().getExternalCacheDir().getPath() + "/";
            final File file = new File(path, tempFileName);
            // The path is saved so onActivityResult can upload the file the camera writes.
            imageFilePath = path + tempFileName;

            // The camera app gets a FileProvider URI under the package name plus ".provider", not
            // a file path, and writes the photo there.
            i.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getContext(), getContext().getApplicationContext().getPackageName() + ".provider", file));

            startActivityForResult(i, PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * Maps each choice in the source dialog to openCamera, openGallery or setDefaultProfileImage.
     * Any other value does nothing.
     */
    public void showProfileImageDialog() {
        new ProfileImageChangeDialog(getActivity(), new ProfileImageChangeDialog.OnSourceSelectedListener() {
            @Override
            public void onSourceSelected(ProfileImageChangeDialog.ImageSource dialogIndex) {
                switch (dialogIndex) {
                    case Camera:
                        debugLog("camara");
                        openCamera();
                        break;
                    case Gallery:
                        debugLog("gallery");
                        openGallery();
                        break;
                    case Default:
                        debugLog("default");
                        setDefaultProfileImage();
                        break;
                    default:
                        break;
                }
            }
        }).show();
    }

    /**
     * Opens the profile screen for the session user's own ID.
     */
    private void openProfile() {
        Intent intent = new Intent(getContext(), ProfileActivity.class);
        intent.putExtra("INTENT_PROFILE_ACTIVITY", UserSession.getInstance().user.getUserId());
        startActivity(intent);
    }


    /**
     * Most items set an intent that is started once at the end. INVITE and FREE open their screens
     * directly and leave intent null, as does any item without a case.
     */
    @Override
    public void onItemClick(MyInfoSettingView.SettingItem item) {
        Intent intent = null;
        FragmentActivity activity = getActivity();
        switch (item) {
            case RECOMMEND:
                intent = new Intent(activity, RecommendCodeActivity.class);
                break;
            case INVITE:
                // The invite URL comes from the MyData cached in UserPrefs, not from the session
                // user.
                WebViewActivity.Companion.start(getActivity(), "", settings.getMyData().getInviteLinkUrl());
                break;
            case FAQ:
                intent = new Intent(activity, FaqActivity.class);
                break;
            case NOTI:
                intent = new Intent(activity, NotiSettingActivity.class);
                break;
            case CS:
                intent = new Intent(activity, CsServiceActivity.class);
                break;
            case ETC:
                intent = new Intent(activity, SettingsActivity.class);
                break;
            case FREE:
                IgaworksUtil.showIgworksAdpopcornActivity(getContext());
                break;
            case PIN_MANAGEMENT:
                intent = new Intent(activity, PinManagementActivity.class);
                break;
            case PUSH:
                intent = new Intent(activity, PushMessageViewActivity.class);
                break;
        }

        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With no session user, nothing is injected or built, so the screen stays empty.
        if (UserSession.getInstance().user == null) return;
        GlobalApplication.getInstance().getAppComponent().injectMyInfoFragment(this);

        // The order matters: the settings view and bottom panel must exist before loadMyInfo
        // delivers data, since applyMyData writes into both.
        setupSettingView();
        setupBottomView();
        loadMyInfo(false);
        setupClickListeners();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Gallery results need the data intent, and only the first path in the returned list is
        // uploaded.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case REQUEST_ALBUM: {
                    ArrayList<String> arrUrl = (ArrayList<String>) data.getSerializableExtra("INTENT_ALBUM_IMG_LIST");
                    uploadProfileImage(arrUrl.get(0));
                    break;
                }
            }
        }

        // The camera result is checked apart from the data != null test, because the photo is
        // written to imageFilePath rather than returned in the intent.
        if (resultCode == Activity.RESULT_OK && requestCode == PERMISSION_REQUEST_CODE) {
            uploadProfileImage(imageFilePath);
        }
    }

    @Override
    public void onClick(View v) {

        // Both panels use the id profile, so the gender check decides which set of buttons is
        // meant.
        if (UserSession.getInstance().user.getGender() == Gender.MALE) {
            switch (v.getId()) {
                case R.id.profile:
                    debugLog("profile");
                    openProfile();
                    break;
                case R.id.purchase_pin:
                    debugLog("purchase_pin");
                    openItemStore();
                    break;
                case R.id.purchase_star:
                    debugLog("purchase_star");

                    openPurchaseStarDialog();
                    break;
            }
        } else {
            switch (v.getId()) {
                case R.id.profile:
                    debugLog("profile");
                    openProfile();
                    break;
                case R.id.pin:
                    debugLog("pin");
                    Intent intent = new Intent(getActivity(), MyPinSettingActivity.class);
                    startActivity(intent);
                    break;

                case R.id.first_msg:
                    debugLog("first_msg");
                    // A female user whose image is still the default female image gets a notice
                    // instead of the greeting screen.
                    if (UserSession.getInstance().user.getImageUrl().equals(DefaultProfileImages.INSTANCE.getDefaultFemaleImage())) {
                        //기본 이미지 사용하는 사람일 때
                        BasicDialogBuilder.createOneBtn(getActivity(), getString(R.string.profile_empty_img)).show();
                        break;
                    }

                    Intent femaleIntent = new Intent(getActivity(), FirstGreetingActivity.class);
                    startActivity(femaleIntent);
                    break;

            }
        }
    }

    /**
     * Bound by ButterKnife to the shared header buttons. Style, description and location edits
     * start for a result; the background edit starts without one.
     */
    @OnClick(value = {R.id.style_btn, R.id.edit_background_btn, R.id.profile_img_edit_btn, R.id.edit_msg_btn, R.id.edit_location_btn})
    public void onClickCommon(View view) {
        Intent intent;
        int requestCode;
        switch (view.getId()) {
            case R.id.style_btn:
                intent = new Intent(getActivity(), PreferenceActivity.class);
                intent.putExtra("isFromMyInfo", true);
                requestCode = REQUEST_PREFERENCE;
                startActivityForResult(intent, requestCode);
                break;
            case R.id.edit_background_btn:
                Intent bgIntent = new Intent(getActivity(), ProfileBackgroundImageChangeActivity.class);
                startActivity(bgIntent);
                break;
            case R.id.profile_img_edit_btn:
                // Editing the profile image first shows a notice dialog; only its OK button leads
                // on to the image source dialog.
                BasicDialogBuilder.createOneBtn(getContext(),
                                getString(R.string.dialog_content_gov_notice))
                        .setOKBtnClickListener(v ->
                                onGovNoticeConfirmed(v))
                        .show();
                break;
            case R.id.edit_msg_btn:
                intent = new Intent(getActivity(), DescriptionActivity.class);
                requestCode = REQUEST_DESCRIPTION;
                startActivityForResult(intent, requestCode);
                break;
            case R.id.edit_location_btn:
                intent = new Intent(getActivity(), MyInfoChangeLocationActivity.class);
                requestCode = REQUEST_LOCATION;
                startActivityForResult(intent, requestCode);
                break;
        }
    }

    private void onGovNoticeConfirmed(View v) {
        showProfileImageDialog();
    }

    /**
     * The default case comes first but covers profile_imageview. A profile still using either
     * gender's default image opens the change dialog instead of the viewer.
     */
    @OnClick(value = {R.id.profile_imageview, R.id.background_imageview})
    public void onClickImage(View view) {
        Intent intent = new Intent(getActivity(), ImageActivity.class);
        switch (view.getId()) {
            default:
                if (UserSession.getInstance().user.getImageUrl().equals(DefaultProfileImages.INSTANCE.getDefaultMaleImage()) || UserSession.getInstance().user.getImageUrl().equals(DefaultProfileImages.INSTANCE.getDefaultFemaleImage())) {
                    showProfileImageDialog();
                    return;
                }
                intent.putExtra("INTENT_IMAGE_ACTIVITY_URL", UserSession.getInstance().user.getImageUrl());
                break;
            case R.id.background_imageview:
                // A null background list sends the user to the background editor instead of the
                // viewer.
                if (UserSession.getInstance().user.getBgImages() == null) {
                    Intent bgIntent = new Intent(getActivity(), ProfileBackgroundImageChangeActivity.class);
                    startActivity(bgIntent);
                    return;
                }
                intent.putExtra("INTENT_IMAGE_ACTIVITY_URLS", UserSession.getInstance().user.getBgImages());

                break;
        }

        // Both viewer cases also receive the whole session user model.
        intent.putExtra("INTENT_IMAGE_ACTIVITY_USERMODEL", UserSession.getInstance().user);
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the view binding and returns its root; the binding is kept for later view
        // access.
        binding = MyInfoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onPageSelected() {
        super.onPageSelected();
        // Female users see the dialog when they have no voice greeting, unless the
        // "FEMALE_MYINFO_DIALOG_NO_SHOW_CHECKED" preference is set.
        if (UserSession.getInstance().user.getGender() == Gender.FEMALE) {
            if (UserSession.getInstance().user.getVoiceGreetingMessage() == null && !AmasiaPreferences.getInstance().getBoolean("FEMALE_MYINFO_DIALOG_NO_SHOW_CHECKED")) {
                new MyInfoFemaleDialog(getActivity()).show();
            }
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Pull-to-refresh forces a fresh profile sync.
        loadMyInfo(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission is checked again here instead of reading grantResults, so openCamera runs
        // only when the camera is actually granted now.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // requestPermissions() 에 requestCode 로 넘긴 값이 여기에 전달됩니다.
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                // permission 요청을 모두 거부하거나 다이얼로그가 뜨지 않거나 다시 묻지 않기를 선택한 모든경우
                Toast.makeText(getContext(), getString(R.string.permission_denied_external_storage), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Like onStarsPurchased, this ignores selectPinNum and redraws the male panel from the session
     * user.
     */
    @Override
    public void onPinSelected(int selectPinNum) {
        UserModel user = UserSession.getInstance().user;

        maleGradeTextView.setText(user.getGrade().getGradeName(getContext()));
        maleGradeTextView.setTextColor(user.getGrade().getColor());
        maleGradeImageView.setImageDrawable(user.getGrade().getIconDrawable(getContext()));
        starTextView.setText(user.getFormattedStar());
        malePinTextView.setText(user.getFormattedPin() + " P ");
    }

    @Override
    public void onBuyRequested() {
        // The purchase flow is created for the MY_INFO screen, with this fragment as its listener
        // for the pin callbacks.
        PurchaseFlow flow = PurchaseFlowFactory.INSTANCE.create(getActivity(), ScreenTarget.MY_INFO);
        flow.setListener(this);
        flow.show();
    }
}
