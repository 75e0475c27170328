/*
 * Account-recovery screen with two tabs, one to find a user ID and one to request a password
 * reset, each driven by a phone number and country code. The radio group decides which tab's
 * layout is visible. One shared text watcher enables each tab's request button only when that
 * tab's phone field is long enough. A click builds a JSON body and enqueues the request through
 * the progress-showing API. On success it opens FindAccountSmsCheckActivity with a "type" extra
 * ("findId" or "findPwd") and the entered values; on known error codes it shows a one-button
 * dialog.
 */
package kr.co.weltalio.amasia.account.findAccount;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

import com.hobby2.talk.R;
import com.weltalio.deeplink.ScreenName;
import com.weltalio.util.Analytics;

import kr.co.weltalio.amasia.binding.FindAccountBinding;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.ApiCallback;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.network.JsonBodyBuilder;
import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;

import retrofit2.Response;

public class FindAccountActivity extends AMActivity {
    /**
     * Inflated in onCreate; every listener and callback below reads views through it.
     */
    private FindAccountBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding =  FindAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setBackButtonActionBar(R.string.find_account_title);
        initUI();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Opened for password recovery: switch to the password tab
        if (getIntent().getStringExtra("type") != null){
            // setChecked fires radioListener, which swaps the visible layout and the tab colours.
            // This runs on every resume, and the intent keeps its extra, so coming back to this
            // screen selects the password tab again. Any non-null "type" value has this effect,
            // whatever its content.
            binding.radioBtn2.setChecked(true);
        }

