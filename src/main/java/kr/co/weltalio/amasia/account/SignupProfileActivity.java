/*
 * Gathers the signup profile (ID, password, nickname, email, invite code), validates it field by
 * field and writes it into the shared UserSession signupUser before asking the injected
 * CheckUserInfo use case to check it for duplicates. The outcome comes back as a Result that
 * runAuthRequest folds into two callback objects built with this activity. The public
 * onCheckDupFailure and onCertStatus hand off to the duplicate-error marking and to the routing
 * step. Routing picks email verification, SMS signup or a web certification page, based on store
 * flavor, Korean locale, gender and startup config. Certified phone data arriving in
 * onActivityResult moves the flow on to PreferenceActivity.
 */
package kr.co.weltalio.amasia.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.hobby2.talk.R;
import com.weltalio.AppFlavor;
import com.weltalio.GlobalApplication;
import com.weltalio.deeplink.ScreenName;
import com.weltalio.error.ProfileReviewException;
import com.weltalio.prefs.AppPrefs;
import com.weltalio.usecase.CheckUserInfo;
import com.weltalio.usecase.Result;
import com.weltalio.util.Analytics;
import com.weltalio.util.Logger;
import com.weltalio.ui.activity.EmailVerifyActivity;
import com.weltalio.ui.activity.WebViewActivity;

import kotlin.Unit;

import java.util.regex.Pattern;

import kr.co.weltalio.amasia.binding.SignupProfileViewBinding;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.web.ApiUrls;
import kr.co.weltalio.amasia.ui.PreferenceActivity;
import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.util.AMLocale;
import kr.co.weltalio.amasia.util.SHA256;

/**
 * Depends on restrictConfig and signupRepository being injected in onCreate before any validation
 * or request runs.
 */
public class SignupProfileActivity extends AMActivity {

    /**
     * Startup configuration: supplies the restricted IDs, the restricted nickname words, the
     * pass-certification flag and the base URL for the certification page.
     */
    AppPrefs restrictConfig;
    /**
     * Duplicate-check use case; requestSignup invokes it with the ID, nickname and email already
     * stored in the session.
     */
    CheckUserInfo signupRepository;

    private SignupProfileViewBinding binding;

    /**
     * Set once in onCreate from signupUser.country; it decides whether the email area is shown,
     * whether email is validated and which verification screen follows.
     */
    private boolean isKoreanLocale = false;

