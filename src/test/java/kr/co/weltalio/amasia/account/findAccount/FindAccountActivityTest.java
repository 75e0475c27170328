package kr.co.weltalio.amasia.account.findAccount;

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
import android.widget.ListView;

import com.hobby2.talk.R;
import com.hobby2.talk.standin.AppDriver;
import com.hobby2.talk.standin.StandInServer;
import com.weltalio.ui.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import kr.co.weltalio.amasia.account.FindPwdActivity;
import kr.co.weltalio.amasia.util.SHA256;

/** A4, the SMS flow: FindAccountActivity (nothing in the app starts it) and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class FindAccountActivityTest {
    private static final String PHONE = "01012345678";
    private StandInServer server;
    private Activity find;

    @Before
    public void start() throws Exception {
        server = AppDriver.startServer();
        server.createMember("alice", "secret1!", "Alice", "F", 25, PHONE);
        // The intent's context is the activity reached from the launcher, so find sits on top of
        // the app's first screen.
        find = AppDriver.open(new Intent(AppDriver.follow(AppDriver.launcher(), 3000), FindAccountActivity.class));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void findsTheIdAndResetsThePassword() throws Exception {
        // The code the server sent is entered, and the result list's first row is the member's id.
        Activity ids = AppDriver.open(verify(requestId(PHONE), server.lastCodeSentTo(PHONE)));
        assertEquals("alice", ((ListView) ids.findViewById(R.id.find_account_user_List_view)).getAdapter().getItem(0));

        Activity change = AppDriver.open(verify(requestPassword("alice"), server.lastCodeSentTo(PHONE)));
        submit(change, "newpass1!", "newpass1!");
        // The server keeps the SHA-256 hash of the new password.
        assertEquals(SHA256.createSH256("newpass1!"), server.store.user("alice").get("password").getAsString());
    }

    @Test
    public void unknownPhoneFindsNoIdAndUnknownIdGetsNoCode() throws Exception {
        // An unknown number is still sent a code, but verifying it leads to the empty-result
        // screen instead of a list.
        Intent empty = verify(requestId("01099998888"), server.lastCodeSentTo("01099998888"));
        assertEquals(FindAccountIdEmptyActivity.class.getName(), empty.getComponent().getClassName());

        // The outbox size is recorded first, so an unchanged size afterwards shows that no code
        // was sent.
        int sent = server.store.outbox.size();
        // An unknown id starts no screen; a dialog explains instead.
        assertNull(requestPassword("bob"));
        assertEquals(find.getString(R.string.find_account_pwd_info3), AppDriver.dialog(0).info);
        assertEquals(sent, server.store.outbox.size());
    }

    @Test
    public void wrongCodeIsRefusedAndTheCodeRunsOut() throws Exception {
        Activity sms = AppDriver.open(requestId(PHONE));
        ((EditText) sms.findViewById(R.id.certCodeEditText)).setText("000000");
        sms.findViewById(R.id.verifyButton).performClick();
        assertEquals(sms.getString(R.string.profile_SMS_recheck_code), AppDriver.dialog(3000).info);

        // Four minutes pass the countdown: the entered code is cleared, verify is disabled and a
        // new request is allowed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        assertEquals("", ((EditText) sms.findViewById(R.id.certCodeEditText)).getText().toString());
        assertFalse(sms.findViewById(R.id.verifyButton).isEnabled());
        assertTrue(sms.findViewById(R.id.requestButton).isEnabled());
    }

    @Test
    public void newPasswordMustBeStrongAndRepeated() throws Exception {
        Activity change = AppDriver.open(verify(requestPassword("alice"), server.lastCodeSentTo(PHONE)));
        // A password without a special character shows the first error; a differing repeat shows
        // the second. Neither reaches the server, whose hash stays that of the original password.
        assertNull(submit(change, "abcdefg1", "abcdefg1"));
        assertEquals(View.VISIBLE, change.findViewById(R.id.password_change_pwd_error1).getVisibility());
        assertNull(submit(change, "abcd123!", "abcd123?"));
        assertEquals(View.VISIBLE, change.findViewById(R.id.password_change_pwd_error2).getVisibility());
        assertEquals(SHA256.createSH256("secret1!"), server.store.user("alice").get("password").getAsString());
    }

    @Test
    public void findPwdActivityWritesToSupport() throws Exception {
        AppDriver.open(new Intent(find, FindPwdActivity.class)).findViewById(R.id.find_pwd_inquiry_btn).performClick();
        // The inquiry button starts a mailto intent to the support address.
        assertEquals("mailto:support@mail.example", AppDriver.nextStarted(0).getDataString());
    }

    private Intent requestId(String phone) throws InterruptedException {
        type(R.id.find_id_phone_edit, phone);
        find.findViewById(R.id.find_id_ok_btn).performClick();
        return AppDriver.nextStarted(3000);
    }

    private Intent requestPassword(String userId) throws InterruptedException {
        // radio_btn_2 switches find to the password form before its fields are filled.
        find.findViewById(R.id.radio_btn_2).performClick();
        type(R.id.find_pwd_id_edit, userId);
        type(R.id.find_pwd_phone_edit, PHONE);
        find.findViewById(R.id.find_pwd_ok_btn).performClick();
        return AppDriver.nextStarted(3000);
    }

    /** Opens the SMS check screen, enters the code and verifies it; the screen the app opens. */
    private static Intent verify(Intent smsCheck, String code) throws Exception {
        Activity sms = AppDriver.open(smsCheck);
        ((EditText) sms.findViewById(R.id.certCodeEditText)).setText(code);
        sms.findViewById(R.id.verifyButton).performClick();
        return AppDriver.nextStarted(3000);
    }

    /** Enters the new password twice and submits; after the confirmation, the login screen's intent. */
    private static Intent submit(Activity change, String password, String again) throws InterruptedException {
        ((EditText) change.findViewById(R.id.password_change_edit_text1)).setText(password);
        ((EditText) change.findViewById(R.id.password_change_edit_text2)).setText(again);
        change.findViewById(R.id.password_change_next_btn).performClick();
        // No confirmation dialog within 2 seconds means the new password was refused on the
        // screen.
        if (AppDriver.dialog(2000) == null)
            return null;
        AppDriver.dialog(0).findViewById(R.id.basic_dialog_right_btn).performClick();
        Intent next = AppDriver.nextStarted(0);
        // Confirming the change has to lead to the login screen.
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Works only on fields of find, unlike the imported type used in the signup tests.
     */
    private void type(int id, String text) {
        ((EditText) find.findViewById(id)).setText(text);
    }
}