        Analytics.INSTANCE.logScreenView(ScreenName.FIND_ID_PW);
    }

    private void initUI(){
        // Both phone fields share one watcher, so typing in either field recomputes both buttons.
        binding.findAccRadioGroup.setOnCheckedChangeListener(radioListener);
        binding.findIdLayout.findIdPhoneEdit.addTextChangedListener(textWatcher);
        binding.findPwdLayout.phoneEdit.addTextChangedListener(textWatcher);
        // Both tabs use the same format string, filled with the support address.
        binding.findIdLayout.explainTextView.setText(String.format(getString(R.string.find_account_id_info2), "support@mail.example"));
        binding.findPwdLayout.explainText.setText(String.format(getString(R.string.find_account_id_info2), "support@mail.example"));
    }

    // Highlights the selected tab and shows its layout
    RadioGroup.OnCheckedChangeListener radioListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {

            // i is the id of the newly checked button. The selected tab gets the main colour and
            // the other gets gray. If i matches neither id, both tabs are styled as unselected and
            // both layouts are hidden.
            binding.radioBtn1.setTextColor(i == R.id.radio_btn_1 ? getResources().getColor(R.color.maincolor) : Color.parseColor("#555555"));
            binding.radioBtn2.setTextColor(i == R.id.radio_btn_2 ? getResources().getColor(R.color.maincolor) : Color.parseColor("#555555"));

            binding.radioBtnLine1.setBackgroundColor(i == R.id.radio_btn_1 ? getResources().getColor(R.color.maincolor) : getResources().getColor(R.color.line));
            binding.radioBtnLine2.setBackgroundColor(i == R.id.radio_btn_2 ? getResources().getColor(R.color.maincolor) : getResources().getColor(R.color.line));

            binding.findIdLayout.getRoot().setVisibility(i == R.id.radio_btn_1 ? View.VISIBLE : View.GONE);
            binding.findPwdLayout.getRoot().setVisibility(i == R.id.radio_btn_2 ? View.VISIBLE : View.GONE);
        }
    };



    // Enables the request buttons once a phone number longer than 9 digits is entered
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // The check is on character count, so it needs at least 10 characters. For example,
            // "0101234567" (10) enables the button, and "010123456" (9) disables it and shows the
            // unchecked icon. Separators such as dashes count toward the length.
            if (binding.findIdLayout.findIdPhoneEdit.getText().length() > 9){
                binding.findIdLayout.findIdOkBtn.setEnabled(true);
                binding.findIdLayout.findIdCheckImg.setImageResource(R.drawable.icon_check_on);
            }else{
                binding.findIdLayout.findIdOkBtn.setEnabled(false);
                binding.findIdLayout.findIdCheckImg.setImageResource(R.drawable.icon_check);
            }

            if (binding.findPwdLayout.phoneEdit.getText().length() > 9){
                binding.findPwdLayout.okButton.setEnabled(true);
                binding.findPwdLayout.findPwdCheckImg.setImageResource(R.drawable.icon_check_on);
            }else{
                binding.findPwdLayout.okButton.setEnabled(false);
                binding.findPwdLayout.findPwdCheckImg.setImageResource(R.drawable.icon_check);
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void configOnClickListener(){
        super.configOnClickListener();
        binding.findIdLayout.findIdOkBtn.setOnClickListener(this::requestFindIdCode);
        binding.findPwdLayout.okButton.setOnClickListener(this::requestFindPwdCode);
        // The x button clears only the ID field; the phone number stays.
        binding.findPwdLayout.xButton.setOnClickListener(this::clearFindPwdInput);
    }

    private void requestFindIdCode(View view) {
        // The values are read at click time from the ID tab's fields.
        sendFindIdCertCode(
                binding.findIdLayout.findIdPhoneEdit.getText().toString(),
                binding.findIdLayout.findIdCountryCodeText.getText().toString()
        );
    }

    private void requestFindPwdCode(View view) {
        sendFindPwdCertCode(
                binding.findPwdLayout.phoneEdit.getText().toString(),
                binding.findPwdLayout.countryCodeText.getText().toString(),
                binding.findPwdLayout.idEdit.getText().toString()
        );
    }

    private void clearFindPwdInput(View view) {
        binding.findPwdLayout.idEdit.setText("");
    }


    private void sendFindIdCertCode(String phone, String countryCode){
        JsonBodyBuilder json = new JsonBodyBuilder();

        json.put("phone", phone);
        json.put("countryCode", countryCode);

        // phone and countryCode are captured from the parameters, so the next screen receives
        // exactly what was sent here.
        ApiProvider.INSTANCE.getApiWithProgress(this).accountFindIdRequestCertcode(json.toRequestBody()).enqueue(new ApiCallback<AMResponse<String>>(this) {
            @Override
            public void onResponse(Response<AMResponse<String>> r) {
                if (r.body().success) {
                    Intent intent = new Intent(getApplicationContext(), FindAccountSmsCheckActivity.class);
                    // "findId" tells the SMS check screen which recovery flow it is serving.
                    intent.putExtra("type", "findId");
                    intent.putExtra("phone", phone);
                    intent.putExtra("countryCode", countryCode);
                    startActivity(intent);
                } else {
                    // Only the "limit" error gets a dialog; any other error code leaves the screen
                    // unchanged.
                    if (r.body().error.equals("limit")){
                        BasicDialogBuilder.createOneBtn(FindAccountActivity.this, getResources().getString(R.string.profile_SMS_dialog_limit_info)).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Transport failures are only logged; the user sees no dialog.
                Log.e("FindAccountActivity", "ID recovery code request failed", t);
            }
        });
    }

    private void sendFindPwdCertCode(String phone, String countryCode, String id){
        JsonBodyBuilder json = new JsonBodyBuilder();

        json.put("phone", phone);
        json.put("countryCode", countryCode);
        // The password flow also sends the user ID, under the key "userId".
        json.put("userId", id);

        ApiProvider.INSTANCE.getApiWithProgress(this).accountFindPwdRequestCertcode(json.toRequestBody()).enqueue(new ApiCallback<AMResponse<String>>(this) {
            @Override
            public void onResponse(Response<AMResponse<String>> r) {
                if (r.body().success) {
                    Intent intent = new Intent(getApplicationContext(), FindAccountSmsCheckActivity.class);
                    intent.putExtra("type", "findPwd");
                    intent.putExtra("phone", phone);
                    intent.putExtra("countryCode", countryCode);
                    intent.putExtra("userId", id);
                    startActivity(intent);
                } else {
                    // "notFindUser" and "limit" each show their own message; other codes fall
                    // through with no feedback.
                    switch (r.body().error){
                        case "notFindUser":
                            BasicDialogBuilder.createOneBtn(FindAccountActivity.this, getResources().getString(R.string.find_account_pwd_info3)).show();
                            break;
                        case "limit":
                            BasicDialogBuilder.createOneBtn(FindAccountActivity.this, getResources().getString(R.string.profile_SMS_dialog_limit_info)).show();
                            break;
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Log.e("FindAccountActivity", "Password recovery code request failed", t);
            }
        });
    }
}
