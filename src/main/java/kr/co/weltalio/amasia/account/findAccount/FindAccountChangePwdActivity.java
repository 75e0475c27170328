/*
 * Final step of password recovery. It takes the user ID, email-or-phone, cert code and check code
 * from the extras set by launch. The user enters a new password twice; it must match the pattern
 * and both fields must be equal. The password is then hashed with SHA256.createSH256 and sent as a
 * SignUpUseCase.Request through the injected use case, with a ChangePwdResultHandler for the
 * reply. The handler objects receive this activity. The public handleChange methods expose the
 * private result, error and success paths: errors show a dialog or go to handleFailure, and
 * success shows a dialog that leads to LoginActivity.
 */
package kr.co.weltalio.amasia.account.findAccount;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;

import com.hobby2.talk.R;
import com.weltalio.deeplink.ScreenName;
import com.weltalio.error.ResponseError;
import com.weltalio.ui.LoginActivity;
import com.weltalio.ui.activity.BaseActivity;
import com.weltalio.usecase.Result;
import com.weltalio.usecase.SignUpUseCase;
import com.weltalio.util.Analytics;

import kotlin.Unit;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kr.co.weltalio.amasia.binding.ChangePwdBinding;
import kr.co.weltalio.amasia.util.SHA256;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;

public class FindAccountChangePwdActivity extends BaseActivity {
    private ChangePwdBinding binding;

    /**
     * Assigned by injectFindAccountChangePwdActivity in onCreate, before super.onCreate runs.
     */
    SignUpUseCase repository;

    private String userId, emailOrPhone, certCode, checkCode;
    
    public static void launch(Activity activity, String userId, String emailOrPhone, String certCode, String checkCode){
        Intent intent = new Intent(activity, FindAccountChangePwdActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("emailOrPhone", emailOrPhone);
        // The key is lowercase "certcode"; onCreate reads the same spelling, so both must change
        // together.
        intent.putExtra("certcode", certCode);
        intent.putExtra("checkCode", checkCode);

        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = ChangePwdBinding.inflate(getLayoutInflater());
        getAppComponent().injectFindAccountChangePwdActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());

        binding.passwordChangeShowPwdCheckBox1.setOnCheckedChangeListener(showPwdListener);
        binding.passwordChangeShowPwdCheckBox2.setOnCheckedChangeListener(showPwdListener);

        userId = getIntent().getStringExtra("userId");
        emailOrPhone = getIntent().getStringExtra("emailOrPhone");
        certCode = getIntent().getStringExtra("certcode");
        checkCode = getIntent().getStringExtra("checkCode");

        configOnClickListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.INSTANCE.logScreenView(ScreenName.FIND_ID_PW_CHANGE);
    }

    private void submitNewPassword(View view) {
        // Because of short-circuit evaluation, a failed pattern check skips the match check, and
        // the second error label keeps its previous visibility.
        if(!isPasswordValid() || !isPasswordMatching()) return;

        // Only the hash of the first field is sent; the confirmation field is used only for the
        // equality check.
        String password = SHA256.createSH256(binding.passwordChangeEditText1.getText().toString());
        // The argument order is userId, emailOrPhone, certCode, checkCode, password hash.
        SignUpUseCase.Request request = new SignUpUseCase.Request(userId,emailOrPhone,certCode,checkCode,password );
        repository.invoke(request, new ChangePwdResultHandler(this));
    }

    // Toggles password visibility and keeps the cursor at the end
    private CompoundButton.OnCheckedChangeListener showPwdListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
            // Both checkboxes share this listener, and the view id picks which field to toggle.
            switch (compoundButton.getId()) {
                case R.id.password_change_show_pwd_checkBox1:
                    binding.passwordChangeEditText1.setTransformationMethod(checked ? HideReturnsTransformationMethod.getInstance() :
                            PasswordTransformationMethod.getInstance());
                    binding.passwordChangeEditText1.setSelection(binding.passwordChangeEditText1.getText().length());
                    break;
                case R.id.password_change_show_pwd_checkBox2:
                    binding.passwordChangeEditText2.setTransformationMethod(checked ? HideReturnsTransformationMethod.getInstance() :
                            PasswordTransformationMethod.getInstance());
                    binding.passwordChangeEditText2.setSelection(binding.passwordChangeEditText2.getText().length());
                    break;
            }
        }
    };

    public void configOnClickListener(){
        binding.passwordChangeNextBtn.setOnClickListener(this::submitNewPassword);
    }

    // At least 8 characters with a letter, a digit and a special character
    public boolean isPasswordValid() {
        // The lookaheads each require at least one letter, one digit and one character from the
        // special set. The main class then allows only those characters, with a length of 8 or
        // more. For example, "abcd123!" passes, "abcd1234" fails (no special character) and "abc
        // 123!" fails (space not allowed).
        Pattern p = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)(?=.*[$@$!%*#?&+=()~/^;:.,|{}_<>-])[A-Za-z\\d$@$!%*#?&+=()~/^;:.,|{}_<>-]{8,}$");
        Matcher m = p.matcher(binding.passwordChangeEditText1.getText().toString());
        boolean result = m.matches();

        if (result) {
            // INVISIBLE rather than GONE keeps the label's space, so the layout does not shift.
            binding.passwordChangePwdError1.setVisibility(View.INVISIBLE);
            return true;
        } else {
            binding.passwordChangePwdError1.setVisibility(View.VISIBLE);
            return false;
        }
    }

    public boolean isPasswordMatching() {
        // The comparison is exact and case-sensitive, so "Pass1!ab" and "pass1!ab" do not match.
        boolean result = binding.passwordChangeEditText1.getText().toString().equals(binding.passwordChangeEditText2.getText().toString());

        if (result) {
            binding.passwordChangePwdError2.setVisibility(View.INVISIBLE);
            return true;
        } else {
            binding.passwordChangePwdError2.setVisibility(View.VISIBLE);
            return false;
        }
    }

    /**
     * ResponseError.Toast shows its message. Other exceptions go to BaseActivity.handleFailure.
     */
    private Object showErrorDialog(Exception exception) {
        if (exception instanceof ResponseError.Toast) {
            String message = ((ResponseError.Toast) exception).getMsg();
            BasicDialogBuilder.createOneBtn(this, message).show();
        } else {
            handleFailure(exception);
        }
        // Returns null as the callback's value; the caller does not use a result.
        return null;
    }

    /**
     * The Boolean is not inspected; the completion dialog is shown for whatever value arrives.
     */
    private Object showCompleteDialog(Boolean it) {
        showLoginRedirectDialog();

        return null;
    }

    private void showLoginRedirectDialog(){
        BasicDialogBuilder.createOneBtn(this, getResources().getString(R.string.etc_pw_change_change))
                .setOKBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getBaseContext(), LoginActivity.class);
                        // CLEAR_TOP removes any activities above an existing LoginActivity in the
                        // task, and finish() closes this screen as well.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }
                }).show();
    }

    private Unit observeChangeResult(Result resultIterator) {
        // Hands both handlers to fold, each bound to this activity, and returns null in place of a
        // Unit value.
        resultIterator.fold(new ChangePwdErrorHandler(this),
                new ChangePwdBooleanHandler(this)
        );
        return null;
    }

    /**
     * These public methods wrap the private dialog paths, and each returns that path's null.
     */
    public Object handleChangeError(Exception exception) {
        return showErrorDialog(exception);
    }

    public Object handleChangeSuccess(Boolean it) {
        return showCompleteDialog(it);
    }

    public Unit handleChangeResult(Result resultIterator) {
        return observeChangeResult(resultIterator);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
