/*
 * Drives the main screen's member list as bob, a man, against the server started in startServer,
 * whose store the tests seed before login and inspect afterwards. Each test switches category tabs
 * through tab, which taps a tab row and waits for the expected count and first name. It then acts
 * on a row with a long-press menu or a plain tap. Results are checked both in the list and in the
 * server's follows and blocks collections, which are read while holding the store's monitor.
 */
package kr.co.weltalio.amasia.main.memberlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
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
import org.robolectric.shadows.ShadowDialog;

import kr.co.weltalio.amasia.common.profile.ProfileActivity;
import kr.co.weltalio.amasia.main.MainActivity;

/** B2: the member list of the main screen, its category tabs and the long-press menu. */
@RunWith(RobolectricTestRunner.class)
public class MemberListFragmentTest {
    private StandInServer server;
    private MainActivity main;
    private RecyclerView members;

    @Before
    public void startServer() throws Exception {
        server = AppDriver.startServer();
        // Two men and one woman by default; tests that need more women add them before logIn so
        // the first list the screen loads already has them.
        server.createMember("bob", "secret2", "Bob", "M", 28, "01012345679");
        server.createMember("alice", "secret1", "Alice", "F", 25, "01012345678");
        server.createMember("dave", "secret4", "Dave", "M", 30, "01012345676");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Sets main and members, which tab and both tests rely on, so it must run before either.
     */
    private void logIn() throws Exception {
        main = (MainActivity) AppDriver.logIn("bob", "secret2");
        members = main.findViewById(R.id.member_recyclerview);
    }

    /** Taps the category tab and waits until the list shows count members, the first one named first. */
    private void tab(String name, int count, String first) throws Exception {
        AppDriver.row(main.findViewById(R.id.tab_recyclerview), name).performClick();
        // The count == 0 check comes first, so an empty tab never looks up a row by the null name
        // passed for it.
        assertTrue(AppDriver.until(() -> members.getAdapter().getItemCount() == count
                && (count == 0 || AppDriver.row(members, first) != null), 3000));
    }

    @Test
    public void categoriesListTheOtherGenderAndTheLongPressMenuFollows() throws Exception {
        // Added before logIn so Carol is among the members the main screen loads.
        server.createMember("carol", "secret3", "Carol", "F", 33, "01012345677");
        logIn();
        assertEquals(2, members.getAdapter().getItemCount()); // HOT: the two women with a photo
        tab(main.getString(R.string.member_tab_new), 2, "Carol"); // newest first
        // Checked on child 0 as well, since tab only proved that a Carol row exists somewhere in
        // the list.
        assertEquals("Carol", ((TextView) members.getChildAt(0).findViewById(R.id.name_textview)).getText().toString());

        members.getChildAt(0).performLongClick();
        // The long press opens the menu as a dialog, taken from Robolectric's record of the latest
        // one shown.
        MemberLongClickMenuDialog menu = (MemberLongClickMenuDialog) ShadowDialog.getLatestDialog();
        assertEquals("Carol", ((TextView) menu.findViewById(R.id.menu_name)).getText().toString());
        menu.findViewById(R.id.menu_following).performClick();
        // The follow reaches the store only after the app's request, so the store is polled for a
        // bob-to-carol record rather than read once.
        assertTrue(AppDriver.until(() -> {
            synchronized (server.store) {
                return server.store.follows.stream().anyMatch(f -> f.get("userId").getAsString().equals("bob")
                        && f.get("followee").getAsString().equals("carol"));
            }
        }, 3000));

        members.getChildAt(0).performClick();
        // A plain tap starts ProfileActivity with the member's id, not her display name, in the
        // INTENT_PROFILE_ACTIVITY extra.
        Intent profile = AppDriver.nextStarted(0);
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("carol", profile.getStringExtra("INTENT_PROFILE_ACTIVITY"));
    }

    @Test
    public void aHobbyTabListsTheMembersOfThatHobbyAndABlockDropsTheMember() throws Exception {
        server.createMember("erin", "secret5", "Erin", "F", 41, "01012345675");
        synchronized (server.store) {
            // Both get hobby code C31, so the hobby tab built from bob's preferences holds Erin;
            // her second code does not keep her out of it.
            server.store.user("bob").addProperty("preferences", "[\"C31\"]");
            server.store.user("erin").addProperty("preferences", "[\"C31\",\"A01\"]");
        }
        logIn();
        tab(main.getString(R.string.C31), 1, "Erin"); // bob's own hobby is the first tab after HOT
        tab(main.getString(R.string.member_tab_foregin), 0, null); // all in Korea, as bob

        // Two rows with Erin first, so child 0 below is Erin's row.
        tab(main.getString(R.string.member_tab_logintime), 2, "Erin");
        members.getChildAt(0).performLongClick();
        // The menu's block item does not block at once; a confirmation dialog follows.
        ShadowDialog.getLatestDialog().findViewById(R.id.menu_block).performClick();
        AppDriver.dialog(0).findViewById(R.id.basic_dialog_right_btn).performClick(); // block Erin? OK
        // The list drops from two rows to one once the block is done.
        assertTrue(AppDriver.until(() -> members.getAdapter().getItemCount() == 1, 3000));
        assertNull(AppDriver.row(members, "Erin"));
        synchronized (server.store) {
            // The server must hold a block record whose blockedUserId is erin.
            assertNotNull(server.store.blocks.stream().filter(b -> b.get("blockedUserId").getAsString().equals("erin")).findAny().orElse(null));
        }
    }
}
