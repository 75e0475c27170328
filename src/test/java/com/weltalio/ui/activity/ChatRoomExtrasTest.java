package com.weltalio.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.hobby2.talk.R;
import com.hobby2.talk.standin.AppDriver;
import com.hobby2.talk.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        server.sendMessage("bob", "alice", "hi alice");
        AppDriver.chatRooms(AppDriver.logIn("alice", "secret1")).getChildAt(0).performClick();
        ChatActivity chat = (ChatActivity) AppDriver.open(AppDriver.nextStarted(1000));
        AppDriver.until(() -> ChatActivityTest.shown(chat).contains("hi alice"), 5000);

        chat.findViewById(R.id.btn_heart).performClick();
        assertTrue(AppDriver.until(() -> {
            synchronized (server.store) {
                return server.store.follows.stream().anyMatch(f -> f.get("userId").getAsString().equals("alice"));
            }
        }, 3000));

        chat.findViewById(R.id.btn_invite_side).performClick();
        Intent report = AppDriver.nextStarted(1000);
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());

        chat.findViewById(R.id.pin_change_area).performClick(); // her room's header: block him
        AppDriver.dialog(1000).findViewById(R.id.basic_dialog_right_btn).performClick();
        assertTrue(AppDriver.until(chat::isFinishing, 3000));
        synchronized (server.store) {
            JsonObject block = server.store.blocks.get(0);
            assertEquals("bob", block.get("blockedUserId").getAsString());
        }
    }
}
