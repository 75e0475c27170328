/*
 * Builds and refreshes the profile screen for the signed-in user's own profile. init wires the
 * edit buttons and the profile image to one click handler. It creates a ProfileMyFemale view whose
 * pin and first-message callbacks open other screens, fills in grade, pin and profile text, and
 * adds the view. update rebinds the text on the existing view, or runs init if no view exists yet.
 * Profile image edits go through a notice dialog, then an image-source dialog whose choice is sent
 * to the activity's camera, gallery or default-image action.
 */
package kr.co.weltalio.amasia.common.profile.presenter;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.hobby2.talk.R;
import com.weltalio.ui.activity.FirstGreetingActivity;

import kr.co.weltalio.amasia.common.profile.ProfileActivity;
import kr.co.weltalio.amasia.common.profile.ProfileBackgroundImageChangeActivity;
import kr.co.weltalio.amasia.common.profile.dialog.ProfileImageChangeDialog;
import kr.co.weltalio.amasia.common.profile.sub.view.ProfileMyFemale;
import kr.co.weltalio.amasia.main.myinfo.DescriptionActivity;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.ui.ImageActivity;
import kr.co.weltalio.amasia.ui.MyPinSettingActivity;
import kr.co.weltalio.amasia.util.AMLocale;
import kr.co.weltalio.amasia.util.Grade;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;
import kr.co.weltalio.amasia.web.DefaultProfileImages;

public class ProfileMyPresenter extends ProfileBasePresenter {

    private ProfileActivity activity;

    /**
     * Stays null until init runs, and update uses that null to choose between rebinding the view
     * and running a full init.
     */
    ProfileMyFemale myProfileView = null;

    private ProfileImageChangeDialog imageChangeDialog;

    public ProfileMyPresenter(ProfileActivity activity) {
        super(activity);
        this.activity = activity;

        // The image-source dialog is built once per presenter and reused by both the notice-dialog
        // path and the tap on a default profile image.
        imageChangeDialog = new ProfileImageChangeDialog(activity, source -> {
            onImageChangeOption(activity, source);
        });
    }

    @Override
    public void init() {

        // All four views share onMyProfileViewClicked, which tells them apart by comparing view
        // references.
        bindClicks(this::onMyProfileViewClicked,
                activity.profileImgEditBtn, activity.bgEditBtn, activity.descEditBtn, activity.profileImageView);

        activity.backBtnTextView.setText(activity.getString(R.string.profile_my_title));
        myProfileView = new ProfileMyFemale(activity) {
            @Override
            public void onClickPin() {
                ProfileMyPresenter.this.log("onClickPin");
                Intent intent = new Intent(activity, MyPinSettingActivity.class);
                activity.startActivity(intent);
            }

            @Override
            public void onClickFirstMsg() {
                ProfileMyPresenter.this.log("onClickFirstMsg");
                // A user whose session image URL is still the default female image gets a
                // one-button notice instead of the first-greeting screen.
                if (UserSession.getInstance().user.getImageUrl().equals(DefaultProfileImages.INSTANCE.getDefaultFemaleImage())) {
                    Dialog dialog = BasicDialogBuilder.createOneBtn(activity, activity.getString(R.string.profile_empty_img));
                    dialog.show();
                } else {
                    Intent intent = new Intent(activity, FirstGreetingActivity.class);
                    activity.startActivity(intent);
                }
            }
        };

        // set location, nickname, age and locale
        String location, nickname, ageString;
        AMLocale amLocal;
        location = activity.getProfileUser().getLocation();
        nickname = activity.getProfileUser().getNickname();
        ageString = activity.getProfileUser().getAgeString(activity);
        amLocal = activity.getProfileUser().getLocale();
        // Publishers always show the publisher grade. Everyone else shows the grade stored on the
        // session user rather than on activity.getProfileUser().
        if (activity.getProfileUser().isPublisher()) {
            myProfileView.gradeImageView.setImageDrawable(Grade.GRADE_PUBLISHER.getIconDrawable(activity));
            myProfileView.gradeTextView.setText(Grade.GRADE_PUBLISHER.getGradeName(activity));
            myProfileView.gradeTextView.setTextColor(Grade.GRADE_PUBLISHER.getColor());

        } else {
            myProfileView.gradeImageView.setImageDrawable(UserSession.getInstance().user.getGrade().getIconDrawable(activity));
            myProfileView.gradeTextView.setText(UserSession.getInstance().user.getGrade().getGradeName(activity));
            myProfileView.gradeTextView.setTextColor(UserSession.getInstance().user.getGrade().getColor());
        }

        // The formatted pin gets " P" with a space and the chat pin gets "P" without one, so a
        // chat pin of 30 shows as "30P".
        myProfileView.pinValueView.setText(UserSession.getInstance().user.getFormattedPin() + " P");
        myProfileView.chatPinTextView.setText(UserSession.getInstance().user.getChatPin() + "P");
        myProfileView.firstAlertImageView.setVisibility(View.GONE);

        // Text is bound before addView, so the view is already filled when it is attached.
        myProfileView.bindProfile(location,nickname,ageString,amLocal);
        addView(myProfileView);
    }

