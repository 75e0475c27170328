/*
 * Binds a ConstraintLayout root holding three TextViews, found by the ids firstBtnTextView,
 * secondBtnTextView and thirdBtnTextView. The fields use Button where the ids use Btn. Only bind
 * is offered, so the caller supplies the inflated root. It either returns an instance with all
 * three views or throws for the first one missing.
 */
package kr.co.weltalio.amasia.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;

public final class TripleTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstButtonTextView;

  @NonNull
  public final TextView secondButtonTextView;

  @NonNull
  public final TextView thirdButtonTextView;

  private TripleTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstButtonTextView, @NonNull TextView secondButtonTextView,
      @NonNull TextView thirdButtonTextView) {
    this.rootView = rootView;
    this.firstButtonTextView = firstButtonTextView;
    this.secondButtonTextView = secondButtonTextView;
    this.thirdButtonTextView = thirdButtonTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripleTextBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The ids are checked first to third. If the second and third are both absent, the exception
    // names secondBtnTextView only.
    missingId: {
      id = R.id.firstBtnTextView;
      TextView firstButtonTextView = rootView.findViewById(id);
      if (firstButtonTextView == null) {
        break missingId;
      }

      id = R.id.secondBtnTextView;
      TextView secondButtonTextView = rootView.findViewById(id);
      if (secondButtonTextView == null) {
        break missingId;
      }

      id = R.id.thirdBtnTextView;
      TextView thirdButtonTextView = rootView.findViewById(id);
      if (thirdButtonTextView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new TripleTextBinding((ConstraintLayout) rootView, firstButtonTextView,
          secondButtonTextView, thirdButtonTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
