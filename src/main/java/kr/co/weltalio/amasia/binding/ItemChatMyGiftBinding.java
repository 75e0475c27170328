/*
 * Wraps the item_chat_my_gift layout and exposes its root ConstraintLayout and eight descendants
 * as typed final fields. These include image views, a Lottie animation view, text views and two
 * nested ConstraintLayout areas. Only the three-argument inflate is offered, so a caller supplies
 * the parent, which may be null, and chooses whether to attach. inflate passes the new root to
 * bind, which looks up every descendant once and builds an instance whose references stay fixed.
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

import com.airbnb.lottie.LottieAnimationView;
import com.hobby2.talk.R;

public final class ItemChatMyGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView autoDeleteImageView;

  @NonNull
  public final LottieAnimationView contentAnimationView;

  @NonNull
  public final ConstraintLayout contentArea;

  @NonNull
  public final AppCompatImageView contentImageView;

  @NonNull
  public final AppCompatTextView messageTextView;

  @NonNull
  public final ConstraintLayout subContentArea;

  @NonNull
  public final AppCompatTextView timeTextView;

  @NonNull
  public final AppCompatTextView unreadCountTextView;

  private ItemChatMyGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView autoDeleteImageView,
      @NonNull LottieAnimationView contentAnimationView, @NonNull ConstraintLayout contentArea,
      @NonNull AppCompatImageView contentImageView, @NonNull AppCompatTextView messageTextView,
      @NonNull ConstraintLayout subContentArea, @NonNull AppCompatTextView timeTextView,
      @NonNull AppCompatTextView unreadCountTextView) {
    this.rootView = rootView;
    this.autoDeleteImageView = autoDeleteImageView;
    this.contentAnimationView = contentAnimationView;
    this.contentArea = contentArea;
    this.contentImageView = contentImageView;
    this.messageTextView = messageTextView;
    this.subContentArea = subContentArea;
    this.timeTextView = timeTextView;
    this.unreadCountTextView = unreadCountTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attach is false so
    // inflate returns the item root, and addView runs separately when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_my_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMyGiftBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in alphabetical field order. The first null breaks out of the labeled block with
    // id still set to that lookup's ID, so exactly one missing ID is reported.
    missingId: {
      id = R.id.autoDeleteImageView;
      AppCompatImageView autoDeleteImageView = rootView.findViewById(id);
      if (autoDeleteImageView == null) {
        break missingId;
      }

      id = R.id.contentAnimationView;
      // The generic findViewById result is assigned to the Lottie type. A view with this ID but of
      // a different class throws ClassCastException here instead of breaking out.
      LottieAnimationView contentAnimationView = rootView.findViewById(id);
      if (contentAnimationView == null) {
        break missingId;
      }

      id = R.id.contentArea;
      ConstraintLayout contentArea = rootView.findViewById(id);
      if (contentArea == null) {
        break missingId;
      }

      id = R.id.contentImageView;
      AppCompatImageView contentImageView = rootView.findViewById(id);
      if (contentImageView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      AppCompatTextView messageTextView = rootView.findViewById(id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.subContentArea;
      ConstraintLayout subContentArea = rootView.findViewById(id);
      if (subContentArea == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      AppCompatTextView timeTextView = rootView.findViewById(id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.unreadCountTextView;
      AppCompatTextView unreadCountTextView = rootView.findViewById(id);
      if (unreadCountTextView == null) {
        break missingId;
      }

      // All eight children are non-null at this point, matching the NonNull annotations on the
      // fields.
      return new ItemChatMyGiftBinding((ConstraintLayout) rootView, autoDeleteImageView,
          contentAnimationView, contentArea, contentImageView, messageTextView, subContentArea,
          timeTextView, unreadCountTextView);
    }
    // Example: if every view is present except timeTextView, id is R.id.timeTextView and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
