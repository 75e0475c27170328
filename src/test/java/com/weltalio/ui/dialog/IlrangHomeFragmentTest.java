/*
 * Attaches IlrangHomeFragment to bob's logged-in MainActivity and checks what it loads from the
 * server and where its rows lead. alice must appear in today's picks and in new members, and a
 * popup registered for "M", "KR" and "main" must appear as a NoticePopupDialog. Taps on a member
 * row and on the new-members category must start a profile and MemberRecommendActivity with the
 * expected extras.
 */
package com.weltalio.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.hobby2.talk.R;
import com.hobby2.talk.standin.AppDriver;
import com.hobby2.talk.standin.StandInServer;
import com.weltalio.category.MemberCategory;
import com.weltalio.ui.activity.MemberCategoryList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kr.co.weltalio.amasia.main.MainActivity;
import kr.co.weltalio.amasia.main.membergrid.recommend.MemberRecommendActivity;

/** B2: the home of the Ilrang brand (opened here on the main screen) with its notice popup. */
@RunWith(RobolectricTestRunner.class)
public class IlrangHomeFragmentTest {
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
    public void theHomeShowsTodaysPicksAndNewMembersOfTheOtherGenderAndTheNoticePopup() throws Exception {
        server.createMember("bob", "secret2", "Bob", "M", 28, "01012345679");
        server.createMember("alice", "secret1", "Alice", "F", 25, "01012345678");
        server.addPopup("M", "KR", "main", "popup.png", "https://example.com/notice");
        MainActivity main = (MainActivity) AppDriver.logIn("bob", "secret2");
        IlrangHomeFragment home = new IlrangHomeFragment();
        // commitNow runs the transaction at once, so the fragment's view exists when getView is
        // called next.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        View view = home.getView();
        assertTrue(AppDriver.until(() -> AppDriver.row(view.findViewById(R.id.todayRecommendContainer), "Alice") != null, 3000));
        // The popup is found by the fragment tag "00" and must be a NoticePopupDialog within 3
        // seconds.
        assertTrue(AppDriver.until(() -> main.getSupportFragmentManager().findFragmentByTag("00") instanceof NoticePopupDialog, 3000));

        AppDriver.row(view.findViewById(R.id.newMemberContainer), "Alice").performClick();
        // The profile Intent carries the member's account id "alice", not the nickname shown in
        // the row.
        assertEquals("alice", AppDriver.nextStarted(0).getStringExtra("INTENT_PROFILE_ACTIVITY"));
        AppDriver.row(view.findViewById(R.id.category), "신규회원").performClick(); // new members
        Intent list = AppDriver.nextStarted(0);
        assertEquals(MemberRecommendActivity.class.getName(), list.getComponent().getClassName());
        // The category reaches the list screen as a serializable extra, so the enum value is
        // compared directly.
        assertEquals(MemberCategory.NEW, list.getSerializableExtra("INTENT_RECOMMEND_METHOD"));

        assertNotNull(AppDriver.open(new Intent(main, MemberCategoryList.class))); // a screen nothing opens
    }
}
