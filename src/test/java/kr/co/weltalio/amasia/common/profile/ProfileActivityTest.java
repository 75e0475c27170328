/*
 * Drives the app under Robolectric against a local test server to check the profile screen, both
 * as another member sees it and as its owner sees it. Each test starts a fresh server with two
 * members. Before any log-in, the @Before method writes a voice greeting and a preference list
 * onto the woman's account, so the screens load them from the server. The static helpers
 * openMember and openOwn are also used by the background-video test, and each returns only once
 * the intent started by the tap has opened a profile activity. Tests read server state back under
 * a lock on server.store.
 */
package kr.co.weltalio.amasia.common.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.hobby2.talk.R;
import com.hobby2.talk.standin.AppDriver;
import com.hobby2.talk.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import kr.co.weltalio.amasia.main.MainActivity;
import kr.co.weltalio.amasia.ui.OtherPreferenceActivity;

/** C1: members view each other's profiles and their own. */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {
    /**
     * The same URL is stored in the member's greeting and registered with the media player shadow,
     * so the two must stay identical or playback finds no media info for it.
     */
    private static final String VOICE = "http://127.0.0.1/files/voice.m4a";
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = AppDriver.startServer();
        server.createMember("alice", "secret1", "Alice", "F", 25, "01012345678");
        server.createMember("bob", "secret2", "Bob", "M", 28, "01012345679");
        // The store is shared with the server's request threads, so these tests hold its lock for
        // every read and write of it.
        synchronized (server.store) { // what alice set on her profile (C6)
            server.store.user("alice").addProperty("voiceGreetingMessage", "{\"url\":\"" + VOICE + "\",\"time\":3}");
            server.store.user("alice").addProperty("preferences", "[\"A01\",\"B02\",\"C03\",\"C04\",\"D01\",\"E02\",\"F03\"]");
        }
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Taps the member of that nickname in the main screen's member list; returns the profile screen. */
    static ProfileActivity openMember(MainActivity main, String nickname) throws Exception {
        // The row is found by its shown nickname; the cast on the next line fails the test if the
        // tap opens anything but a profile screen.
        AppDriver.memberRow(main, nickname).performClick();
        return (ProfileActivity) AppDriver.follow(AppDriver.nextStarted(1000), 2000);
    }

    /** Logs in and taps the profile on the my-info tab; returns the member's own profile screen. */
    static ProfileActivity openOwn(String userId, String password) throws Exception {
        MainActivity main = (MainActivity) AppDriver.logIn(userId, password);
        // Tab index 3 is the my-info tab; the intent taken next, within 500 ms, is set aside so
        // that the one read after the profile tap belongs to that tap.
        main.getTabLayout().getTabAt(3).select();
        AppDriver.nextStarted(500);
        main.findViewById(R.id.profile).performClick();
        return (ProfileActivity) AppDriver.follow(AppDriver.nextStarted(1000), 2000);
    }

    @Test
    public void aManOpensAWomansProfileAndPlaysHerVoiceGreeting() throws Exception {
        // Robolectric's media player shadow needs info for a data source before the app can play
        // it: here a length of 3000 ms with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VOICE), new ShadowMediaPlayer.MediaInfo(3000, 0));
        ProfileActivity profile = openMember((MainActivity) AppDriver.logIn("bob", "secret2"), "Alice");

        assertEquals("Alice", ((TextView) profile.findViewById(R.id.name_textview)).getText().toString());
        assertEquals("25", ((TextView) profile.findViewById(R.id.age_textview)).getText().toString());
        assertEquals(View.VISIBLE, profile.profileProReportLayout.getVisibility()); // block and report
        assertEquals(View.VISIBLE, profile.pinInfoView.getVisibility()); // her chat price
        // The first tap starts playback and swaps in the pause icon, and the second restores the
        // play icon; assertSame checks by identity against the activity's own drawables.
        profile.voicePlayBtn.performClick();
        assertSame(profile.pauseDrawable, profile.voicePlayBtn.getDrawable());
        profile.voicePlayBtn.performClick();
        assertSame(profile.playDrawable, profile.voicePlayBtn.getDrawable());
    }

    @Test
    public void aWomanSeesAMansProfileAndHisFullPreferencesForFree() throws Exception {
        synchronized (server.store) {
            server.store.user("bob").addProperty("preferences", "[\"A01\",\"B02\",\"C03\",\"C04\",\"D01\",\"E02\",\"F03\"]");
        }
        ProfileActivity profile = openMember((MainActivity) AppDriver.logIn("alice", "secret1"), "Bob");
        assertEquals("Bob", ((TextView) profile.findViewById(R.id.name_textview)).getText().toString());
        assertEquals(View.INVISIBLE, profile.pinInfoView.getVisibility());
        assertEquals(View.GONE, profile.voicePlayBtn.getVisibility()); // he has no greeting
        profile.findViewById(R.id.profile_more).performClick();
        // Zero wait: with no price on his profile for her, the tap starts the preference screen
        // directly instead of showing a pay dialog.
        Activity prefs = AppDriver.open(AppDriver.nextStarted(0));
        assertEquals(OtherPreferenceActivity.class, prefs.getClass());
    }

    @Test
    public void theFullPreferencesOfAWomanCostPinsOnceAndOnlyWithEnoughPins() throws Exception {
        server.createMember("carol", "secret3", "Carol", "F", 30, "01012345670");
        synchronized (server.store) {
            // 150 pins cover one 100-pin purchase, but not a second one once it is paid.
            server.store.user("bob").addProperty("pin", 150);
            server.store.user("carol").addProperty("preferences", "[\"A01\",\"B02\",\"C03\",\"C04\",\"D01\",\"E02\",\"F03\"]");
        }
        MainActivity main = (MainActivity) AppDriver.logIn("bob", "secret2");
        ProfileActivity profile = openMember(main, "Alice");
        profile.findViewById(R.id.profile_more).performClick();
        AppDriver.dialog(3000).findViewById(R.id.basic_dialog_right_btn).performClick(); // see them for 100 pins? OK
        assertEquals(OtherPreferenceActivity.class, AppDriver.open(AppDriver.nextStarted(3000)).getClass());
        profile.findViewById(R.id.profile_more).performClick(); // paid: opens at once
        assertEquals(OtherPreferenceActivity.class, AppDriver.open(AppDriver.nextStarted(3000)).getClass());
        synchronized (server.store) {
            // 150 − 100 leaves 50, and the expected value adds settings.dailyPin on top; the
            // second open of her preferences charged nothing.
            assertEquals(50 + server.settings.dailyPin, server.store.user("bob").get("pin").getAsInt());
        }
        profile.finish();
        profile = openMember(main, "Carol");
        profile.findViewById(R.id.profile_more).performClick();
        AppDriver.dialog(3000).findViewById(R.id.basic_dialog_right_btn).performClick();
        // 60 pins left: the pin store is offered and nothing is paid
        assertEquals(profile.getString(R.string.more_not_enough_pin),
                ((TextView) AppDriver.dialog(1000).findViewById(R.id.basic_dialog_info_text)).getText().toString());
        synchronized (server.store) {
            // One record only, for the paid view of Alice; the repeat open and the refused
            // purchase for Carol add none.
            assertEquals(1, server.store.list("preferencePaid").size());
        }
    }

    @Test
    public void aMemberOpensTheirOwnProfileFromMyInfo() throws Exception {
        ProfileActivity profile = openOwn("bob", "secret2");
        // On one's own profile the block and report bar is hidden, and the back button carries the
        // own-profile title.
        assertEquals(View.GONE, profile.profileProReportLayout.getVisibility());
        assertEquals(profile.getString(R.string.profile_my_title), profile.backBtnTextView.getText().toString());
    }
}
