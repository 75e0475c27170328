/*
 * Runs the SMS code step of signup and of a phone-number change. onCreate starts a three-minute
 * countdown, and the resend button stays disabled until it expires. The resend button then opens a
 * dialog whose OK button requests a new code and restarts the countdown. Once the typed code is
 * long enough, the check button sends it with the session's signup user. CertcodeVerifyCallback
 * then either continues signup or calls back into changePhone, which updates the number on the
 * server and in the session.
 */
package kr.co.weltalio.amasia.account;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.hobby2.talk.R;
import com.weltalio.deeplink.ScreenName;
import com.weltalio.util.Analytics;

import okhttp3.ResponseBody;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import kr.co.weltalio.amasia.binding.SignupSmsCheckBinding;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.ApiCallback;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.network.JsonBodyBuilder;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;

import retrofit2.Response;

public class SignupSmsCheckActivity extends AMActivity {

    private String phoneNumber;
    /**
     * 3 * 60 * 1000 = 180000 ms, used both for the first countdown and as the value restored on
     * each resend.
     */
    final long timeoutMillis = 3*60*1000;
    private SignupSmsCheckBinding binding;
    /**
     * Set from the "isFromPhoneChange" extra and read by CertcodeVerifyCallback to choose between
     * changePhone and continuing signup.
     */
    boolean fromPhoneChange = false;

    private CountdownTimer countdownTimer;

