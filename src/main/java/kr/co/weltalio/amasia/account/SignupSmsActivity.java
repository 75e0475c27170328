/*
 * Takes a phone number and country and requests an SMS certification code, both during signup and
 * when an existing user changes their phone (the isFromPhoneChange extra). A length rule that
 * depends on the country enables the send button, and tapping it opens a confirmation dialog. Its
 * OK button stores the phone in signupUser and calls the certcode API. On success,
 * SignupSmsCheckActivity opens with the phone and the flag; the failure reasons "limit", "exists"
 * and "restricted" each show a one-button dialog. The country picker updates the labels, the local
 * countryCode and signupUser.country.
 */
package kr.co.weltalio.amasia.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.hobby2.talk.R;
import com.weltalio.deeplink.ScreenName;
import com.weltalio.util.Analytics;

import kr.co.weltalio.amasia.binding.SignupSmsBinding;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.ApiCallback;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.util.AMLocale;
import kr.co.weltalio.amasia.util.Gender;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;

import retrofit2.Response;

/**
 * Reads and writes the shared UserSession: the logged-in user in the phone-change flow, and
 * signupUser otherwise.
 */
public class SignupSmsActivity extends AMActivity {
    private SignupSmsBinding binding;

    /**
     * Country code compared with "KR" and with AMLocale codes; it chooses the length rule in
     * updateSendButton.
     */
    private String countryCode;

    /**
     * Read from the intent in onCreate. When true, the form is prefilled from the logged-in user
     * and this screen finishes after moving on.
     */
    private boolean isFromPhoneChange = false;

    private TextWatcher phoneTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Re-evaluates the send button on every edit.
            updateSendButton();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Passes the typed number without the country prefix. In the phone-change flow this screen
     * finishes so Back skips it; in signup it stays on the stack.
     */
    private void goToSmsCheck() {
        Intent intent = new Intent(SignupSmsActivity.this, SignupSmsCheckActivity.class);
        intent.putExtra("phoneNumber", binding.phoneEditText.getText().toString());
        intent.putExtra("isFromPhoneChange", this.isFromPhoneChange);
        startActivity(intent);
        if (this.isFromPhoneChange) this.finish();
    }

