/*
 * Exercises the event flow from the grid's all-events button to an event's detail and result
 * screens. The server holds one paid, selectable event for men with two options and one free event
 * for women, so the logged-in male member's list shows exactly one row. pins sets the member's
 * balance and storedPins reads it, both under the store's lock. The tests compare the balance
 * before and after entering, and check that the result page loads the chosen option's content.
 */
package kr.co.weltalio.amasia.main.membergrid.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hobby2.talk.R;
import com.hobby2.talk.standin.AppDriver;
import com.hobby2.talk.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;
import java.util.Map;

import kr.co.weltalio.amasia.main.MainActivity;
import kr.co.weltalio.amasia.main.membergrid.MemberGridFragment;

/** B4: the operator's events from the grid's "all events", entering one for its pins, and its result. */
@RunWith(RobolectricTestRunner.class)
public class EventsActivityTest {
    private StandInServer server;
    /**
     * Detail screen opened by openTheEvent and used by choose and the tests; the first test
     * replaces it when it opens the event again.
     */
    private Activity detail;

    @Before
    public void startServer() throws Exception {
        server = AppDriver.startServer();
        server.createMember("bob", "secret2", "Bob", "M", 28, "01012345679");
        // This event costs 30 pins and offers o1 Red and o2 Blue, each with its own result
        // content. The result page is checked for "<p>Blue wins</p>", with each "+" shown as a
        // space.
        server.addContent("event", "gender", "M", "title", "Lucky draw", "content", "<p>Pick+a+colour</p>", "imageUrl", "e.png",
                "pin", 30, "isSelectable", true, "options", List.of(Map.of("optionId", "o1", "name", "Red", "content", "<p>Red+wins</p>"),
                        Map.of("optionId", "o2", "name", "Blue", "content", "<p>Blue+wins</p>")));
        // Gender F, so this event is not in the male member's list.
        server.addContent("event", "gender", "F", "title", "For women", "content", "", "pin", 0, "options", List.of());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void pins(int pins) {
        synchronized (server.store) {
            // addProperty replaces the stored balance rather than adding to it.
            server.store.user("bob").addProperty("pin", pins);
        }
    }

    private int storedPins() {
        synchronized (server.store) {
            return server.store.user("bob").get("pin").getAsInt();
        }
    }

    /** From the main screen's grid (the main tab of other brands): all events, then the one listed. */
    private void openTheEvent() throws Exception {
        MainActivity main = (MainActivity) AppDriver.logIn("bob", "secret2");
        MemberGridFragment grid = new MemberGridFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, grid).commitNow();
        grid.getView().findViewById(R.id.allEventBtn).performClick();
        Activity events = AppDriver.open(AppDriver.nextStarted(0));
        RecyclerView list = events.findViewById(R.id.bannerRecyclerView);
        // Waits until the adapter is set and exactly one row is bound.
        assertTrue(AppDriver.until(() -> list.getAdapter() != null && list.getChildCount() == 1, 3000)); // only the men's event
        list.getChildAt(0).performClick();
        detail = AppDriver.open(AppDriver.nextStarted(0));
        assertEquals(EventDetailActivity.class, detail.getClass());
        // Every test waits for submitBtn to be visible before tapping anything on the detail
        // screen.
        assertTrue(AppDriver.until(() -> detail.findViewById(R.id.submitBtn).getVisibility() == View.VISIBLE, 3000));
    }

    private void choose(int option) throws Exception {
        detail.findViewById(R.id.selectBtn).performClick();
        AlertDialog options = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Clicks the item at the given index: 0 is Red and 1 is Blue, in the order the options
        // were seeded.
        shadowOf(options).clickOnItem(option);
        AppDriver.until(() -> !options.isShowing(), 1000); // the next tap comes after this one's frame
    }

    private String dialogText() throws Exception {
        return ((TextView) AppDriver.dialog(1000).findViewById(R.id.basic_dialog_info_text)).getText().toString();
    }

    @Test
    public void enteringAnEventCostsItsPinsOnceAndShowsTheChosenOptionsResult() throws Exception {
        // 40 set here plus 10 at log-in is 50; entering costs 30, leaving the 20 checked below.
        pins(40); // and the day's 10 at log-in
        openTheEvent();
        choose(1); // Blue
        detail.findViewById(R.id.submitBtn).performClick();
        AppDriver.dialog(0).findViewById(R.id.basic_dialog_right_btn).performClick(); // pay 30 pins? OK
        Activity result = AppDriver.open(AppDriver.nextStarted(3000));
        assertEquals(EventResultActivity.class, result.getClass());
        assertEquals("<p>Blue wins</p>", shadowOf((WebView) result.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data);
        assertEquals(20, storedPins());

        // A new detail screen from a copy of the same intent: its submit button must read
        // main_event_detail_paid and lead straight to EventResultActivity, so the balance stays
        // 20.
        detail = AppDriver.open(new Intent(detail.getIntent())); // the event again: entered, nothing more to pay
        assertTrue(AppDriver.until(() -> detail.getString(R.string.main_event_detail_paid)
                .equals(((TextView) detail.findViewById(R.id.submitBtn)).getText().toString()), 3000));
        detail.findViewById(R.id.submitBtn).performClick();
        assertEquals(EventResultActivity.class.getName(), AppDriver.nextStarted(0).getComponent().getClassName());
        assertEquals(20, storedPins());
    }

    @Test
    public void anOptionMustBeChosenAndThePinsMustCoverTheEntry() throws Exception {
        openTheEvent(); // the day's 10 pins
        // With no option chosen, submitting is refused with main_event_detail_select_no_opt.
        detail.findViewById(R.id.submitBtn).performClick();
        assertEquals(detail.getString(R.string.main_event_detail_select_no_opt), dialogText());
        choose(0);
        detail.findViewById(R.id.submitBtn).performClick();
        // With only the day's 10 pins against a 30-pin entry, the second tap is refused, and no
        // eventResults record may be stored.
        assertEquals(detail.getString(R.string.more_not_enough_pin), dialogText());
        synchronized (server.store) {
            assertTrue(server.store.list("eventResults").isEmpty());
        }
    }
}
