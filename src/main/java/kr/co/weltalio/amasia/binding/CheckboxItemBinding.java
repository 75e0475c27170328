package kr.co.weltalio.amasia.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;

/**
 * Binds a layout with a ConstraintLayout root. The caller inflates it and passes the root to bind.
 */
public final class CheckboxItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final AppCompatImageView decoImageView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private CheckboxItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
      @NonNull AppCompatImageView decoImageView, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.decoImageView = decoImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This id comes from the imported R, while the next two lookups name the app's R class in
      // full; both are the app's own R, so the layout must use these three ids.
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = com.hobby2.talk.R.id.decoImageView;
      AppCompatImageView decoImageView = rootView.findViewById(id);
      if (decoImageView == null) {
        break missingId;
      }

      id = com.hobby2.talk.R.id.titleTextView;
      AppCompatTextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      return new CheckboxItemBinding((ConstraintLayout) rootView, checkbox, decoImageView,
          titleTextView);
    }
    // getResourceName reports whichever R class supplied the id that was last tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
