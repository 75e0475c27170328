/*
 * Tests bob's one-to-one room with alice: her messages are injected through the server, his are
 * typed and sent from the room, and results are checked both in the ChatAdapter's list and in the
 * store's messages. Each test recreates the server with both members and seeds alice's "hi bob" so
 * the room exists, then opens it with openRoom and fills the box with type, which retries because
 * a reload can clear it. Cases cover text changed just before sending, crossing messages, a room
 * price bob cannot pay and delete-all hiding messages on his side.
 */
package com.weltalio.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hobby2.talk.R;
import com.hobby2.talk.standin.AppDriver;
import com.hobby2.talk.standin.StandInServer;
import com.weltalio.adapter.ChatAdapter;
import com.weltalio.model.Chat;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;


/** D2: one-to-one chat, sent through the chat socket and received through AMQP. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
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

    /** The texts of the chat screen's messages, oldest first. */
    static List<String> shown(ChatActivity chat) {
        // The adapter's current list is read rather than the views, so off-screen rows count too;
        // entries with a null message or null text are dropped.
        RecyclerView list = chat.findViewById(R.id.recyclerview);
        return ((ChatAdapter) list.getAdapter()).getCurrentList().stream().map(Chat::getMessage)
                .filter(m -> m.getMessage() != null).map(m -> m.getMessage()).collect(Collectors.toList());
    }

    /** He types on and taps send at once: the whole text goes out, not what the box held a moment before. */
    @Test
    public void theTextTypedJustBeforeTheTapGoesOutWhole() throws Exception {
        // Alice's first message creates the room bob opens by its text.
        server.sendMessage("alice", "bob", "hi bob");
        ChatActivity chat = openRoom();
        EditText input = chat.findViewById(R.id.message_edittext);
        // Typing hello and then setting the full text right before the tap checks that send reads
        // the box at tap time.
        type(chat, "hello");
        input.setText("hello alice");
        chat.findViewById(R.id.send_btn).performClick();
        // Two stored messages means hers plus his single send, so the second is his.
        assertTrue(AppDriver.until(() -> server.store.messages.size() == 2, 5000));
        synchronized (server.store) {
            assertEquals("hello alice", server.store.messages.get(1).get("message").getAsString());
        }
    }

    @Test
    public void textGoesOutAndTheOthersMessageComesIn() throws Exception {
        server.sendMessage("alice", "bob", "hi bob");
        ChatActivity chat = openRoom();
        // On opening, only her seeded message shows.
        assertEquals(List.of("hi bob"), shown(chat));

        type(chat, "hello alice");
        chat.findViewById(R.id.send_btn).performClick();
        assertTrue(AppDriver.until(() -> shown(chat).contains("hello alice"), 5000));
        synchronized (server.store) {
            assertEquals("bob", server.store.messages.get(1).get("senderId").getAsString());
            assertEquals("hello alice", server.store.messages.get(1).get("message").getAsString());
            assertTrue(server.store.messages.get(0).get("isRead").getAsBoolean()); // bob read hi bob
        }
        // A second message from alice arrives while the room is open, checking the receiving path.
        server.sendMessage("alice", "bob", "how are you");
        assertTrue(AppDriver.until(() -> shown(chat).contains("how are you"), 5000));
        // The full list confirms the order: her message, his reply, then hers again.
        assertEquals(List.of("hi bob", "hello alice", "how are you"), shown(chat));
    }

    @Test
    public void herMessageThatCrossesHisWhileHeSendsStaysOnHisScreen() throws Exception {
        server.sendMessage("alice", "bob", "hi bob");
        ChatActivity chat = openRoom();
        type(chat, "hello alice");
        chat.findViewById(R.id.send_btn).performClick();
        server.sendMessage("alice", "bob", "how was your day?"); // at the same moment

        // Only the count of three and the set of texts are checked, not their order, since the two
        // sends cross.
        assertTrue(AppDriver.until(() -> shown(chat).size() == 3, 6000));
        assertTrue(shown(chat).containsAll(List.of("hi bob", "hello alice", "how was your day?")));
    }

    /**
     * Types into his message box. The room reloads when his own join comes back, and a reload
     * empties the box, so the text is typed again until it stays for a second.
     */
    static void type(ChatActivity chat, String text) throws InterruptedException {
        EditText input = chat.findViewById(R.id.message_edittext);
        // Each pass sets the text and waits up to a second for the box to empty; true means a
        // reload cleared it and the text is set again, while a timeout ends the loop.
        do
            input.setText(text);
        while (AppDriver.until(() -> input.length() == 0, 1000));
    }

    /** Bob opens his room with Alice from the chat list. */
    static ChatActivity openRoom() throws Exception {
        // Logs bob in and opens the room whose row shows "hi bob", so callers must have sent that
        // message first.
        return AppDriver.openRoom(AppDriver.logIn("bob", "secret2"), "hi bob");
    }

    @Test
    public void aManWithTooFewPinsForTheRoomsPriceIsAskedToBuyAndNothingIsSent() throws Exception {
        server.sendMessage("alice", "bob", "hi bob");
        synchronized (server.store) {
            // The price is set on the channel keyed bob_alice after alice's message created it and
            // before bob opens the room.
            server.store.channels.get("bob_alice").addProperty("pin", 500); // Alice's price per message
        }
        ChatActivity chat = openRoom();
        type(chat, "hello alice");
        chat.findViewById(R.id.send_btn).performClick();

        String notEnough = chat.getString(R.string.chat_room_not_enough_pin);
        // The latest dialog is checked, not the first, since others may already be showing after
        // login.
        assertTrue(AppDriver.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.basic_dialog_info_text)
                instanceof TextView text && notEnough.equals(text.getText().toString()), 3000));
        synchronized (server.store) {
            // Only alice's seeded message is in the store, so nothing was sent.
            assertEquals(1, server.store.messages.size());
        }
    }

    @Test
    public void deleteAllEmptiesTheRoomOnMySideOnly() throws Exception {
        server.sendMessage("alice", "bob", "hi bob");
        ChatActivity chat = openRoom();
        // Delete-all asks for confirmation, given by the dialog's right button.
        chat.findViewById(R.id.btn_delete_all).performClick();
        AppDriver.dialog(0).findViewById(R.id.basic_dialog_right_btn).performClick();

        assertTrue(AppDriver.until(() -> shown(chat).isEmpty(), 3000));
        synchronized (server.store) {
            // The message stays in the store with _hideM set and no _hideF key, so only bob's side
            // is emptied.
            assertTrue(server.store.messages.get(0).get("_hideM").getAsBoolean());
            assertEquals(false, server.store.messages.get(0).has("_hideF"));
        }
    }
}
