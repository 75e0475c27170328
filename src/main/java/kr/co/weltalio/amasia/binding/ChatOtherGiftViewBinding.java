/*
 * Collects the ten child views of the item_chat_other_gift layout into one holder with final
 * fields, among them a Lottie animation view and two nested ConstraintLayout areas. Control runs
 * from inflate to bind to the private constructor. bind resolves each ID in a fixed order and
 * stops at the first miss, so a binding only exists when all ten views were found.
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

public final class ChatOtherGiftViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView autoDeleteImage;

  /**
   * Typed as LottieAnimationView, so bind only succeeds if the view under contentAnimationView is
   * of that class or a subclass; any other view type there fails the assignment with a
   * ClassCastException.
   */
  @NonNull
  public final LottieAnimationView contentAnimation;

  @NonNull
  public final ConstraintLayout contentArea;

  @NonNull
  public final AppCompatImageView contentImage;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppCompatTextView nicknameText;

  @NonNull
  public final AppCompatImageView profileImage;

  @NonNull
  public final ConstraintLayout subContentArea;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView unreadCountText;

  private ChatOtherGiftViewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView autoDeleteImage,
      @NonNull LottieAnimationView contentAnimation, @NonNull ConstraintLayout contentArea,
      @NonNull AppCompatImageView contentImage, @NonNull AppCompatTextView messageText,
      @NonNull AppCompatTextView nicknameText, @NonNull AppCompatImageView profileImage,
      @NonNull ConstraintLayout subContentArea, @NonNull AppCompatTextView timeText,
      @NonNull AppCompatTextView unreadCountText) {
    this.rootLayout = rootLayout;
    this.autoDeleteImage = autoDeleteImage;
    this.contentAnimation = contentAnimation;
    this.contentArea = contentArea;
    this.contentImage = contentImage;
    this.messageText = messageText;
    this.nicknameText = nicknameText;
    this.profileImage = profileImage;
    this.subContentArea = subContentArea;
    this.timeText = timeText;
    this.unreadCountText = unreadCountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ChatOtherGiftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params derived from the
    // parent; addView then attaches it only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_other_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatOtherGiftViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its ID.
    int id;
    // Each step overwrites id before its lookup, so when a break leaves the block, id still holds
    // the ID that failed. For example, a missing subContentArea leaves the seven earlier views
    // found and timeTextView and unreadCountTextView unchecked.
    missingId: {
      id = R.id.autoDeleteImageView;
      AppCompatImageView autoDeleteImage = rootView.findViewById(id);
      if (autoDeleteImage == null) {
        break missingId;
      }

      id = R.id.contentAnimationView;
      LottieAnimationView contentAnimation = rootView.findViewById(id);
      if (contentAnimation == null) {
        break missingId;
      }

      id = R.id.contentArea;
      ConstraintLayout contentArea = rootView.findViewById(id);
      if (contentArea == null) {
        break missingId;
      }

      id = R.id.contentImageView;
      AppCompatImageView contentImage = rootView.findViewById(id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      AppCompatTextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.nicknameTextView;
      AppCompatTextView nicknameText = rootView.findViewById(id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      AppCompatImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.subContentArea;
      ConstraintLayout subContentArea = rootView.findViewById(id);
      if (subContentArea == null) {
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

      // The cast assumes the layout has a ConstraintLayout root; bind on any other view type
      // throws ClassCastException here, after all ten lookups have passed.
      return new ChatOtherGiftViewBinding((ConstraintLayout) rootView, autoDeleteImage,
          contentAnimation, contentArea, contentImage, messageText, nicknameText, profileImage,
          subContentArea, timeText, unreadCountText);
    }
    // This is reached only through a break, so id is one of the ten looked-up IDs, and
    // getResourceName resolves it to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
