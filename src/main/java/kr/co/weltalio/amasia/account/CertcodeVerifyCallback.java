/*
 * Handles the server's answer to a typed SMS verification code sent from
 * SignupSmsCheckActivity.verifyCode. A successful answer stores the returned check code in the
 * shared signup session. It then either continues a phone-number change through the activity, or
 * opens PreferenceActivity and closes the SMS screen. An unsuccessful answer only shows a toast
 * chosen by the error message, and a transport failure does nothing.
 */
package kr.co.weltalio.amasia.account;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.hobby2.talk.R;
import com.weltalio.AppFlavor;

import kr.co.weltalio.amasia.model.SignupUserModel;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.ApiCallback;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.ui.PreferenceActivity;
import kr.co.weltalio.amasia.util.AMActivity;

import retrofit2.Response;

class CertcodeVerifyCallback extends ApiCallback<AMResponse<SignupUserModel>> {

    final SignupSmsCheckActivity activity;

    CertcodeVerifyCallback(SignupSmsCheckActivity activity, AMActivity baseActivity) {
        super(baseActivity);
        this.activity = activity;
    }

    @Override
    public void onResponse(Response<AMResponse<SignupUserModel>> response) {
        final AppFlavor flavor = AppFlavor.INSTANCE;
        if (response.body().success) {

            try {
                // A missing data object or session user throws here; the exception is only logged,
                // so the navigation below still runs.
                UserSession.getInstance().signupUser.checkCode = response.body().data.checkCode;
            } catch (Exception ex) {
                Log.d("ttt", ex.toString());
            }

            if (activity.fromPhoneChange) {
                activity.changePhone();
            } else {
                // On the OneStore flavor the signup user's isCert flag is cleared before moving
                // on; other flavors open the same screen with the flag unchanged.
                if (flavor.isOneStore()) {
                    resetCertAndOpenPreferences();
                } else {
                    openPreferences();
                }
            }

        } else {
            // Only the literal "expired" selects the expired-code message; any other error text
            // asks the user to re-check the code.
            if (response.body().errMessage.equals("expired")) {

                Toast.makeText(
                        activity.getApplicationContext(),
                        activity.getResources().getString(R.string.profile_SMS_code_expired),
                        Toast.LENGTH_LONG
                ).show();

            } else {

                Toast.makeText(
                        activity.getApplicationContext(),
                        activity.getResources().getString(R.string.profile_SMS_recheck_code),
                        Toast.LENGTH_LONG
                ).show();

            }
        }
    }

    @Override
    public void onFailure(Throwable t) {

    }

    private void openPreferences() {
        Intent nextAct = new Intent(activity.getBaseContext(), PreferenceActivity.class);
        activity.startActivity(nextAct);
        // Finishing removes the SMS screen, so back from the preferences screen does not return to
        // it.
        activity.finish();
    }

    private void resetCertAndOpenPreferences() {
        UserSession.getInstance().signupUser.isCert = false;
        Intent nextAct = new Intent(activity.getBaseContext(), PreferenceActivity.class);
        activity.startActivity(nextAct);
        activity.finish();
    }

}
