/*
 * Binds the fragment_email_verify screen, combining plain views with three nested
 * IdInputRowBinding holders: inputIdArea, inputEmailArea and inputCertCodeArea. bind finds each
 * row's root by id under this layout, then hands that subtree to IdInputRowBinding.bind. This
 * holder keeps the outer views while each nested holder keeps its own row. Callers reach a row's
 * children through these fields instead of searching the tree themselves.
 */
package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;
import com.weltalio.ui.common.DefaultButton;

public final class EmailVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefaultButton button;

  @NonNull
  public final AppCompatTextView countdownTextView;

  @NonNull
  public final AppCompatTextView goToHelpButton;

  /**
   * Holds the binding of the included row rather than its root view.
   */
  @NonNull
  public final IdInputRowBinding inputCertCodeArea;

  @NonNull
  public final IdInputRowBinding inputEmailArea;

  @NonNull
  public final IdInputRowBinding inputIdArea;

  @NonNull
  public final AppCompatTextView resendButton;

  @NonNull
  public final AppCompatTextView warningTextView;

  private EmailVerifyBinding(@NonNull ConstraintLayout rootView, @NonNull DefaultButton button,
      @NonNull AppCompatTextView countdownTextView, @NonNull AppCompatTextView goToHelpButton,
      @NonNull IdInputRowBinding inputCertCodeArea, @NonNull IdInputRowBinding inputEmailArea,
      @NonNull IdInputRowBinding inputIdArea, @NonNull AppCompatTextView resendButton,
      @NonNull AppCompatTextView warningTextView) {
    this.rootView = rootView;
    this.button = button;
    this.countdownTextView = countdownTextView;
    this.goToHelpButton = goToHelpButton;
    this.inputCertCodeArea = inputCertCodeArea;
    this.inputEmailArea = inputEmailArea;
    this.inputIdArea = inputIdArea;
    this.resendButton = resendButton;
    this.warningTextView = warningTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_email_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailVerifyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.button;
      // DefaultButton is a custom view class. The view with id button must be one, or the cast
      // throws ClassCastException.
      DefaultButton button = (DefaultButton) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.countdownTextView;
      AppCompatTextView countdownTextView = (AppCompatTextView) rootView.findViewById(id);
      if (countdownTextView == null) {
        break missingId;
      }

      id = R.id.goToHelpButton;
      AppCompatTextView goToHelpButton = (AppCompatTextView) rootView.findViewById(id);
      if (goToHelpButton == null) {
        break missingId;
      }

      id = R.id.inputCertCodeArea;
      // Looked up as a plain View, since only its presence is checked here. Its type and children
      // are left to the nested bind.
      View inputCertCodeArea = rootView.findViewById(id);
      if (inputCertCodeArea == null) {
        break missingId;
      }
      // This runs only after the null check, so a missing row root is reported here with
      // inputCertCodeArea's id. In that case IdInputRowBinding.bind is never reached.
      IdInputRowBinding binding_inputCertCodeArea = IdInputRowBinding.bind(inputCertCodeArea);

      id = R.id.inputEmailArea;
      View inputEmailArea = rootView.findViewById(id);
      if (inputEmailArea == null) {
        break missingId;
      }
      IdInputRowBinding binding_inputEmailArea = IdInputRowBinding.bind(inputEmailArea);

      id = R.id.inputIdArea;
      View inputIdArea = rootView.findViewById(id);
      if (inputIdArea == null) {
        break missingId;
      }
      // All three rows use the same binding class, so each call builds a separate holder over a
      // different subtree.
      IdInputRowBinding binding_inputIdArea = IdInputRowBinding.bind(inputIdArea);

      id = R.id.resendButton;
      AppCompatTextView resendButton = (AppCompatTextView) rootView.findViewById(id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.warningTextView;
      AppCompatTextView warningTextView = (AppCompatTextView) rootView.findViewById(id);
      if (warningTextView == null) {
        break missingId;
      }

      return new EmailVerifyBinding((ConstraintLayout) rootView, button, countdownTextView,
          goToHelpButton, binding_inputCertCodeArea, binding_inputEmailArea, binding_inputIdArea,
          resendButton, warningTextView);
    }
    // For example, if the layout lacks resendButton, the button, countdown, help and three row
    // checks all pass and the rows are already bound. The message then names resendButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
