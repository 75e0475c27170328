/*
 * Checks that a man can send one message to several women at once from his chat list, and that he
 * is charged for each recipient. The setup creates two women and bob. The test turns the feature
 * on with a limit of two and has both women write to bob so that he has two rooms. It then selects
 * both women in the member list, sends, and reads the stored messages and bob's pins back under
 * the store's lock.
 */
package com.weltalio.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.hobby2.talk.R;
import com.hobby2.talk.standin.AppDriver;
import com.hobby2.talk.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

/** D4: a man writes one message to the women of his rooms, from his chat list's button. */
@RunWith(RobolectricTestRunner.class)
public class MultiMessageSendActivityTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = AppDriver.startServer();
        server.createMember("alice", "secret1", "Alice", "F", 25, "01012345678");
        server.createMember("carol", "secret3", "Carol", "F", 26, "01012345680");
        server.createMember("bob", "secret2", "Bob", "M", 28, "01012345679");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void heWritesToBothWomenOfHisRoomsAndPaysPerRecipient() throws Exception {
        server.settings.multiMessage = true;
        // The selection limit; select-all below picks the second woman because the limit allows
        // two.
        server.settings.multiMessageMax = 2;
        server.sendMessage("alice", "bob", "hi bob");
        server.sendMessage("carol", "bob", "hi bob, carol here");
        synchronized (server.store) {
            // A known starting balance, so the charge can be computed exactly.
            server.store.user("bob").addProperty("pin", 100);
        }
        Activity main = AppDriver.logIn("bob", "secret2");
        AppDriver.chatRooms(main);
        View button = main.findViewById(R.id.goToMultiMsgButton);
        // Waits up to 5 s for the chat list's multi-message button to be shown.
        assertTrue(AppDriver.until(button::isShown, 5000));
        button.performClick();

        MultiMessageMemberListActivity members = (MultiMessageMemberListActivity) AppDriver.open(AppDriver.nextStarted(1000));
        RecyclerView list = members.findViewById(R.id.recyclerView);
        // One row for each of bob's rooms.
        assertTrue(AppDriver.until(() -> list.getChildCount() == 2, 5000));
        list.getChildAt(0).performClick();
        members.findViewById(R.id.rightTextBtn).performClick(); // select all: the other one too, up to two
        members.findViewById(R.id.submitButton).performClick();

        MultiMessageSendActivity send = (MultiMessageSendActivity) AppDriver.open(AppDriver.nextStarted(1000));
        ((EditText) send.findViewById(R.id.messageEditText)).setText("hello to you both");
        send.findViewById(R.id.submitButton).performClick();
        // The send screen finishing is taken as the sign that the send is complete.
        assertTrue(AppDriver.until(send::isFinishing, 5000));
        synchronized (server.store) {
            List<String> to = server.store.messages.stream().filter(m -> m.get("message").getAsString().equals("hello to you both"))
                    .map(m -> m.get("receiverId").getAsString()).sorted().collect(Collectors.toList());
            assertEquals(List.of("alice", "carol"), to);
            // The expected balance is the 100 set above plus settings.dailyPin, minus
            // multiMessagePin for each of the two recipients; a charge for only one recipient
            // would leave the balance multiMessagePin too high.
            assertEquals(100 + server.settings.dailyPin - 2 * server.settings.multiMessagePin, server.store.user("bob").get("pin").getAsInt());
        }
    }
}
