/*
 * Binds the translated text message row: inflate builds it from item_chat_translated_text, and
 * bind finds eight children under the ConstraintLayout root. A row missing any child fails at bind
 * time with the resource name of the first absent view, so every instance has all fields set.
 * getRoot returns the view given to bind.
 */
package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;

/**
 * Binds item_chat_translated_text, the other user's text message with its translation: the
 * button asks for it, the progress shows while it is detected, the label and text show it.
 */
public final class ChatTranslatedTextItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView timeText;

  /**
   * Typed TextView although named a button, so the layout must declare a TextView or a subclass at
   * this id.
   */
  @NonNull
  public final TextView translateButton;

  @NonNull
  public final TextView translateLabel;

  @NonNull
  public final TextView translatedTextView;

  @NonNull
  public final ProgressBar translatingProgress;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ChatTranslatedTextItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView messageText, @NonNull TextView nicknameText,
      @NonNull ImageView profileImage, @NonNull TextView timeText,
      @NonNull TextView translateButton, @NonNull TextView translateLabel,
      @NonNull TextView translatedTextView, @NonNull ProgressBar translatingProgress) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.nicknameText = nicknameText;
    this.profileImage = profileImage;
    this.timeText = timeText;
    this.translateButton = translateButton;
    this.translateLabel = translateLabel;
    this.translatedTextView = translatedTextView;
    this.translatingProgress = translatingProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatTranslatedTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent, no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatTranslatedTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout name differs from the class name. parent, if given, supplies layout params, and
    // addView below attaches only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_translated_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatTranslatedTextItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in order and reports the first one that is missing.
    int id;
    // id is assigned before each lookup, so leaving by break keeps the id of the view that was not
    // found.
    missingId: {
      id = R.id.messageText;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.nicknameText;
      TextView nicknameText = rootView.findViewById(id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.profileImage;
      ImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.translateButton;
      // A found view of another class throws ClassCastException at this assignment, not the
      // missing-view error.
      TextView translateButton = rootView.findViewById(id);
      if (translateButton == null) {
        break missingId;
      }

      id = R.id.translateLabel;
      TextView translateLabel = rootView.findViewById(id);
      if (translateLabel == null) {
        break missingId;
      }

      id = R.id.translatedTextView;
      TextView translatedTextView = rootView.findViewById(id);
      if (translatedTextView == null) {
        break missingId;
      }

      id = R.id.translatingProgress;
      ProgressBar translatingProgress = rootView.findViewById(id);
      if (translatingProgress == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if bind was given a view other than a
      // ConstraintLayout.
      return new ChatTranslatedTextItemBinding((ConstraintLayout) rootView, messageText,
          nicknameText, profileImage, timeText, translateButton, translateLabel, translatedTextView,
          translatingProgress);
    }
    // Only a break gets here; getResourceName returns the full package:type/entry name, and the
    // failure is raised as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
