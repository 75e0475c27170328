/*
 * Holds the single text view of the unknown-message row. inflate builds the layout and passes its
 * root to bind, which finds unknownTextView and hands it, with the root, to the private
 * constructor.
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
 * Binds item_chat_unknown, the chat row for a message type this version does not know.
 */
public final class UnknownMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView unknownTextView;

  private UnknownMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView unknownTextView) {
    this.rootView = rootView;
    this.unknownTextView = unknownTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnknownMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnknownMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so parent only lends layout params. addView attaches when asked,
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_unknown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnknownMessageBinding bind(@NonNull View rootView) {
    // Looks up each required view in order and reports the first one that is missing.
    int id;
    missingId: {
      id = R.id.unknownTextView;
      TextView unknownTextView = rootView.findViewById(id);
      if (unknownTextView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a ConstraintLayout.
      return new UnknownMessageBinding((ConstraintLayout) rootView, unknownTextView);
    }
    // Reached only when the lookup returned null. getResourceName turns the id into its
    // package:type/entry name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
