/*
 * Holds typed references into the item_chat_my_text layout: an auto-delete icon, a LinearLayout
 * content area, message text, time text and unread count text under a ConstraintLayout root.
 * inflate creates the view tree and delegates to bind, which finds each child by ID and stops at
 * the first missing one to throw with its resource name. It follows the same shape as the photo
 * item holder, but has messageText in place of the photo and expired icon views, and its
 * contentArea is a LinearLayout rather than a ConstraintLayout.
 */
package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;

public final class ChatTextItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView autoDeleteImage;

  /**
   * findViewById is generic, so its result is cast to LinearLayout on assignment. A layout whose
   * contentArea is another view type fails with ClassCastException at the lookup, not with the
   * missing-view message.
   */
  @NonNull
  public final LinearLayout contentArea;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView unreadCountText;

  private ChatTextItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView autoDeleteImage, @NonNull LinearLayout contentArea,
      @NonNull AppCompatTextView messageText, @NonNull AppCompatTextView timeText,
      @NonNull AppCompatTextView unreadCountText) {
    this.rootView = rootView;
    this.autoDeleteImage = autoDeleteImage;
    this.contentArea = contentArea;
    this.messageText = messageText;
    this.timeText = timeText;
    this.unreadCountText = unreadCountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_my_text, parent, false);
    // When attachToParent is true, the view is added as parent's last child. The returned binding
    // is still rooted at the inflated view, not at parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatTextItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is reported by name.
    int id;
    // Lookups run in the same order as the fields. If several views are absent, only the first one
    // in this order is named in the exception.
    missingId: {
      id = R.id.autoDeleteImageView;
      AppCompatImageView autoDeleteImage = rootView.findViewById(id);
      if (autoDeleteImage == null) {
        break missingId;
      }

      id = R.id.contentArea;
      LinearLayout contentArea = rootView.findViewById(id);
      if (contentArea == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      AppCompatTextView messageText = rootView.findViewById(id);
      if (messageText == null) {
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

      return new ChatTextItemBinding((ConstraintLayout) rootView, autoDeleteImage, contentArea,
          messageText, timeText, unreadCountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
