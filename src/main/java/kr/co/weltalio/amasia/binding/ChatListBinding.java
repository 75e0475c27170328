/*
 * Binds the fragment_chat_list layout: a header, a RecyclerView, an empty-state LinearLayout with
 * its message TextView, and an AppCompatTextView, all under a ConstraintLayout root. inflate
 * always goes through bind, which finds the five children by id in field order. The holder is
 * built only when every child exists. Its fields are final and set once in the private
 * constructor, so a binding always refers to the views of one inflated tree.
 */
package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

public final class ChatListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final AppCompatTextView goToMultiMsgButton;

  @NonNull
  public final LovetingWhiteHeader header;

  @NonNull
  public final RecyclerView recyclerview;

  private ChatListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView emptyMessage,
      @NonNull LinearLayout emptyView, @NonNull AppCompatTextView goToMultiMsgButton,
      @NonNull LovetingWhiteHeader header, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.emptyMessage = emptyMessage;
    this.emptyView = emptyView;
    this.goToMultiMsgButton = goToMultiMsgButton;
    this.header = header;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. The
    // tree joins parent only through the addView below.
    View root = inflater.inflate(R.layout.fragment_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.empty_message;
      TextView emptyMessage = (TextView) rootView.findViewById(id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = (LinearLayout) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.goToMultiMsgButton;
      AppCompatTextView goToMultiMsgButton = (AppCompatTextView) rootView.findViewById(id);
      if (goToMultiMsgButton == null) {
        break missingId;
      }

      id = R.id.header;
      // LovetingWhiteHeader is a custom view. The view with id header must be that class or a
      // subclass, or the cast throws ClassCastException.
      LovetingWhiteHeader header = (LovetingWhiteHeader) rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      return new ChatListBinding((ConstraintLayout) rootView, emptyMessage, emptyView,
          goToMultiMsgButton, header, recyclerview);
    }
    // Each check sets id before its lookup, so id here belongs to the first missing view. For
    // example, it is recyclerview when the other four were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
