/*
 * Screen that checks the current password before opening PasswordChangeActivity. The typed text is
 * hashed with SHA256.createSH256 and compared with the userPwd string held in AmasiaPreferences. A
 * match opens the change screen while this one stays in the back stack; a mismatch shows a
 * one-button dialog. A checkbox switches the field between masked and plain text through
 * togglePasswordVisibility.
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

public class PasswordActivity extends AMActivity {


  @BindView(R.id.password_next_btn) Button nextBtn;

  @BindView(R.id.password_edit_text) EditText pwdEditText;

  @BindView(R.id.password_show_pwd_checkBox) CheckBox pwdShow;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_password);
    // Forwards both listener arguments, although togglePasswordVisibility only uses isChecked.
    pwdShow.setOnCheckedChangeListener((buttonView,isChecked) -> togglePasswordVisibility(buttonView, isChecked));
  }

  @Override protected void onResume() {
    super.onResume();
    Analytics.INSTANCE.logScreenView(ScreenName.PASSWORD);
  }

  @OnClick void clickedNextBtn() {
    String inputPwd = SHA256.createSH256(pwdEditText.getText().toString());

    if (AmasiaPreferences.getInstance().getString("userPwd").equals(inputPwd)) {
      // This screen is not finished here. PasswordChangeActivity's success path later clears it by
      // returning to SettingsActivity with FLAG_ACTIVITY_CLEAR_TOP, provided SettingsActivity is
      // further down the same task.
      startActivity(new Intent(getBaseContext(), PasswordChangeActivity.class));
    } else {
      BasicDialogBuilder.createOneBtn(this, getResources().getString(R.string.etc_email_pwd_wrong)).show();
    }
  }

  private void togglePasswordVisibility(CompoundButton buttonView, boolean isChecked) {
    pwdEditText.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
    // Puts the cursor back at the end, since swapping the transformation method moves it to the
    // start.
    pwdEditText.setSelection(pwdEditText.getText().length());
  }

}
