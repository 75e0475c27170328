/*
 * Binds the activity_signup_profile form, whose root is a ScrollView rather than a
 * ConstraintLayout, to twenty-four named child views. Most of them come in groups for email, ID,
 * invite code, nickname, password and password confirm: an EditText, a TextView with an _error ID,
 * and an ImageButton with a bt_delete_ ID. The rest are two checkboxes, two area layouts, a header
 * and a next button. inflate passes the root to bind, which resolves every ID in order and builds
 * the binding only when all are present.
 */
package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

public final class SignupProfileViewBinding implements ViewBinding {
  /**
   * Typed ScrollView because bind casts the root to that type; getRoot returns the same narrower
   * type, so callers get ScrollView methods without a cast.
   */
  @NonNull
  private final ScrollView rootScrollView;

  @NonNull
  public final ImageButton deleteEmailButton;

  @NonNull
  public final ImageButton deleteIdButton;

  @NonNull
  public final ImageButton deleteInviteCodeButton;

  @NonNull
  public final ImageButton deleteNicknameButton;

  @NonNull
  public final ImageButton deletePwdButton;

  @NonNull
  public final ImageButton deletePwdConfirmButton;

  @NonNull
  public final LovetingWhiteHeader header;

  /**
   * Bound from R.id.inputEmailArea, not from an ID matching the field name; likewise
   * inviteCodeArea comes from inputInviteCodeArea.
   */
  @NonNull
  public final LinearLayoutCompat emailArea;

  @NonNull
  public final LinearLayoutCompat inviteCodeArea;

  /**
   * The numeric suffixes follow the IDs password_show_pwd_checkBox1 and
   * password_show_pwd_checkBox2; this class attaches no behaviour to either checkbox.
   */
  @NonNull
  public final CheckBox showPwdCheckBox1;

  @NonNull
  public final CheckBox showPwdCheckBox2;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final EditText signupEmail;

  @NonNull
  public final TextView signupEmailError;

  @NonNull
  public final EditText signupId;

  @NonNull
  public final TextView signupIdError;

  @NonNull
  public final EditText signupInviteCode;

  @NonNull
  public final TextView signupInviteCodeError;

  @NonNull
  public final EditText signupNickname;

  @NonNull
  public final TextView signupNicknameError;

  /**
   * signupPwd and signupPwdConfirm are separate EditTexts, each with its own error view; this
   * class only holds them and compares nothing.
   */
  @NonNull
  public final EditText signupPwd;

  @NonNull
  public final EditText signupPwdConfirm;

  @NonNull
  public final TextView signupPwdConfirmError;

  @NonNull
  public final TextView signupPwdError;

