/*
 * Holds the four text views of the star row. inflate builds the layout and passes its root to
 * bind, which looks up date, message, read status and star message by id and hands them, with the
 * root, to the private constructor. Callers set text through the public fields and add getRoot to
 * their view tree. Because bind throws on the first missing view, a binding never holds a null
 * field.
 */
package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;

/**
 * Binds item_chat_system_star, the chat row for stars sent in the room.
 */
public final class TextMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView readStatusTextView;

  @NonNull
  public final TextView starMessageTextView;

  private TextMessageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateTextView,
      @NonNull TextView messageTextView, @NonNull TextView readStatusTextView,
      @NonNull TextView starMessageTextView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.messageTextView = messageTextView;
    this.readStatusTextView = readStatusTextView;
    this.starMessageTextView = starMessageTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unparented, so no parent layout params are applied and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches. addView below does, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_chat_system_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextMessageBinding bind(@NonNull View rootView) {
    // Looks up each required view in order and reports the first one that is missing.
    int id;
    // Lookups run date, message, read status, then star message. When readStatusTextView is the
    // first null one, id still holds its id at the break, and starMessageTextView is never
    // searched.
    missingId: {
      id = R.id.dateTextView;
      TextView dateTextView = rootView.findViewById(id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = rootView.findViewById(id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.readStatusTextView;
      TextView readStatusTextView = rootView.findViewById(id);
      if (readStatusTextView == null) {
        break missingId;
      }

      id = R.id.starMessageTextView;
      TextView starMessageTextView = rootView.findViewById(id);
      if (starMessageTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new TextMessageBinding((ConstraintLayout) rootView, dateTextView, messageTextView,
          readStatusTextView, starMessageTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
