/*
 * Checks the detail search reached from the member list. Area and age choices on
 * SearchDetailActivity start SearchResultActivity, which lists the matching members or shows an
 * empty-result view. Members are placed in provinces and cities through place before bob logs in.
 * Result screens are built with an ActivityController, so the test can recreate them and then
 * destroy them before the next search. A last test opens the style picker directly and reads the
 * result it sets.
 */
package kr.co.weltalio.amasia.main.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hobby2.talk.R;
import com.hobby2.talk.standin.AppDriver;
import com.hobby2.talk.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import kr.co.weltalio.amasia.main.MainActivity;

/** B3: the detail search (area and age) from the member list's search button, and the style picker. */
@RunWith(RobolectricTestRunner.class)
public class SearchDetailActivityTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = AppDriver.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Writes under the store's lock, replacing whatever area createMember gave the member.
     */
    private void place(String userId, String province, String city) {
        synchronized (server.store) {
            server.store.user(userId).addProperty("province", province);
            server.store.user(userId).addProperty("city", city);
        }
    }

    @Test
    public void aSearchByAreaAndAgeShowsTheMembersFound() throws Exception {
        server.createMember("bob", "secret2", "Bob", "M", 28, "01012345679");
        server.createMember("alice", "secret1", "Alice", "F", 25, "01012345678");
        server.createMember("carol", "secret3", "Carol", "F", 33, "01012345677");
        server.createMember("dana", "secret4", "Dana", "F", 26, "01012345676");
        place("alice", "서울특별시", "강남구");
        place("carol", "서울특별시", "강남구");
        // Dana is a woman in her twenties but lives in another area, so neither search returns
        // her.
        place("dana", "부산광역시", "중구");
        MainActivity main = (MainActivity) AppDriver.logIn("bob", "secret2");
        main.findViewById(R.id.header).findViewById(R.id.rightBtn).performClick(); // the list's search button
        Activity search = AppDriver.open(AppDriver.nextStarted(0));
        assertEquals(SearchDetailActivity.class, search.getClass());

        search.findViewById(R.id.ok).performClick(); // Seoul, Gangnam-gu, up to 29
        // Built from its started intent with a controller rather than AppDriver.open, so it can be
        // recreated and destroyed below.
        ActivityController<SearchResultActivity> result = Robolectric.buildActivity(SearchResultActivity.class, AppDriver.nextStarted(3000)).setup();
        RecyclerView found = result.get().findViewById(R.id.member_recyclerview);
        // Only Alice matches: Carol, at 33, is above the default age range, and Dana lives
        // elsewhere.
        assertEquals(1, found.getAdapter().getItemCount());
        assertNotNull(AppDriver.row(found, "Alice"));
        result.recreate(); // a rotation keeps what was found
        // After recreation the empty-result view stays hidden and Alice's row is still there.
        assertEquals(View.GONE, result.get().findViewById(R.id.search_result_back_view).getVisibility());
        assertNotNull(AppDriver.row(result.get().findViewById(R.id.member_recyclerview), "Alice"));
        result.pause().stop().destroy(); // back: the next search starts from an empty list

        search.findViewById(R.id.search_choice_age2).performClick(); // 30 to 39
        search.findViewById(R.id.ok).performClick();
        result = Robolectric.buildActivity(SearchResultActivity.class, AppDriver.nextStarted(3000)).setup();
        found = result.get().findViewById(R.id.member_recyclerview);
        // Now Carol, 33, is the single match, and Alice, 25, drops out.
        assertEquals(1, found.getAdapter().getItemCount());
        assertNotNull(AppDriver.row(found, "Carol"));
        assertNull(AppDriver.row(found, "Alice"));
        result.pause().stop().destroy();
    }

    @Test
    public void nothingFoundShowsTheEmptyResult() throws Exception {
        server.createMember("bob", "secret2", "Bob", "M", 28, "01012345679");
        AppDriver.logIn("bob", "secret2");
        // Opened directly; bob is the only member, so the search finds nothing.
        Activity search = AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), SearchDetailActivity.class));
        search.findViewById(R.id.ok).performClick();
        Activity result = AppDriver.open(AppDriver.nextStarted(3000));
        // The empty-result view is shown when no member matches.
        assertEquals(View.VISIBLE, result.findViewById(R.id.search_result_back_view).getVisibility());
    }

    @Test
    public void theStylePickerReturnsTheTappedStyle() throws Exception {
        Activity styles = AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), SearchStyleActivity.class)); // nothing opens it
        String cute = styles.getString(R.string.profile_style_cute);
        AppDriver.row(styles.findViewById(R.id.search_id_flowlayout), cute).performClick();
        styles.findViewById(R.id.search_style_next_btn).performClick();
        // The picker finishes with result code 1 and the tapped style's text in the result extra.
        assertEquals(1, shadowOf(styles).getResultCode());
        assertEquals(cute, shadowOf(styles).getResultIntent().getStringExtra("result"));
        assertTrue(styles.isFinishing());
    }
}