    /**
     * OK handler of the confirmation dialog: stores "+82" and the typed number in signupUser, then
     * requests the code.
     */
    private View.OnClickListener sendSmsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            UserSession.getInstance().signupUser.countryCode = "+82";
            UserSession.getInstance().signupUser.phone = String.valueOf(binding.phoneEditText.getText());
            requestCertCode();
        }
    };

    /**
     * Updates the labels and the local code, then re-checks the button. signupUser.country takes
     * the picked code, while signupUser.countryCode is still set to "+82".
     */
    private CountryPickerDialog.CountrySelectListener countryPickListener = new CountryPickerDialog.CountrySelectListener() {
        @Override
        public void onLocaleSelected(AMLocale locale) {
            binding.countryTextView.setText(locale.getCountryName());
            binding.countryNumberTextView.setText("+" + locale.getCountryNumber());
            countryCode = locale.getCountryCode();
            updateSendButton();
            UserSession.getInstance().signupUser.countryCode = "+82";
            UserSession.getInstance().signupUser.country = locale.getCountryCode();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = SignupSmsBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        binding.header.setTitle(getString(R.string.profile_SMS_title));
        this.isFromPhoneChange = getIntent().getBooleanExtra("isFromPhoneChange", false);
        if (this.isFromPhoneChange) {
            // Prefills the number and country from the account already logged in.
            binding.phoneEditText.setText(UserSession.getInstance().user.getPhone());
            this.countryCode = UserSession.getInstance().user.getCountry();

            if (UserSession.getInstance().user.getGender() == Gender.MALE) {
                binding.profileSmsInfoTextView.setText(getString(R.string.profile_SMS_info5_m));
            }
        } else {
            // The signup flow starts from the device locale's country.
            this.countryCode = getResources().getConfiguration().locale.getCountry();

            // Male users get the male-specific info text; everyone else keeps the layout's
            // default.
            if (UserSession.getInstance().signupUser.gender != null && UserSession.getInstance().signupUser.gender.equals("M")) {
                binding.profileSmsInfoTextView.setText(getString(R.string.profile_SMS_info5_m));
            }
        }
        // Run once before the watcher is attached, so a prefilled number sets the initial button
        // state.
        updateSendButton();
        debugLog(countryCode);
        if (countryCode != null) {
            // Looks for a locale whose code equals countryCode; if none matches, the country
            // labels keep their layout defaults.
            for (AMLocale countryLocale : AMLocale.getLocalesForNationalNumber()) {
                if (countryLocale.getCountryCode().equals(this.countryCode)) {
                    binding.countryTextView.setText(countryLocale.getCountryName());
                    binding.countryNumberTextView.setText("+" + countryLocale.getCountryNumber());
                }
            }
        }
        binding.phoneEditText.addTextChangedListener(this.phoneTextWatcher);
        if (binding.countryNumberTextView.getText().toString() != null) {
            UserSession.getInstance().signupUser.countryCode = "+82";
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.INSTANCE.logScreenView(ScreenName.SIGNUP_SMS);
    }

    private void showCountryPicker(View view) {
        CountryPickerDialog picker = new CountryPickerDialog(SignupSmsActivity.this, countryPickListener);
        picker.show();
    }

    private void showSmsConfirmDialog(View view) {
        BasicDialogBuilder.smsDialog(SignupSmsActivity.this, String.valueOf(binding.phoneEditText.getText()))
                .setOKBtnClickListener(sendSmsClickListener)
                .show();
    }

    /**
     * Copies the flow flag into signupUser before sending, so the request carries it.
     */
    private void requestCertCode() {
        UserSession.getInstance().signupUser.isFromPhoneChange = this.isFromPhoneChange;
        ApiProvider.INSTANCE.getApiWithProgress(SignupSmsActivity.this).accountRequestCertcode(UserSession.getInstance().signupUser)
                .enqueue(new ApiCallback<AMResponse<String>>(this) {
                    @Override
                    public void onResponse(Response<AMResponse<String>> response) {
                        // On success, moves on to code entry; a failure reason other than the
                        // three handled below shows nothing.
                        if (response.body().success) {
                            goToSmsCheck();
                        } else {
                            String failureReason = response.body().data;
                            if (failureReason.equals("limit")) {
                                BasicDialogBuilder.createOneBtn(SignupSmsActivity.this, getResources().getString(R.string.profile_SMS_dialog_limit_info)).show();
                            } else if (failureReason.equals("exists")) {
                                BasicDialogBuilder.createOneBtn(SignupSmsActivity.this, getResources().getString(R.string.profile_SMS_dup_info)).show();
                            } else if (failureReason.equals("restricted")) {
                                BasicDialogBuilder.createOneBtn(SignupSmsActivity.this, getResources().getString(R.string.profile_SMS_restricted_info)).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                    }
                });
    }

    @Override
    public void configOnClickListener() {
        super.configOnClickListener();
        binding.countryTextView.setOnClickListener(this::showCountryPicker);
        binding.sendCodeButton.setOnClickListener(this::showSmsConfirmDialog);
    }

    /**
     * && binds tighter than ?:, so KR requires more than 9 characters and anything else, including
     * a null code, requires more than 2. For KR, "0101234567" (10 chars) enables the button and 9
     * chars do not. The check icon mirrors the enabled state.
     */
    public void updateSendButton() {
        if (countryCode != null && countryCode.equals("KR") ? binding.phoneEditText.getText().length() > 9 : binding.phoneEditText.getText().length() > 2) {
            binding.sendCodeButton.setEnabled(true);
            binding.countryCheckImageView.setImageResource(R.drawable.icon_check_on);
        } else {
            binding.sendCodeButton.setEnabled(false);
            binding.countryCheckImageView.setImageResource(R.drawable.icon_check);
        }
    }
}
