package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;
import com.weltalio.ui.common.DefaultButton;
import kr.co.weltalio.amasia.ui.GradeImageView;

/**
 * Views of activity_signup_media_info: the profile photo with its add button, the voice greeting
 * buttons (record, play, delete) with the empty state shown while there is no greeting, and the
 * next button.
 */
public final class ActivitySignupMediaInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton addPhotoButton;

  @NonNull
  public final ImageButton deleteVoiceButton;

  @NonNull
  public final TextView emptyVoiceText;

  @NonNull
  public final View emptyVoiceView;

  @NonNull
  public final DefaultButton nextButton;

  @NonNull
  public final ImageButton playVoiceButton;

  @NonNull
  public final GradeImageView profileImage;

  @NonNull
  public final FrameLayout profileImageLayout;

  @NonNull
  public final Button recordVoiceButton;

  private ActivitySignupMediaInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton addPhotoButton, @NonNull ImageButton deleteVoiceButton,
      @NonNull TextView emptyVoiceText, @NonNull View emptyVoiceView,
      @NonNull DefaultButton nextButton, @NonNull ImageButton playVoiceButton,
      @NonNull GradeImageView profileImage, @NonNull FrameLayout profileImageLayout,
      @NonNull Button recordVoiceButton) {
    this.rootView = rootView;
    this.addPhotoButton = addPhotoButton;
    this.deleteVoiceButton = deleteVoiceButton;
    this.emptyVoiceText = emptyVoiceText;
    this.emptyVoiceView = emptyVoiceView;
    this.nextButton = nextButton;
    this.playVoiceButton = playVoiceButton;
    this.profileImage = profileImage;
    this.profileImageLayout = profileImageLayout;
    this.recordVoiceButton = recordVoiceButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupMediaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupMediaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_signup_media_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupMediaInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addPhotoButton;
      ImageButton addPhotoButton = rootView.findViewById(id);
      if (addPhotoButton == null) {
        break missingId;
      }

      id = R.id.deleteVoiceButton;
      ImageButton deleteVoiceButton = rootView.findViewById(id);
      if (deleteVoiceButton == null) {
        break missingId;
      }

      id = R.id.emptyVoiceText;
      TextView emptyVoiceText = rootView.findViewById(id);
      if (emptyVoiceText == null) {
        break missingId;
      }

      id = R.id.emptyVoiceView;
      View emptyVoiceView = rootView.findViewById(id);
      if (emptyVoiceView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      DefaultButton nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.playVoiceButton;
      ImageButton playVoiceButton = rootView.findViewById(id);
      if (playVoiceButton == null) {
        break missingId;
      }

      id = R.id.profileImage;
      GradeImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profileImageLayout;
      FrameLayout profileImageLayout = rootView.findViewById(id);
      if (profileImageLayout == null) {
        break missingId;
      }

      id = R.id.recordVoiceButton;
      Button recordVoiceButton = rootView.findViewById(id);
      if (recordVoiceButton == null) {
        break missingId;
      }

      return new ActivitySignupMediaInfoBinding((ConstraintLayout) rootView, addPhotoButton,
          deleteVoiceButton, emptyVoiceText, emptyVoiceView, nextButton, playVoiceButton,
          profileImage, profileImageLayout, recordVoiceButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
