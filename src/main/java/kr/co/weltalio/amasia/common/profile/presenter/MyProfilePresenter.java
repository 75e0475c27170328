package kr.co.weltalio.amasia.common.profile.presenter;

import android.content.Intent;
import android.view.View;

import com.hobby2.talk.R;
import com.weltalio.deeplink.ScreenTarget;
import com.weltalio.ui.activity.FirstGreetingActivity;

import kr.co.weltalio.amasia.common.profile.ProfileActivity;
import kr.co.weltalio.amasia.common.profile.ProfileBackgroundImageChangeActivity;
import kr.co.weltalio.amasia.common.profile.dialog.ProfileImageChangeDialog;
import kr.co.weltalio.amasia.common.profile.sub.view.ProfileMyMale;
import kr.co.weltalio.amasia.main.myinfo.DescriptionActivity;
import kr.co.weltalio.amasia.payment.PurchaseFlow;
import kr.co.weltalio.amasia.payment.PurchaseFlowFactory;
import kr.co.weltalio.amasia.payment.PurchaseStarDialog;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.ui.ImageActivity;
import kr.co.weltalio.amasia.util.AMLocale;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;
import kr.co.weltalio.amasia.web.DefaultProfileImages;

/**
 * 자신의 프로필 화면을 담당하는 Presenter
 */

public class MyProfilePresenter extends ProfileBasePresenter {
    /**
     * Stays null until init builds the bottom view. update uses this null check to
     * choose between a partial refresh and a full setup.
     */
    ProfileMyMale myMaleView = null;
    ProfileImageChangeDialog imageChangeDialog;

    private ProfileActivity activity;

    public MyProfilePresenter(final ProfileActivity activity) {
        super(activity);
        this.activity = activity;
        // The dialog is built once per presenter and reused by both the edit button and the
        // profile image tap. The Default choice stores the same default male image URL that the
        // image tap compares against, so the next tap on the image reopens this dialog.
        imageChangeDialog = new ProfileImageChangeDialog(activity, new ProfileImageChangeDialog.OnSourceSelectedListener() {
            @Override public void onSourceSelected(ProfileImageChangeDialog.ImageSource source) {
                switch (source) {
                    case Camera:
                        log("camara");
                        activity.requestCameraCapture();
                        break;
                    case Gallery:
                        log("gallery");
                        activity.onClickGalleryBtn();
                        break;
                    case Default:
                        log("default");
                        activity.updateProfileImageUrl(DefaultProfileImages.INSTANCE.getDefaultMaleImage());
                        break;
                }
            }
        });
    }

    private void showImageChangeDialog(View clickedView) {
        imageChangeDialog.show();
    }

    /**
     * setOnClickListener에서 사용되는 메소드
     * 프로필 이미지, 배경, 소개 편집 버튼과 프로필 이미지 클릭에 대한 처리를 수행
     * 프로필 이미지 편집 버튼은 안내 다이얼로그를 띄운 뒤 showImageChangeDialog()로 이미지 변경 다이얼로그를 띄움.
     */
    private void handleProfileClick(View v) {
        // The edit button shows a one-button notice first. The source dialog opens only after OK
        // is pressed.
        if (v == activity.profileImgEditBtn) {
            BasicDialogBuilder.createOneBtn(activity, activity.getString(R.string.dialog_content_gov_notice))
                    .setOKBtnClickListener(view -> showImageChangeDialog(view))
                    .show();
        } else if (v == activity.bgEditBtn) {
            Intent intent = new Intent(activity, ProfileBackgroundImageChangeActivity.class);
            activity.startActivity(intent);
        } else if (v == activity.descEditBtn) {
            Intent intent = new Intent(activity, DescriptionActivity.class);
            activity.startActivity(intent);
        } else if (v == activity.profileImageView) {
            // 내 프로필 & 이미지 클릭.
            // 기본 이미지라면 프로필 바꾸라고 띄워주기
            if(activity.getProfileUser().getImageUrl().equals(DefaultProfileImages.INSTANCE.getDefaultMaleImage())) {
                // The comparison above needs a non-null image URL. A default image opens the
                // source dialog directly, without the notice that the edit button shows.
                imageChangeDialog.show();
            } else {// 기본 이미지가 아니라면 그냥 큰 이미지 액티비티 띄워주기
                // The extra keys are plain strings, so they must match what the receiving activity
                // reads.
                Intent intent = new Intent(activity, ImageActivity.class);
                intent.putExtra("INTENT_IMAGE_ACTIVITY_URL", activity.getProfileUser().getImageUrl());
                intent.putExtra("INTENT_IMAGE_ACTIVITY_USERMODEL", activity.getProfileUser());
                activity.startActivity(intent);
            }
        }
    }
    
