/*
 * Tests the category grid by adding a MemberGridFragment directly to the main screen's content
 * view after logging in. It then taps the grid's recommend area, categories and event banner. Each
 * category opens a MemberRecommendActivity, and its list count includes a trailing row: "more"
 * when further members can be bought, otherwise "no more". The last test seeds the member's pins
 * in server.store and checks that one more member costs 20 pins, taken only when the balance
 * covers them.
 */
package kr.co.weltalio.amasia.main.membergrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.hobby2.talk.R;
import com.hobby2.talk.standin.AppDriver;
import com.hobby2.talk.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import kr.co.weltalio.amasia.main.MainActivity;
import kr.co.weltalio.amasia.main.membergrid.recommend.MemberRecommendActivity;

/**
 * B2: the category grid (the main tab of other brands, opened here on the main screen) and the
 * category lists it opens, with the paid "more".
 */
@RunWith(RobolectricTestRunner.class)
public class MemberGridFragmentTest {
    private StandInServer server;
    /**
     * Root view of the fragment added by openGrid; category and more find their views through it,
     * so openGrid must run first.
     */
    private View grid;

    @Before
    public void startServer() throws Exception {
        server = AppDriver.startServer();
        server.createMember("bob", "secret2", "Bob", "M", 28, "01012345679");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void openGrid() throws Exception {
        MainActivity main = (MainActivity) AppDriver.logIn("bob", "secret2");
        MemberGridFragment fragment = new MemberGridFragment();
        // commitNow attaches the fragment synchronously, so getView on the next line is not null.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        grid = fragment.getView();
        // The condition is always false, so this just lets a full second pass for the grid's first
        // load.
        AppDriver.until(() -> false, 1000);
    }

    /** Taps the grid's category and waits until its list shows rows rows. */
    private RecyclerView category(int item, int rows) throws Exception {
        grid.findViewById(item).performClick();
        // The list activity must already have been started by the tap, since no wait is given.
        Activity list = AppDriver.open(AppDriver.nextStarted(0));
        assertEquals(MemberRecommendActivity.class, list.getClass());
        RecyclerView members = list.findViewById(R.id.listRecyclerView);
        assertTrue(AppDriver.until(() -> members.getAdapter().getItemCount() == rows, 3000));
        return members;
    }

    /** Taps the list's "more" button (one member more) and OK on the paid-more notice. */
    private void more(RecyclerView members) throws Exception {
        // member_extend formatted with 1 gives the button's text. Scrolling to position 10 brings
        // the eleventh row, the "more" row after ten members, into view.
        String more = String.format(grid.getContext().getString(R.string.member_extend), 1);
        members.scrollToPosition(10);
        AppDriver.until(() -> AppDriver.row(members, more) != null, 1000);
        AppDriver.row(members, more).findViewById(R.id.extendButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theGridShowsTheRecommendUserAndItsCategoriesListTheOtherGender() throws Exception {
        server.createMember("alice", "secret1", "Alice", "F", 25, "01012345678");
        server.createMember("carol", "secret3", "Carol", "F", 33, "01012345677");
        openGrid();
        assertEquals("Carol", text(grid, R.id.recommendUserNameTextView)); // the latest log-in
        RecyclerView members = category(R.id.item2, 3); // NEW: two members and the "no more" row
        assertEquals("Carol", text(members.getChildAt(0), R.id.name_textview));
        members.scrollToPosition(1);
        assertTrue(AppDriver.until(() -> AppDriver.row(members, "Alice") != null, 1000));
    }

    @Test
    public void theEventBannerTurnsOnItsOwnOnceTheFirstAnswerCame() throws Exception {
        // Two events for male members give the banner two pages, so its current item can reach 1.
        server.addContent("event", "gender", "M", "title", "Lucky draw", "imageUrl", "a.png");
        server.addContent("event", "gender", "M", "title", "Spring", "imageUrl", "b.png");
        openGrid(); // resumed before the main info came
        ViewPager banner = grid.findViewById(R.id.viewPager);
        // The 12000 ms limit leaves room for one ten-second turn from page 0 to page 1.
        assertTrue(AppDriver.until(() -> banner.getCurrentItem() == 1, 12000)); // a page each ten seconds
    }

    @Test
    public void withNoMemberOfTheOtherGenderTheGridShowsNoRecommendUser() throws Exception {
        openGrid();
        // No female member exists, so the recommend item is GONE and the ONLINE category lists no
        // rows at all, not even a trailing row.
        assertEquals(View.GONE, grid.findViewById(R.id.recommendUserItem).getVisibility());
        category(R.id.item1, 0);
    }

    @Test
    public void moreMembersCostPinsThatAreTakenOnlyWhenTheBalanceCoversThem() throws Exception {
        // Eleven female members aged 20 to 30, one more than the ten the category shows before its
        // "more" row.
        for (int i = 0; i < 11; i++)
            server.createMember("w" + i, "secret" + i, "W" + i, "F", 20 + i, "0101000000" + i);
        synchronized (server.store) {
            // 15 plus the 10 at log-in gives 25. One more member costs 20, which must leave 5.
            server.store.user("bob").addProperty("pin", 15); // and the day's 10 at log-in
        }
        openGrid();
        RecyclerView members = category(R.id.item1, 11); // ONLINE: ten members and "more"
        more(members); // one more member, for 20 pins
        assertTrue(AppDriver.until(() -> members.getAdapter().getItemCount() == 12, 3000)); // all eleven and "no more"
        synchronized (server.store) {
            assertEquals(5, server.store.user("bob").get("pin").getAsInt());
        }

        // Reopening the category shows ten members and "more" again. A second purchase costing 20
        // against the 5 left is refused with member_extend_not_enough_pin, no row is added and the
        // balance stays 5.
        RecyclerView again = category(R.id.item1, 11);
        more(again);
        assertEquals(grid.getContext().getString(R.string.member_extend_not_enough_pin),
                text(AppDriver.dialog(1000).getWindow().getDecorView(), R.id.basic_dialog_info_text));
        assertEquals(11, again.getAdapter().getItemCount());
        synchronized (server.store) {
            assertEquals(5, server.store.user("bob").get("pin").getAsInt());
        }
    }
}
