/*
 * Binds an age entry screen: two text fields, a guide text, an image and a label under a
 * ConstraintLayout root. Either inflate creates the layout and passes its root to bind. bind looks
 * up five ids in order and builds the binding, or throws a NullPointerException naming the first
 * missing id.
 */
package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;

public final class SignupInfoAgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editTextAn;

  @NonNull
  public final EditText editTextTen;

  @NonNull
  public final TextView guideTextView;

  /**
   * Field name differs from its id: bind finds it under imageView6, so renaming that id in the
   * layout means updating bind.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Likewise found under textView6, not under an id matching the field name.
   */
  @NonNull
  public final TextView textView;

  private SignupInfoAgeBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editTextAn,
      @NonNull EditText editTextTen, @NonNull TextView guideTextView,
      @NonNull ImageView imageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.editTextAn = editTextAn;
    this.editTextTen = editTextTen;
    this.guideTextView = guideTextView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupInfoAgeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied, since the inflater has no
    // parent to build layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupInfoAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the new root; when attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_signup_info_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupInfoAgeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Any break leaves the block with id set to the failed lookup and jumps to the throw below.
    missingId: {
      id = R.id.edit_text_an;
      EditText editTextAn = rootView.findViewById(id);
      if (editTextAn == null) {
        break missingId;
      }

      id = R.id.edit_text_ten;
      EditText editTextTen = rootView.findViewById(id);
      if (editTextTen == null) {
        break missingId;
      }

      id = R.id.guide_text_view;
      TextView guideTextView = rootView.findViewById(id);
      if (guideTextView == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new SignupInfoAgeBinding((ConstraintLayout) rootView, editTextAn, editTextTen,
          guideTextView, imageView, textView);
    }
    // If only textView6 is missing, every earlier lookup succeeds and the message names textView6.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
