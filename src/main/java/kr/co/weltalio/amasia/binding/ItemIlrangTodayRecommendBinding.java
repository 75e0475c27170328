/*
 * Binds the item_ilrang_today_recommend layout: two AppCompatTextViews and two AppCompatImageViews
 * under a ConstraintLayout root. The inflate overloads create the tree and pass its root to bind.
 * bind finds the four views in a fixed order and returns an instance only when all are present,
 * otherwise it throws naming the first one missing.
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

public final class ItemIlrangTodayRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView infoTextView;

  @NonNull
  public final AppCompatTextView nicknameTextView;

  @NonNull
  public final AppCompatImageView profileBigImageView;

  @NonNull
  public final AppCompatImageView profileSmallImageView;

  private ItemIlrangTodayRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView infoTextView, @NonNull AppCompatTextView nicknameTextView,
      @NonNull AppCompatImageView profileBigImageView,
      @NonNull AppCompatImageView profileSmallImageView) {
    this.rootView = rootView;
    this.infoTextView = infoTextView;
    this.nicknameTextView = nicknameTextView;
    this.profileBigImageView = profileBigImageView;
    this.profileSmallImageView = profileSmallImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIlrangTodayRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root keeps only the layout params the layout itself declares, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIlrangTodayRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it size the root's layout params while still
    // returning the item's own root.
    View root = inflater.inflate(R.layout.item_ilrang_today_recommend, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIlrangTodayRecommendBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // For example, if profileBigImageView is absent, infoTextView and nicknameTextView are found,
    // id is left at profileBigImageView, and profileSmallImageView is never searched.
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

      id = R.id.profileBigImageView;
      AppCompatImageView profileBigImageView = rootView.findViewById(id);
      if (profileBigImageView == null) {
        break missingId;
      }

      id = R.id.profileSmallImageView;
      AppCompatImageView profileSmallImageView = rootView.findViewById(id);
      if (profileSmallImageView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemIlrangTodayRecommendBinding((ConstraintLayout) rootView, infoTextView,
          nicknameTextView, profileBigImageView, profileSmallImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
