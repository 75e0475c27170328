/*
 * Screen that checks the user's current password before opening EmailChangeActivity. The typed
 * text is hashed with SHA256.createSH256 and compared with the string stored under userPwd in
 * AmasiaPreferences. On a match it opens the next screen and finishes itself; otherwise a
 * one-button dialog reports the wrong password. A checkbox switches the field between masked and
 * plain text.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.ETCsubs;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.hobby2.talk.R;
import com.weltalio.deeplink.ScreenName;
import com.weltalio.util.Analytics;

import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.util.AmasiaPreferences;
import kr.co.weltalio.amasia.util.SHA256;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;

public class EmailActivity extends AMActivity {

  @BindView(R.id.email_password_next_btn) Button nextBtn;

  @BindView(R.id.email_password_edit_text) EditText pwdEditText;

  @BindView(R.id.email_password_show_pwd_checkBox) CheckBox pwdShow;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_email);

    setBackButtonActionBar(R.string.etc_email_title1);

    pwdShow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
          pwdEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
          pwdEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Swapping the transformation method moves the cursor to the start, so it is put back
        // after the last character.
        pwdEditText.setSelection(pwdEditText.getText().length());
      }
    });
  }

  @Override protected void onResume() {
    super.onResume();
    Analytics.INSTANCE.logScreenView(ScreenName.SETTING_EMAIL01);
  }

  @OnClick void clickedNextBtn() {
    // Only hashes are compared. PasswordChangeActivity stores userPwd with this same hashing, so
    // equal typed passwords produce equal strings here.
    String inputPwd = SHA256.createSH256(pwdEditText.getText().toString());

    if (AmasiaPreferences.getInstance().getString("userPwd")
        .equals(inputPwd)) {
      startActivity(new Intent(getBaseContext(), EmailChangeActivity.class));
      // Finishing removes the check from the back stack, so leaving EmailChangeActivity does not
      // return to this password prompt.
      finish();
    } else {
      BasicDialogBuilder.createOneBtn(this, getResources().getString(R.string.etc_email_pwd_wrong))
          .show();
    }
  }
}
