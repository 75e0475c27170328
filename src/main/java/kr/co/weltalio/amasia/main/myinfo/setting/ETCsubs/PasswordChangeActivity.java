/*
 * Screen where the user types a new password twice and saves it to the server. A tap on next first
 * checks the first field against a strength pattern and then checks that both fields are equal,
 * showing an error label for whichever check fails. Only when both pass is the SHA256.createSH256
 * hash sent with updateUserInfo for the session's user. A successful response stores that same
 * hash in AmasiaPreferences and on the session user, and the OK button of the dialog that follows
 * returns to SettingsActivity. Two checkboxes share one listener that masks or shows the field
 * belonging to each box.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.ETCsubs;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hobby2.talk.R;
import com.weltalio.deeplink.ScreenName;
import com.weltalio.ui.activity.SettingsActivity;
import com.weltalio.util.Analytics;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.ApiCallback;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.network.JsonBodyBuilder;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.util.AmasiaPreferences;
import kr.co.weltalio.amasia.util.SHA256;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;

import retrofit2.Response;

public class PasswordChangeActivity extends AMActivity {

  @BindView(R.id.password_change_show_pwd_checkBox1) CheckBox pwdShow1;

  @BindView(R.id.password_change_show_pwd_checkBox2) CheckBox pwdShow2;

  @BindView(R.id.password_change_edit_text1) EditText pwdEditText1;

  @BindView(R.id.password_change_edit_text2) EditText pwdEditText2;

  @BindView(R.id.password_change_pwd_error1) TextView pwdErrorInfo1;

  @BindView(R.id.password_change_pwd_error2) TextView pwdErrorInfo2;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_password_change);

    // One listener serves both boxes and tells them apart by view id. The listener field is set by
    // its initializer when the activity is constructed, so it is not null here even though it is
    // declared further down.
    pwdShow1.setOnCheckedChangeListener(pwdShowCheckedChangeListener);
    pwdShow2.setOnCheckedChangeListener(pwdShowCheckedChangeListener);
  }

  @Override public void onBackPressed() {
    super.onBackPressed();
  }

  @Override protected void onResume() {
    super.onResume();
    Analytics.INSTANCE.logScreenView(ScreenName.PASSWORD_CHANGE);
  }

  @OnClick void clickedNextBtn() {
    // && short-circuits, so when the pattern check fails isPasswordMatched is never run and the
    // second error label keeps its previous visibility. For example, typing abc with a different
    // confirmation shows only the first error.
    if (isPasswordValid() && isPasswordMatched()) {
      // Hashed once and captured as final, so the callback stores exactly the value that was sent.
      final String newPwd = SHA256.createSH256(pwdEditText1.getText().toString());

      JsonBodyBuilder builder = new JsonBodyBuilder();
      builder.put("password", newPwd);

      // The request is queued and runs asynchronously; nothing on screen changes until onResponse
      // or onFailure runs.
      ApiProvider.INSTANCE.getApiWithProgress(this)
          .updateUserInfo(UserSession.getInstance().user.getUserId(), builder.toRequestBody())
          .enqueue(new ApiCallback<AMResponse<UserModel>>(this) {

            @Override public void onResponse(Response<AMResponse<UserModel>> response) {
              // Local state changes only when the body reports success; any other response leaves
              // everything as it was.
              if (response.body().success) {
                // 유저 비밀번호 공유저장소에도 변경된 값으로 수정
                AmasiaPreferences.getInstance().setString("userPwd", newPwd);
                // The session user gets the same hash, so the in-memory copy matches the stored
                // one for the next check in EmailActivity or PasswordActivity.
                UserSession.getInstance().user.setPassword(newPwd);
                showPasswordChangedDialog();
              }
            }

            @Override public void onFailure(Throwable t) {
            }
          });
    }
  }

  /**
   * The OK button starts SettingsActivity with FLAG_ACTIVITY_CLEAR_TOP. When SettingsActivity is
   * already in the task, this removes the screens above it, including PasswordActivity, and then
   * this screen finishes.
   */
  private void showPasswordChangedDialog() {
    BasicDialogBuilder.createOneBtn(this, getResources().getString(R.string.etc_pw_change_change))
        .setOKBtnClickListener(new View.OnClickListener() {
          @Override public void onClick(View v) {
            Intent intent = new Intent(getBaseContext(), SettingsActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
          }
        })
        .show();
  }

  /**
   * The pattern requires at least 8 characters, with at least one letter, one digit and one symbol
   * from the listed set, and allows nothing outside letters, digits and those symbols. For
   * example, abcd1234 fails for lack of a symbol, ab1! fails for length, and abcd123! passes. On
   * failure the first error label is shown; on success it becomes INVISIBLE, so it still keeps its
   * space in the layout.
   */
  public boolean isPasswordValid() {
    Pattern regExp = Pattern.compile(
        "^(?=.*[A-Za-z])(?=.*\\d)(?=.*[$@$!%*#?&+=()~/^;:.,|{}_<>-])[A-Za-z\\d$@$!%*#?&+=()~/^;:.,|{}_<>-]{8,}$");
    Matcher newPwMatcher = regExp.matcher(pwdEditText1.getText().toString());

    if (!newPwMatcher.matches()) {
      pwdErrorInfo1.setVisibility(View.VISIBLE);
      return false;
    } else {
      pwdErrorInfo1.setVisibility(View.INVISIBLE);
      return true;
    }
  }

  /**
   * This is plain string equality, so two empty fields count as matching; isPasswordValid has
   * already rejected that case by the time this runs from clickedNextBtn. The second error label
   * is shown or hidden the same way as the first.
   */
  public boolean isPasswordMatched() {
    if (pwdEditText1.getText().toString().equals(pwdEditText2.getText().toString())) {
      pwdErrorInfo2.setVisibility(View.INVISIBLE);
      return true;
    } else {
      pwdErrorInfo2.setVisibility(View.VISIBLE);
      return false;
    }
  }

  /**
   * The switch on view id picks which field to change. Each branch moves the cursor back to the
   * end, because swapping the transformation method resets it to the start.
   */
  private CompoundButton.OnCheckedChangeListener pwdShowCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
    @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      switch (buttonView.getId()) {
        case R.id.password_change_show_pwd_checkBox1: {
          if (isChecked) {
            pwdEditText1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
          } else {
            pwdEditText1.setTransformationMethod(PasswordTransformationMethod.getInstance());
          }
          pwdEditText1.setSelection(pwdEditText1.getText().length());
        }
        break;
        case R.id.password_change_show_pwd_checkBox2: {
          if (isChecked) {
            pwdEditText2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
          } else {
            pwdEditText2.setTransformationMethod(PasswordTransformationMethod.getInstance());
          }
          pwdEditText2.setSelection(pwdEditText2.getText().length());
        }
        break;
      }
    }
  };
}
