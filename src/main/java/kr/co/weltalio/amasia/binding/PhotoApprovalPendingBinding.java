/*
 * Binds the include_photo_approval_pending_view layout, a ConstraintLayout with a badge TextView,
 * a delete ImageView, a CornerRadiusImageView and a plus ImageView. inflate inflates it and calls
 * bind. bind can also be given a root that is already inflated, as long as it is a
 * ConstraintLayout containing all four IDs.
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
import com.weltalio.ui.custom.CornerRadiusImageView;

public final class PhotoApprovalPendingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final CornerRadiusImageView imageView;

  @NonNull
  public final ImageView plusIcon;

  private PhotoApprovalPendingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView badgeText, @NonNull ImageView deleteBtn,
      @NonNull CornerRadiusImageView imageView, @NonNull ImageView plusIcon) {
    this.rootView = rootView;
    this.badgeText = badgeText;
    this.deleteBtn = deleteBtn;
    this.imageView = imageView;
    this.plusIcon = plusIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoApprovalPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches the layout itself. The
    // code attaches it here, so bind receives the inflated ConstraintLayout, and a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.include_photo_approval_pending_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoApprovalPendingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.badgeText;
      TextView badgeText = rootView.findViewById(id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      ImageView deleteBtn = rootView.findViewById(id);
      if (deleteBtn == null) {
        break missingId;
      }

      // findViewById returns whatever view carries this ID. If that view is not a
      // CornerRadiusImageView, the assignment fails with ClassCastException rather than the
      // missing-view message.
      id = R.id.imageView;
      CornerRadiusImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.plusIcon;
      ImageView plusIcon = rootView.findViewById(id);
      if (plusIcon == null) {
        break missingId;
      }

      return new PhotoApprovalPendingBinding((ConstraintLayout) rootView, badgeText, deleteBtn,
          imageView, plusIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
