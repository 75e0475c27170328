/*
 * Checks two launches from the launcher under Robolectric, each against a server that AppDriver
 * starts before the test and stops after it. A first start must copy the server's settings into
 * AppPrefs and land on IntroActivity, whose login and sign-up buttons open LoginActivity and
 * SignupAgreementActivity. A launch after a saved login in an earlier process must land on
 * MainActivity.
 */
package com.weltalio.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.hobby2.talk.R;
import com.hobby2.talk.standin.AppDriver;
import com.hobby2.talk.standin.StandInServer;
import com.weltalio.prefs.AppPrefs;
import com.weltalio.ui.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import kr.co.weltalio.amasia.account.IntroActivity;
import kr.co.weltalio.amasia.main.MainActivity;

/** A1: a fresh start from the launcher against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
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
    public void freshStartStoresTheConfigAndOpensIntro() throws Exception {
        // Set before the launch, so matching values in AppPrefs show the app fetched them during
        // startup.
        server.settings.amqpKey = "member:secret";
        server.settings.restrictWords.add("spam");
        Activity front = AppDriver.follow(AppDriver.launcher(), 3000);
        assertEquals(IntroActivity.class, front.getClass());

        AppPrefs prefs = new AppPrefs(front);
        // After a fresh start, the old and the current base URL must both equal the server's
        // address.
        assertEquals(server.baseUrl(), prefs.getOldBaseUrl());
        assertEquals(server.baseUrl(), prefs.getBaseUrl());
        assertEquals(server.settings.chatServer, prefs.getChatServer());
        assertEquals(server.settings.amqpServer, prefs.getAmqpUrl());
        assertEquals("member:secret", prefs.getAmqpKey());
        assertEquals(328, prefs.getLatestVersion());
        assertEquals(List.of("spam"), prefs.getStartUp().getRestrictWords());

        View login = front.findViewById(R.id.loginButton);
        View signup = front.findViewById(R.id.signupButton);
        // Both buttons must be showing before they are tapped.
        assertTrue(login.isShown() && signup.isShown());
        login.performClick();
        // Each button is checked only by the class name of the Intent it starts, without opening
        // that screen.
        assertEquals(LoginActivity.class.getName(), AppDriver.nextStarted(0).getComponent().getClassName());
        signup.performClick();
        assertEquals(SignupAgreementActivity.class.getName(), AppDriver.nextStarted(0).getComponent().getClassName());
    }

    @Test
    public void aSavedAccountLogsInAgainAndOpensMain() throws Exception {
        server.createMember("alice", "secret1", "Alice", "F", 25, "01012345678");
        // Logs in once so the account is saved. newProcess then restarts the app, so the second
        // launch has only what was saved to go on.
        AppDriver.logIn("alice", "secret1");
        AppDriver.newProcess();
        Activity front = AppDriver.follow(AppDriver.launcher(), 3000);
        assertEquals(MainActivity.class, front.getClass());
    }
}
