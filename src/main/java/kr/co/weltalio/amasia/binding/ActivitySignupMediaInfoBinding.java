/*
 * Binds the sign-up media step: inflate creates the tree from activity_signup_media_info, and bind
 * looks up nine required children and wraps them with the ConstraintLayout root. DefaultButton and
 * GradeImageView come straight from findViewById, so the layout must declare those exact classes,
 * or subclasses, at those ids. Once built, every field is non-null, and getRoot returns the view
 * bind was given.
 */
package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;
import com.weltalio.ui.common.DefaultButton;
import kr.co.weltalio.amasia.ui.GradeImageView;

/**
 * Binds activity_signup_media_info, the sign-up step for the profile photo and the voice
 * greeting. The empty views show while no greeting is recorded; play and delete replace them
 * once one is.
 */
public final class ActivitySignupMediaInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addPhotoButton;

  @NonNull
  public final ImageView deleteVoiceButton;

  @NonNull
  public final TextView emptyVoiceText;

  @NonNull
  public final ImageView emptyVoiceView;

  @NonNull
  public final DefaultButton nextButton;

  @NonNull
  public final ImageView playVoiceButton;

  @NonNull
  public final GradeImageView profileImage;

  /**
   * A ConstraintLayout inside the root, separate from rootView and found by its own id.
   */
  @NonNull
  public final ConstraintLayout profileImageLayout;

  @NonNull
  public final ImageView recordVoiceButton;

  /**
   * Private: bind calls it only after each of the nine lookups has succeeded.
   */
  private ActivitySignupMediaInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addPhotoButton, @NonNull ImageView deleteVoiceButton,
      @NonNull TextView emptyVoiceText, @NonNull ImageView emptyVoiceView,
      @NonNull DefaultButton nextButton, @NonNull ImageView playVoiceButton,
      @NonNull GradeImageView profileImage, @NonNull ConstraintLayout profileImageLayout,
      @NonNull ImageView recordVoiceButton) {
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
    // Inflates with no parent, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupMediaInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used for layout params only; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_signup_media_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupMediaInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in order and reports the first one that is missing.
    int id;
    // id is set before every lookup, so a break leaves it at the failing view's id.
    missingId: {
      id = R.id.addPhotoButton;
      ImageView addPhotoButton = rootView.findViewById(id);
      if (addPhotoButton == null) {
        break missingId;
      }

      id = R.id.deleteVoiceButton;
      ImageView deleteVoiceButton = rootView.findViewById(id);
      if (deleteVoiceButton == null) {
        break missingId;
      }

      id = R.id.emptyVoiceText;
      TextView emptyVoiceText = rootView.findViewById(id);
      if (emptyVoiceText == null) {
        break missingId;
      }

      id = R.id.emptyVoiceView;
      ImageView emptyVoiceView = rootView.findViewById(id);
      if (emptyVoiceView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      // findViewById returns a generic type inferred from this variable, so a view of another
      // class at this id throws ClassCastException here, not the missing-view error.
      DefaultButton nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.playVoiceButton;
      ImageView playVoiceButton = rootView.findViewById(id);
      if (playVoiceButton == null) {
        break missingId;
      }

      id = R.id.profileImage;
      GradeImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profileImageLayout;
      ConstraintLayout profileImageLayout = rootView.findViewById(id);
      if (profileImageLayout == null) {
        break missingId;
      }

      id = R.id.recordVoiceButton;
      ImageView recordVoiceButton = rootView.findViewById(id);
      if (recordVoiceButton == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind got something other than a
      // ConstraintLayout.
      return new ActivitySignupMediaInfoBinding((ConstraintLayout) rootView, addPhotoButton,
          deleteVoiceButton, emptyVoiceText, emptyVoiceView, nextButton, playVoiceButton,
          profileImage, profileImageLayout, recordVoiceButton);
    }
    // Only a break reaches here; getResourceName yields the full package:type/entry name, and the
    // failure is thrown as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
