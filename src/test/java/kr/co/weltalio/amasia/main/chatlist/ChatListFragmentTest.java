/*
 * Checks the chat list from the receiving member's side, against a server started fresh for each
 * test. In the first test, two messages make one room whose row shows the sender, the last text
 * and an unread count of 2, and the chat tab's badge shows the same count. The room is then
 * renamed and left through the row's long-press menu, and each change is checked in
 * server.store.channels under the store's lock. The second test renames a room from inside the
 * chat screen and checks that the row carries the new name once the list shows again.
 */
package kr.co.weltalio.amasia.main.chatlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hobby2.talk.R;
import com.hobby2.talk.standin.AppDriver;
import com.hobby2.talk.standin.StandInServer;
import com.weltalio.ui.activity.ChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import kr.co.weltalio.amasia.main.MainActivity;

/** D1: the chat list with its unread badges, renaming a room and leaving it. */
@RunWith(RobolectricTestRunner.class)
public class ChatListFragmentTest {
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
    public void aRoomShowsItsUnreadCountIsRenamedAndLeft() throws Exception {
        // Two messages make both the row's unread count and the tab badge read "2", and the row's
        // last message is the later one.
        server.sendMessage("alice", "bob", "hi bob");
        server.sendMessage("alice", "bob", "are you there");
        MainActivity main = (MainActivity) AppDriver.logIn("bob", "secret2");
        RecyclerView rooms = AppDriver.chatRooms(main);
        assertEquals("Alice", ((TextView) rooms.getChildAt(0).findViewById(R.id.name_textview)).getText().toString());
        assertEquals("are you there", ((TextView) rooms.getChildAt(0).findViewById(R.id.lastmsg_textview)).getText().toString());
        assertEquals("2", ((TextView) rooms.getChildAt(0).findViewById(R.id.unread_textview)).getText().toString());
        // The badge is the red_dot_textview in the custom view of tab 2.
        assertEquals("2", ((TextView) main.getTabLayout().getTabAt(2).getCustomView().findViewById(R.id.red_dot_textview)).getText().toString());

        rooms.getChildAt(0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.menu_room).performClick();
        // menu_room starts a naming activity; the new name goes into its edit_text and is saved
        // with rightTextBtn.
        Activity rename = AppDriver.open(AppDriver.nextStarted(1000));
        ((EditText) rename.findViewById(R.id.edit_text)).setText("Ally");
        rename.findViewById(R.id.rightTextBtn).performClick();
        assertTrue(AppDriver.until(rename::isFinishing, 3000));
        synchronized (server.store) {
            // The room is stored under the key bob_alice, and the new name must appear in its
            // mRoomName.
            assertEquals("Ally", server.store.channels.get("bob_alice").get("mRoomName").getAsString());
        }

        rooms.getChildAt(0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.menu_exit).performClick();
        // Leaving needs a confirming tap on the dialog's right button. After it the adapter must
        // drop to zero rows and the stored channel must have _leftM set to true.
        AppDriver.dialog(1000).findViewById(R.id.basic_dialog_right_btn).performClick();
        assertTrue(AppDriver.until(() -> rooms.getAdapter().getItemCount() == 0, 3000));
        synchronized (server.store) {
            JsonObject room = server.store.channels.get("bob_alice");
            assertTrue(room.get("_leftM").getAsBoolean());
        }
    }

    @Test
    public void theNameSheGaveInTheRoomIsItsRowsNameWhenTheListShowsAgain() throws Exception {
        server.sendMessage("bob", "alice", "hi alice");
        MainActivity main = (MainActivity) AppDriver.logIn("alice", "secret1");
        ChatActivity chat = AppDriver.openRoom(main, "hi alice");
        chat.findViewById(R.id.btn_chatsearch).performClick(); // the room's menu: its name
        // Here up to 3000 ms is allowed for the naming activity to start, more than the 1000 ms
        // used from the list.
        Intent naming = AppDriver.nextStarted(3000);
        Activity rename = AppDriver.open(naming);
        ((EditText) rename.findViewById(R.id.edit_text)).setText("Bob from the park");
        rename.findViewById(R.id.rightTextBtn).performClick();
        assertTrue(AppDriver.until(rename::isFinishing, 3000));
        // The rename's result is delivered to the chat screen by hand, and that screen must then
        // show the new name on its back button.
        shadowOf(chat).receiveResult(naming, shadowOf(rename).getResultCode(), shadowOf(rename).getResultIntent());
        assertTrue(AppDriver.until(() -> "Bob from the park".equals(((TextView) chat.findViewById(R.id.back_button)).getText().toString()), 3000));
        chat.findViewById(R.id.back_button).performClick();
        assertTrue(AppDriver.until(chat::isFinishing, 3000));

        main.getTabLayout().getTabAt(0).select(); // the chat tab is chosen again
        RecyclerView rooms = AppDriver.chatRooms(main);
        // The row is found by its text, so the wait ends once the list shows the name given inside
        // the room.
        assertTrue(AppDriver.until(() -> AppDriver.row(rooms, "Bob from the park") != null, 3000));
    }
}
