/*
 * Binds the account recovery screen: a radio group with two radio buttons and two line views, plus
 * two included sub-layouts that get their own binding objects. inflate creates the tree under an
 * optional parent and passes it to bind. bind looks up each child by id and, for the two includes,
 * hands the found view to FindIdBinding.bind and FindPwdBinding.bind. Any missing id ends binding
 * with an exception that names it.
 */
package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;

public final class FindAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup findAccRadioGroup;

  /**
   * Holds a nested binding rather than a view; the included layout's children are reached through
   * it.
   */
  @NonNull
  public final FindIdBinding findIdLayout;

  @NonNull
  public final FindPwdBinding findPwdLayout;

  @NonNull
  public final RadioButton radioBtn1;

  @NonNull
  public final RadioButton radioBtn2;

  @NonNull
  public final View radioBtnLine1;

  @NonNull
  public final View radioBtnLine2;

  private FindAccountBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup findAccRadioGroup,
      @NonNull FindIdBinding findIdLayout, @NonNull FindPwdBinding findPwdLayout,
      @NonNull RadioButton radioBtn1, @NonNull RadioButton radioBtn2, @NonNull View radioBtnLine1,
      @NonNull View radioBtnLine2) {
    this.rootView = rootView;
    this.findAccRadioGroup = findAccRadioGroup;
    this.findIdLayout = findIdLayout;
    this.findPwdLayout = findPwdLayout;
    this.radioBtn1 = radioBtn1;
    this.radioBtn2 = radioBtn2;
    this.radioBtnLine1 = radioBtnLine1;
    this.radioBtnLine2 = radioBtnLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and attach false; it is the same as calling the three-argument form
   * with those values.
   */
  @NonNull
  public static FindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_find_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindAccountBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // The radio group is stored as findAccRadioGroup but is looked up by the findAccRadioBtn id.
      id = R.id.findAccRadioBtn;
      RadioGroup findAccRadioGroup = rootView.findViewById(id);
      if (findAccRadioGroup == null) {
        break missingId;
      }

      id = R.id.find_id_layout;
      View findIdLayout = rootView.findViewById(id);
      if (findIdLayout == null) {
        break missingId;
      }
      // The included view is bound as soon as it is found. If a view inside the include is
      // missing, FindIdBinding.bind fails with its own error before the remaining ids here are
      // checked.
      FindIdBinding binding_findIdLayout = FindIdBinding.bind(findIdLayout);

      id = R.id.find_pwd_layout;
      View findPwdLayout = rootView.findViewById(id);
      if (findPwdLayout == null) {
        break missingId;
      }
      FindPwdBinding binding_findPwdLayout = FindPwdBinding.bind(findPwdLayout);

      id = R.id.radio_btn_1;
      RadioButton radioBtn1 = rootView.findViewById(id);
      if (radioBtn1 == null) {
        break missingId;
      }

      id = R.id.radio_btn_2;
      RadioButton radioBtn2 = rootView.findViewById(id);
      if (radioBtn2 == null) {
        break missingId;
      }

      id = R.id.radio_btn_line_1;
      View radioBtnLine1 = rootView.findViewById(id);
      if (radioBtnLine1 == null) {
        break missingId;
      }

      id = R.id.radio_btn_line_2;
      View radioBtnLine2 = rootView.findViewById(id);
      if (radioBtnLine2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast runs only after every lookup and both nested
      // binds have succeeded.
      return new FindAccountBinding((LinearLayout) rootView, findAccRadioGroup,
          binding_findIdLayout, binding_findPwdLayout, radioBtn1, radioBtn2, radioBtnLine1,
          radioBtnLine2);
    }
    // id still holds the missing id. For example, if only that line view is absent, the message
    // names radio_btn_line_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
