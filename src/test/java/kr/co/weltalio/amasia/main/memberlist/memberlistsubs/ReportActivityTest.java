/*
 * Checks reporting from a member's profile: bob opens Alice's profile, taps report, and the report
 * screen sends what he picked. One test chooses a preset reason and expects a stored report and no
 * block. The other taps send with no reason first, then types a reason under the sixth choice and
 * ticks the block box. It expects exactly one report with the typed text, plus a block on Alice.
 */
package kr.co.weltalio.amasia.main.memberlist.memberlistsubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.RadioButton;

import com.google.gson.JsonObject;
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

/** C4: a member reports another from the profile, with a reason chosen or typed, and may block them too. */
@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {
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

    /**
     * Walks the real path to the screen, so the ReportActivity returned holds whatever extras the
     * profile passes to it.
     */
    private ReportActivity openReport() throws Exception {
        MainActivity main = (MainActivity) AppDriver.logIn("bob", "secret2");
        AppDriver.memberRow(main, "Alice").performClick();
        ProfileActivity profile = (ProfileActivity) AppDriver.follow(AppDriver.nextStarted(1000), 2000);
        profile.findViewById(R.id.profile_report_btn).performClick();
        return (ReportActivity) AppDriver.open(AppDriver.nextStarted(0));
    }

    @Test
    public void aReportWithAChosenReasonIsStored() throws Exception {
        ReportActivity report = openReport();
        ((RadioButton) report.findViewById(R.id.radioBtn01)).setChecked(true);
        report.findViewById(R.id.reportBtn).performClick();
        // The screen finishing is the sign the report went through; the store is read only after
        // it.
        assertTrue(AppDriver.until(report::isFinishing, 3000));
        synchronized (server.store) {
            JsonObject stored = server.store.list("reports").get(0);
            assertEquals("alice", stored.get("reportedUserId").getAsString());
            // The report records that it was made from the profile, and its message is the chosen
            // reason's localized text.
            assertEquals("profile", stored.get("reportTo").getAsString());
            assertEquals(report.getString(R.string.report_reason_01), stored.get("message").getAsString());
            assertTrue(server.store.blocks.isEmpty());
        }
    }

    @Test
    public void aTypedReasonIsSentAndTheCheckboxBlocksToo() throws Exception {
        ReportActivity report = openReport();
        report.findViewById(R.id.reportBtn).performClick(); // no reason yet: nothing is sent
        ((RadioButton) report.findViewById(R.id.radioBtn06)).setChecked(true);
        ((EditText) report.findViewById(R.id.report_edit_text)).setText("Asked for money");
        report.findViewById(R.id.report_block_checkbox).performClick();
        report.findViewById(R.id.reportBtn).performClick();
        assertTrue(AppDriver.until(report::isFinishing, 3000));
        synchronized (server.store) {
            // Exactly one report proves the earlier tap with no reason sent nothing.
            assertEquals(1, server.store.list("reports").size());
            assertEquals("Asked for money", server.store.list("reports").get(0).get("message").getAsString());
            // The checkbox adds a block on the reported member alongside the report.
            assertEquals("alice", server.store.blocks.get(0).get("blockedUserId").getAsString());
        }
    }
}
