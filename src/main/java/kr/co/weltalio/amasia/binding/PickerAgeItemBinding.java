/*
 * Binds the single TextView pickerItem inside a LinearLayout root from item_picker_age. inflate
 * builds the layout, attaches it to parent only when asked, and passes it to bind. bind throws
 * NullPointerException naming the id if pickerItem is absent.
 */
package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;

public final class PickerAgeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pickerItem;

  private PickerAgeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView pickerItem) {
    this.rootView = rootView;
    this.pickerItem = pickerItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerAgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; the view is attached on the next line. A null
    // parent therefore works as long as attachToParent is false.
    View root = inflater.inflate(R.layout.item_picker_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerAgeItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.pickerItem;
      TextView pickerItem = rootView.findViewById(id);
      if (pickerItem == null) {
        break missingId;
      }

      // The cast means the root of item_picker_age must be a LinearLayout, or ClassCastException
      // is thrown.
      return new PickerAgeItemBinding((LinearLayout) rootView, pickerItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
