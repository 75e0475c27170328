/*
 * Drives the extra controls of a chat room against a fresh server holding alice and bob:
 * following, reporting and blocking from her room, sending a paid gift from the gift sheet and
 * seeing it arrive on her side, and choosing the colours of the room and of its row in the room
 * list. Each action is checked both on screen and in the server store, read under the store's
 * lock. pinsOf reads a balance from the store, and chooseColour runs the colour screen and hands
 * its result back to the room.
 */
package com.weltalio.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import com.google.gson.JsonObject;
import com.hobby2.talk.R;
import com.hobby2.talk.standin.AppDriver;
import com.hobby2.talk.standin.StandInServer;
import com.weltalio.adapter.ChatAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kr.co.weltalio.amasia.main.MainActivity;
import kr.co.weltalio.amasia.main.memberlist.memberlistsubs.ReportActivity;

/** D3: follow, report and block the other member from the chat room. */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomExtrasTest {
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
    public void sheFollowsReportsAndBlocksHimFromTheRoom() throws Exception {
        // Bob writes first so alice has a room with him, opened by the row showing "hi alice".
        server.sendMessage("bob", "alice", "hi alice");
        ChatActivity chat = AppDriver.openRoom(AppDriver.logIn("alice", "secret1"), "hi alice");

        // The heart button follows him; the store's follows are polled for up to 3000 ms for an
        // entry with userId alice.
        chat.findViewById(R.id.btn_heart).performClick();
        assertTrue(AppDriver.until(() -> {
            synchronized (server.store) {
                return server.store.follows.stream().anyMatch(f -> f.get("userId").getAsString().equals("alice"));
            }
        }, 3000));

        // In her room this button starts ReportActivity; only the started intent is checked, the
        // report screen is not opened.
        chat.findViewById(R.id.btn_invite_side).performClick();
        Intent report = AppDriver.nextStarted(1000);
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());

        chat.findViewById(R.id.pin_change_area).performClick(); // her room's header: block him
        AppDriver.dialog(1000).findViewById(R.id.basic_dialog_right_btn).performClick();
        // The room finishing marks the block as done; the store then holds bob as the blocked
        // user.
        assertTrue(AppDriver.until(chat::isFinishing, 3000));
        synchronized (server.store) {
            JsonObject block = server.store.blocks.get(0);
            assertEquals("bob", block.get("blockedUserId").getAsString());
        }
    }

    @Test
    public void heSendsAGiftFromTheSheetAndSheSeesItInHerRoom() throws Exception {
        server.sendMessage("alice", "bob", "hi bob");
        // Bob gets 100 pins, and his balance is read after the room opens so that whatever login
        // credited is already included.
        server.givePins("bob", 100, "event");
        ChatActivity chat = ChatActivityTest.openRoom();
        int pins = pinsOf("bob");

        chat.findViewById(R.id.gift_btn).performClick();
        // The gift sheet is found under the fragment tag "test", and its list loads later, hence
        // the waits.
        AppDriver.until(() -> chat.getSupportFragmentManager().findFragmentByTag("test") != null, 3000);
        RecyclerView sheet = chat.getSupportFragmentManager().findFragmentByTag("test").requireView().findViewById(R.id.recyclerView);
        assertTrue(AppDriver.until(() -> AppDriver.row(sheet, "Coffee") != null, 5000));
        AppDriver.row(sheet, "Coffee").performClick(); // the chosen gift plays its animation
        LottieAnimationView chosen = AppDriver.row(sheet, "Coffee").findViewById(R.id.lottieAnimationView);
        // Waiting for the Lottie composition makes sure the chosen animation has loaded before
        // submitting.
        assertTrue(AppDriver.until(() -> chosen.getComposition() != null, 5000));
        sheet.getRootView().findViewById(R.id.submitBtn).performClick();
        // Submitting asks for confirmation in a dialog waited for up to 3000 ms.
        AppDriver.dialog(3000).findViewById(R.id.basic_dialog_right_btn).performClick();

        // The Coffee gift costs 30 pins, shown by bob's balance dropping by exactly 30 from the
        // value read before.
        assertTrue(AppDriver.until(() -> pinsOf("bob") == pins - 30, 5000));
        // The gift message is stored only after payment, so this wait allows up to 15000 ms.
        assertTrue(AppDriver.until(() -> {
            synchronized (server.store) {
                return server.store.messages.size() == 2; // the gift message, after its payment
            }
        }, 15000));
        synchronized (server.store) {
            JsonObject gift = server.store.messages.get(1);
            assertEquals("gift", gift.get("type").getAsString());
            assertEquals("alice", gift.get("receiverId").getAsString());
        }

        // After newDevice, alice logs in and opens the first room of her list, her room with bob.
        AppDriver.newDevice();
        AppDriver.chatRooms(AppDriver.logIn("alice", "secret1")).getChildAt(0).performClick();
        ChatActivity hers = (ChatActivity) AppDriver.open(AppDriver.nextStarted(1000));
        RecyclerView room = hers.findViewById(R.id.recyclerview);
        assertTrue(AppDriver.until(() -> room.findViewById(R.id.contentAnimationView) != null, 5000)); // his gift's row
        LottieAnimationView received = room.findViewById(R.id.contentAnimationView);
        assertTrue(AppDriver.until(() -> received.getComposition() != null, 5000));
        // Besides the animation, the adapter's data must hold a chat whose gift is named Coffee.
        assertTrue(((ChatAdapter) room.getAdapter()).getCurrentList().stream().anyMatch(c -> c.getGift() != null && c.getGift().getName().equals("Coffee")));
    }

    /**
     * Reads a member's pin balance under the store's lock; used inside until, so each poll sees
     * the current value.
     */
    private int pinsOf(String userId) {
        synchronized (server.store) {
            return server.store.user(userId).get("pin").getAsInt();
        }
    }

    @Test
    public void sheColoursHerRoomAndItsRowInTheList() throws Exception {
        server.sendMessage("bob", "alice", "hi alice");
        MainActivity main = (MainActivity) AppDriver.logIn("alice", "secret1");
        ChatActivity chat = AppDriver.openRoom(main, "hi alice");

        chooseColour(chat, R.id.btn_gallery, R.id.color3); // the room's colour
        chooseColour(chat, R.id.lay_exit_room, R.id.color5); // the room's row in the list
        // Both colours are saved on the channel bob_alice, so the test waits until both keys exist
        // before reading them.
        assertTrue(AppDriver.until(() -> {
            synchronized (server.store) {
                JsonObject room = server.store.channels.get("bob_alice");
                return room.has("roomColor") && room.has("listColor");
            }
        }, 3000));
        synchronized (server.store) {
            // The choices color3 and color5 are saved as #f0f8e2 and #daeff7.
            assertEquals("#f0f8e2", server.store.channels.get("bob_alice").get("roomColor").getAsString());
            assertEquals("#daeff7", server.store.channels.get("bob_alice").get("listColor").getAsString());
        }
        // The room's message list takes the room colour as a ColorDrawable background.
        assertEquals(Color.parseColor("#f0f8e2"), ((ColorDrawable) chat.findViewById(R.id.recyclerview).getBackground()).getColor());

        main.getTabLayout().getTabAt(0).select(); // the list is shown again
        RecyclerView rooms = AppDriver.chatRooms(main);
        // The row's background is polled because the room list refreshes after returning to tab 0.
        assertTrue(AppDriver.until(() -> rooms.getChildAt(0).getBackground()
                instanceof ColorDrawable c && c.getColor() == Color.parseColor("#daeff7"), 3000));
    }

    /** Opens the colour choice from the room's menu entry, taps the colour and confirms. */
    private static void chooseColour(ChatActivity chat, int entry, int colour) throws Exception {
        chat.findViewById(entry).performClick();
        // The menu entry starts the colour screen, waited for up to 3000 ms.
        Intent choice = AppDriver.nextStarted(3000);
        Activity colours = AppDriver.open(choice);
        colours.findViewById(colour).performClick();
        colours.findViewById(R.id.rightTextBtn).performClick();
        // The colour screen's result code and intent are handed back to the room through
        // receiveResult, matched to the intent that started it, so the room handles the choice as
        // its activity result.
        shadowOf(chat).receiveResult(choice, shadowOf(colours).getResultCode(), shadowOf(colours).getResultIntent());
    }
}
