/*
 * Binds an item layout whose root is an AMSquareRelativeLayout holding two TextViews and an
 * ImageView, found by the IDs itemCountTextView, itemImageView and itemNameTextView. bind is the
 * only way to build an instance; the caller inflates the layout and passes its root in.
 */
package kr.co.weltalio.amasia.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;

import kr.co.weltalio.amasia.util.AMSquareRelativeLayout;

public final class ItemBinding implements ViewBinding {
  @NonNull
  private final AMSquareRelativeLayout rootView;

  @NonNull
  public final TextView itemCountTextView;

  @NonNull
  public final ImageView itemImageView;

  @NonNull
  public final TextView itemNameTextView;

  private ItemBinding(@NonNull AMSquareRelativeLayout rootView, @NonNull TextView itemCountTextView,
      @NonNull ImageView itemImageView, @NonNull TextView itemNameTextView) {
    this.rootView = rootView;
    this.itemCountTextView = itemCountTextView;
    this.itemImageView = itemImageView;
    this.itemNameTextView = itemNameTextView;
  }

  @Override
  @NonNull
  public AMSquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemCountTextView;
      TextView itemCountTextView = rootView.findViewById(id);
      if (itemCountTextView == null) {
        break missingId;
      }

      id = R.id.itemImageView;
      ImageView itemImageView = rootView.findViewById(id);
      if (itemImageView == null) {
        break missingId;
      }

      id = R.id.itemNameTextView;
      TextView itemNameTextView = rootView.findViewById(id);
      if (itemNameTextView == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed; a root that is not an
      // AMSquareRelativeLayout throws ClassCastException here instead of the missing-view error.
      return new ItemBinding((AMSquareRelativeLayout) rootView, itemCountTextView, itemImageView,
          itemNameTextView);
    }
    // getResourceName turns the int ID back into its full name, in the form package:id/entry, so
    // the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
