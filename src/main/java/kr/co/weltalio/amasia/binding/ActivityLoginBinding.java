/*
 * Gives typed access to the eleven child views of the activity_login layout. inflate creates the
 * tree and passes its root to bind. bind checks each id in the order written and builds an
 * instance only when all eleven are present; otherwise it throws and names the first one that is
 * absent. Several field names differ from their ids, so the ids in bind are the ones to match
 * against the layout.
 */
package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;
import com.weltalio.ui.common.DefaultButton;
import com.weltalio.ui.common.LovetingWhiteHeader;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the id bt_delete_id. Likewise, deletePwdButton comes from bt_delete_pwd.
   */
  @NonNull
  public final ImageButton deleteIdButton;

  @NonNull
  public final ImageButton deletePwdButton;

  @NonNull
  public final LovetingWhiteHeader header;

  /**
   * Filled from the id id_login_info.
   */
  @NonNull
  public final LinearLayout idLoginInfoLayout;

  @NonNull
  public final TextView inputIdErrorTextView;

  @NonNull
  public final TextView inputPasswordErrorTextView;

  @NonNull
  public final DefaultButton loginButton;

  @NonNull
  public final TextView loginFindPwdTextView;

  /**
   * Filled from login_id, and the password field from login_password.
   */
  @NonNull
  public final EditText loginIdEditText;

  @NonNull
  public final EditText loginPasswordEditText;

  /**
   * Filled from the id password_show_pwd_checkBox.
   */
  @NonNull
  public final CheckBox showPasswordCheckBox;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton deleteIdButton, @NonNull ImageButton deletePwdButton,
      @NonNull LovetingWhiteHeader header, @NonNull LinearLayout idLoginInfoLayout,
      @NonNull TextView inputIdErrorTextView, @NonNull TextView inputPasswordErrorTextView,
      @NonNull DefaultButton loginButton, @NonNull TextView loginFindPwdTextView,
      @NonNull EditText loginIdEditText, @NonNull EditText loginPasswordEditText,
      @NonNull CheckBox showPasswordCheckBox) {
    this.rootView = rootView;
    this.deleteIdButton = deleteIdButton;
    this.deletePwdButton = deletePwdButton;
    this.header = header;
    this.idLoginInfoLayout = idLoginInfoLayout;
    this.inputIdErrorTextView = inputIdErrorTextView;
    this.inputPasswordErrorTextView = inputPasswordErrorTextView;
    this.loginButton = loginButton;
    this.loginFindPwdTextView = loginFindPwdTextView;
    this.loginIdEditText = loginIdEditText;
    this.loginPasswordEditText = loginPasswordEditText;
    this.showPasswordCheckBox = showPasswordCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own root view. The parent, when
    // given, only supplies the layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup that returns null breaks out with id set to the failed id. For example, if
    // login_id and login_password are both absent, only login_id is reported, because it is
    // checked first.
    missingId: {
      id = R.id.bt_delete_id;
      ImageButton deleteIdButton = rootView.findViewById(id);
      if (deleteIdButton == null) {
        break missingId;
      }

      id = R.id.bt_delete_pwd;
      ImageButton deletePwdButton = rootView.findViewById(id);
      if (deletePwdButton == null) {
        break missingId;
      }

      id = R.id.header;
      LovetingWhiteHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.id_login_info;
      LinearLayout idLoginInfoLayout = rootView.findViewById(id);
      if (idLoginInfoLayout == null) {
        break missingId;
      }

      id = R.id.inputIdErrorTextView;
      TextView inputIdErrorTextView = rootView.findViewById(id);
      if (inputIdErrorTextView == null) {
        break missingId;
      }

      id = R.id.inputPasswordErrorTextView;
      TextView inputPasswordErrorTextView = rootView.findViewById(id);
      if (inputPasswordErrorTextView == null) {
        break missingId;
      }

      // findViewById casts to the declared type. A login_button that is not a DefaultButton
      // therefore fails here with ClassCastException, not through the missing-view message.
      id = R.id.login_button;
      DefaultButton loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_find_pwd;
      TextView loginFindPwdTextView = rootView.findViewById(id);
      if (loginFindPwdTextView == null) {
        break missingId;
      }

      id = R.id.login_id;
      EditText loginIdEditText = rootView.findViewById(id);
      if (loginIdEditText == null) {
        break missingId;
      }

      id = R.id.login_password;
      EditText loginPasswordEditText = rootView.findViewById(id);
      if (loginPasswordEditText == null) {
        break missingId;
      }

      id = R.id.password_show_pwd_checkBox;
      CheckBox showPasswordCheckBox = rootView.findViewById(id);
      if (showPasswordCheckBox == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, deleteIdButton, deletePwdButton,
          header, idLoginInfoLayout, inputIdErrorTextView, inputPasswordErrorTextView, loginButton,
          loginFindPwdTextView, loginIdEditText, loginPasswordEditText, showPasswordCheckBox);
    }
    // Reached only after a break; getResourceName turns the stored id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
