/*
 * Inflates or wraps the picker_age layout and exposes its single RecyclerView as a typed field.
 * Both inflate overloads end in bind, which finds the child under the given root by id, casts the
 * root to ConstraintLayout and returns a holder whose fields are final. If the child is missing,
 * bind throws a NullPointerException that names the resource.
 */
package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;

public final class AgePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView pickerRecyclerView;

  private AgePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView pickerRecyclerView) {
    this.rootView = rootView;
    this.pickerRecyclerView = pickerRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, but attach
    // is forced to false. The root joins the parent only through the addView below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.picker_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgePickerBinding bind(@NonNull View rootView) {
    // The lookup breaks out with the id of the missing child view.
    int id;
    missingId: {
      id = R.id.pickerRecyclerView;
      RecyclerView pickerRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (pickerRecyclerView == null) {
        break missingId;
      }

      return new AgePickerBinding((ConstraintLayout) rootView, pickerRecyclerView);
    }
    // This line is reached only through the break, so id still holds the id of the failed lookup.
    // That id is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
