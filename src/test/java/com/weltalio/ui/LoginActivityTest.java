/*
 * Logs members in against a fresh server per test, with alice created in setup, and checks where
 * each outcome lands: the main screen with its tabs, member list, daily-reward dialog and
 * server-side updates; a refusal dialog that saves no user id; the restriction screen for a
 * suspended member; and a web page for a dormant one. AppDriver.logIn returns the activity in
 * front after login, which each test casts or compares by class.
 */
package com.weltalio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hobby2.talk.R;
import com.hobby2.talk.standin.AppDriver;
import com.hobby2.talk.standin.StandInServer;
import com.weltalio.ui.activity.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import kr.co.weltalio.amasia.account.UsageRestrictionActivity;
import kr.co.weltalio.amasia.main.MainActivity;
import kr.co.weltalio.amasia.util.AmasiaPreferences;

/** A3 and B1: a member who signed up on the stand-in logs in with id and password from the start. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = AppDriver.startServer();
        // Every test logs in as alice, so she is created before each one on the new server.
        server.createMember("alice", "secret1", "Alice", "F", 25, "01012345678");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void idAndPasswordOpenTheMainScreenWithItsFourTabs() throws Exception {
        // Bob, a man, is the only member of the other gender for alice, which the list count below
        // relies on.
        server.createMember("bob", "secret2", "Bob", "M", 28, "01012345679");
        Application app = RuntimeEnvironment.getApplication();
        // The granted permission and a last known GPS location at latitude 37.5 give the app's
        // location update a value the test can find in the store.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(37.5);
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        MainActivity main = (MainActivity) AppDriver.logIn("alice", "secret1");

        assertEquals(4, main.getTabLayout().getTabCount());
        RecyclerView members = main.findViewById(R.id.member_recyclerview);
        assertEquals(1, members.getAdapter().getItemCount()); // the one member of the other gender
        // The expected dialog text is day_reward_notice_f filled with the server's dailyPin, so it
        // follows the server setting rather than a fixed number.
        String reward = String.format(main.getString(R.string.day_reward_notice_f), server.settings.dailyPin);
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog.findViewById(R.id.basic_dialog_info_text)
                instanceof TextView text && reward.equals(text.getText().toString())));
        // Tab 3 is my-info; the nextStarted call gives it up to 500 ms before its views are read.
        main.getTabLayout().getTabAt(3).select();
        AppDriver.nextStarted(500);
        assertEquals("alice", ((TextView) main.findViewById(R.id.id_textview)).getText().toString());
        // the day's reward, credited by the start-up calls, is what my-info shows
        assertEquals(server.settings.dailyPin + " P ", ((TextView) main.findViewById(R.id.pin_textview)).getText().toString());
        // The store is read under its own lock, as elsewhere in these tests, so the check does not
        // overlap the server handling the app's calls.
        synchronized (server.store) {
            JsonObject alice = server.store.user("alice");
            assertEquals("en", alice.get("lang").getAsString()); // the logged-in update
            assertEquals(37.5, alice.get("latitude").getAsDouble(), 0); // the location update
        }
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheLoginFailure() throws Exception {
        // With a wrong password logIn leaves LoginActivity in front.
        Activity front = AppDriver.logIn("alice", "wrong");
        assertEquals(LoginActivity.class, front.getClass());
        TextView info = AppDriver.dialog(0).findViewById(R.id.basic_dialog_info_text);
        assertEquals(front.getString(R.string.login_dialog_fail_content), info.getText().toString());
        // No user id is saved in the preferences after a refused login.
        assertEquals("", AmasiaPreferences.getInstance().getString("userId"));
    }

    @Test
    public void aSuspendedMemberIsShownTheSuspension() throws Exception {
        // The suspension's reason, here "Spam reported", is what the restriction screen shows in
        // its fourth info field.
        server.suspend("alice", 3, "Spam reported", "Write to us");
        Activity front = AppDriver.logIn("alice", "secret1");
        assertEquals(UsageRestrictionActivity.class, front.getClass());
        assertEquals("Spam reported", ((TextView) front.findViewById(R.id.usage_restriction_info4)).getText().toString());
    }

    @Test
    public void aDormantMemberIsSentToTheReleasePage() throws Exception {
        server.makeDormant("alice");
        Activity front = AppDriver.logIn("alice", "secret1");
        assertEquals(WebViewActivity.class, front.getClass());
        // The release page is a web view whose URL ends with /rest/ followed by the member id.
        assertTrue(front.getIntent().getStringExtra("Go_TO_URL_INTENT_KEY").endsWith("/rest/alice"));
    }
}
