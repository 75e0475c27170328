package com.weltalio.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hobby2.talk.R;
import com.hobby2.talk.standin.AppDriver;
import com.hobby2.talk.standin.StandInServer;
import com.weltalio.ui.activity.ChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** D3: a message in another language than the device's is translated on a tap; the room offers its translate switch. */
@RunWith(RobolectricTestRunner.class)
public class TranslatedTextViewHolderTest {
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
    public void herFrenchMessageIsTranslatedToEnglishOnATap() throws Exception {
        String french = "Bonjour Bob, comment vas-tu aujourd'hui ?";
        server.settings.translations.put("en:" + french, "Hello Bob, how are you today?");
        server.sendMessage("alice", "bob", french);
        AppDriver.chatRooms(AppDriver.logIn("bob", "secret2")).getChildAt(0).performClick();
        ChatActivity chat = (ChatActivity) AppDriver.open(AppDriver.nextStarted(1000));
        RecyclerView messages = chat.findViewById(R.id.recyclerview);
        assertTrue(AppDriver.until(() -> AppDriver.row(messages, french) != null
                && AppDriver.row(messages, french).findViewById(R.id.translateButton).hasOnClickListeners(), 20000));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.chat_translate_onoff).getVisibility());

        View row = AppDriver.row(messages, french);
        row.findViewById(R.id.translateButton).performClick();
        TextView translated = row.findViewById(R.id.translatedTextView);
        assertTrue(AppDriver.until(() -> translated.getVisibility() == View.VISIBLE
                && translated.getText().toString().equals("Hello Bob, how are you today?"), 5000));
    }
}