    /**
     * 화면 최초 셋팅
     */
    @Override public void init() {
        // All four views share one handler, and handleProfileClick tells them apart by reference,
        // not by id.
        bindClicks(view -> handleProfileClick(view), activity.profileImgEditBtn, activity.bgEditBtn, activity.descEditBtn, activity.profileImageView);

        activity.backBtnTextView.setText(activity.getString(R.string.profile_my_title));

        // A new bottom view is built on every init call. The activity is the listener for
        // both purchase paths so that it receives their results.
        myMaleView = new ProfileMyMale(activity) {
            @Override public void onClickFirstMsg() {
                activity.startActivity(new Intent(activity, FirstGreetingActivity.class));
            }

            @Override public void onClickPurchasePin() {
                PurchaseFlow pinPurchaseFlow = PurchaseFlowFactory.INSTANCE.create(activity, ScreenTarget.PROFILE);
                pinPurchaseFlow.setListener(activity);
                pinPurchaseFlow.show();
            }

            @Override public void onClickPurchaseStar() {
                PurchaseStarDialog dialog = new PurchaseStarDialog(activity);
                dialog.setListener(activity);
                dialog.show();
            }
        };

        // Location, nickname, age and locale come from the profile user. The pin, star and grade
        // values below come from the session user instead.
        String location = activity.getProfileUser().getLocation();
        String nickname = activity.getProfileUser().getNickname();
        String age = activity.getProfileUser().getAgeString(activity);
        AMLocale locale = activity.getProfileUser().getLocale();

        // The pin value gets a " P" suffix and the star value is shown as returned. For example,
        // if getFormattedPin returns "1,200", the view shows "1,200 P".
        myMaleView.pinValueView.setText(UserSession.getInstance().user.getFormattedPin() + " P");
        myMaleView.starValueView.setText(UserSession.getInstance().user.getFormattedStar());

        myMaleView.gradeImageView.setImageDrawable(UserSession.getInstance().user.getGrade().getIconDrawable(activity));
        myMaleView.gradeTextView.setText(UserSession.getInstance().user.getGrade().getGradeName(activity));
        myMaleView.gradeTextView.setTextColor(UserSession.getInstance().user.getGrade().getColor());

        // The ranking string is formatted with getRanking only when hasRanking is true. Otherwise
        // ranking_none is shown.
        String ranking = activity.getProfileUser().hasRanking() ?
                String.format(activity.getString(R.string.ranking), activity.getProfileUser().getRanking())
                : activity.getString(R.string.ranking_none);
        myMaleView.rankTextView.setText(ranking);

        myMaleView.bindProfile(location, nickname, age, locale);
        // The bottom view is added only here. update updates the existing view instead of
        // adding another one.
        addView(myMaleView);

    }

    /**
     * 프로필 정보와 핀/스타 값을 다시 표시한다.
     * 하단 뷰가 아직 없으면 화면을 처음부터 셋팅한다.
     */
    @Override public void update() {
        // Only profile text and pin/star values are refreshed. Grade and rank keep the values set
        // in init until init runs again.
        if (myMaleView != null) {
            String location = activity.getProfileUser().getLocation();
            String nickname = activity.getProfileUser().getNickname();
            String age = activity.getProfileUser().getAgeString(activity);
            AMLocale locale = activity.getProfileUser().getLocale();

            myMaleView.pinValueView.setText(UserSession.getInstance().user.getFormattedPin() + " P");
            myMaleView.starValueView.setText(UserSession.getInstance().user.getFormattedStar());

            myMaleView.bindProfile(location, nickname, age, locale);
        } else {
            init();
        }
    }
}
