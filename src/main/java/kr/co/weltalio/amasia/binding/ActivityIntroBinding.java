/*
 * Holds typed references to the eight child views of the activity_intro layout, so callers do not
 * have to look them up again. Both inflate overloads build the view tree from that layout and pass
 * its root to bind. bind looks up each child by id in a fixed order and either wraps all of them
 * in a new instance or throws. getRoot returns the root, which bind casts to ConstraintLayout.
 */
package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.hobby2.talk.R;

public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImageView;

  /**
   * Filled from the id companyFtcTextview, whose spelling differs from this field's name, so
   * search the layout by that id.
   */
  @NonNull
  public final TextView companyFtcTextView;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final Button signupButton;

  @NonNull
  public final ConstraintLayout signupButtonArea;

  /**
   * Filled from the id splashlogo, not from an id matching this field's name.
   */
  @NonNull
  public final ImageView splashLogoImageView;

  @NonNull
  public final ConstraintLayout topArea;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the public fields can be
   * null.
   */
  private ActivityIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImageView, @NonNull TextView companyFtcTextView,
      @NonNull Button loginButton, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull Button signupButton, @NonNull ConstraintLayout signupButtonArea,
      @NonNull ImageView splashLogoImageView, @NonNull ConstraintLayout topArea) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.companyFtcTextView = companyFtcTextView;
    this.loginButton = loginButton;
    this.lottieAnimationView = lottieAnimationView;
    this.signupButton = signupButton;
    this.signupButtonArea = signupButtonArea;
    this.splashLogoImageView = splashLogoImageView;
    this.topArea = topArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent only supplies the root's
    // layout params, and attaching happens below, so root stays the inflated view instead of
    // becoming the parent.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that failed. Because
    // the block ends in a return, the code after it runs only when a view is missing.
    missingId: {
      id = R.id.backgroundImageView;
      ImageView backgroundImageView = rootView.findViewById(id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.companyFtcTextview;
      TextView companyFtcTextView = rootView.findViewById(id);
      if (companyFtcTextView == null) {
        break missingId;
      }

      id = R.id.loginButton;
      Button loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = rootView.findViewById(id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.signupButton;
      Button signupButton = rootView.findViewById(id);
      if (signupButton == null) {
        break missingId;
      }

      id = R.id.signupButtonArea;
      ConstraintLayout signupButtonArea = rootView.findViewById(id);
      if (signupButtonArea == null) {
        break missingId;
      }

      id = R.id.splashlogo;
      ImageView splashLogoImageView = rootView.findViewById(id);
      if (splashLogoImageView == null) {
        break missingId;
      }

      id = R.id.topArea;
      ConstraintLayout topArea = rootView.findViewById(id);
      if (topArea == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // all eight children were found.
      return new ActivityIntroBinding((ConstraintLayout) rootView, backgroundImageView,
          companyFtcTextView, loginButton, lottieAnimationView, signupButton, signupButtonArea,
          splashLogoImageView, topArea);
    }
    // getResourceName gives the package:type/entry form, so a missing topArea yields a message
    // ending in id/topArea.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