    @Override
    public void update() {
        // The rebind refreshes the same text and pin fields as init but leaves grade and click
        // wiring alone, since init already set them on this view.
        if (myProfileView != null) {
            String location, nickname, ageString;
            AMLocale amLocal;
            location = activity.getProfileUser().getLocation();
            nickname = activity.getProfileUser().getNickname();
            ageString = activity.getProfileUser().getAgeString(activity);
            amLocal = activity.getProfileUser().getLocale();
            myProfileView.bindProfile(location, nickname, ageString, amLocal);

            myProfileView.pinValueView.setText(UserSession.getInstance().user.getFormattedPin() + " P");
            myProfileView.chatPinTextView.setText(UserSession.getInstance().user.getChatPin() + "P");
            myProfileView.firstAlertImageView.setVisibility(View.GONE);
        }
        else {
            init();
        }
    }

    private void onMyProfileViewClicked(View view) {
        Intent intent;
        // Branches are chosen by reference identity with the activity's views, so only the four
        // views bound in init reach a branch.
        if (view == activity.profileImgEditBtn) { // image change

            // Image editing shows a notice first, and only that notice's OK button opens the
            // image-source dialog.
            Dialog dialog = BasicDialogBuilder.createOneBtn(activity, activity.getString(R.string.dialog_content_gov_notice))
                    .setOKBtnClickListener(v -> showImageChangeDialog(v));
            dialog.show();

        } else if (view == activity.bgEditBtn) {
            intent = new Intent(activity, ProfileBackgroundImageChangeActivity.class);
            activity.startActivity(intent);

        } else if (view == activity.descEditBtn) { // start desc change activity
            intent = new Intent(activity, DescriptionActivity.class);
            activity.startActivity(intent);

        } else if (view == activity.profileImageView) {

            // A custom image opens the full-screen viewer with its URL and the user model as
            // extras. The default image skips the viewer and opens the image-source dialog
            // straight away, with no notice.
            if (!activity.getProfileUser().getImageUrl().equals(DefaultProfileImages.INSTANCE.getDefaultFemaleImage()) ) { // not default image
                intent = new Intent(activity, ImageActivity.class);
                intent.putExtra("INTENT_IMAGE_ACTIVITY_URL", activity.getProfileUser().getImageUrl());
                intent.putExtra("INTENT_IMAGE_ACTIVITY_USERMODEL", activity.getProfileUser());
                activity.startActivity(intent);
            } else {
                imageChangeDialog.show();
            }
        }
    }

    private void showImageChangeDialog(View view) {
        imageChangeDialog.show();
    }

    /**
     * Camera and Gallery hand off to the activity's pickers, while Default writes the default
     * female image URL through the activity without opening any picker.
     */
    private void onImageChangeOption(ProfileActivity activity, ProfileImageChangeDialog.ImageSource source) {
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
                activity.updateProfileImageUrl(DefaultProfileImages.INSTANCE.getDefaultFemaleImage());
                break;
        }
    }
}
