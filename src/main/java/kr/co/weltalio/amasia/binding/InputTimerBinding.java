/*
 * Binds a ConstraintLayout root holding an error TextView, an AppCompatEditText and a timer
 * TextView, all found by their ids. There is no inflate here; callers inflate the layout
 * themselves and pass its root to bind. bind either returns a fully filled instance or throws for
 * the first view it cannot find.
 */
package kr.co.weltalio.amasia.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;

public final class InputTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView errorTextView;

  @NonNull
  public final AppCompatEditText inputEditText;

  @NonNull
  public final AppCompatTextView timerTextView;

  private InputTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView errorTextView, @NonNull AppCompatEditText inputEditText,
      @NonNull AppCompatTextView timerTextView) {
    this.rootView = rootView;
    this.errorTextView = errorTextView;
    this.inputEditText = inputEditText;
    this.timerTextView = timerTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputTimerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id always holds the id most recently tried. If the EditText is absent, the loop exits here
    // with inputEditText's id, and timerTextView is never looked up.
    missingId: {
      id = R.id.errorTextView;
      AppCompatTextView errorTextView = rootView.findViewById(id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.inputEditText;
      AppCompatEditText inputEditText = rootView.findViewById(id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.timerTextView;
      AppCompatTextView timerTextView = rootView.findViewById(id);
      if (timerTextView == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new InputTimerBinding((ConstraintLayout) rootView, errorTextView, inputEditText,
          timerTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
