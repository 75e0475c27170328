package kr.co.weltalio.amasia.account;

import static com.weltalio.ui.activity.SignupAgreementActivityTest.agree;
import static com.weltalio.ui.activity.SignupAgreementActivityTest.choosePreferences;
import static com.weltalio.ui.activity.SignupAgreementActivityTest.info;
import static com.weltalio.ui.activity.SignupAgreementActivityTest.requestSms;
import static com.weltalio.ui.activity.SignupAgreementActivityTest.takeSelfie;
import static com.weltalio.ui.activity.SignupAgreementActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.hobby2.talk.R;
import com.hobby2.talk.standin.AppDriver;
import com.hobby2.talk.standin.StandInServer;
import com.weltalio.JsBridge;
import com.weltalio.ui.activity.DetectFaceActivity;
import com.weltalio.ui.activity.EmailVerifyActivity;
import com.weltalio.ui.activity.RegisterProfileActivity;
import com.weltalio.ui.activity.SignUpReviewActivity;
import com.weltalio.ui.common.DefaultButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import kr.co.weltalio.amasia.binding.EmailVerifyBinding;
import kr.co.weltalio.amasia.main.MainActivity;
import kr.co.weltalio.amasia.model.Style;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.ui.PreferenceActivity;
import kr.co.weltalio.amasia.util.dialog.BasicDialog;
import kr.co.weltalio.amasia.web.ApiUrls;

/** A2's rules: gender, age and region; the account form and its duplicate check; the SMS and e-mail codes. */
@RunWith(RobolectricTestRunner.class)
public class SignupProfileActivityTest {
    private static final String PHONE = "010-1234-5678";
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = AppDriver.startServer();
        // Besides the member's other values, the e-mail property gives the e-mail duplicate check
        // something to refuse.
        server.createMember("alice", "secret1!", "Alice", "F", 25, PHONE).addProperty("email", "alice@mail.example");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void nextWaitsForGenderAndAgeAndTheRegionDecidesTheCountry() throws Exception {
        Activity info = agree();
        View next = info.findViewById(R.id.info_next_btn);
        info.findViewById(R.id.btn_female).performClick();
        // A gender alone leaves Next disabled; an age is needed too.
        assertFalse(next.isEnabled());
        info.findViewById(R.id.btn_10th_digit).performClick();
        // Tapping the tens digit opens the age picker dialog, which appears once the looper is
        // idled.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.Adapter<?> ages = ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.pickerRecyclerView)).getAdapter();
        // 80 - 19 + 1 = 62 ages.
        assertEquals(62, ages.getItemCount()); // 19 to 80
        // Dismissed so the picker does not stay open on top of the screen for the later steps.
        ShadowDialog.getLatestDialog().dismiss();
        Spinner province = info.findViewById(R.id.spinner_province);
        // Picking a province refills the city spinner once the looper has run.
        province.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.SpinnerAdapter cities = ((Spinner) info.findViewById(R.id.spinner_city)).getAdapter();
        assertEquals("광산구", cities.getItem(0)); // Gwangju's districts

        // info is run again on the same screen with age 35, in Korea; the screen it returns is the
        // account form.
        Activity korea = info(info, R.id.btn_female, "35", false);
        // The two digit buttons show 3 and 5, one digit each.
        assertEquals("3 5", text(info, R.id.btn_10th_digit) + " " + text(info, R.id.btn_single_digit));
        // In Korea the form shows the e-mail field; the overseas form below hides it.
        assertEquals(View.VISIBLE, korea.findViewById(R.id.inputEmailArea).getVisibility());
        Activity overseas = info(info, R.id.btn_female, "35", true);
        assertEquals(View.GONE, overseas.findViewById(R.id.inputEmailArea).getVisibility());
    }

