/*
 * Guides the user into phone certification. The next button opens PassCertActivity with a
 * certification URL, and the gender and phone it returns decide the outcome. A female result whose
 * phone matches the session user's phone is sent to the server as certified, and a successful
 * response shows a toast and closes the screen. Any other result shows a one-button dialog: a
 * male-specific message for non-female results, otherwise a phone error.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.managePinSub;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import butterknife.OnClick;

import com.hobby2.talk.R;
import com.weltalio.deeplink.ScreenName;
import com.weltalio.util.Analytics;

import okhttp3.ResponseBody;

import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.ApiCallback;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.network.JsonBodyBuilder;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.util.Gender;
import com.weltalio.prefs.AppPrefs;
import com.weltalio.ui.activity.PassCertActivity;
import kr.co.weltalio.amasia.web.ApiUrls;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;

import retrofit2.Call;
import retrofit2.Response;

public class AUTGuideActivity extends AMActivity {

    @OnClick(R.id.aut_guide_next_btn)
    void nextBtnClicked() {
        Intent phoneCertIntent = new Intent(AUTGuideActivity.this, PassCertActivity.class);
        // The URL is built from the base URL saved in AppPrefs at the time of the click.
        phoneCertIntent.putExtra("Go_TO_URL_INTENT_KEY", ApiUrls.INSTANCE.buildRealCertUrl(new AppPrefs(this).getBaseUrl()));
        // Request code 100 must match the check in onActivityResult.
        startActivityForResult(phoneCertIntent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Ignores cancelled results, other request codes and results without data.
        if (resultCode == RESULT_OK && requestCode == 100 && data != null) {

            Gender gender = Gender.fromString(data.getStringExtra("gender"));
            String phone = data.getStringExtra("phone");

            // Starts as the phone error. A female result with a mismatched phone keeps it, and any
            // non-female gender switches it to the male message below.
            int msgId = R.string.certification_phone_err;
            if (gender == Gender.FEMALE) {
                if (UserSession.getInstance().user.getPhone().equals(phone)) {
                    JsonBodyBuilder jsonBuilder = new JsonBodyBuilder();
                    // The body uses the session user's values; the phone equals the certified one
                    // because of the check above.
                    jsonBuilder.put("userId", UserSession.getInstance().user.getUserId());
                    jsonBuilder.put("phone", UserSession.getInstance().user.getPhone());
                    jsonBuilder.put("gender", UserSession.getInstance().user.getGender().toString());
                    jsonBuilder.put("isCertified", true);

                    Call<AMResponse<ResponseBody>> call = ApiProvider.INSTANCE.getApiWithProgress(this).addCertification(jsonBuilder.toRequestBody());
                    call.enqueue(new ApiCallback<AMResponse<ResponseBody>>(this) {
                        @Override
                        public void onResponse(Response<AMResponse<ResponseBody>> response) {
                            Toast.makeText(AUTGuideActivity.this, getString(R.string.certification_ok), Toast.LENGTH_SHORT).show();
                            // The screen closes only after a successful response.
                            finish();
                        }

                        @Override
                        public void onFailure(Throwable t) {

                        }
                    });
                    // Returns so the error dialog below is not shown while the request is pending.
                    return;
                }
            } else {
                msgId = R.string.certification_male;
            }

            BasicDialogBuilder.createOneBtn(this, getString(msgId)).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_autguide);

        setBackButtonActionBar(R.string.manage_pin_aut_guide_title);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.INSTANCE.logScreenView(ScreenName.AUTGuide);
    }
}