    /**
     * Consumes IME_ACTION_NEXT by returning true, so the keyboard does not move focus by itself;
     * it hides the keyboard only when every field passes, and other actions return false to keep
     * default handling.
     */
    TextView.OnEditorActionListener editorActionListener = (textView, i, keyEvent) -> {

        if (i == EditorInfo.IME_ACTION_NEXT) {
            // The && chain short-circuits, so only the first failing validator runs; only that
            // field shows its error and takes focus.
            if (isIdValid() && isPasswordMatching() && isPasswordValid() && isNicknameValid() && isEmailValid()) {
                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
            return true;
        }

        return false;
    };

    /**
     * Clears the four error labels, then routes; the return value is always null.
     */
    private Object openEmailVerifyScreen(Boolean certified) {
        binding.signupIdError.setVisibility(View.INVISIBLE);
        binding.signupPwdError.setVisibility(View.INVISIBLE);
        binding.signupNicknameError.setVisibility(View.INVISIBLE);
        binding.signupEmailError.setVisibility(View.INVISIBLE);
        // Outside the OneStore flavor: non-Korean users go to email verification; Korean users
        // whose gender is null or not "F" go to SMS. Korean "F" users go to SMS unless pass
        // certification is required. The remaining cases fall through to the web certification
        // below.
        if (!AppFlavor.INSTANCE.isOneStore()) {
            if (!isKoreanLocale) {
                Intent emailVerifyActivity = new Intent(getBaseContext(), EmailVerifyActivity.class);
                startActivity(emailVerifyActivity);
                return null;
            } else if (UserSession.getInstance().signupUser.gender == null || !UserSession.getInstance().signupUser.gender.equals("F")) {
                Intent smsActivity = new Intent(getBaseContext(), SignupSmsActivity.class);
                startActivity(smsActivity);
                return null;
            } else if (!restrictConfig.getStartUp().getNeedPassCertification()) {
                Intent smsActivity = new Intent(getBaseContext(), SignupSmsActivity.class);
                startActivity(smsActivity);
                return null;
            }
        }
        // The web-certification path always uses the "+82" country code.
        UserSession.getInstance().signupUser.countryCode = "+82";

        // Fills the {user_Id} and {gender} placeholders of the certification URL template with the
        // session's user ID and gender.
        String url = ApiUrls.INSTANCE.buildRealCertUrl(restrictConfig.getBaseUrl()).replace("{user_Id}", UserSession.getInstance().signupUser.userId).replace("{gender}", UserSession.getInstance().signupUser.gender);

        WebViewActivity.Companion.start(this, "", url);
        return null;
    }

    /**
     * Reads values back from the session written by submitProfile. Only ID, nickname and email are
     * sent, and the result is delivered to SignupProfileResultHandler.
     */
    private void requestSignup() {
        String userId = UserSession.getInstance().signupUser.userId;
        String nickName = UserSession.getInstance().signupUser.nickname;
        String email = UserSession.getInstance().signupUser.email;
        signupRepository.invoke(new CheckUserInfo.Request(userId,nickName,email),new SignupProfileResultHandler(this));
    }

    /**
     * Writes to the session only after every check passes. The password is stored as a SHA-256
     * hash of the typed text, and the invite code is stored as typed, even when empty.
     */
    private void submitProfile() {
        if (isIdValid() && isPasswordMatching() && isPasswordValid() && isNicknameValid() && isEmailValid()) {

            UserSession.getInstance().signupUser.userId = binding.signupId.getText().toString();
            UserSession.getInstance().signupUser.password = SHA256.createSH256(binding.signupPwd.getText().toString());
            UserSession.getInstance().signupUser.nickname = binding.signupNickname.getText().toString();
            UserSession.getInstance().signupUser.email = binding.signupEmail.getText().toString();
            UserSession.getInstance().signupUser.inviteCode = binding.signupInviteCode.getText().toString();

            requestSignup();

        }
    }

    /**
     * Each clear button empties its own field; clicks from any other view ID fall through the
     * switch and do nothing.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.bt_delete_id:
                    binding.signupId.setText("");
                    break;
                case R.id.bt_delete_pwd:
                    binding.signupPwd.setText("");
                    break;
                case R.id.bt_delete_pwd_confirm:
                    binding.signupPwdConfirm.setText("");
                    break;
                case R.id.bt_delete_nickname:
                    binding.signupNickname.setText("");
                    break;
                case R.id.bt_delete_email:
                    binding.signupEmail.setText("");
                    break;
                case R.id.bt_delete_invitecode:
                    binding.signupInviteCode.setText("");
                    break;
            }
        }
    };

    private void onSubmitClick(View view) {
        submitProfile();
    }

    /**
     * Checked shows the password as plain text. Resetting the selection to the text length keeps
     * the caret at the end; for example, with "abcd12!" it sits at index 7.
     */
    private void togglePasswordVisible(CompoundButton buttonView, boolean isChecked) {
        binding.signupPwd.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        binding.signupPwd.setSelection(binding.signupPwd.getText().length());
    }

    /**
     * Same behaviour as togglePasswordVisible, for the confirmation field driven by
     * showPwdCheckBox2.
     */
    private void toggleConfirmPasswordVisible(CompoundButton buttonView, boolean isChecked) {
        binding.signupPwdConfirm.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        binding.signupPwdConfirm.setSelection(binding.signupPwdConfirm.getText().length());
    }

    /**
     * Passes the error callback first and the success callback second to fold; null is returned in
     * place of Unit.
     */
    private Unit runAuthRequest(Result result) {
        result.fold(
                new ProfileErrorCallback(this),
                new ProfileBooleanCallback(this)
        );

        return null;
    }
    /**
     * Maps each duplicate exception subtype to its own field's warning and focus. Any other error
     * is only logged, leaving labels and focus unchanged; that early return is what keeps
     * focusView non-null below.
     */
    private Object handleCheckDupError(Exception error) {
        EditText focusView = null;
        if (error instanceof ProfileReviewException.DuplicateId) {
            binding.signupIdError.setText(getString(R.string.profile_id_warning));
            binding.signupIdError.setVisibility(View.VISIBLE);
            focusView = binding.signupId;
        } else if (error instanceof ProfileReviewException.DuplicateNickname) {
            binding.signupNicknameError.setText(getString(R.string.profile_nickname_warning));
            binding.signupNicknameError.setVisibility(View.VISIBLE);
            focusView = binding.signupNickname;
        } else if (error instanceof ProfileReviewException.DuplicateEmail) {
            binding.signupEmailError.setText(getString(R.string.profile_email_warning));
            binding.signupEmailError.setVisibility(View.VISIBLE);
            focusView = binding.signupEmail;
        } else {
            Logger.INSTANCE.logDebug(this.getLocalClassName(), "requestForCheckDup", "unknown error : " + error);
            return null;
        }
        focusView.requestFocus();
        return null;
    }

    /**
     * Public entry point for duplicate-check failures; always returns null.
     */
    public Object onCheckDupFailure(Exception error) {
        handleCheckDupError(error);
        return null;
    }

    /**
     * Public entry point after a successful check, forwarding to the routing logic; always returns
     * null.
     */
    public Object onCertStatus(Boolean certified) {
        openEmailVerifyScreen(certified);
        return null;
    }

    /**
     * Public entry point that folds a use-case Result; always returns null.
     */
    public Unit onAuthRequest(Result result) {
        runAuthRequest(result);
        return null;
    }
    @Override
    public void configOnClickListener() {
        super.configOnClickListener();
        // The base setup runs first; the next button then submits the profile.
        binding.nextButton.setOnClickListener(this::onSubmitClick);
    }

    /**
     * Email is only checked for the Korean locale, where the email area is visible; otherwise it
     * passes even when empty.
     */
    public boolean isEmailValid() {
        if (isKoreanLocale) {
            if (Patterns.EMAIL_ADDRESS.matcher(binding.signupEmail.getText().toString()).matches()) {
                binding.signupEmailError.setVisibility(View.INVISIBLE);
                return true;
            } else {
                binding.signupEmailError.setText(getString(R.string.profile_email_format_hint));
                binding.signupEmailError.setVisibility(View.VISIBLE);
                binding.signupEmail.requestFocus();
                return false;
            }
        }
        return true;
    }

    /**
     * Accepts 4 to 20 ASCII letters or digits: "abc" fails on length and "user_01" fails on the
     * underscore. A well-formed ID is then compared, exactly and case-sensitively, against the
     * restricted ID list.
     */
    public boolean isIdValid() {
        if (binding.signupId.getText() == null || !Pattern.compile("^[0-9a-zA-Z]{4,20}$").matcher(binding.signupId.getText()).matches()) {
            binding.signupId.requestFocus();
            binding.signupIdError.setText(getString(R.string.profile_id_warning_default));
            binding.signupIdError.setVisibility(View.VISIBLE);
            return false;
        } else {
            binding.signupIdError.setVisibility(View.INVISIBLE);
            for (String word : restrictConfig.getStartUp().getRestrictIds()) {
                if (word.equals(binding.signupId.getText().toString().toString())) {
                    // Unlike the format error, a restricted-ID hit does not move focus.
                    binding.signupIdError.setText(getString(R.string.restrict_id_warning));
                    binding.signupIdError.setVisibility(View.VISIBLE);
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Length is counted in UTF-16 chars and must be 2 to 20. Restricted words match as substrings,
     * so a restricted word "admin" would reject "superadmin1".
     */
    public boolean isNicknameValid() {
        if (binding.signupNickname.getText() == null || binding.signupNickname.getText().length() > 20 || binding.signupNickname.getText().length() < 2) {
            binding.signupNicknameError.setText(getString(R.string.profile_nickname_warning_default));
            binding.signupNicknameError.setVisibility(View.VISIBLE);
            binding.signupNickname.requestFocus();
            return false;
        } else {
            for (String word : restrictConfig.getStartUp().getRestrictWords()) {
                if (binding.signupNickname.getText().toString().contains(word)) {
                    binding.signupNicknameError.setText(getString(R.string.restrict_word_warning));
                    binding.signupNicknameError.setVisibility(View.VISIBLE);
                    return false;
                }
            }
            binding.signupNicknameError.setVisibility(View.INVISIBLE);
            return true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 with RESULT_OK is handled here. data is dereferenced without a
        // null check on this path.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            UserSession.getInstance().signupUser.phone = data.getStringExtra("certPhone");
            UserSession.getInstance().signupUser.realCheckCode = data.getStringExtra("certCheckCode");
            // After storing the certified phone and check code, opens PreferenceActivity and
            // finishes, so Back does not return to this form.
            Intent intent = new Intent(getBaseContext(), PreferenceActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection happens before super.onCreate so the injected fields are set before any
        // base-class setup runs.
        GlobalApplication.getInstance().getAppComponent().injectSignupProfileActivity(this);
        super.onCreate(savedInstanceState);
        binding = SignupProfileViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.header.setTitle(getString(R.string.profile_title));
        // The locale is derived from the country already chosen in signupUser; the email field is
        // shown only for Korea.
        isKoreanLocale = AMLocale.localeByCode(UserSession.getInstance().signupUser.country).isKorea();
        if (isKoreanLocale) {
            binding.emailArea.setVisibility(View.VISIBLE);
        } else {
            binding.emailArea.setVisibility(View.GONE);
        }

        binding.deleteIdButton.setOnClickListener(clickListener);
        binding.deletePwdButton.setOnClickListener(clickListener);
        binding.deletePwdConfirmButton.setOnClickListener(clickListener);
        binding.deleteNicknameButton.setOnClickListener(clickListener);
        binding.deleteEmailButton.setOnClickListener(clickListener);
        binding.deleteInviteCodeButton.setOnClickListener(clickListener);

        binding.signupId.setOnEditorActionListener(editorActionListener);
        binding.signupPwd.setOnEditorActionListener(editorActionListener);
        binding.signupPwdConfirm.setOnEditorActionListener(editorActionListener);
        binding.signupNickname.setOnEditorActionListener(editorActionListener);
        binding.signupEmail.setOnEditorActionListener(editorActionListener);
        binding.signupInviteCode.setOnEditorActionListener(editorActionListener);

        binding.showPwdCheckBox1.setOnCheckedChangeListener((buttonView, isChecked) -> togglePasswordVisible(buttonView, isChecked));
        binding.showPwdCheckBox2.setOnCheckedChangeListener((buttonView, isChecked) -> toggleConfirmPasswordVisible(buttonView, isChecked));

        // Drops an insertion only when it is exactly one space; a pasted "a b" passes unchanged,
        // because returning null keeps the source. setFilters replaces any filters the field
        // already had.
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            if (source.equals(" ")) {
                return "";
            }
            return null;
        };
        binding.signupNickname.setFilters(new InputFilter[]{filter});
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs the screen view on every resume, not just on first creation.
        Analytics.INSTANCE.logScreenView(ScreenName.SIGNUP_PROFILE02);
    }

    /**
     * Requires at least 8 characters, with at least one letter, one digit and one listed symbol,
     * and allows no other characters. "abcd1234" fails for lack of a symbol, "abcd 12!" fails on
     * the space, and "abcd123!" passes.
     */
    public boolean isPasswordValid() {
        if (binding.signupPwd.getText() == null || !Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)(?=.*[$@$!%*#?&+=()~/^;:.,|{}_<>-])[A-Za-z\\d$@$!%*#?&+=()~/^;:.,|{}_<>-]{8,}$").matcher(binding.signupPwd.getText().toString()).matches()) {
            binding.signupPwdError.setText(getString(R.string.profile_pwd_hint));
            binding.signupPwdError.setVisibility(View.VISIBLE);
            binding.signupPwd.requestFocus();
            return false;
        } else {
            binding.signupPwdError.setVisibility(View.INVISIBLE);
        }
        return true;
    }

    /**
     * Compares the confirmation to the password exactly, case included, and moves focus to the
     * confirmation field on mismatch.
     */
    public boolean isPasswordMatching() {
        if (binding.signupPwdConfirm.getText() == null || !binding.signupPwd.getText().toString().equals(binding.signupPwdConfirm.getText().toString())) {
            binding.signupPwdConfirmError.setText(getString(R.string.profile_pwd_mismatch_warning));
            binding.signupPwdConfirm.requestFocus();
            return false;
        }
        return true;
    }
}
