/*
 * Exercises blocking with alice and bob on a fresh server per test: bob blocks alice from her
 * profile or from her full-screen photo, then unblocks her from the block list in the settings,
 * and each step is checked both on screen and in the store's blocks list. Two further tests need
 * no server round trip: BlockUserAdapter removing its only item, and BlockListActivity opened
 * directly showing its empty view.
 */
package com.weltalio.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hobby2.talk.R;
import com.hobby2.talk.standin.AppDriver;
import com.hobby2.talk.standin.StandInServer;
import com.weltalio.adapter.BlockUserAdapter;
import com.weltalio.model.BlockUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import kr.co.weltalio.amasia.common.profile.ProfileActivity;
import kr.co.weltalio.amasia.main.MainActivity;
import kr.co.weltalio.amasia.main.myinfo.setting.block.BlockListActivity;

/** C3: a member blocks another from the profile and unblocks them from the block list of the settings. */
@RunWith(RobolectricTestRunner.class)
public class BlockedUseListActivityTest {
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
    public void blockFromTheProfileAndUnblockFromTheBlockList() throws Exception {
        // Bob logs in so alice, of the other gender, is in his member list and can be tapped by
        // her name.
        MainActivity main = (MainActivity) AppDriver.logIn("bob", "secret2");
        AppDriver.memberRow(main, "Alice").performClick();
        // The row's tap starts an intent that follow turns into her profile screen.
        ProfileActivity profile = (ProfileActivity) AppDriver.follow(AppDriver.nextStarted(1000), 2000);
        profile.findViewById(R.id.profile_block_btn).performClick();
        AppDriver.dialog(0).findViewById(R.id.basic_dialog_right_btn).performClick(); // block Alice? OK
        // The profile finishing within 3000 ms marks the block as done; only then is the store
        // checked.
        assertTrue(AppDriver.until(profile::isFinishing, 3000));
        synchronized (server.store) {
            assertEquals("alice", server.store.blocks.get(0).get("blockedUserId").getAsString());
        }

        // The block list is reached from tab 3 through the view tagged setting_etc and then its
        // block entry.
        main.getTabLayout().getTabAt(3).select();
        main.getWindow().getDecorView().findViewWithTag("setting_etc").performClick();
        Activity settings = AppDriver.open(AppDriver.nextStarted(500));
        settings.findViewById(R.id.block).performClick();
        Activity blocked = AppDriver.open(AppDriver.nextStarted(0));
        RecyclerView list = blocked.findViewById(R.id.recyclerView);
        // The block list loads from the server, so the test waits for its single row before
        // reading the name.
        AppDriver.until(() -> list.getChildCount() == 1, 3000);
        assertEquals("Alice", ((TextView) list.getChildAt(0).findViewById(R.id.item_setting_block_user_name)).getText().toString());
        // Tapping the row asks whether to unblock; confirming removes her and the empty area
        // replaces the list.
        list.getChildAt(0).performClick();
        AppDriver.dialog(0).findViewById(R.id.basic_dialog_right_btn).performClick(); // unblock? OK
        assertTrue(AppDriver.until(() -> blocked.findViewById(R.id.emptyArea).getVisibility() == View.VISIBLE, 3000));
        synchronized (server.store) {
            assertTrue(server.store.blocks.isEmpty());
        }
    }

    @Test
    public void blockFromTheFullScreenPhotoOfTheProfile() throws Exception {
        MainActivity main = (MainActivity) AppDriver.logIn("bob", "secret2");
        AppDriver.memberRow(main, "Alice").performClick();
        ProfileActivity profile = (ProfileActivity) AppDriver.follow(AppDriver.nextStarted(1000), 2000);
        // profileImageView is read as a field of ProfileActivity, so the tap hits the same view
        // the screen binds.
        profile.profileImageView.performClick();
        Activity photo = AppDriver.open(AppDriver.nextStarted(0)); // ImageActivity with her photo
        photo.findViewById(R.id.image_block_btn).performClick();
        AppDriver.dialog(0).findViewById(R.id.basic_dialog_right_btn).performClick();
        // Here the wait is on the store's blocks rather than on a screen finishing.
        assertTrue(AppDriver.until(() -> !server.store.blocks.isEmpty(), 3000));
        assertEquals("alice", server.store.blocks.get(0).get("blockedUserId").getAsString());
    }

    @Test
    public void aMemberRemovedFromTheListAdapterLeavesTheList() throws Exception {
        // The click listener does nothing, since only the list's contents are checked.
        BlockUserAdapter adapter = new BlockUserAdapter((user, position) -> { });
        BlockUser alice = new BlockUser("alice", "Alice", 1, 25, "", "");
        adapter.submitList(List.of(alice));
        // The count is polled for up to 2000 ms rather than read at once, so an update the adapter
        // applies later still passes.
        adapter.removeItem(alice);
        assertTrue(AppDriver.until(() -> adapter.getItemCount() == 0, 2000));
    }

    @Test
    public void theOlderBlockListScreenNothingOpensShowsItsEmptyView() throws Exception {
        AppDriver.logIn("bob", "secret2");
        // The screen is started directly by its class after bob's login.
        Activity old = AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), BlockListActivity.class));
        // With nothing loaded, the empty area shows and the list view is gone.
        assertEquals(View.VISIBLE, old.findViewById(R.id.emptyArea).getVisibility());
        assertEquals(View.GONE, old.findViewById(R.id.listview).getVisibility());
    }
}
