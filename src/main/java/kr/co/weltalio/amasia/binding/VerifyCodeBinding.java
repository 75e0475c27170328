/*
 * Wraps an existing ConstraintLayout tree into typed fields. The tree holds an edit field, error
 * and timer text views, a Guideline and a DefaultButton. Instances come from bind, which checks
 * five ids in a fixed order and either builds the object or throws naming the first id it could
 * not find.
 */
package kr.co.weltalio.amasia.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;
import com.weltalio.ui.common.DefaultButton;

public final class VerifyCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView errorTextView;

  /**
   * A ConstraintLayout positioning helper, but still required here, so a layout without the
   * guideline id fails bind.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatEditText inputEditText;

  /**
   * Bound from the id submitBtn, not submitButton, so the id name and field name differ.
   */
  @NonNull
  public final DefaultButton submitButton;

  @NonNull
  public final AppCompatTextView timerTextView;

  private VerifyCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView errorTextView, @NonNull Guideline guideline,
      @NonNull AppCompatEditText inputEditText, @NonNull DefaultButton submitButton,
      @NonNull AppCompatTextView timerTextView) {
    this.rootView = rootView;
    this.errorTextView = errorTextView;
    this.guideline = guideline;
    this.inputEditText = inputEditText;
    this.submitButton = submitButton;
    this.timerTextView = timerTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyCodeBinding bind(@NonNull View rootView) {
    int id;
    // id holds each id before its lookup. With errorTextView present and guideline absent, the
    // chain breaks at the second step and the message names guideline.
    missingId: {
      id = R.id.errorTextView;
      AppCompatTextView errorTextView = rootView.findViewById(id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.inputEditText;
      // The id name inputEditText also appears in IdInputRowBinding, where it is typed EditText.
      // Here the view must be an AppCompatEditText or a subclass, or the assignment throws
      // ClassCastException.
      AppCompatEditText inputEditText = rootView.findViewById(id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      DefaultButton submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.timerTextView;
      AppCompatTextView timerTextView = rootView.findViewById(id);
      if (timerTextView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other class throws ClassCastException.
      return new VerifyCodeBinding((ConstraintLayout) rootView, errorTextView, guideline,
          inputEditText, submitButton, timerTextView);
    }
    // Converts the failing id to its full resource name so the exception states which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
