package com.weltalio.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.hobby2.talk.R;
import com.hobby2.talk.standin.AppDriver;
import com.hobby2.talk.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kr.co.weltalio.amasia.account.IntroActivity;
import kr.co.weltalio.amasia.main.MainActivity;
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
        server.createMember("alice", "secret1", "Alice", "F", 25, "01012345678");
        MainActivity main = (MainActivity) AppDriver.logIn("alice", "secret1");
        main.getTabLayout().getTabAt(3).select();
        main.getWindow().getDecorView().findViewWithTag("setting_etc").performClick();
        Activity settings = AppDriver.open(AppDriver.nextStarted(0));
        settings.findViewById(R.id.logout).performClick();
        AppDriver.dialog(0).findViewById(R.id.basic_dialog_right_btn).performClick(); // log out? OK
        AppDriver.dialog(3000).findViewById(R.id.basic_dialog_right_btn).performClick(); // logged out: OK restarts

        Activity front = AppDriver.follow(AppDriver.nextStarted(0), 3000);
        assertEquals(IntroActivity.class, front.getClass());
        assertEquals("", AmasiaPreferences.getInstance().getString("userId"));
        synchronized (server.store) {
            assertFalse(server.store.tokens.containsValue("alice"));
        }
    }
}
