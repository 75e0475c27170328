/*
 * Gives typed access to the views of the item_chat_other_voice layout, whose root and contentArea
 * are both ConstraintLayouts. Only the three-argument inflate exists, so callers always choose the
 * parent and whether to attach. It inflates the layout and passes the root to bind. bind fetches
 * the nine child views in alphabetical id order and either builds the binding from all of them or
 * throws naming the first absent one.
 */
package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;

public final class ChatMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView autoDeleteImageView;

  @NonNull
  public final ConstraintLayout contentArea;

  @NonNull
  public final AppCompatTextView nicknameTextView;

  @NonNull
  public final AppCompatImageView playerStateImageView;

  @NonNull
  public final AppCompatTextView playerStateTextView;

  @NonNull
  public final AppCompatImageView profileImageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView timeTextView;

  @NonNull
  public final AppCompatTextView unreadCountTextView;

  private ChatMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView autoDeleteImageView, @NonNull ConstraintLayout contentArea,
      @NonNull AppCompatTextView nicknameTextView,
      @NonNull AppCompatImageView playerStateImageView,
      @NonNull AppCompatTextView playerStateTextView,
      @NonNull AppCompatImageView profileImageView, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView timeTextView, @NonNull AppCompatTextView unreadCountTextView) {
    this.rootView = rootView;
    this.autoDeleteImageView = autoDeleteImageView;
    this.contentArea = contentArea;
    this.nicknameTextView = nicknameTextView;
    this.playerStateImageView = playerStateImageView;
    this.playerStateTextView = playerStateTextView;
    this.profileImageView = profileImageView;
    this.progressBar = progressBar;
    this.timeTextView = timeTextView;
    this.unreadCountTextView = unreadCountTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attaching, when asked for, happens through
    // addView below, and the same item root is returned either way.
    View root = inflater.inflate(R.layout.item_chat_other_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each findViewById result is assigned to a typed local, and that assignment casts it. A view
    // with the right id but another class throws ClassCastException here instead of reaching the
    // missing-id path.
    missingId: {
      id = R.id.autoDeleteImageView;
      AppCompatImageView autoDeleteImageView = rootView.findViewById(id);
      if (autoDeleteImageView == null) {
        break missingId;
      }

      id = R.id.contentArea;
      ConstraintLayout contentArea = rootView.findViewById(id);
      if (contentArea == null) {
        break missingId;
      }

      id = R.id.nicknameTextView;
      AppCompatTextView nicknameTextView = rootView.findViewById(id);
      if (nicknameTextView == null) {
        break missingId;
      }

      id = R.id.playerStateImageView;
      AppCompatImageView playerStateImageView = rootView.findViewById(id);
      if (playerStateImageView == null) {
        break missingId;
      }

      id = R.id.playerStateTextView;
      AppCompatTextView playerStateTextView = rootView.findViewById(id);
      if (playerStateTextView == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      AppCompatImageView profileImageView = rootView.findViewById(id);
      if (profileImageView == null) {
        break missingId;
      }

      // ProgressBar is a plain framework type, so any subclass of it used in the layout also
      // matches.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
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

      // rootView is the object passed in, cast to ConstraintLayout. bind never checks its type
      // beforehand, so a root of another class throws ClassCastException.
      return new ChatMessageBinding((ConstraintLayout) rootView, autoDeleteImageView, contentArea,
          nicknameTextView, playerStateImageView, playerStateTextView, profileImageView,
          progressBar, timeTextView, unreadCountTextView);
    }
    // Reached only by a break, when id still holds the absent view's id. For example, if only
    // timeTextView is absent, the seven lookups before it pass and the message names timeTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