    @Test
    public void theFormRefusesBadAndTakenValues() throws Exception {
        // Each of these submits breaks one field of otherwise valid values: a short id, a password
        // without a special character, a confirmation that differs, a one-letter nickname, an
        // e-mail without @.
        Activity form = info(agree(), R.id.btn_male, "30", false);
        submit(form, "ab1", "abc12345!", "abc12345!", "Bob", "bob@mail.example");
        assertError(form, R.id.signup_id_error, R.string.profile_id_warning_default);
        submit(form, "bob1", "abcdefgh1", "abcdefgh1", "Bob", "bob@mail.example");
        assertError(form, R.id.signup_pwd_error, R.string.profile_pwd_hint);
        submit(form, "bob1", "abc12345!", "abc12345?", "Bob", "bob@mail.example");
        assertError(form, R.id.signup_pwd_confirm_error, R.string.profile_pwd_mismatch_warning);
        submit(form, "bob1", "abc12345!", "abc12345!", "B", "bob@mail.example");
        assertError(form, R.id.signup_nickname_error, R.string.profile_nickname_warning_default);
        submit(form, "bob1", "abc12345!", "abc12345!", "Bob", "bob.mail.example");
        assertError(form, R.id.signup_email_error, R.string.profile_email_format_hint);

        // These pass the format rules but collide with the stored member, so the taken messages
        // show: the id, the nickname alice and her e-mail written with a capital letter.
        submit(form, "alice", "abc12345!", "abc12345!", "Bob", "bob@mail.example");
        assertError(form, R.id.signup_id_error, R.string.profile_id_warning);
        submit(form, "bob1", "abc12345!", "abc12345!", "alice", "bob@mail.example");
        assertError(form, R.id.signup_nickname_error, R.string.profile_nickname_warning);
        submit(form, "bob1", "abc12345!", "abc12345!", "Bob", "Alice@mail.example");
        assertError(form, R.id.signup_email_error, R.string.profile_email_warning);
        submit(form, "bob1", "abc12345!", "abc12345!", "Bob", "bob@mail.example");
        // With every value valid and free, the SMS screen is started.
        assertEquals(SignupSmsActivity.class.getName(), AppDriver.nextStarted(5000).getComponent().getClassName());
    }

    @Test
    public void theSmsNumberAndCodeRulesThenAChoiceFromEachGroup() throws Exception {
        submit(info(agree(), R.id.btn_male, "30", false), "bob1", "abc12345!", "abc12345!", "Bob", "bob@mail.example");
        Activity sms = AppDriver.open(AppDriver.nextStarted(5000));
        sms.findViewById(R.id.sms_country_text).performClick(); // the country picker
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        type(picker.findViewById(R.id.country_dialog_search_edit), "Korea");
        ListView countries = picker.findViewById(R.id.country_dialog_list_view);
        // The first row of the list filtered by Korea is picked.
        countries.performItemClick(null, 0, 0);
        assertEquals("+82", text(sms, R.id.sms_country_number));
        type(sms.findViewById(R.id.sms_phone_editText), "010123456"); // a Korean number has 10 digits or more
        assertFalse(sms.findViewById(R.id.send_code_btn).isEnabled());
        // requestSms returns null for a number already in use: no screen opens and a dialog
        // explains why.
        assertNull(requestSms(sms, PHONE)); // alice's number
        assertEquals(sms.getString(R.string.profile_SMS_dup_info), AppDriver.dialog(0).info);
        AppDriver.dialog(0).dismiss();

        // A free number opens the code check screen.
        Activity check = AppDriver.open(requestSms(sms, "010-5555-6666"));
        // A wrong code gives the recheck toast and opens nothing.
        verify(check, "000000");
        assertToast(check.getString(R.string.profile_SMS_recheck_code));
        // With a lifetime of 0 seconds, even the code the server sent is reported expired.
        server.settings.codeTtlSeconds = 0;
        verify(check, server.lastCodeSentTo("010-5555-6666"));
        assertToast(check.getString(R.string.profile_SMS_code_expired));
        // Resend stays disabled while the countdown runs.
        assertFalse(check.findViewById(R.id.sms_check_resend_btn).isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3)); // a new code once the countdown ends
        server.settings.codeIssuesPerDay = 1; // one code a day to a number
        check.findViewById(R.id.sms_check_resend_btn).performClick();
        // Resend asks for confirmation first; the right button confirms.
        AppDriver.dialog(0).findViewById(R.id.basic_dialog_right_btn).performClick();
        // With one code a day allowed and one already sent to this number, the request is refused
        // with the limit dialog.
        assertEquals(check.getString(R.string.profile_SMS_dialog_limit_info), AppDriver.dialog(3000).info);
        AppDriver.dialog(0).dismiss();
        server.settings.codeIssuesPerDay = 5;
        check.findViewById(R.id.sms_check_resend_btn).performClick();
        AppDriver.dialog(0).findViewById(R.id.basic_dialog_right_btn).performClick();
        // Resend turning disabled again shows the countdown restarted after a new code.
        assertTrue(AppDriver.until(() -> !check.findViewById(R.id.sms_check_resend_btn).isEnabled(), 3000)); // sent
        // The lifetime is raised back to 180 seconds, so the latest code is accepted and the
        // preferences screen opens.
        server.settings.codeTtlSeconds = 180;
        verify(check, server.lastCodeSentTo("010-5555-6666"));
        Activity prefs = AppDriver.open(AppDriver.nextStarted(5000));
        assertNull(choosePreferences(prefs, 2)); // a choice from each of the two groups is needed
        // The refusal from choosePreferences is explained in a toast.
        assertEquals(prefs.getString(R.string.pref_min_warn), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void overseasMembersVerifyTheirEmailInstead() throws Exception {
        // true asks for the overseas path, whose form has no e-mail field.
        Activity info = info(agree(), R.id.btn_female, "28", true);
        submit(info, "carol1", "abc12345!", "abc12345!", "Carol", "");
        FragmentActivity verify = (FragmentActivity) AppDriver.open(AppDriver.nextStarted(5000));
        assertEquals(EmailVerifyActivity.class, verify.getClass());
        shadowOf(Looper.getMainLooper()).idle();
        // The e-mail form lives in a fragment, so its views are reached through the binding of the
        // fragment's view.
        EmailVerifyBinding form = EmailVerifyBinding.bind(verify.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container).getView());
        type(form.inputEmailArea.inputEditText, "carol@mail.example");
        // The same button sends the code here and, further down, verifies the code.
        form.button.performClick();
        assertTrue(AppDriver.until(() -> server.lastCodeSentTo("carol@mail.example") != null, 3000));
        type(form.inputCertCodeArea.inputEditText, "000000");
        form.button.performClick();
        // A wrong code gives an error dialog, which has to be dismissed before the next try.
        assertEquals("The code is not correct.", AppDriver.dialog(3000).info);
        AppDriver.dialog(0).dismiss();
        type(form.inputCertCodeArea.inputEditText, server.lastCodeSentTo("carol@mail.example"));
        form.button.performClick();
        // The right code moves on to PreferenceActivity.
        assertEquals(PreferenceActivity.class.getName(), AppDriver.nextStarted(5000).getComponent().getClassName());
    }

