/*
 * Exercises the settings screen reached from the my-info tab: log-out, the password, notification
 * and marketing switches, the dormancy page and block list, e-mail and phone changes, and
 * withdrawal, each against a fresh StandInServer. openSettings creates alice with the gender a
 * test needs and logs her in, so every test begins on her settings screen. Results are checked in
 * three places: the screens and dialogs the app shows, the saved preferences, and the member
 * record and login tokens in server.store, which are read under its lock. type and click run the
 * main looper after acting, so a click's debounce and any queued UI work settle first.
 */
package com.weltalio.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.hobby2.talk.R;
import com.hobby2.talk.standin.AppDriver;
import com.hobby2.talk.standin.StandInServer;
import com.weltalio.ui.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import kr.co.weltalio.amasia.account.IntroActivity;
import kr.co.weltalio.amasia.binding.EmailVerifyBinding;
import kr.co.weltalio.amasia.main.MainActivity;
import kr.co.weltalio.amasia.main.myinfo.setting.ETCsubs.EmailActivity;
import kr.co.weltalio.amasia.main.myinfo.setting.ETCsubs.PhoneChangeCheckMaleActivity;
import kr.co.weltalio.amasia.main.myinfo.setting.ETCsubs.PhoneChangeGuideFemaleActivity;
import kr.co.weltalio.amasia.main.myinfo.setting.ETCsubs.PhoneChangeMaleActivity;
import kr.co.weltalio.amasia.main.myinfo.setting.ETCsubs.PasswordActivity;
import kr.co.weltalio.amasia.main.myinfo.setting.ETCsubs.PasswordChangeActivity;
import kr.co.weltalio.amasia.util.SHA256;
import kr.co.weltalio.amasia.util.dialog.BasicDialog;
import kr.co.weltalio.amasia.util.AmasiaPreferences;

