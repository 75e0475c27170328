/*
 * Gives typed access to the five views of the dialog_country layout, whose root is a
 * RelativeLayout. Either inflate overload inflates the layout and passes the result to bind, which
 * looks up each view by ID and builds the instance through the private constructor. The public
 * final fields and getRoot then return those same views for the binding's lifetime. bind can also
 * be called on a view inflated elsewhere.
 */
package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;

public final class CountryDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View countryDialogLine;

  @NonNull
  public final ListView countryDialogListView;

  @NonNull
  public final EditText countryDialogSearchEdit;

  @NonNull
  public final ImageView countryDialogSearchImg;

  @NonNull
  public final Button countryDialogXBtn;

  private CountryDialogBinding(@NonNull RelativeLayout rootView, @NonNull View countryDialogLine,
      @NonNull ListView countryDialogListView, @NonNull EditText countryDialogSearchEdit,
      @NonNull ImageView countryDialogSearchImg, @NonNull Button countryDialogXBtn) {
    this.rootView = rootView;
    this.countryDialogLine = countryDialogLine;
    this.countryDialogListView = countryDialogListView;
    this.countryDialogSearchEdit = countryDialogSearchEdit;
    this.countryDialogSearchImg = countryDialogSearchImg;
    this.countryDialogXBtn = countryDialogXBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached, and its layout_* attributes are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params of its type, and attaching
    // is deferred to the next step. A true attachToParent needs a non-null parent, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.dialog_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before the null check, so when control breaks out of this block id
    // holds the first missing ID in the order listed here, and that is the one reported.
    missingId: {
      id = R.id.country_dialog_line;
      View countryDialogLine = rootView.findViewById(id);
      if (countryDialogLine == null) {
        break missingId;
      }

      id = R.id.country_dialog_list_view;
      ListView countryDialogListView = rootView.findViewById(id);
      if (countryDialogListView == null) {
        break missingId;
      }

      id = R.id.country_dialog_search_edit;
      EditText countryDialogSearchEdit = rootView.findViewById(id);
      if (countryDialogSearchEdit == null) {
        break missingId;
      }

      id = R.id.country_dialog_search_img;
      ImageView countryDialogSearchImg = rootView.findViewById(id);
      if (countryDialogSearchImg == null) {
        break missingId;
      }

      id = R.id.country_dialog_x_btn;
      Button countryDialogXBtn = rootView.findViewById(id);
      if (countryDialogXBtn == null) {
        break missingId;
      }

      return new CountryDialogBinding((RelativeLayout) rootView, countryDialogLine,
          countryDialogListView, countryDialogSearchEdit, countryDialogSearchImg,
          countryDialogXBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
