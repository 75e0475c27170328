/*
 * Binds the item_ilrang_newmember layout, two text views and a small profile image inside a
 * ConstraintLayout, to typed fields. inflate builds the tree and hands it to bind. bind finds
 * infoTextView, nicknameTextView and profileSmallImageView in that order and either returns the
 * instance or throws naming the first it could not find.
 */
package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;

public final class ItemIlrangNewMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView infoTextView;

  @NonNull
  public final AppCompatTextView nicknameTextView;

  @NonNull
  public final AppCompatImageView profileSmallImageView;

  private ItemIlrangNewMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView infoTextView, @NonNull AppCompatTextView nicknameTextView,
      @NonNull AppCompatImageView profileSmallImageView) {
    this.rootView = rootView;
    this.infoTextView = infoTextView;
    this.nicknameTextView = nicknameTextView;
    this.profileSmallImageView = profileSmallImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIlrangNewMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout parameters from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIlrangNewMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it, and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_ilrang_newmember, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIlrangNewMemberBinding bind(@NonNull View rootView) {
    int id;
    // The id left in id after a break is the one that failed. With nicknameTextView absent, the
    // message names nicknameTextView and profileSmallImageView is not looked up.
    missingId: {
      id = R.id.infoTextView;
      AppCompatTextView infoTextView = rootView.findViewById(id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.nicknameTextView;
      AppCompatTextView nicknameTextView = rootView.findViewById(id);
      if (nicknameTextView == null) {
        break missingId;
      }

      id = R.id.profileSmallImageView;
      AppCompatImageView profileSmallImageView = rootView.findViewById(id);
      if (profileSmallImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root given to bind is a ConstraintLayout.
      return new ItemIlrangNewMemberBinding((ConstraintLayout) rootView, infoTextView,
          nicknameTextView, profileSmallImageView);
    }
    // getResourceName produces the package:type/entry form, so the message carries the full name
    // of the absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
