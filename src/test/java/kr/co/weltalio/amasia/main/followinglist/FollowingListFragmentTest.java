/*
 * Follows a member from their profile, checks the stored follow, restarts the app, then unfollows
 * from the following tab. The follow state is read from the heart button's drawable: a different
 * drawable object after a tap counts as the app having taken the server's answer. After
 * unfollowing, the test switches to tab 0 and back to tab 1 before checking that the empty view is
 * visible.
 */
package kr.co.weltalio.amasia.main.followinglist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hobby2.talk.R;
import com.hobby2.talk.standin.AppDriver;
import com.hobby2.talk.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kr.co.weltalio.amasia.common.profile.ProfileActivity;
import kr.co.weltalio.amasia.main.MainActivity;

/** C2: a member follows another, finds them on the following tab (also after a new start) and unfollows. */
@RunWith(RobolectricTestRunner.class)
public class FollowingListFragmentTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = AppDriver.startServer();
        server.createMember("alice", "secret1", "Alice", "F", 25, "01012345678");
        server.createMember("bob", "secret2", "Bob", "M", 28, "01012345679");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aMemberFollowedFromTheProfileIsOnTheFollowingTabAfterARestartAndCanBeUnfollowed() throws Exception {
        MainActivity main = (MainActivity) AppDriver.logIn("alice", "secret1");
        AppDriver.memberRow(main, "Bob").performClick();
        ProfileActivity profile = (ProfileActivity) AppDriver.follow(AppDriver.nextStarted(1000), 2000);
        // The drawable from before the tap is kept so the wait below can spot any change by
        // identity, without knowing which drawable means followed.
        Drawable off = profile.heartBtn.getDrawable();
        profile.heartBtn.performClick(); // follows
        assertTrue(AppDriver.until(() -> profile.heartBtn.getDrawable() != off, 3000));
        synchronized (server.store) {
            // At this point follows holds only this one record, and its followee must be the
            // member whose row was tapped.
            assertEquals("bob", server.store.follows.get(0).get("followee").getAsString());
        }

        AppDriver.newProcess(); // the app starts again, with the saved account
        // After newProcess, the launcher intent must reach the main screen within 3000 ms without
        // a new log-in.
        main = (MainActivity) AppDriver.follow(AppDriver.launcher(), 3000);
        main.getTabLayout().getTabAt(1).select();
        RecyclerView following = main.findViewById(R.id.recyclerview);
        // Exactly one followed member must be listed.
        assertTrue(AppDriver.until(() -> following.getChildCount() == 1, 3000));
        following.getChildAt(0).performClick();
        ProfileActivity again = (ProfileActivity) AppDriver.follow(AppDriver.nextStarted(1000), 2000);
        Drawable on = again.heartBtn.getDrawable();
        again.heartBtn.performClick(); // the heart is on: unfollows
        assertTrue(AppDriver.until(() -> again.heartBtn.getDrawable() != on, 3000)); // the app has taken the answer
        // The follow record must also disappear from server.store, not just the heart change on
        // screen.
        assertTrue(AppDriver.until(() -> server.store.follows.isEmpty(), 3000));
        main.getTabLayout().getTabAt(0).select();
        main.getTabLayout().getTabAt(1).select();
        assertEquals(View.VISIBLE, main.findViewById(R.id.empty_view).getVisibility());
    }
}
