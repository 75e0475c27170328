/*
 * Exercises the my-info editing screens as alice, a woman. Each test opens one screen by tapping a
 * my-info view through tap or, for screens no view opens, with an explicit Intent. Most tests fill
 * the screen, confirm, wait for the activity to finish, and read the saved field back from the
 * server's store. Setup logs in, selects the fourth main tab and registers kakao as a restricted
 * word, which the status-message test relies on. The voice test swaps in the Microphone shadow and
 * drives Robolectric's main looper and media player by hand.
 */
package kr.co.weltalio.amasia.main.myinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.hobby2.talk.R;
import com.hobby2.talk.standin.AppDriver;
import com.hobby2.talk.standin.Microphone;
import com.hobby2.talk.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import kr.co.weltalio.amasia.main.MainActivity;
import kr.co.weltalio.amasia.model.Style;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.Duration;
import java.util.List;

/** C6: a member edits her own profile from the my-info tab. */
@RunWith(RobolectricTestRunner.class)
public class DescriptionActivityTest {
    private StandInServer server;
    private MainActivity main;

    @Before
    public void logIn() throws Exception {
        server = AppDriver.startServer();
        server.createMember("alice", "secret1", "Alice", "F", 25, "01012345678");
        // Makes a status message containing kakao rejected, as the first test expects.
        server.settings.restrictWords.add("kakao");
        main = (MainActivity) AppDriver.logIn("alice", "secret1");
        main.getTabLayout().getTabAt(3).select();
        AppDriver.nextStarted(500);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Taps the my-info view and opens the screen it starts. */
    private Activity tap(int id) throws Exception {
        // main already has the my-info tab selected by setup, so id must be a view inside that
        // tab.
        main.findViewById(id).performClick();
        return AppDriver.open(AppDriver.nextStarted(1000));
    }

    @Test
    public void theStatusMessageIsSavedUnlessItHasARestrictedWord() throws Exception {
        Activity edit = tap(R.id.edit_msg_btn);
        EditText text = edit.findViewById(R.id.description_edit_text);
        text.setText("add my kakao id");
        edit.findViewById(R.id.description_ok_btn).performClick();
        // A condition that is never true turns until into a plain one-second wait, giving a
        // rejected save time to show it did not finish.
        AppDriver.until(() -> false, 1000);
        assertFalse(edit.isFinishing());
        // The trailing space is on purpose: the stored value is expected trimmed.
        text.setText("Likes hiking ");
        edit.findViewById(R.id.description_ok_btn).performClick();
        assertTrue(AppDriver.until(edit::isFinishing, 3000));
        synchronized (server.store) {
            assertEquals("Likes hiking", server.store.user("alice").get("statusMessage").getAsString());
        }
    }

    @Test
    public void herChatPriceIsSetInStepsOfTen() throws Exception {
        Activity pins = tap(R.id.pin);
        ((SeekBar) pins.findViewById(R.id.seekBar)).setProgress(137); // 80 + 130
        pins.findViewById(R.id.ok_btn).performClick();
        // Polled from the store because this screen's finish is not awaited; the progress is cut
        // to a step of ten before the base is added.
        assertTrue(AppDriver.until(() -> server.store.user("alice").get("chatPin").getAsInt() == 210, 3000));
    }

    @Test
    public void theRecommendCodeIsMadeOnceAndShown() throws Exception {
        Activity code = AppDriver.open(new Intent(main, RecommendCodeActivity.class)); // no my-info item maps to it
        TextView shown = code.findViewById(R.id.code_textview);
        // The code shows once it is generated; it has seven characters, and the stored code must
        // be the one shown.
        assertTrue(AppDriver.until(() -> shown.getText().length() == 7, 3000));
        synchronized (server.store) {
            assertEquals(shown.getText().toString(), server.store.list("recommendCodes").get(0).get("code").getAsString());
        }
    }

    @Test
    public void theLocationIsAProvinceAndCityOrOverseas() throws Exception {
        Activity place = tap(R.id.edit_location_btn);
        Spinner province = place.findViewById(R.id.spinner_province);
        province.setSelection(4); // 부산광역시: the city list follows
        // Another fixed wait, so the city spinner refills for the new province before its
        // selection is read.
        AppDriver.until(() -> false, 300);
        Object city = ((Spinner) place.findViewById(R.id.spinner_city)).getSelectedItem();
        place.findViewById(R.id.myinfo_change_location_ok_btn).performClick();
        assertTrue(AppDriver.until(place::isFinishing, 3000));
        synchronized (server.store) {
            assertEquals("부산광역시", server.store.user("alice").get("province").getAsString());
            // The expected city is whatever the spinner selected after the province change, so the
            // test does not depend on the list's order.
            assertEquals(city.toString(), server.store.user("alice").get("city").getAsString());
        }
        place = tap(R.id.edit_location_btn);
        ((CheckBox) place.findViewById(R.id.oversea_checkbox)).setChecked(true);
        place.findViewById(R.id.myinfo_change_location_ok_btn).performClick();
        assertTrue(AppDriver.until(place::isFinishing, 3000));
        assertEquals(place.getString(R.string.oversea), server.store.user("alice").get("province").getAsString());
    }

    @Test
    public void herPreferencesNeedOneOfEachOfTheFirstTwoGroups() throws Exception {
        Activity prefs = tap(R.id.style_btn);
        RecyclerView list = prefs.findViewById(R.id.recycler_view);
        // Counts the group titles met so far; the loop stops after the second.
        int groups = 0;
        for (int p = 1; groups < 2; p++)
            if (list.getAdapter().getItemViewType(p) == 1) { // a group's title: its first choice follows
                groups++;
                // Choosing each group's first item gives A00 and B00, the codes expected below.
                row(list, p + 1).performClick();
            }
        row(list, list.getAdapter().getItemCount() - 1).performClick(); // the footer's OK
        assertTrue(AppDriver.until(prefs::isFinishing, 3000));
        synchronized (server.store) {
            // Preferences are stored as a JSON array string, in the order picked.
            assertEquals("[\"A00\",\"B00\"]", server.store.user("alice").get("preferences").getAsString());
        }
    }

    @Test
    public void herStylesAreTheTagsTapped() throws Exception {
        Activity styles = AppDriver.open(new Intent(main, MyInfoChangeStyleActivity.class)); // nothing opens it
        ViewGroup tags = styles.findViewById(R.id.id_flowlayout);
        // Tag children 0 and 2 match entries 0 and 2 of Style's raw value list, from which the
        // expected JSON below is built.
        tags.getChildAt(0).performClick();
        tags.getChildAt(2).performClick();
        styles.findViewById(R.id.style_next_btn).performClick();
        assertTrue(AppDriver.until(styles::isFinishing, 3000));
        JSONArray raw = new JSONArray(List.of(Style.getRawValueList().get(0), Style.getRawValueList().get(2)));
        assertEquals(raw.toString(), server.store.user("alice").get("styles").getAsString());
    }

    @Test
    public void herFirstGreetingIsSaved() throws Exception {
        Activity greeting = tap(R.id.first_msg);
        ((EditText) greeting.findViewById(R.id.myinfo_change_first_msg_edit)).setText("Nice to meet you, say hi!");
        greeting.findViewById(R.id.rightTextBtn).performClick();
        assertTrue(AppDriver.until(greeting::isFinishing, 3000));
        assertEquals("Nice to meet you, say hi!", server.store.user("alice").get("greetingMessage").getAsString());
    }

    @Test
    @Config(shadows = Microphone.class)
    public void herVoiceGreetingIsRecordedUploadedAndSaved() throws Exception {
        // Cast so the recording sheet can be found through the support fragment manager.
        FragmentActivity greeting = (FragmentActivity) tap(R.id.first_msg);
        ((EditText) greeting.findViewById(R.id.myinfo_change_first_msg_edit)).setText("Nice to meet you, say hi!");
        greeting.findViewById(R.id.record_view).performClick();
        // Lets the sheet appear before it is looked up by tag.
        AppDriver.until(() -> false, 300);
        View sheet = greeting.getSupportFragmentManager().findFragmentByTag("00").requireView();
        sheet.findViewById(R.id.playBtn).performClick(); // record
        // Advancing the main looper clock by three seconds gives the recording a length before it
        // is stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        sheet.findViewById(R.id.playBtn).performClick(); // stop
        MediaPlayer[] player = new MediaPlayer[1];
        // Set before playback starts: every source reports a 3000 ms duration, and the created
        // player is captured so its state can be checked.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        ShadowMediaPlayer.setCreateListener((created, shadow) -> player[0] = created);
        // Runs the work the stop posted before the play tap.
        shadowOf(Looper.getMainLooper()).idle();
        sheet.findViewById(R.id.playBtn).performClick(); // she listens to it
        shadowOf(Looper.getMainLooper()).idle();
        sheet.findViewById(R.id.playBtn).performClick(); // and stops it halfway
        // END means the player was released when playback stopped, not just paused.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player[0]).getState());
        sheet.findViewById(R.id.submitBtn).performClick(); // uploads it
        // The mic view hides once the upload finishes, and the test waits for that before
        // confirming.
        assertTrue(AppDriver.until(() -> greeting.findViewById(R.id.voice_mic_view).getVisibility() == View.GONE, 3000));
        greeting.findViewById(R.id.rightTextBtn).performClick();
        assertTrue(AppDriver.until(greeting::isFinishing, 3000));
        // With a voice, greetingMessage is a JSON object string holding the typed text and, under
        // voice, another JSON string whose url points into the server's files path.
        JSONObject sent = new JSONObject(server.store.user("alice").get("greetingMessage").getAsString());
        assertEquals("Nice to meet you, say hi!", sent.getString("text")); // with the voice's JSON text
        assertTrue(sent.toString(), new JSONObject(sent.getString("voice")).getString("url").contains("/files/"));
    }

    /**
     * Scrolls so the holder at position gets bound, waits up to a second for it, and returns its
     * item view; if it never binds, the last line throws a NullPointerException.
     */
    private static View row(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        AppDriver.until(() -> list.findViewHolderForAdapterPosition(position) != null, 1000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