    @Test
    public void theStepsNothingOpensStillRun() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        info(agree(), R.id.btn_female, "28", false); // the gender and region these steps read
        Activity style = AppDriver.open(new Intent(app, SignupStyleActivity.class));
        ViewGroup tags = style.findViewById(R.id.id_flowlayout);
        // Tags 0 and 2 are picked; the session stores their raw values as a JSON array in that
        // order.
        tags.getChildAt(0).performClick();
        tags.getChildAt(2).performClick();
        style.findViewById(R.id.style_next_btn).performClick();
        assertEquals("[\"" + Style.getRawValueList().get(0) + "\",\"" + Style.getRawValueList().get(2) + "\"]",
                UserSession.getInstance().signupUser.styles);
        Activity media = AppDriver.open(AppDriver.nextStarted(0));
        // Next stays disabled until photos are added.
        assertEquals(DefaultButton.DefaultButtonState.Disable, ((DefaultButton) media.findViewById(R.id.nextButton)).getState());
        media.findViewById(R.id.addPhotoButton).performClick(); // the notice, then the photos
        assertEquals(media.getString(R.string.dialog_content_gov_notice), AppDriver.dialog(0).info);
        AppDriver.dialog(0).findViewById(R.id.basic_dialog_right_btn).performClick();
        // Confirming the notice opens RegisterProfileActivity.
        assertEquals(RegisterProfileActivity.class.getName(), AppDriver.nextStarted(0).getComponent().getClassName());

        Activity cert = AppDriver.open(new Intent(app, SignupCertInfoActivity.class));
        // Foreign members are sent to the SMS screen.
        cert.findViewById(R.id.foreign_btn).performClick();
        assertEquals(SignupSmsActivity.class.getName(), AppDriver.nextStarted(0).getComponent().getClassName());
        cert.findViewById(R.id.domestic_btn).performClick(); // the identity check page
        Intent passIntent = AppDriver.nextStarted(0);
        Activity pass = AppDriver.open(passIntent);
        // the page's answer comes through the bridge (JavaScript does not run under Robolectric)
        ((JsBridge) shadowOf((WebView) pass.findViewById(R.id.web_view)).getJavascriptInterface("Android"))
                .onResult(true, "F", "01077778888", "2012-03-04");
        // Idled so the identity page can set its result after the bridge call.
        shadowOf(Looper.getMainLooper()).idle();
        // The page's result is handed back to the cert screen by hand with receiveResult.
        shadowOf(cert).receiveResult(passIntent, shadowOf(pass).getResultCode(), shadowOf(pass).getResultIntent());
        // The date of birth passed through the bridge leads to this refusal.
        assertEquals("19세 미만의 청소년은 이용할 수 없습니다", AppDriver.dialog(0).info);
        assertFalse(cert.isFinishing()); // the refusal stays until it is confirmed
        AppDriver.dialog(0).findViewById(R.id.basic_dialog_right_btn).performClick();
        assertTrue(cert.isFinishing());

