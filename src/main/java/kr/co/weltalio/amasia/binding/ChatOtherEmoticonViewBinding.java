/*
 * Holds direct references to the seven named child views of the item_chat_other_emoticon layout so
 * callers reach them without repeated lookups. inflate creates the tree and delegates to bind.
 * bind resolves each ID in a fixed order and builds the binding only when every lookup succeeds;
 * otherwise it throws, naming the first ID not found. The root is kept private and exposed through
 * getRoot.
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

public final class ChatOtherEmoticonViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView autoDeleteImage;

  @NonNull
  public final ConstraintLayout contentArea;

  @NonNull
  public final AppCompatImageView contentPhotoImage;

  @NonNull
  public final AppCompatTextView nicknameText;

  @NonNull
  public final AppCompatImageView profileImage;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView unreadCountText;

  private ChatOtherEmoticonViewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView autoDeleteImage, @NonNull ConstraintLayout contentArea,
      @NonNull AppCompatImageView contentPhotoImage, @NonNull AppCompatTextView nicknameText,
      @NonNull AppCompatImageView profileImage, @NonNull AppCompatTextView timeText,
      @NonNull AppCompatTextView unreadCountText) {
    this.rootLayout = rootLayout;
    this.autoDeleteImage = autoDeleteImage;
    this.contentArea = contentArea;
    this.contentPhotoImage = contentPhotoImage;
    this.nicknameText = nicknameText;
    this.profileImage = profileImage;
    this.timeText = timeText;
    this.unreadCountText = unreadCountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ChatOtherEmoticonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to resolve the root's layout params; attaching happens
    // below, so a null parent works as long as attachToParent is false.
    View root = inflater.inflate(R.layout.item_chat_other_emoticon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatOtherEmoticonViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its ID.
    int id;
    // Worked case: if timeTextView is absent, the first five lookups succeed and id is left at
    // R.id.timeTextView. unreadCountTextView is never checked, and the exception names
    // timeTextView.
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
      AppCompatImageView contentPhotoImage = rootView.findViewById(id);
      if (contentPhotoImage == null) {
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

      return new ChatOtherEmoticonViewBinding((ConstraintLayout) rootView, autoDeleteImage,
          contentArea, contentPhotoImage, nicknameText, profileImage, timeText, unreadCountText);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message shows
    // the layout's own ID name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
