/*
 * Binds the item_itemstore_purchase_pin layout, which has two AppCompatImageViews and three
 * AppCompatTextViews under a ConstraintLayout root. Only the three-argument inflate exists; it
 * inflates the layout and hands the root to bind. bind looks up the five views in a fixed order
 * and builds an instance only if every one is found. Otherwise it throws with the resource name of
 * the first one missing.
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

public final class ItemItemstorePurchasePinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView badgeImageView;

  @NonNull
  public final AppCompatTextView pinBonusCountTextView;

  @NonNull
  public final AppCompatTextView pinCountTextView;

  /**
   * Filled from the id pinIconImgView, which does not match this field's name.
   */
  @NonNull
  public final AppCompatImageView pinIconImageView;

  @NonNull
  public final AppCompatTextView priceTextView;

  private ItemItemstorePurchasePinBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView badgeImageView,
      @NonNull AppCompatTextView pinBonusCountTextView,
      @NonNull AppCompatTextView pinCountTextView, @NonNull AppCompatImageView pinIconImageView,
      @NonNull AppCompatTextView priceTextView) {
    this.rootView = rootView;
    this.badgeImageView = badgeImageView;
    this.pinBonusCountTextView = pinBonusCountTextView;
    this.pinCountTextView = pinCountTextView;
    this.pinIconImageView = pinIconImageView;
    this.priceTextView = priceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemstorePurchasePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so root is the item view and not the parent. The
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.item_itemstore_purchase_pin, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemstorePurchasePinBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A miss leaves id at the failed view. For example, if only priceTextView is absent, the first
    // four lookups succeed and the message names priceTextView.
    missingId: {
      id = R.id.badgeImageView;
      AppCompatImageView badgeImageView = rootView.findViewById(id);
      if (badgeImageView == null) {
        break missingId;
      }

      id = R.id.pinBonusCountTextView;
      AppCompatTextView pinBonusCountTextView = rootView.findViewById(id);
      if (pinBonusCountTextView == null) {
        break missingId;
      }

      id = R.id.pinCountTextView;
      AppCompatTextView pinCountTextView = rootView.findViewById(id);
      if (pinCountTextView == null) {
        break missingId;
      }

      id = R.id.pinIconImgView;
      AppCompatImageView pinIconImageView = rootView.findViewById(id);
      if (pinIconImageView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      AppCompatTextView priceTextView = rootView.findViewById(id);
      if (priceTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout, even when all
      // five children were found.
      return new ItemItemstorePurchasePinBinding((ConstraintLayout) rootView, badgeImageView,
          pinBonusCountTextView, pinCountTextView, pinIconImageView, priceTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
