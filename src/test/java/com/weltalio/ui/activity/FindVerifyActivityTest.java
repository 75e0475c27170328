/*
 * Covers the find-id and reset-password screen that opens from the login screen's link, against
 * StandInServer with a single member, alice. openFromLogin goes from the launcher to the login
 * screen, follows the link, and returns the fragment activity. form rebinds to whatever fragment
 * the container holds at that moment. request asks for a code and reads it from the outbox, and
 * confirm enters a code and returns the next started intent. After the reset, the first test logs
 * in with the old and the new password on the login screen it has just reopened.
 */
package com.weltalio.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.hobby2.talk.R;
import com.hobby2.talk.standin.AppDriver;
import com.hobby2.talk.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kr.co.weltalio.amasia.account.findAccount.FindAccountIdEmptyActivity;
import kr.co.weltalio.amasia.binding.EmailVerifyBinding;
import kr.co.weltalio.amasia.main.MainActivity;
import kr.co.weltalio.amasia.util.dialog.BasicDialog;

/** A4: find the id and reset the password from the login screen's link (EmailVerifyFragment). */
@RunWith(RobolectricTestRunner.class)
public class FindVerifyActivityTest {
    private static final String PHONE = "010-1234-5678";
    private StandInServer server;
    /**
     * Set by openFromLogin and replaced after the reset, because the reset leads back to a new
     * login screen; logIn types into whichever screen is current.
     */
    private Activity login;

    @Before
    public void startServer() throws Exception {
        server = AppDriver.startServer();
        server.createMember("alice", "secret1!", "Alice", "F", 25, PHONE);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void findsTheIdAndResetsThePassword() throws Exception {
        FragmentActivity find = openFromLogin();
        // An id search by the phone typed without dashes still finds alice, whose number was
        // stored with them; her id is the first row of the result list.
        Activity ids = AppDriver.open(confirm(form(find), request(form(find), "01012345678")));
        assertEquals("alice", ((ListView) ids.findViewById(R.id.find_account_user_List_view)).getAdapter().getItem(0));

        // Switching tabs can replace the fragment, which is why form(find) is called again at each
        // step instead of being kept.
        find.findViewById(R.id.findPwTab).performClick();
        type(form(find).inputIdArea.inputEditText, "alice");
        Activity change = AppDriver.open(confirm(form(find), request(form(find), PHONE)));
        type(change.findViewById(R.id.password_change_edit_text1), "newpass1!");
        type(change.findViewById(R.id.password_change_edit_text2), "newpass1!");
        change.findViewById(R.id.password_change_next_btn).performClick();
        // Confirming the success dialog opens the login screen that is read next.
        AppDriver.dialog(3000).findViewById(R.id.basic_dialog_right_btn).performClick();

        login = AppDriver.open(AppDriver.nextStarted(0));
        logIn("secret1!");
        // The old password is refused after the reset.
        assertEquals(login.getString(R.string.login_dialog_fail_content), AppDriver.dialog(3000).info);
        logIn("newpass1!");
        assertEquals(MainActivity.class.getName(), AppDriver.nextStarted(3000).getComponent().getClassName());
    }

    @Test
    public void wrongAndExpiredCodesAreRefused() throws Exception {
        // With a lifetime of zero seconds, every code has expired by the time it is entered.
        server.settings.codeTtlSeconds = 0;
        FragmentActivity find = openFromLogin();
        String code = request(form(find), PHONE);
        // Even though the code has expired, a wrong code is still reported as wrong rather than as
        // expired.
        assertNull(confirm(form(find), "000000"));
        BasicDialog wrong = AppDriver.dialog(0);
        assertEquals("The code is not correct.", wrong.info);
        wrong.dismiss();
        // The code that was actually sent is refused as expired.
        assertNull(confirm(form(find), code));
        assertEquals("The code has expired. Please request a new one.", AppDriver.dialog(0).info);
    }

    @Test
    public void unknownAccounts() throws Exception {
        FragmentActivity find = openFromLogin();
        // An e-mail address no member has still gets a code, and confirming it opens the
        // empty-result screen.
        Intent empty = confirm(form(find), request(form(find), "nobody@mail.example"));
        assertEquals(FindAccountIdEmptyActivity.class.getName(), empty.getComponent().getClassName());

        find.findViewById(R.id.findPwTab).performClick();
        type(form(find).inputIdArea.inputEditText, "bob");
        type(form(find).inputEmailArea.inputEditText, PHONE);
        // No code is asked for here: an id and phone that match no member are refused with a
        // dialog right away.
        form(find).button.performClick();
        assertEquals("No account was found with this information.", AppDriver.dialog(3000).info);
    }

    private FragmentActivity openFromLogin() throws Exception {
        AppDriver.follow(AppDriver.launcher(), 3000).findViewById(R.id.loginButton).performClick();
        login = AppDriver.open(AppDriver.nextStarted(0));
        login.findViewById(R.id.login_find_pwd).performClick();
        return (FragmentActivity) AppDriver.open(AppDriver.nextStarted(0));
    }

    private static EmailVerifyBinding form(FragmentActivity find) {
        // Idles first so that a fragment swap caused by the last click is committed before the
        // container's fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return EmailVerifyBinding.bind(find.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView());
    }

    /** Enters the phone or e-mail and asks for a code; the code it receives. */
    private String request(EmailVerifyBinding form, String to) throws InterruptedException {
        // The count is taken before typing, so only a message this click causes ends the wait; the
        // assert fails the test if none arrives within 3 s.
        int sent = server.store.outbox.size();
        type(form.inputEmailArea.inputEditText, to);
        form.button.performClick();
        assertTrue(AppDriver.until(() -> server.store.outbox.size() > sent, 3000));
        return server.lastCodeSentTo(to);
    }

    /** Enters the code and confirms; the screen the app opens, or null. */
    private static Intent confirm(EmailVerifyBinding form, String code) throws InterruptedException {
        type(form.inputCertCodeArea.inputEditText, code);
        form.button.performClick();
        // Waits up to 2000 ms; null when the app stays on this screen, as after a refused code.
        return AppDriver.nextStarted(2000);
    }

    private void logIn(String password) {
        type(login.findViewById(R.id.login_id), "alice");
        type(login.findViewById(R.id.login_password), password);
        login.findViewById(R.id.login_button).performClick();
    }

    private static void type(EditText field, String text) {
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