/** A6: log-out from the settings returns to the intro screen and forgets the saved account. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = AppDriver.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void logOutReturnsToIntro() throws Exception {
        Activity settings = openSettings("F");
        settings.findViewById(R.id.logout).performClick();
        AppDriver.dialog(0).findViewById(R.id.basic_dialog_right_btn).performClick(); // log out? OK
        // The second dialog appears only after the server has answered the log-out, so it is
        // waited for up to 10 s; its OK starts the app over.
        AppDriver.dialog(10000).findViewById(R.id.basic_dialog_right_btn).performClick(); // logged out: OK restarts

        // Follows the restart for up to 3 s and returns the screen it settles on.
        Activity front = AppDriver.follow(AppDriver.nextStarted(0), 3000);
        assertEquals(IntroActivity.class, front.getClass());
        // The saved user id is cleared.
        assertEquals("", AmasiaPreferences.getInstance().getString("userId"));
        synchronized (server.store) {
            // The server no longer holds a token for alice, which shows that the log-out reached
            // the server.
            assertFalse(server.store.tokens.containsValue("alice"));
        }
    }

    /** G2: the current password is asked for, then the new one is stored and the app logs in with it. */
    @Test
    public void changesThePassword() throws Exception {
        Activity settings = openSettings("M");
        settings.findViewById(R.id.password).performClick();
        Activity check = AppDriver.open(AppDriver.nextStarted(0));
        // The current password is checked first, and only a correct one leads on to the change
        // screen.
        type(check, R.id.password_edit_text, "secret1");
        check.findViewById(R.id.password_next_btn).performClick();
        Activity change = AppDriver.open(AppDriver.nextStarted(0));
        type(change, R.id.password_change_edit_text1, "newpass1!");
        type(change, R.id.password_change_edit_text2, "newpass1!");
        change.findViewById(R.id.password_change_next_btn).performClick();
        // The success dialog is waited for up to 10 s; its OK returns to the settings screen.
        AppDriver.dialog(10000).findViewById(R.id.basic_dialog_right_btn).performClick();
        assertEquals(SettingsActivity.class.getName(), AppDriver.nextStarted(0).getComponent().getClassName());
        synchronized (server.store) {
            // The server stores the password hashed by SHA256.createSH256, so the expected value
            // is computed the same way.
            assertEquals(SHA256.createSH256("newpass1!"), server.store.user("alice").get("password").getAsString());
        }
        // A new process drops in-memory state, so launching again logs in from the saved account,
        // which must now carry the new password.
        AppDriver.newProcess();
        assertEquals(MainActivity.class, AppDriver.follow(AppDriver.launcher(), 3000).getClass()); // the saved account's new password
    }

    @Test
    public void aWrongOrWeakPasswordIsRefused() throws Exception {
        Activity check = AppDriver.open(new Intent(openSettings("M"), PasswordActivity.class));
        type(check, R.id.password_edit_text, "secret2");
        check.findViewById(R.id.password_next_btn).performClick();
        assertEquals(check.getString(R.string.etc_email_pwd_wrong), AppDriver.dialog(0).info);
        // A wrong current password shows an error dialog and opens no screen.
        assertNull(AppDriver.nextStarted(0));

        // The change screen is opened directly, so its own checks run without a correct current
        // password having been given.
        Activity change = AppDriver.open(new Intent(check, PasswordChangeActivity.class));
        type(change, R.id.password_change_edit_text1, "newpass11"); // no sign
        change.findViewById(R.id.password_change_next_btn).performClick();
        // A password without a sign shows the first error.
        assertEquals(View.VISIBLE, change.findViewById(R.id.password_change_pwd_error1).getVisibility());
        type(change, R.id.password_change_edit_text1, "newpass1!");
        type(change, R.id.password_change_edit_text2, "newpass2!");
        change.findViewById(R.id.password_change_next_btn).performClick();
        // With a valid password but a confirmation that differs, the first error is hidden and the
        // second is shown.
        assertEquals(View.INVISIBLE, change.findViewById(R.id.password_change_pwd_error1).getVisibility());
        assertEquals(View.VISIBLE, change.findViewById(R.id.password_change_pwd_error2).getVisibility());
        synchronized (server.store) {
            // Neither refusal changed the stored hash.
            assertEquals(SHA256.createSH256("secret1"), server.store.user("alice").get("password").getAsString());
        }
    }

    @Test
    public void notificationsAndMarketing() throws Exception {
        openSettings("M").findViewById(R.id.push).performClick();
        Activity noti = AppDriver.open(AppDriver.nextStarted(0));
        // The switch's inner layout takes the click; turning notifications on reveals the mode
        // options.
        click(noti.findViewById(R.id.switch_btn).findViewById(R.id.layout));
        assertEquals(View.VISIBLE, noti.findViewById(R.id.bottom_view).getVisibility());
        noti.findViewById(R.id.noti_setting_vibe).performClick();
        assertTrue(AmasiaPreferences.getInstance().getBoolean("PREF_NOTI_ON_"));
        // Choosing vibration turns notifications on and stores mode 2.
        assertEquals(2, AmasiaPreferences.getInstance().getInt("PREF_NOTI_MODE"));

        // The dialog's right button confirms turning marketing off.
        click(noti.findViewById(R.id.marketing_switch_btn).findViewById(R.id.layout)); // agreed at sign-up: off
        AppDriver.dialog(0).findViewById(R.id.basic_dialog_right_btn).performClick();
        // The confirmation text includes today's date in yyyy-MM-dd form, so the expected message
        // is built from the current date.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Polls the latest dialog for up to 10 s until it shows that message.
        assertTrue(AppDriver.until(() -> noti.getString(R.string.etc_block_sms_ok, today).equals(shownInfo()), 10000));
        synchronized (server.store) {
            assertFalse(server.store.user("alice").get("marketingAgreement").getAsBoolean());
        }
    }

    @Test
    public void dormancyPageAndBlockList() throws Exception {
        Activity settings = openSettings("M");
        settings.findViewById(R.id.inactive).performClick();
        // Waits up to 10 s for the page; it is the same rest URL that a dormant member's log-in
        // opens.
        Intent page = AppDriver.nextStarted(10000);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(server.baseUrl() + "rest/alice", page.getStringExtra("Go_TO_URL_INTENT_KEY"));
        settings.findViewById(R.id.block).performClick();
        assertEquals(BlockedUseListActivity.class.getName(), AppDriver.nextStarted(0).getComponent().getClassName());
    }

    @Test
    public void changesTheEmailWithACode() throws Exception {
        openSettings("M").findViewById(R.id.email).performClick();
        FragmentActivity change = (FragmentActivity) AppDriver.open(AppDriver.nextStarted(0));
        // Idles so the fragment is attached before its view is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        EmailVerifyBinding form = EmailVerifyBinding.bind(change.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView());
        type(form.inputEmailArea.inputEditText, "alice@mail.example");
        // The same button first asks for a code and then, once the code is entered, confirms it.
        form.button.performClick();
        // Waits up to 10 s until the server has sent a code to the new address.
        assertTrue(AppDriver.until(() -> server.lastCodeSentTo("alice@mail.example") != null, 10000));
        type(form.inputCertCodeArea.inputEditText, server.lastCodeSentTo("alice@mail.example"));
        form.button.performClick();
        // The screen finishes once the change is accepted, and the stored e-mail is checked after
        // that.
        assertTrue(AppDriver.until(change::isFinishing, 10000));
        synchronized (server.store) {
            assertEquals("alice@mail.example", server.store.user("alice").get("email").getAsString());
        }

        // the older screens: password, then the address (nothing opens them)
        Activity check = AppDriver.open(new Intent(change, EmailActivity.class));
        type(check, R.id.email_password_edit_text, "secret1");
        check.findViewById(R.id.email_password_next_btn).performClick();
        Activity old = AppDriver.open(AppDriver.nextStarted(0));
        type(old, R.id.email_change_edit_text, "alice.mail.example");
        old.findViewById(R.id.email_change_next_btn).performClick();
        // An address without @ is refused with a dialog, which is dismissed before the valid
        // address is tried.
        assertEquals(old.getString(R.string.emailverify_error_message01), AppDriver.dialog(0).info);
        AppDriver.dialog(0).dismiss();
        type(old, R.id.email_change_edit_text, "alice@other.example");
        old.findViewById(R.id.email_change_next_btn).performClick();
        // The completion dialog is polled for up to 10 s, after which the stored address must be
        // the new one.
        assertTrue(AppDriver.until(() -> old.getString(R.string.emailverify_content_changeemailcomplete).equals(shownInfo()), 10000));
        synchronized (server.store) {
            assertEquals("alice@other.example", server.store.user("alice").get("email").getAsString());
        }
    }

    @Test
    public void changesThePhoneWithAnSmsCode() throws Exception {
        openSettings("F").findViewById(R.id.phone).performClick();
        Activity sms = AppDriver.open(AppDriver.nextStarted(0));
        type(sms, R.id.sms_phone_editText, "01055556666");
        sms.findViewById(R.id.send_code_btn).performClick();
        // The dialog's OK goes on with the sending, and the code screen starts within 10 s.
        AppDriver.dialog(0).findViewById(R.id.basic_dialog_right_btn).performClick();
        Activity check = AppDriver.open(AppDriver.nextStarted(10000));
        // The code the server sent to the new number.
        type(check, R.id.certcode_edittext, server.lastCodeSentTo("01055556666"));
        check.findViewById(R.id.sms_check_checkout_btn).performClick();
        assertTrue(AppDriver.until(check::isFinishing, 10000));
        // A toast confirms the change after the screen closes.
        assertEquals(check.getString(R.string.change_ok), ShadowToast.getTextOfLatestToast());
        synchronized (server.store) {
            assertEquals("01055556666", server.store.user("alice").get("phone").getAsString());
        }

        // the older screens, which nothing opens: a man's direct change, the check and the guide
        Activity male = AppDriver.open(new Intent(check, PhoneChangeMaleActivity.class));
        type(male, R.id.phone_edit, "01077778888");
        male.findViewById(R.id.send_btn).performClick();
        // This screen takes no code: the number is stored as soon as the screen finishes.
        assertTrue(AppDriver.until(male::isFinishing, 10000));
        synchronized (server.store) {
            assertEquals("01077778888", server.store.user("alice").get("phone").getAsString());
        }
        Activity code = AppDriver.open(new Intent(male, PhoneChangeCheckMaleActivity.class).putExtra("phoneNumber", "01077778888"));
        // The code screen's timer starts at 01:00.
        assertEquals("01:00", ((TextView) code.findViewById(R.id.chronometer_text)).getText().toString());
        AppDriver.open(new Intent(male, PhoneChangeGuideFemaleActivity.class)).findViewById(R.id.next_btn).performClick();
    }

    /** A6: a woman sees her pins before she withdraws; the account ends and the app returns to the intro. */
    @Test
    public void withdrawReturnsToIntro() throws Exception {
        openSettings("F").findViewById(R.id.dropout).performClick();
        Activity female = AppDriver.open(AppDriver.nextStarted(0));
        // Only a woman passes through this pin screen before the unregister screen;
        // aManWhoCancelsKeepsHisAccount goes straight to the unregister screen.
        assertEquals("10P", ((TextView) female.findViewById(R.id.female_unregister_pin)).getText().toString());
        female.findViewById(R.id.female_unregister_btn).performClick();
        Activity unregister = AppDriver.open(AppDriver.nextStarted(0));
        click(unregister.findViewById(R.id.unregister_unregister_btn));
        // The first dialog asks for confirmation using the women's text; the men's test expects a
        // different string.
        assertEquals(unregister.getString(R.string.etc_unregister_dialog_info1_female), AppDriver.dialog(0).info);
        AppDriver.dialog(0).findViewById(R.id.basic_dialog_right_btn).performClick();
        // The second dialog is polled for up to 10 s after the confirmation; its OK starts the app
        // over.
        assertTrue(AppDriver.until(() -> unregister.getString(R.string.etc_unregister_dialog_info2).equals(shownInfo()), 10000));
        AppDriver.dialog(0).findViewById(R.id.basic_dialog_right_btn).performClick();

        assertEquals(IntroActivity.class, AppDriver.follow(AppDriver.nextStarted(0), 3000).getClass());
        assertEquals("", AmasiaPreferences.getInstance().getString("userId"));
        synchronized (server.store) {
            assertTrue(server.store.user("alice").get("isWithdraw").getAsBoolean());
            assertFalse(server.store.tokens.containsValue("alice"));
        }
        // After withdrawal, logging in again stops on the login screen instead of reaching the
        // main screen.
        assertEquals(LoginActivity.class, AppDriver.logIn("alice", "secret1").getClass());
    }

    @Test
    public void aManWhoCancelsKeepsHisAccount() throws Exception {
        openSettings("M").findViewById(R.id.dropout).performClick();
        Activity unregister = AppDriver.open(AppDriver.nextStarted(0));
        click(unregister.findViewById(R.id.unregister_unregister_btn));
        assertEquals(unregister.getString(R.string.etc_unregister_dialog_info1), AppDriver.dialog(0).info);
        // The left button cancels the withdrawal.
        AppDriver.dialog(0).findViewById(R.id.basic_dialog_left_btn).performClick();
        // A plain wait of 500 ms, so any screen the cancel started would have had time to appear.
        AppDriver.until(() -> false, 500);
        assertNull(AppDriver.nextStarted(0));
        synchronized (server.store) {
            assertTrue(server.store.tokens.containsValue("alice")); // still a member, still logged in
        }
    }

    /** Logs alice (of this gender) in and opens the settings from the my-info tab. */
    private Activity openSettings(String gender) throws Exception {
        // Each test calls this once, so alice is created only once on each server.
        server.createMember("alice", "secret1", "Alice", gender, 25, "01012345678");
        MainActivity main = (MainActivity) AppDriver.logIn("alice", "secret1");
        // Tab 3 is the my-info tab, whose setting_etc row opens the settings screen.
        main.getTabLayout().getTabAt(3).select();
        main.getWindow().getDecorView().findViewWithTag("setting_etc").performClick();
        return AppDriver.open(AppDriver.nextStarted(0));
    }

    private static void type(Activity screen, int field, String text) {
        type((EditText) screen.findViewById(field), text);
    }

    private static void type(EditText field, String text) {
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idle(); // the last click's debounce ends
    }

    private static String shownInfo() {
        // Returns the message of the latest dialog only when it is a BasicDialog that is still
        // showing, and null otherwise, so the until loops keep polling until the wanted dialog is
        // up.
        return ShadowDialog.getLatestDialog() instanceof BasicDialog d && d.isShowing() ? d.info : null;
    }

    private static void click(View view) {
        view.performClick();
        // Idles the main looper so the click's effects and debounce settle before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
