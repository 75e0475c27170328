/*
 * Inflates or wraps the item_chat_my_photo_02 layout and holds typed references to six named child
 * views plus its ConstraintLayout root. Both inflate paths end in bind, which looks up each child
 * by resource ID in a fixed order. It either builds the holder with every view present or throws
 * naming the first ID not found, so a caller gets all views or none. Callers then read the public
 * final fields directly, and no view is looked up again after construction.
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

public final class ChatPhotoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView autoDeleteImage;

  @NonNull
  public final ConstraintLayout contentArea;

  @NonNull
  public final AppCompatImageView contentPhoto;

  @NonNull
  public final AppCompatImageView expiredIcon;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView unreadCountText;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked that
   * each view is non-null.
   */
  private ChatPhotoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView autoDeleteImage, @NonNull ConstraintLayout contentArea,
      @NonNull AppCompatImageView contentPhoto, @NonNull AppCompatImageView expiredIcon,
      @NonNull AppCompatTextView timeText, @NonNull AppCompatTextView unreadCountText) {
    this.rootView = rootView;
    this.autoDeleteImage = autoDeleteImage;
    this.contentArea = contentArea;
    this.contentPhoto = contentPhoto;
    this.expiredIcon = expiredIcon;
    this.timeText = timeText;
    this.unreadCountText = unreadCountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout's own root rather
    // than parent, while a non-null parent still supplies layout params. Attaching is then done
    // explicitly by addView.
    View root = inflater.inflate(R.layout.item_chat_my_photo_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatPhotoItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below and skips
    // construction. Only reaching the return means all six views were found.
    missingId: {
      id = R.id.autoDeleteImageView;
      AppCompatImageView autoDeleteImage = rootView.findViewById(id);
      if (autoDeleteImage == null) {
        break missingId;
      }

      id = R.id.contentArea;
      ConstraintLayout contentArea = rootView.findViewById(id);
      if (contentArea == null) {
        break missingId;
      }

      id = R.id.contentPhotoImageView;
      AppCompatImageView contentPhoto = rootView.findViewById(id);
      if (contentPhoto == null) {
        break missingId;
      }

      id = R.id.expiredIconImageView;
      AppCompatImageView expiredIcon = rootView.findViewById(id);
      if (expiredIcon == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      AppCompatTextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.unreadCountTextView;
      AppCompatTextView unreadCountText = rootView.findViewById(id);
      if (unreadCountText == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout, as the layout root is. Binding any other
      // view type that happens to contain these IDs throws ClassCastException here.
      return new ChatPhotoItemBinding((ConstraintLayout) rootView, autoDeleteImage, contentArea,
          contentPhoto, expiredIcon, timeText, unreadCountText);
    }
    // getResourceName turns the int ID back into its full resource name (package, "id" type and
    // entry, e.g. the one for contentArea), so the message shows which layout view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
