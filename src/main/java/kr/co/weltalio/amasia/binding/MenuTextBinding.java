/*
 * Wraps a ConstraintLayout root that must contain one AppCompatTextView with id menuTextView. bind
 * finds that view or throws NullPointerException naming the id. There is no inflate method, so the
 * caller supplies an already inflated view.
 */
package kr.co.weltalio.amasia.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;

public final class MenuTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView menuTextView;

  private MenuTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView menuTextView) {
    this.rootView = rootView;
    this.menuTextView = menuTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuTextBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.menuTextView;
      AppCompatTextView menuTextView = rootView.findViewById(id);
      if (menuTextView == null) {
        break missingId;
      }

      // The cast assumes rootView itself is the ConstraintLayout; any other root type throws
      // ClassCastException.
      return new MenuTextBinding((ConstraintLayout) rootView, menuTextView);
    }
    // Only one lookup exists, so id here is always R.id.menuTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
