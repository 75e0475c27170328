/*
 * Logs in as a member, selects the fourth main tab and checks what MyInfoFragment shows and which
 * screen each setting entry starts. The fragment's root view is kept in tab. text reads a TextView
 * from it, and open taps an entry found by its tag and returns the class name of the activity that
 * tap starts. The first test covers a man's profile and the general settings, the second a woman's
 * chat price and pin management.
 */
package kr.co.weltalio.amasia.main.myinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.hobby2.talk.R;
import com.hobby2.talk.standin.AppDriver;
import com.hobby2.talk.standin.StandInServer;
import com.weltalio.ui.activity.CsServiceActivity;
import com.weltalio.ui.activity.SettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kr.co.weltalio.amasia.main.MainActivity;
import kr.co.weltalio.amasia.main.myinfo.setting.CSsubs.faq.FaqActivity;
import kr.co.weltalio.amasia.main.myinfo.setting.NotiSettingActivity;
import kr.co.weltalio.amasia.main.myinfo.setting.PinManagementActivity;

/** G1: the my-info tab shows the member's profile from the server and opens the setting screens. */
@RunWith(RobolectricTestRunner.class)
public class MyInfoFragmentTest {
    private StandInServer server;
    private View tab;

    @Before
    public void startServer() throws Exception {
        server = AppDriver.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void showsMyProfileAndOpensTheSettings() throws Exception {
        server.createMember("alice", "secret1", "Alice", "M", 25, "01012345678");
        // Store edits here happen before login, so the profile loaded at login includes them.
        server.store.user("alice").addProperty("pin", 1230);
        server.store.user("alice").addProperty("statusMessage", "Out hiking");
        // Sets the daily pin amount to zero, so the shown balance is the 1230 set above, formatted
        // as 1,230 with a trailing space.
        server.settings.dailyPin = 0;
        openTab("alice");
        assertEquals("Out hiking", text(R.id.profile_message_textview));
        assertEquals("alice", text(R.id.id_textview));
        assertEquals(tab.getContext().getString(R.string.age_d, 25), text(R.id.age_textview));
        assertEquals("1,230 P ", text(R.id.pin_textview));
        assertEquals(tab.getContext().getString(R.string.ranking_none), text(R.id.rank_textview));
        assertEquals(NotiSettingActivity.class.getName(), open("setting_noti"));
        assertEquals(FaqActivity.class.getName(), open("setting_faq"));
        assertEquals(CsServiceActivity.class.getName(), open("setting_cs"));
        // Added just before the push list opens, so its first row is this message.
        server.addContent("push", "userId", "alice", "message", "Your gift arrived");
        tab.findViewWithTag("setting_push").performClick();
        ListView pushes = AppDriver.open(AppDriver.nextStarted(0)).findViewById(R.id.listview); // G2: the operator's messages
        // The adapter is set only after the messages load, so its presence is the signal to read.
        assertTrue(AppDriver.until(() -> pushes.getAdapter() != null, 10000));
        // getView builds row 0 directly, without waiting for the ListView to lay out.
        View row = pushes.getAdapter().getView(0, null, pushes);
        assertEquals("Your gift arrived", ((TextView) row.findViewById(R.id.message_textview)).getText().toString());
        assertEquals(SettingsActivity.class.getName(), open("setting_etc"));
    }

    @Test
    public void aWomanSeesHerChatPriceAndPinManagement() throws Exception {
        server.createMember("bella", "secret1", "Bella", "F", 24, "01087654321");
        server.store.user("bella").addProperty("chatPin", 30);
        openTab("bella");
        assertEquals("30P", text(R.id.chat_pin_textview));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.first_msg_alret).getVisibility()); // no greeting yet
        assertEquals(PinManagementActivity.class.getName(), open("setting_pin_info"));
    }

    private void openTab(String userId) throws Exception {
        MainActivity main = (MainActivity) AppDriver.logIn(userId, "secret1");
        main.getTabLayout().getTabAt(3).select();
        // Picks MyInfoFragment from the fragments the main screen holds; tab stays null if none is
        // attached.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof MyInfoFragment)
                tab = f.getView();
        // The name fills in once the profile loads, and waiting for it means the later text reads
        // see loaded values.
        AppDriver.until(() -> !text(R.id.name_textview).isEmpty(), 10000);
        assertEquals(userId.equals("alice") ? "Alice" : "Bella", text(R.id.name_textview));
    }

    private String text(int id) {
        // the bottom panel first: the setting panel has a pin_textview of its own
        View view = tab.findViewById(R.id.bottom_container).findViewById(id);
        // Falls back to the whole tab when the bottom panel has no view with that id.
        return ((TextView) (view != null ? view : tab.findViewById(id))).getText().toString();
    }

    private String open(String item) throws InterruptedException {
        tab.findViewWithTag(item).performClick();
        // The intent the tap started is taken at once, with no wait.
        return AppDriver.nextStarted(0).getComponent().getClassName();
    }
}
