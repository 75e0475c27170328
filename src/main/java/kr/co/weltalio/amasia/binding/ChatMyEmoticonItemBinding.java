/*
 * Binds the item_chat_my_emoticon_02 row. It has a ConstraintLayout root, an inner
 * ConstraintLayout content area, two AppCompatImageViews and two AppCompatTextViews. inflate leads
 * into bind, which requires all five children. The returned holder lets callers fill the row
 * through final fields without repeated findViewById calls.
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

public final class ChatMyEmoticonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView autoDeleteImageView;

  @NonNull
  public final ConstraintLayout contentArea;

  @NonNull
  public final AppCompatImageView contentPhotoImageView;

  @NonNull
  public final AppCompatTextView timeTextView;

  @NonNull
  public final AppCompatTextView unreadCountTextView;

  private ChatMyEmoticonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView autoDeleteImageView, @NonNull ConstraintLayout contentArea,
      @NonNull AppCompatImageView contentPhotoImageView, @NonNull AppCompatTextView timeTextView,
      @NonNull AppCompatTextView unreadCountTextView) {
    this.rootView = rootView;
    this.autoDeleteImageView = autoDeleteImageView;
    this.contentArea = contentArea;
    this.contentPhotoImageView = contentPhotoImageView;
    this.timeTextView = timeTextView;
    this.unreadCountTextView = unreadCountTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMyEmoticonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the three-argument inflate exists here. Pass null and false to inflate without a
    // container.
    View root = inflater.inflate(R.layout.item_chat_my_emoticon_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMyEmoticonItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.autoDeleteImageView;
      AppCompatImageView autoDeleteImageView = (AppCompatImageView) rootView.findViewById(id);
      if (autoDeleteImageView == null) {
        break missingId;
      }

      // contentArea is a nested ConstraintLayout. findViewById searches the whole subtree, so the
      // later children are found whether they sit directly under the root or inside this area.
      id = R.id.contentArea;
      ConstraintLayout contentArea = (ConstraintLayout) rootView.findViewById(id);
      if (contentArea == null) {
        break missingId;
      }

      id = R.id.contentPhotoImageView;
      AppCompatImageView contentPhotoImageView = (AppCompatImageView) rootView.findViewById(id);
      if (contentPhotoImageView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      AppCompatTextView timeTextView = (AppCompatTextView) rootView.findViewById(id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.unreadCountTextView;
      AppCompatTextView unreadCountTextView = (AppCompatTextView) rootView.findViewById(id);
      if (unreadCountTextView == null) {
        break missingId;
      }

      // The argument order matches the constructor, which lists the fields alphabetically. Keep
      // the two in step when adding a view.
      return new ChatMyEmoticonItemBinding((ConstraintLayout) rootView, autoDeleteImageView,
          contentArea, contentPhotoImageView, timeTextView, unreadCountTextView);
    }
    // The message names only the first missing view in the order above. For example, if
    // timeTextView and unreadCountTextView are both absent, it names timeTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
