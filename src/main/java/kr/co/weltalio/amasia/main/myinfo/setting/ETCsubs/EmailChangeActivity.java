/*
 * Lets the signed-in member save a new e-mail address. onCreate shows the form, and the OK handler
 * checks the text, then sends it as the "email" field of a user-info update. The screen closes
 * only after the server reports success and the user confirms the completion dialog. The request
 * uses the API that shows progress, and this screen adds no handling of its own for a failed call
 * or an unsuccessful body.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.ETCsubs;

import android.os.Bundle;
import android.util.Patterns;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.hobby2.talk.R;
import com.weltalio.deeplink.ScreenName;
import com.weltalio.util.Analytics;

import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.ApiCallback;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.network.JsonBodyBuilder;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;

import retrofit2.Response;

/**
 * Second step of the e-mail change, after EmailActivity checked the password: saves the entered
 * address on the account.
 */
public class EmailChangeActivity extends AMActivity {

  @BindView(R.id.email_change_edit_text) EditText emailEditText;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_email_change);

    setBackButtonActionBar(R.string.etc_change_email);
  }

  @Override protected void onResume() {
    super.onResume();
    // This runs on every resume, so coming back from another screen logs another view.
    Analytics.INSTANCE.logScreenView(ScreenName.SETTING_EMAIL02);
  }

  /**
   * An address that is not an e-mail address is refused before anything is sent.
   */
  @OnClick void clickedOkBtn() {
    String email = emailEditText.getText().toString().trim();
    if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
      BasicDialogBuilder.createOneBtn(this, getString(R.string.emailverify_error_message01)).show();
      return;
    }

    JsonBodyBuilder builder = new JsonBodyBuilder();
    builder.put("email", email);

    // The user id is read from the session at tap time, so the update goes to the account that is
    // signed in then.
    ApiProvider.INSTANCE.getApiWithProgress(this)
        .updateUserInfo(UserSession.getInstance().user.getUserId(), builder.toRequestBody())
        .enqueue(new ApiCallback<AMResponse<UserModel>>(this) {

          @Override public void onResponse(Response<AMResponse<UserModel>> response) {
            // Only a successful body opens the completion dialog; finish runs when its OK button
            // is tapped, so the user stays here until then.
            if (response.body().success) {
              BasicDialogBuilder.createOneBtn(EmailChangeActivity.this, getString(R.string.emailverify_content_changeemailcomplete))
                  .setOKBtnClickListener(v -> finish())
                  .show();
            }
          }

          @Override public void onFailure(Throwable t) {
          }
        });
  }
}
