/*
 * Gives typed access to the views of the activity_find_account_change_pwd layout, such as its
 * password fields, error texts, show-password checkboxes and a next button. inflate builds the
 * layout and hands its root to bind. bind looks up each view by id, checks that it exists and
 * passes them all to the private constructor. The object only holds these references and does
 * nothing to the views. A layout lacking any of the ten ids makes bind throw instead of returning
 * a partial binding.
 */
package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

public final class ChangePwdBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, while the child views are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LovetingWhiteHeader header;

  @NonNull
  public final EditText passwordChangeEditText1;

  @NonNull
  public final EditText passwordChangeEditText2;

  @NonNull
  public final Button passwordChangeNextBtn;

  @NonNull
  public final TextView passwordChangePwdError1;

  @NonNull
  public final TextView passwordChangePwdError2;

  @NonNull
  public final CheckBox passwordChangeShowPwdCheckBox1;

  @NonNull
  public final CheckBox passwordChangeShowPwdCheckBox2;

  @NonNull
  public final TextView passwordChangeTextView1;

  @NonNull
  public final TextView passwordChangeTextView2;

  private ChangePwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull LovetingWhiteHeader header, @NonNull EditText passwordChangeEditText1,
      @NonNull EditText passwordChangeEditText2, @NonNull Button passwordChangeNextBtn,
      @NonNull TextView passwordChangePwdError1, @NonNull TextView passwordChangePwdError2,
      @NonNull CheckBox passwordChangeShowPwdCheckBox1,
      @NonNull CheckBox passwordChangeShowPwdCheckBox2, @NonNull TextView passwordChangeTextView1,
      @NonNull TextView passwordChangeTextView2) {
    this.rootView = rootView;
    this.header = header;
    this.passwordChangeEditText1 = passwordChangeEditText1;
    this.passwordChangeEditText2 = passwordChangeEditText2;
    this.passwordChangeNextBtn = passwordChangeNextBtn;
    this.passwordChangePwdError1 = passwordChangePwdError1;
    this.passwordChangePwdError2 = passwordChangePwdError2;
    this.passwordChangeShowPwdCheckBox1 = passwordChangeShowPwdCheckBox1;
    this.passwordChangeShowPwdCheckBox2 = passwordChangeShowPwdCheckBox2;
    this.passwordChangeTextView1 = passwordChangeTextView1;
    this.passwordChangeTextView2 = passwordChangeTextView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the root gets no layout params from a
   * container and the caller must place it itself.
   */
  @NonNull
  public static ChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. Otherwise LayoutInflater
    // would return parent instead of the layout's own root, which bind needs. parent is still
    // passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.activity_find_account_change_pwd, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePwdBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block lets any failed lookup jump past the return to the throw below. Lookups
    // run in the fixed order shown. If both password_change_edit_text1 and
    // password_change_next_btn are absent, id still holds password_change_edit_text1 when the
    // break runs, and only that one is reported.
    missingId: {
      id = R.id.header;
      LovetingWhiteHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.password_change_edit_text1;
      EditText passwordChangeEditText1 = rootView.findViewById(id);
      if (passwordChangeEditText1 == null) {
        break missingId;
      }

      id = R.id.password_change_edit_text2;
      EditText passwordChangeEditText2 = rootView.findViewById(id);
      if (passwordChangeEditText2 == null) {
        break missingId;
      }

      id = R.id.password_change_next_btn;
      Button passwordChangeNextBtn = rootView.findViewById(id);
      if (passwordChangeNextBtn == null) {
        break missingId;
      }

      id = R.id.password_change_pwd_error1;
      TextView passwordChangePwdError1 = rootView.findViewById(id);
      if (passwordChangePwdError1 == null) {
        break missingId;
      }

      id = R.id.password_change_pwd_error2;
      TextView passwordChangePwdError2 = rootView.findViewById(id);
      if (passwordChangePwdError2 == null) {
        break missingId;
      }

      id = R.id.password_change_show_pwd_checkBox1;
      CheckBox passwordChangeShowPwdCheckBox1 = rootView.findViewById(id);
      if (passwordChangeShowPwdCheckBox1 == null) {
        break missingId;
      }

      id = R.id.password_change_show_pwd_checkBox2;
      CheckBox passwordChangeShowPwdCheckBox2 = rootView.findViewById(id);
      if (passwordChangeShowPwdCheckBox2 == null) {
        break missingId;
      }

      id = R.id.password_change_textView1;
      TextView passwordChangeTextView1 = rootView.findViewById(id);
      if (passwordChangeTextView1 == null) {
        break missingId;
      }

      id = R.id.password_change_textView2;
      TextView passwordChangeTextView2 = rootView.findViewById(id);
      if (passwordChangeTextView2 == null) {
        break missingId;
      }

      // All lookups succeeded here. The root is cast to ConstraintLayout, so a layout whose root
      // is another class fails with ClassCastException rather than the missing-view error.
      return new ChangePwdBinding((ConstraintLayout) rootView, header, passwordChangeEditText1,
          passwordChangeEditText2, passwordChangeNextBtn, passwordChangePwdError1,
          passwordChangePwdError2, passwordChangeShowPwdCheckBox1, passwordChangeShowPwdCheckBox2,
          passwordChangeTextView1, passwordChangeTextView2);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view, for example ending in id/header when the header is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