  /**
   * Private, so the only way to get an instance is through bind, which ensures each argument is a
   * non-null view found in rootView's tree.
   */
  private SignupProfileViewBinding(@NonNull ScrollView rootScrollView,
      @NonNull ImageButton deleteEmailButton, @NonNull ImageButton deleteIdButton,
      @NonNull ImageButton deleteInviteCodeButton, @NonNull ImageButton deleteNicknameButton,
      @NonNull ImageButton deletePwdButton, @NonNull ImageButton deletePwdConfirmButton,
      @NonNull LovetingWhiteHeader header, @NonNull LinearLayoutCompat emailArea,
      @NonNull LinearLayoutCompat inviteCodeArea, @NonNull CheckBox showPwdCheckBox1,
      @NonNull CheckBox showPwdCheckBox2, @NonNull Button nextButton,
      @NonNull EditText signupEmail, @NonNull TextView signupEmailError,
      @NonNull EditText signupId, @NonNull TextView signupIdError,
      @NonNull EditText signupInviteCode, @NonNull TextView signupInviteCodeError,
      @NonNull EditText signupNickname, @NonNull TextView signupNicknameError,
      @NonNull EditText signupPwd, @NonNull EditText signupPwdConfirm,
      @NonNull TextView signupPwdConfirmError, @NonNull TextView signupPwdError) {
    this.rootScrollView = rootScrollView;
    this.deleteEmailButton = deleteEmailButton;
    this.deleteIdButton = deleteIdButton;
    this.deleteInviteCodeButton = deleteInviteCodeButton;
    this.deleteNicknameButton = deleteNicknameButton;
    this.deletePwdButton = deletePwdButton;
    this.deletePwdConfirmButton = deletePwdConfirmButton;
    this.header = header;
    this.emailArea = emailArea;
    this.inviteCodeArea = inviteCodeArea;
    this.showPwdCheckBox1 = showPwdCheckBox1;
    this.showPwdCheckBox2 = showPwdCheckBox2;
    this.nextButton = nextButton;
    this.signupEmail = signupEmail;
    this.signupEmailError = signupEmailError;
    this.signupId = signupId;
    this.signupIdError = signupIdError;
    this.signupInviteCode = signupInviteCode;
    this.signupInviteCodeError = signupInviteCodeError;
    this.signupNickname = signupNickname;
    this.signupNicknameError = signupNicknameError;
    this.signupPwd = signupPwd;
    this.signupPwdConfirm = signupPwdConfirm;
    this.signupPwdConfirmError = signupPwdConfirmError;
    this.signupPwdError = signupPwdError;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static SignupProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater resolves no layout params for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attaching is done explicitly below, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_signup_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupProfileViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its ID.
    int id;
    // The twenty-four lookups run in alphabetical ID order, not field order. For example, when
    // both signup_email and header are absent, header is checked first and named in the exception.
    missingId: {
      id = R.id.bt_delete_email;
      ImageButton deleteEmailButton = rootView.findViewById(id);
      if (deleteEmailButton == null) {
        break missingId;
      }

      id = R.id.bt_delete_id;
      ImageButton deleteIdButton = rootView.findViewById(id);
      if (deleteIdButton == null) {
        break missingId;
      }

      id = R.id.bt_delete_invitecode;
      ImageButton deleteInviteCodeButton = rootView.findViewById(id);
      if (deleteInviteCodeButton == null) {
        break missingId;
      }

      id = R.id.bt_delete_nickname;
      ImageButton deleteNicknameButton = rootView.findViewById(id);
      if (deleteNicknameButton == null) {
        break missingId;
      }

      id = R.id.bt_delete_pwd;
      ImageButton deletePwdButton = rootView.findViewById(id);
      if (deletePwdButton == null) {
        break missingId;
      }

      id = R.id.bt_delete_pwd_confirm;
      ImageButton deletePwdConfirmButton = rootView.findViewById(id);
      if (deletePwdConfirmButton == null) {
        break missingId;
      }

      id = R.id.header;
      LovetingWhiteHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.inputEmailArea;
      LinearLayoutCompat emailArea = rootView.findViewById(id);
      if (emailArea == null) {
        break missingId;
      }

      id = R.id.inputInviteCodeArea;
      LinearLayoutCompat inviteCodeArea = rootView.findViewById(id);
      if (inviteCodeArea == null) {
        break missingId;
      }

      id = R.id.password_show_pwd_checkBox1;
      CheckBox showPwdCheckBox1 = rootView.findViewById(id);
      if (showPwdCheckBox1 == null) {
        break missingId;
      }

      id = R.id.password_show_pwd_checkBox2;
      CheckBox showPwdCheckBox2 = rootView.findViewById(id);
      if (showPwdCheckBox2 == null) {
        break missingId;
      }

      id = R.id.profile_btn_next;
      Button nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      // From here the six input fields and their error views are looked up. signup_pwd_confirm and
      // its error are checked before signup_pwd_error, because the ID names, not the pairs, set
      // the order.
      id = R.id.signup_email;
      EditText signupEmail = rootView.findViewById(id);
      if (signupEmail == null) {
        break missingId;
      }

      id = R.id.signup_email_error;
      TextView signupEmailError = rootView.findViewById(id);
      if (signupEmailError == null) {
        break missingId;
      }

      id = R.id.signup_id;
      EditText signupId = rootView.findViewById(id);
      if (signupId == null) {
        break missingId;
      }

      id = R.id.signup_id_error;
      TextView signupIdError = rootView.findViewById(id);
      if (signupIdError == null) {
        break missingId;
      }

      id = R.id.signup_invitecode;
      EditText signupInviteCode = rootView.findViewById(id);
      if (signupInviteCode == null) {
        break missingId;
      }

      id = R.id.signup_invitecode_error;
      TextView signupInviteCodeError = rootView.findViewById(id);
      if (signupInviteCodeError == null) {
        break missingId;
      }

      id = R.id.signup_nickname;
      EditText signupNickname = rootView.findViewById(id);
      if (signupNickname == null) {
        break missingId;
      }

      id = R.id.signup_nickname_error;
      TextView signupNicknameError = rootView.findViewById(id);
      if (signupNicknameError == null) {
        break missingId;
      }

      id = R.id.signup_pwd;
      EditText signupPwd = rootView.findViewById(id);
      if (signupPwd == null) {
        break missingId;
      }

      id = R.id.signup_pwd_confirm;
      EditText signupPwdConfirm = rootView.findViewById(id);
      if (signupPwdConfirm == null) {
        break missingId;
      }

      id = R.id.signup_pwd_confirm_error;
      TextView signupPwdConfirmError = rootView.findViewById(id);
      if (signupPwdConfirmError == null) {
        break missingId;
      }

      id = R.id.signup_pwd_error;
      TextView signupPwdError = rootView.findViewById(id);
      if (signupPwdError == null) {
        break missingId;
      }

      // Arguments must keep the constructor's parameter order. Several adjacent ones share a type,
      // such as the six ImageButtons and the EditText and TextView pairs, so a swap would still
      // compile but bind the wrong view to a field.
      return new SignupProfileViewBinding((ScrollView) rootView, deleteEmailButton, deleteIdButton,
          deleteInviteCodeButton, deleteNicknameButton, deletePwdButton, deletePwdConfirmButton,
          header, emailArea, inviteCodeArea, showPwdCheckBox1, showPwdCheckBox2, nextButton,
          signupEmail, signupEmailError, signupId, signupIdError, signupInviteCode,
          signupInviteCodeError, signupNickname, signupNicknameError, signupPwd, signupPwdConfirm,
          signupPwdConfirmError, signupPwdError);
    }
    // This runs only after a break, with id set to the first ID that returned null;
    // getResourceName expands it to the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