    private TextWatcher codeTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // More than four characters, so five or more, enables the check button; deleting back
            // to four disables it again.
            if (s.toString().length() > 4) {
                binding.smsCheckCheckoutBtn.setEnabled(true);
                binding.smsCheckCodeCount.setImageResource(R.drawable.icon_check_on);
            } else {
                binding.smsCheckCheckoutBtn.setEnabled(false);
                binding.smsCheckCodeCount.setImageResource(R.drawable.icon_check);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private View.OnClickListener resendClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            requestCertcode();
        }
    };

    private void showSmsDialog(View v) {
        // OK in this dialog is what actually requests a new code; the resend button itself only
        // opens the dialog.
        BasicDialogBuilder.smsDialog(this, phoneNumber)
                .setOKBtnClickListener(resendClickListener)
                .show();
    }

    private void verifyCode(View v) {
        // The code is written into the shared signup user before the request, so the server call
        // sends this value.
        UserSession.getInstance().signupUser.certcode = binding.certcodeEdittext.getText().toString();
        ApiProvider.INSTANCE.getApiWithProgress(this)
                .accountVerifyCertcode(UserSession.getInstance().signupUser)
                .enqueue(new CertcodeVerifyCallback(this, this));
    }

    private void requestCertcode() {
        ApiProvider.INSTANCE.getApiWithProgress(this)
                .accountRequestCertcode(UserSession.getInstance().signupUser)
                .enqueue(new ApiCallback<AMResponse<String>>(this) {
                    @Override
                    public void onResponse(Response<AMResponse<String>> response) {
                        if (response.body().success) {
                            // Disabling resend and restarting from 180000 ms repeats the first
                            // cycle; the countdown's expiry enables the button again.
                            binding.smsCheckResendBtn.setEnabled(false);
                            countdownTimer.remainingMillis = timeoutMillis;
                            countdownTimer.start();
                        } else {

                            // Only a "limit" value gets a dialog; any other unsuccessful answer
                            // leaves the screen unchanged.
                            if (response.body().data.equals("limit")) {
                                BasicDialogBuilder.createOneBtn(
                                        SignupSmsCheckActivity.this,
                                        getResources().getString(R.string.profile_SMS_dialog_limit_info))
                                        .show();
                            }

                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
    }

    final void changePhone() {
        final String phone = UserSession.getInstance().signupUser.phone;
        final String countryCode = UserSession.getInstance().signupUser.countryCode;
        // The old number is the session user's country code and phone joined with no separator.
        final String oldPhone = UserSession.getInstance().user.getCountryCode() + UserSession.getInstance().user.getPhone();
        final JsonBodyBuilder bodyBuilder = new JsonBodyBuilder();
        bodyBuilder.put("phone", phone);
        bodyBuilder.put("countryCode", countryCode);
        bodyBuilder.put("oldPhone", oldPhone);

        ApiProvider.INSTANCE.getApiWithProgress(SignupSmsCheckActivity.this)
                .updateFemalePhone(UserSession.getInstance().user.getUserId(),
                        bodyBuilder.toRequestBody())
                .enqueue(new ApiCallback<AMResponse<ResponseBody>>(this) {
                    @Override
                    public void onResponse(Response<AMResponse<ResponseBody>> response) {
                        // The session user switches to the new number as soon as a successful
                        // response arrives, and the screen then closes.
                        if (!response.body().success) {
                            return;
                        }
                        UserSession.getInstance().user.setPhone(phone);
                        UserSession.getInstance().user.setCountryCode(countryCode);

                        Toast.makeText(
                                SignupSmsCheckActivity.this,
                                getString(R.string.change_ok),
                                Toast.LENGTH_SHORT).show();

                        finish();
                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
    }

    @Override
    public void configOnClickListener() {
        super.configOnClickListener();
        binding.smsCheckResendBtn.setOnClickListener(this::showSmsDialog);
        binding.smsCheckCheckoutBtn.setOnClickListener(this::verifyCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // configOnClickListener reads binding, so the binding must already exist whenever that
        // override runs.
        binding = SignupSmsCheckBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        // Resend starts disabled; the countdown enables it when the time runs out.
        binding.smsCheckResendBtn.setEnabled(false);
        binding.header.setTitle(getString(R.string.profile_SMS_check_title));
        fromPhoneChange = getIntent().getBooleanExtra("isFromPhoneChange", false);
        phoneNumber = getIntent().getStringExtra("phoneNumber");

        binding.certcodeEdittext.addTextChangedListener(codeTextWatcher);
        // Ticks every 1000 ms, starting from 180000 ms.
        countdownTimer = new CountdownTimer(timeoutMillis, 1000);
        countdownTimer.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.INSTANCE.logScreenView(ScreenName.SIGNUP_SMS_CHECK);
    }

    @Override
    protected void onDestroy() {
        if (countdownTimer != null && countdownTimer.handler != null) {
            // Removes the pending tick so the countdown stops touching the views once the activity
            // is destroyed; only the runnable from the latest start() is removed.
            countdownTimer.handler.removeCallbacks(countdownTimer.tickRunnable);
        }
        super.onDestroy();
    }

    /**
     * Counts down by reposting one runnable to a Handler. Each tick shows the remaining time as
     * mm:ss, subtracts the interval and reschedules itself. At zero or below it clears the timer
     * text and the typed code, enables resend and stops.
     */
    class CountdownTimer {
        private long remainingMillis;
        private long intervalMillis;
        private Handler handler;
        private Runnable tickRunnable;

        public CountdownTimer(long remainingMillis, long intervalMillis) {
            this.remainingMillis = remainingMillis;
            this.intervalMillis = intervalMillis;
        }

        public void start() {
            // Each start() creates a fresh Handler and runnable, and onDestroy cancels through
            // these latest references.
            handler = new Handler();
            tickRunnable = new Runnable() {
                @Override
                public void run() {
                    if (remainingMillis <= 0) {
                        getOuter().binding.smsCheckChronometerText.setText("");
                        // Clearing the field fires the code watcher with length 0, which disables
                        // the check button until a new code is typed.
                        getOuter().binding.certcodeEdittext.setText("");
                        binding.smsCheckResendBtn.setEnabled(true);
                    } else {
                        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
                        // The remaining time is a duration, so it is formatted without a local offset
                        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                        // Example: 180000 ms formats as "03:00", and the next tick's 179000 ms as
                        // "02:59".
                        Date date = new Date(remainingMillis);
                        String formattedTime = sdf.format(date);

                        getOuter().binding.smsCheckChronometerText.setText(formattedTime);
                        remainingMillis -= intervalMillis;
                        handler.postDelayed(this, intervalMillis);
                    }
                }
            };
            // A delay of 0 shows the full time at once instead of after one interval.
            handler.postDelayed(tickRunnable, 0);
        }

        final SignupSmsCheckActivity getOuter() {
            return SignupSmsCheckActivity.this;
        }
    }
}
