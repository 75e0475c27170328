/*
 * Drives a dormant member's release from log-in to the main screen against a local StandInServer.
 * The @Before method creates alice, marks her dormant, logs in through the launcher and login
 * screens, and checks that the app opens the release page for her. It then calls that page's
 * bridge method by hand to reach the certification form and keeps the form's binding in form. Each
 * test works on that form through request, which asks for a code and reads it from the server's
 * outbox, and submit, which enters a code and returns the next intent the app starts.
 */
package com.weltalio.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.hobby2.talk.R;
import com.hobby2.talk.standin.AppDriver;
import com.hobby2.talk.standin.StandInServer;
import com.weltalio.JsBridge;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kr.co.weltalio.amasia.binding.CommonCertificationBinding;
import kr.co.weltalio.amasia.main.MainActivity;

/** A5: a dormant member's log-in leads to the release page, a phone code releases the account. */
@RunWith(RobolectricTestRunner.class)
public class CommonCertificationActivityTest {
    /**
     * The number alice is created with; request with any other number gets no code back.
     */
    private static final String PHONE = "010-1234-5678";
    private StandInServer server;
    private CommonCertificationBinding form;

    @Before
    public void dormantMemberLogsIn() throws Exception {
        // A new server for each test, stopped in stopServer, so members and the outbox never carry
        // over between tests.
        server = AppDriver.startServer();
        server.createMember("alice", "secret1!", "Alice", "F", 25, PHONE);
        server.makeDormant("alice");
        // Follows the launcher for up to 3000 ms, then taps the login button on the screen it
        // reaches.
        AppDriver.follow(AppDriver.launcher(), 3000).findViewById(R.id.loginButton).performClick();
        Activity login = AppDriver.open(AppDriver.nextStarted(0));
        ((EditText) login.findViewById(R.id.login_id)).setText("alice");
        ((EditText) login.findViewById(R.id.login_password)).setText("secret1!");
        // The condition never holds, so this only waits 300 ms before the tap.
        AppDriver.until(() -> false, 300); // the reCAPTCHA token comes on a background thread
        login.findViewById(R.id.login_button).performClick();
        WebView page = AppDriver.open(AppDriver.nextStarted(3000)).findViewById(R.id.web_view);
        // A dormant member's log-in opens the server's rest page for her id.
        assertEquals(server.baseUrl() + "rest/alice", shadowOf(page).getLastLoadedUrl());
        // the page's button calls the bridge (JavaScript does not run under Robolectric)
        ((JsBridge) shadowOf(page).getJavascriptInterface("Android")).restMoreCertification();
        Activity cert = AppDriver.open(AppDriver.nextStarted(3000));
        // The first child of the content view is the root of the form's layout, which the binding
        // attaches to.
        form = CommonCertificationBinding.bind(((ViewGroup) cert.findViewById(android.R.id.content)).getChildAt(0));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void phoneCodeReleasesTheAccountAndTheAppLogsIn() throws Exception {
        // A correct code restarts the app through the splash screen, and with the account released
        // the splash then reaches the main screen.
        Intent restart = submit(request(PHONE));
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        AppDriver.open(restart);
        assertEquals(MainActivity.class.getName(), AppDriver.nextStarted(3000).getComponent().getClassName());
    }

    @Test
    public void wrongCodeOrAnotherPhoneIsRefused() throws Exception {
        // An unregistered number gets no code, so request returns null and an error dialog is
        // shown.
        assertNull(request("010-9999-8888"));
        assertEquals("No dormant account was found with this information.", AppDriver.dialog(0).info);
        AppDriver.dialog(0).dismiss();
        request(PHONE);
        assertNull(submit("000000"));
        assertEquals("The code is not correct.", AppDriver.dialog(0).info);
        // Neither refusal changes the account: alice is still marked dormant.
        assertTrue(server.store.user("alice").has("_dormant"));
    }

    /** Enters the phone and asks for a code; the code it receives (null if none was sent). */
    private String request(String phone) throws InterruptedException {
        form.inputCellPhone.inputEditText.setText(phone);
        // Runs the main looper's queued tasks so the text change is handled before the click.
        shadowOf(Looper.getMainLooper()).idle();
        // The outbox size is taken before the click so the wait below ends only on a message this
        // click causes; with none after 2000 ms the result is null.
        int sent = server.store.outbox.size();
        form.inputCellPhone.submitButton.performClick();
        return AppDriver.until(() -> server.store.outbox.size() > sent, 2000) ? server.lastCodeSentTo(phone) : null;
    }

    /** Enters the code and confirms; the screen the app opens, or null. */
    private Intent submit(String code) throws InterruptedException {
        form.inputCertCode.inputEditText.setText(code);
        shadowOf(Looper.getMainLooper()).idle();
        form.submitButton.performClick();
        // Waits up to 2000 ms; null when the app starts nothing, as after a wrong code.
        return AppDriver.nextStarted(2000);
    }
}