        // provision 1 loads the privacy terms page.
        Activity terms = AppDriver.open(new Intent(app, SignupAgreementDetailActivity.class).putExtra("provision", 1));
        assertEquals(ApiUrls.INSTANCE.getPrivacyTermsUrl(),
                shadowOf((WebView) terms.findViewById(R.id.web_view)).getLastLoadedUrl());
        Activity face = AppDriver.open(new Intent(app, DetectFaceActivity.class));
        face.findViewById(R.id.button).performClick(); // asks for the camera; the user refuses
        // The permission answer is delivered by hand; -1 is PackageManager.PERMISSION_DENIED.
        face.onRequestPermissionsResult(10, new String[]{Manifest.permission.CAMERA}, new int[]{-1});
        assertEquals("Permissions not granted by the user.", ShadowToast.getTextOfLatestToast());
        assertTrue(face.isFinishing());
    }

    @Test
    public void theReviewGoesOnWhenTheAppStartsAgain() throws Exception {
        // The review is rejected before the log-in, so the saved account reopens into the review
        // step.
        server.review("alice", "REJECT", "Blurry photo", "Please take your selfie again.");
        AppDriver.logIn("alice", "secret1!"); // the account is saved; its review is not passed
        // After a new process, the launcher follows the saved account to the review screen.
        AppDriver.newProcess();
        // The camera permission is granted up front so the selfie can be taken without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity review = AppDriver.follow(AppDriver.launcher(), 3000);
        assertEquals(SignUpReviewActivity.class, review.getClass());
        BasicDialog rejected = AppDriver.dialog(3000);
        // The dialog's title and message are joined with a colon for a single comparison.
        assertEquals("Blurry photo: Please take your selfie again.", ((TextView) rejected.findViewById(R.id.basic_dialog_title_text))
                .getText() + ": " + rejected.info);
        rejected.findViewById(R.id.basic_dialog_right_btn).performClick();
        // Retaking the selfie ends on the main screen, and the server marks the profile as passed.
        assertEquals(MainActivity.class.getName(), takeSelfie(review).getComponent().getClassName());
        // The server's store is read while holding its monitor.
        synchronized (server.store) {
            assertEquals("PASS", server.store.user("alice").get("screenStatus").getAsString());
        }

        server.review("alice", "BLOCK", "Blocked", "This profile cannot be used."); // the saved account is dropped
        AppDriver.newProcess();
        assertEquals(SignUpReviewActivity.class, AppDriver.follow(AppDriver.launcher(), 3000).getClass());
        assertEquals("This profile cannot be used.", AppDriver.dialog(3000).info);
        AppDriver.dialog(0).findViewById(R.id.basic_dialog_right_btn).performClick();
        // Confirming the block returns the app to IntroActivity.
        assertEquals(IntroActivity.class, AppDriver.follow(AppDriver.nextStarted(0), 3000).getClass());
    }

    /** Fills the account form and taps Next. */
    private static void submit(Activity form, String id, String password, String confirm, String nickname,
                               String email) {
        type(form.findViewById(R.id.signup_id), id);
        type(form.findViewById(R.id.signup_pwd), password);
        type(form.findViewById(R.id.signup_pwd_confirm), confirm);
        type(form.findViewById(R.id.signup_nickname), nickname);
        type(form.findViewById(R.id.signup_email), email);
        form.findViewById(R.id.profile_btn_next).performClick();
    }

    private static void verify(Activity check, String code) {
        type(check.findViewById(R.id.certcode_edittext), code);
        check.findViewById(R.id.sms_check_checkout_btn).performClick();
    }

    /** The field's error shows this message (once the server answered) and no screen opens. */
    private static void assertError(Activity form, int view, int message) throws InterruptedException {
        String expected = form.getString(message);
        assertTrue(expected, AppDriver.until(() -> form.findViewById(view).isShown() && expected.equals(text(form, view)), 3000));
        // A timeout of 0: a screen must not already have been started.
        assertNull(AppDriver.nextStarted(0));
    }

    private static void assertToast(String expected) throws InterruptedException {
        // Waits up to 3 seconds for this toast and checks that it started no screen.
        assertTrue(expected, AppDriver.until(() -> expected.equals(ShadowToast.getTextOfLatestToast()), 3000));
        assertNull(AppDriver.nextStarted(0));
    }

    private static String text(Activity activity, int view) {
        return ((TextView) activity.findViewById(view)).getText().toString();
    }
}
