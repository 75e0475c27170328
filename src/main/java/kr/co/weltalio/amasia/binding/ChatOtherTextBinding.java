/*
 * Gives typed access to the views of the item_chat_other_text layout, including its message,
 * nickname, time, unread-count and translation views. inflate builds the layout unattached,
 * optionally adds it to the parent, then calls bind. bind resolves ten child ids in alphabetical
 * order and hands them, with the ConstraintLayout root, to the private constructor, or throws for
 * the first one it cannot find. The binding stores these references and nothing else.
 */
package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;

public final class ChatOtherTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView autoDeleteImageView;

  /**
   * Declared as LinearLayout here, so a contentArea of another class in this layout fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout contentArea;

  @NonNull
  public final AppCompatTextView messageTextView;

  @NonNull
  public final AppCompatTextView nicknameTextView;

  @NonNull
  public final AppCompatImageView profileImageView;

  @NonNull
  public final AppCompatTextView timeTextView;

  /**
   * Typed as TextView despite its name. Only TextView members are reachable through it, and bind
   * requires the view with this id to be a TextView or subclass.
   */
  @NonNull
  public final TextView translateIconImageView;

  /**
   * Typed as plain View, so whatever class the layout uses for this id satisfies the lookup.
   */
  @NonNull
  public final View translateLine;

  @NonNull
  public final TextView translateTextview;

  @NonNull
  public final AppCompatTextView unreadCountTextView;

  private ChatOtherTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView autoDeleteImageView, @NonNull LinearLayout contentArea,
      @NonNull AppCompatTextView messageTextView, @NonNull AppCompatTextView nicknameTextView,
      @NonNull AppCompatImageView profileImageView, @NonNull AppCompatTextView timeTextView,
      @NonNull TextView translateIconImageView, @NonNull View translateLine,
      @NonNull TextView translateTextview, @NonNull AppCompatTextView unreadCountTextView) {
    this.rootView = rootView;
    this.autoDeleteImageView = autoDeleteImageView;
    this.contentArea = contentArea;
    this.messageTextView = messageTextView;
    this.nicknameTextView = nicknameTextView;
    this.profileImageView = profileImageView;
    this.timeTextView = timeTextView;
    this.translateIconImageView = translateIconImageView;
    this.translateLine = translateLine;
    this.translateTextview = translateTextview;
    this.unreadCountTextView = unreadCountTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatOtherTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null when attachToParent is false, and the root then gets no layout params
    // from a parent.
    View root = inflater.inflate(R.layout.item_chat_other_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatOtherTextBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // One int is reused for every lookup so that after a break it holds exactly the failing id.
    // With all ten present, the return below runs and the throw is never reached.
    missingId: {
      id = R.id.autoDeleteImageView;
      AppCompatImageView autoDeleteImageView = rootView.findViewById(id);
      if (autoDeleteImageView == null) {
        break missingId;
      }

      id = R.id.contentArea;
      LinearLayout contentArea = rootView.findViewById(id);
      if (contentArea == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      AppCompatTextView messageTextView = rootView.findViewById(id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.nicknameTextView;
      AppCompatTextView nicknameTextView = rootView.findViewById(id);
      if (nicknameTextView == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      AppCompatImageView profileImageView = rootView.findViewById(id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      AppCompatTextView timeTextView = rootView.findViewById(id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.translateIconImageView;
      TextView translateIconImageView = rootView.findViewById(id);
      if (translateIconImageView == null) {
        break missingId;
      }

      id = R.id.translateLine;
      View translateLine = rootView.findViewById(id);
      if (translateLine == null) {
        break missingId;
      }

      id = R.id.translateTextview;
      TextView translateTextview = rootView.findViewById(id);
      if (translateTextview == null) {
        break missingId;
      }

      // This is the last lookup, so getting past it means all ten children exist.
      id = R.id.unreadCountTextView;
      AppCompatTextView unreadCountTextView = rootView.findViewById(id);
      if (unreadCountTextView == null) {
        break missingId;
      }

      return new ChatOtherTextBinding((ConstraintLayout) rootView, autoDeleteImageView, contentArea,
          messageTextView, nicknameTextView, profileImageView, timeTextView,
          translateIconImageView, translateLine, translateTextview, unreadCountTextView);
    }
    // The id is turned into its resource name for the message. If autoDeleteImageView is absent,
    // nothing after it is searched and it alone is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
