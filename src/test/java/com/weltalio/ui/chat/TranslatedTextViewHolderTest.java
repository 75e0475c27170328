/*
 * Covers the chat row that offers translation. End to end, alice's French message opens in bob's
 * room, its language is detected, and a tap on translateButton shows the English text the server
 * holds for it. In isolation, one TranslatedTextViewHolder is rebound to several messages and must
 * show the state of its latest one. Two members are created before each test and the server is
 * stopped after it. Detection finishes asynchronously, so assertions follow AppDriver.until
 * polling or an idle of the main looper.
 */
package com.weltalio.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hobby2.talk.R;
import com.hobby2.talk.standin.AppDriver;
import com.hobby2.talk.standin.StandInServer;
import com.weltalio.model.Chat;
import com.weltalio.ui.activity.ChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kr.co.weltalio.amasia.binding.ChatTranslatedTextItemBinding;
import kr.co.weltalio.amasia.model.MessageModel;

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
        // Translations are keyed as target language, a colon, then the source text, so this entry
        // answers a request to translate the French into "en".
        server.settings.translations.put("en:" + french, "Hello Bob, how are you today?");
        server.sendMessage("alice", "bob", french);
        // The first child of bob's room list is the room with alice, the only member who has
        // written to him.
        AppDriver.chatRooms(AppDriver.logIn("bob", "secret2")).getChildAt(0).performClick();
        ChatActivity chat = (ChatActivity) AppDriver.open(AppDriver.nextStarted(1000));
        RecyclerView messages = chat.findViewById(R.id.recyclerview);
        // Polls up to 20 seconds until the row exists and its translate button has a listener,
        // which marks that detection has run.
        assertTrue(AppDriver.until(() -> AppDriver.row(messages, french) != null
                && AppDriver.row(messages, french).findViewById(R.id.translateButton).hasOnClickListeners(), 20000));
        // The room-level translate switch must be visible as well as the per-row button.
        assertEquals(View.VISIBLE, chat.findViewById(R.id.chat_translate_onoff).getVisibility());

        View row = AppDriver.row(messages, french);
        assertEquals(View.GONE, row.findViewById(R.id.translatingProgress).getVisibility()); // detected
        row.findViewById(R.id.translateButton).performClick();
        TextView translated = row.findViewById(R.id.translatedTextView);
        // The translation arrives asynchronously, so text and visibility are polled for up to 5
        // seconds.
        assertTrue(AppDriver.until(() -> translated.getVisibility() == View.VISIBLE
                && translated.getText().toString().equals("Hello Bob, how are you today?"), 5000));
    }

    @Test
    public void aReusedRowShowsTheTranslateStateOfItsNewMessage() throws Exception {
        String french = "Bonjour Bob, comment vas-tu aujourd'hui ?";
        Context context = RuntimeEnvironment.getApplication();
        // Inflated against a detached FrameLayout with attach false, so the row gets layout params
        // without an activity.
        ChatTranslatedTextItemBinding row = ChatTranslatedTextItemBinding.inflate(LayoutInflater.from(context), new FrameLayout(context), false);
        // An empty anonymous delegate, so only the interface's default methods answer callbacks.
        TranslatedTextViewHolder holder = new TranslatedTextViewHolder(row, new TranslatedTextViewHolder.TranslationDelegate() {});
        holder.bind(chat("ok"), 0); // too short to translate
        shadowOf(Looper.getMainLooper()).idle();
        // The same holder is rebound from the short text to the French, so the label must switch
        // on for the new message.
        holder.bind(chat(french), 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, row.translateLabel.getVisibility());
        holder.bind(chat(french), 0);
        // No idle between the French bind and this one, so the French detection is still pending
        // when the row is rebound. After idling, the row must not carry a click listener from the
        // older message.
        holder.bind(chat("ok"), 0); // before the French was detected
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(row.translateButton.hasOnClickListeners());
    }

    /**
     * Sets only the message text, which is all that bind needs to read in this test.
     */
    private static Chat chat(String text) {
        MessageModel message = new MessageModel();
        message.setMessage(text);
        Chat chat = new Chat();
        chat.setMessage(message);
        return chat;
    }
}
