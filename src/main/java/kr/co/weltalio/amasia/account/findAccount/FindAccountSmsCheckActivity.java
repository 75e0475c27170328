/*
 * Verifies an SMS code either to recover account IDs or to reset a password, depending on the
 * "type" extra. onCreate reads phone, country code and user id from the intent and starts a
 * three-minute countdown, and the request button stays disabled until that countdown expires or a
 * request fails. The request methods ask the server to send a new code and restart the countdown
 * on success. The verify methods send the typed code and, on success, open the ID list, the
 * empty-result screen or the password change screen, then finish. A text watcher enables
 * verification only for codes longer than four characters while the timer is not at "00:00".
 */
package kr.co.weltalio.amasia.account.findAccount;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.hobby2.talk.R;
import com.weltalio.deeplink.ScreenName;
import com.weltalio.util.Analytics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

import kr.co.weltalio.amasia.binding.ActivityFindAccountSmsCheckBinding;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.ApiCallback;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.network.JsonBodyBuilder;
import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;

import retrofit2.Call;
import retrofit2.Response;

public class FindAccountSmsCheckActivity extends AMActivity {

    /**
     * The code's validity window is 1000 * 60 * 3 = 180000 ms, which is three minutes and shows as
     * "03:00" on the first tick.
     */
    final long timeoutMillis = 1000 * 60 * 3;
    /**
     * A new instance replaces this after each successful code request, and onDestroy cancels
     * whichever instance the field holds at that point.
     */
    private CertCountdown countDownTimer;
    private ActivityFindAccountSmsCheckBinding binding;
    /**
     * Collects the userId values from a successful ID verification; verifyFindIdCode clears it
     * first, so a retry doesn't add to the entries of an earlier attempt.
     */
    ArrayList<String> foundIds = new ArrayList<>();

    /**
     * Read once from the intent extras in onCreate and sent unchanged in every request body.
     */
    String type;
    String phone;
    String countryCode;
    String userId;

    /**
     * Any type other than "findId" takes the password path, and onVerifyClicked splits the same
     * way.
     */
    private void onRequestClicked(View v) {
        if (type.equals("findId")) {
            requestFindIdCode();
        } else {
            requestFindPwdCode();
        }
    }

    private void onVerifyClicked(View v) {
        if (type.equals("findId")) {
            verifyFindIdCode();
        } else {
            verifyFindPwdCode();
        }
    }

