/*
 * Wraps an existing view tree for an input row into typed fields. The row is a ConstraintLayout
 * with a title, an edit field, a delete image button, helper and error texts, a bottom line and a
 * LinearLayoutCompat field t. Instances come from bind, which takes a view already inflated
 * elsewhere. bind checks seven ids in a fixed order and throws naming the first it cannot find.
 */
package kr.co.weltalio.amasia.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;

public final class IdInputRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under bottomLine is accepted.
   */
  @NonNull
  public final View bottomLine;

  /**
   * Bound from the id bt_delete_id, so the field name and the id differ; search for the id, not
   * the field name, when editing the layout.
   */
  @NonNull
  public final ImageButton deleteIdButton;

  @NonNull
  public final TextView helperTextView;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final TextView inputIdErrorTextView;

  @NonNull
  public final LinearLayoutCompat t;

  @NonNull
  public final TextView titleTextView;

  private IdInputRowBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull ImageButton deleteIdButton, @NonNull TextView helperTextView,
      @NonNull EditText inputEditText,
      @NonNull TextView inputIdErrorTextView, @NonNull LinearLayoutCompat t,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.deleteIdButton = deleteIdButton;
    this.helperTextView = helperTextView;
    this.inputEditText = inputEditText;
    this.inputIdErrorTextView = inputIdErrorTextView;
    this.t = t;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdInputRowBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup and survives the break. With helperTextView absent, the first
    // two lookups succeed and the exception names helperTextView; later ids are never checked.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.bt_delete_id;
      ImageButton deleteIdButton = rootView.findViewById(id);
      if (deleteIdButton == null) {
        break missingId;
      }

      id = R.id.helperTextView;
      TextView helperTextView = rootView.findViewById(id);
      if (helperTextView == null) {
        break missingId;
      }

      id = R.id.inputEditText;
      // The view under inputEditText must be an EditText or a subclass, or this assignment throws
      // ClassCastException.
      EditText inputEditText = rootView.findViewById(id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.inputIdErrorTextView;
      TextView inputIdErrorTextView = rootView.findViewById(id);
      if (inputIdErrorTextView == null) {
        break missingId;
      }

      id = R.id.t;
      LinearLayoutCompat t = rootView.findViewById(id);
      if (t == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row view passed in is not a ConstraintLayout.
      return new IdInputRowBinding((ConstraintLayout) rootView, bottomLine, deleteIdButton,
          helperTextView, inputEditText, inputIdErrorTextView, t, titleTextView);
    }
    // Resolves the failing id to its full resource name so the NullPointerException message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
