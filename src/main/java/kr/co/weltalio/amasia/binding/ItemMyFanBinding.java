/*
 * Holds the views of one fans-list row. inflate builds the row layout and hands its root to bind,
 * which looks up the four required children by id and passes them, with the root, to the private
 * constructor. Callers then read the public final fields, and getRoot returns the row's root. A
 * row missing any child fails in bind, so a binding that exists has every field set.
 */
package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;
import kr.co.weltalio.amasia.ui.GradeImageView;

/**
 * Views of item_my_fan, one row of the fans list: photo with grade frame, nickname, age and the
 * block button.
 */
public final class ItemMyFanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ageTextView;

  @NonNull
  public final Button blockButton;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final GradeImageView profileImageView;

  private ItemMyFanBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ageTextView,
      @NonNull Button blockButton, @NonNull TextView nameTextView,
      @NonNull GradeImageView profileImageView) {
    this.rootView = rootView;
    this.ageTextView = ageTextView;
    this.blockButton = blockButton;
    this.nameTextView = nameTextView;
    this.profileImageView = profileImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies layout params. Attaching is done
    // by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_fan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFanBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first
    // missing view. For example, a row without block_btn breaks after age_textview was found, with
    // id set to block_btn.
    missingId: {
      id = R.id.age_textview;
      TextView ageTextView = rootView.findViewById(id);
      if (ageTextView == null) {
        break missingId;
      }

      id = R.id.block_btn;
      Button blockButton = rootView.findViewById(id);
      if (blockButton == null) {
        break missingId;
      }

      id = R.id.name_textview;
      TextView nameTextView = rootView.findViewById(id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.profile_imageview;
      GradeImageView profileImageView = rootView.findViewById(id);
      if (profileImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemMyFanBinding((ConstraintLayout) rootView, ageTextView, blockButton,
          nameTextView, profileImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