    @Override
    public void configOnClickListener() {
        super.configOnClickListener();
        binding.requestButton.setOnClickListener(this::onRequestClicked);
        binding.verifyButton.setOnClickListener(this::onVerifyClicked);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFindAccountSmsCheckBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Disabled while the first countdown runs; CertCountdown re-enables it on expiry, and a
        // failed request re-enables it too.
        binding.requestButton.setEnabled(false);
        setBackButtonActionBar(R.string.profile_SMS_check_title);
        type = getIntent().getStringExtra("type");
        phone = getIntent().getStringExtra("phone");
        countryCode = getIntent().getStringExtra("countryCode");
        userId = getIntent().getStringExtra("userId");
        binding.certCodeEditText.addTextChangedListener(textWatcher);
        // Ticks every 1000 ms; the first tick is posted with zero delay, so the timer shows 03:00
        // as soon as the main loop runs it.
        countDownTimer = new CertCountdown(timeoutMillis, 1000);
        countDownTimer.start();
        binding.infoTextView.setText(String.format(getString(R.string.find_account_check_sms_info1), "cs@support.example"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so a screen view is logged each time the screen
        // comes back, not once per creation.
        Analytics.INSTANCE.logScreenView(ScreenName.FIND_ID_PW_SMS_CHECK);
    }

    @Override
    protected void onDestroy() {
        // Removes the pending tick so that no callback touches the views after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    // Counts down the validity of the certification code, updating the timer text every interval.
    class CertCountdown {

        /**
         * Lowered by intervalMillis after each displayed tick; the expiry branch runs only once
         * the value falls below zero.
         */
        private long millisLeft;
        private long intervalMillis;
        /**
         * Set only in start(), so calling cancel() before start() does nothing.
         */
        private Handler handler;
        private Runnable tick;

        public CertCountdown(long millis, long interval) {
            millisLeft = millis;
            intervalMillis = interval;
        }

        public void start() {

            // The no-argument Handler binds to the calling thread's Looper, so start() must run on
            // a thread that has one, such as the main thread, for the ticks to update views.
            handler = new Handler();
            tick = new Runnable() {
                @Override
                public void run() {
                    // Zero still takes the display branch: from 180000 the ticks show 03:00 down
                    // to 00:00, which is 181 ticks, and the next tick, at -1000, expires.
                    if (millisLeft < 0) {
                        // Time is up: clear the entered code and allow a new request
                        getActivity().binding.certCodeEditText.setText("");
                        // No further tick is posted here, so the countdown stops and the timer
                        // text stays "00:00"; that text keeps the watcher from enabling verify,
                        // and clearing the input also triggers the watcher, which disables verify.
                        binding.requestButton.setEnabled(true);
                    } else {
                        SimpleDateFormat dateFormat = new SimpleDateFormat("mm:ss");
                        // UTC keeps the local zone offset from shifting the minutes: 180000 ms
                        // formats as 00:03:00 UTC and shows "03:00".
                        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                        Date date = new Date(millisLeft);
                        String dateFormatted = dateFormat.format(date);
                        binding.timerTextView.setText(dateFormatted);
                        millisLeft -= intervalMillis;
                        // The tick reschedules itself only in this branch, which gives one update
                        // per interval until expiry.
                        handler.postDelayed(this, intervalMillis);

                    }

                }
            };
            handler.postDelayed(tick, 0);
        }

        /**
         * Returns the enclosing activity, so its binding is the same field that the unqualified
         * binding references use.
         */
        final FindAccountSmsCheckActivity getActivity() {
            return FindAccountSmsCheckActivity.this;
        }

        private void cancel() {
            // removeCallbacks drops only the pending tick that belongs to this instance.
            if (handler != null) {
                handler.removeCallbacks(tick);
            }
        }
    }


    private void requestFindIdCode() {

        JsonBodyBuilder builder = new JsonBodyBuilder();
        builder.put("phone", phone);
        builder.put("countryCode", countryCode);

        // Sends only the phone and country code; the password variant also sends userId.
        Call<AMResponse<String>> call = ApiProvider.INSTANCE.getApiWithProgress(this).accountFindIdRequestCertcode(builder.toRequestBody());
        call.enqueue(new ApiCallback<AMResponse<String>>(this) {
            @Override
            public void onFailure(Throwable throwable) {
                // Re-enables requesting so the user can try again after a transport failure.
                binding.requestButton.setEnabled(true);
            }

            @Override
            public void onResponse(Response<AMResponse<String>> response) {
                // A successful send starts a fresh three-minute countdown and disables requesting
                // again until that countdown expires.
                if (response.body().success) {
                    countDownTimer = new CertCountdown(timeoutMillis, 1000);
                    countDownTimer.start();
                    binding.requestButton.setEnabled(false);
                } else {
                    String error = response.body().error;
                    // Only the "limit" error shows a dialog; any other error value leaves the
                    // screen unchanged.
                    if (error.equals("limit")) {
                        BasicDialogBuilder.createOneBtn(FindAccountSmsCheckActivity.this, getResources().getString(R.string.profile_SMS_dialog_limit_info)).show();
                    }
                }
            }
        });

    }

    private void requestFindPwdCode() {
        JsonBodyBuilder builder = new JsonBodyBuilder();
        builder.put("phone", phone);
        builder.put("countryCode", countryCode);
        builder.put("userId", userId);
        Call<AMResponse<String>> call = ApiProvider.INSTANCE.getApiWithProgress(this).accountFindPwdRequestCertcode(builder.toRequestBody());
        call.enqueue(new ApiCallback<AMResponse<String>>(this) {
            @Override
            public void onFailure(Throwable throwable) {
                binding.requestButton.setEnabled(true);
            }

            @Override
            public void onResponse(Response<AMResponse<String>> response) {
                if (response.body().success) {
                    countDownTimer = new CertCountdown(timeoutMillis, 1000);
                    countDownTimer.start();
                    binding.requestButton.setEnabled(false);
                } else {
                    String error = response.body().error;
                    if (error.equals("limit")) {
                        BasicDialogBuilder.createOneBtn(FindAccountSmsCheckActivity.this, getResources().getString(R.string.profile_SMS_dialog_limit_info)).show();
                    } else if (error.equals("notFindUser")) {
                        BasicDialogBuilder.createOneBtn(FindAccountSmsCheckActivity.this, "존재하지않는아이디입니다.").show();
                    }
                }
            }
        });

    }

    private void verifyFindIdCode() {
        foundIds.clear();
        JsonBodyBuilder builder = new JsonBodyBuilder();
        builder.put("phone", phone);
        // The typed code is read when the call is made, and it is read again on success to forward
        // as the certcode extra.
        builder.put("certcode", binding.certCodeEditText.getText().toString());
        builder.put("countryCode", countryCode);
        builder.put("userId", userId);
        Call<AMResponse<ArrayList<HashMap<String, String>>>> call = ApiProvider.INSTANCE.getApiWithProgress(this).accountFindIdVerifyCertcode(builder.toRequestBody());
        call.enqueue(new ApiCallback<AMResponse<ArrayList<HashMap<String, String>>>>(this) {
            @Override
            public void onResponse(Response<AMResponse<ArrayList<HashMap<String, String>>>> response) {
                if (response.body().success) {
                    Intent intent;
                    // An empty success list goes to the empty-result screen, which gets no extras.
                    if (response.body().data.size() > 0) {
                        for (int i = 0; i < response.body().data.size(); i++) {
                            // Only the userId value of each entry is kept, and an entry without
                            // that key adds null.
                            foundIds.add(response.body().data.get(i).get("userId"));
                        }
                        intent = new Intent(getApplicationContext(), FindAccountIdListActivity.class);
                        intent.putExtra("phone", phone);
                        intent.putExtra("countryCode", countryCode);
                        intent.putExtra("certcode", binding.certCodeEditText.getText().toString());
                        intent.putExtra("datas", foundIds);
                    } else {
                        intent = new Intent(getApplicationContext(), FindAccountIdEmptyActivity.class);
                    }
                    startActivity(intent);
                    // Finishing drops this screen from the back stack, so pressing back on the
                    // next screen does not return here.
                    finish();
                } else {

                    String error = response.body().error;
                    // Only "invalid" shows the recheck dialog; other error values produce no
                    // feedback.
                    if (error.equals("invalid")) {
                        BasicDialogBuilder.createOneBtn(FindAccountSmsCheckActivity.this, getResources().getString(R.string.profile_SMS_recheck_code)).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    private void verifyFindPwdCode() {
        JsonBodyBuilder builder = new JsonBodyBuilder();
        builder.put("phone", phone);
        builder.put("certcode", binding.certCodeEditText.getText().toString());
        builder.put("countryCode", countryCode);
        builder.put("userId", userId);
        Call<AMResponse<ArrayList<HashMap<String, String>>>> call = ApiProvider.INSTANCE.getApiWithProgress(this).accountFindPwdVerifyCertcode(builder.toRequestBody());
        call.enqueue(new ApiCallback<AMResponse<ArrayList<HashMap<String, String>>>>(this) {
            @Override
            public void onResponse(Response<AMResponse<ArrayList<HashMap<String, String>>>> response) {
                if (response.body().success) {
                    Intent intent = new Intent(getApplicationContext(), FindAccountChangePwdActivity.class);
                    // The phone number goes out under the key emailOrPhone, not phone.
                    intent.putExtra("emailOrPhone", phone);
                    intent.putExtra("countryCode", countryCode);
                    intent.putExtra("certcode", binding.certCodeEditText.getText().toString());
                    intent.putExtra("userId", userId);
                    // checkCode is taken from the first entry of the returned list, so a success
                    // response is expected to carry at least one entry.
                    intent.putExtra("checkCode", response.body().data.get(0).get("checkCode"));
                    startActivity(intent);
                    finish();

                } else {
                    String error = response.body().error;
                    if (error.equals("invalid")) {
                        BasicDialogBuilder.createOneBtn(FindAccountSmsCheckActivity.this, getResources().getString(R.string.profile_SMS_recheck_code)).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    /**
     * Set up as a field initializer, so it exists before onCreate attaches it to the code input.
     */
    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // The length must exceed four: "1234" keeps verify disabled and "12345" enables it,
            // unless the timer text reads "00:00".
            if (s.toString().length() > 4 && !(binding.timerTextView.getText().toString().equals("00:00"))) {
                binding.verifyButton.setEnabled(true);
                binding.checkImageView.setImageResource(R.drawable.icon_check_on);
            } else {
                binding.verifyButton.setEnabled(false);
                binding.checkImageView.setImageResource(R.drawable.icon_check);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


}
