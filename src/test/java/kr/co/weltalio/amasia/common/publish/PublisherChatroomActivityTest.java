package kr.co.weltalio.amasia.common.publish;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hobby2.talk.R;
import com.hobby2.talk.standin.AppDriver;
import com.hobby2.talk.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import kr.co.weltalio.amasia.main.MainActivity;
import kr.co.weltalio.amasia.main.chatlist.ChatListFragment;
import kr.co.weltalio.amasia.model.Emoticon;
import kr.co.weltalio.amasia.model.MessageModel;

/** E3: a publisher posts to her fans from the first row of her chat list. */
@RunWith(RobolectricTestRunner.class)
public class PublisherChatroomActivityTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = AppDriver.startServer();
        server.createMember("amy", "secret1", "Amy", "F", 25, "01012345678");
        server.makePublisher("amy", 100);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The chat tab's list of the main screen. */
    static RecyclerView chatList(MainActivity main) throws Exception {
        main.getTabLayout().getTabAt(2).select();
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof ChatListFragment) {
                RecyclerView chats = f.getView().findViewById(R.id.recyclerview);
                AppDriver.until(() -> chats.getChildCount() > 0, 3000);
                return chats;
            }
        return null;
    }

    /** Types the text and taps send, as the publisher does in her posting room. */
    static void post(PublisherChatroomActivity room, String text) throws Exception {
        ((EditText) room.findViewById(R.id.message_edittext)).setText(text);
        room.findViewById(R.id.send_btn).performClick();
        AppDriver.until(() -> room.chatAdapter.getItemCount() > 0 && text.equals(room.chatAdapter.getMessage(room.chatAdapter.getItemCount() - 1).getMessage()), 3000);
    }

    static PublisherChatroomActivity openRoom(MainActivity main) throws Exception {
        chatList(main).getChildAt(0).performClick();
        return (PublisherChatroomActivity) AppDriver.open(AppDriver.nextStarted(1000));
    }

    /** The views of the emoticon picker that stand for an emoticon. */
    static void emoticons(View view, List<View> out) {
        if (view.getTag() instanceof Emoticon)
            out.add(view);
        if (view instanceof ViewGroup group)
            for (int i = 0; i < group.getChildCount(); i++)
                emoticons(group.getChildAt(i), out);
    }

    /** A text, then an emoticon from the picker; with no fans yet a notice shows, and the posts still go out. */
    @Test
    public void textAndEmoticonPostsAreStoredAndShown() throws Exception {
        PublisherChatroomActivity room = openRoom((MainActivity) AppDriver.logIn("amy", "secret1"));
        post(room, "Hello fans");
        TextView notice = ShadowDialog.getLatestDialog().findViewById(R.id.basic_dialog_info_text);
        assertEquals(room.getString(R.string.publish_no_fans), notice.getText().toString());
        room.findViewById(R.id.emoticon_btn).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        List<View> choices = new ArrayList<>();
        AppDriver.until(() -> { emoticons(picker.getWindow().getDecorView(), choices); return !choices.isEmpty(); }, 3000);
        choices.get(0).performClick();
        AppDriver.until(() -> room.chatAdapter.getItemCount() == 2, 3000);

        RecyclerView posts = room.findViewById(R.id.recyclerview);
        assertEquals("Hello fans", ((TextView) posts.getChildAt(0).findViewById(R.id.message_textview)).getText().toString());
        assertEquals(MessageModel.MessageType.MY_EMOTICON, room.chatAdapter.getMessage(1).getType());
        synchronized (server.store) {
            assertEquals(2, server.store.posts.size());
            JsonObject text = server.store.posts.get(0), emoticon = server.store.posts.get(1);
            assertEquals("amy", text.get("userId").getAsString());
            assertEquals("text", text.get("type").getAsString());
            assertEquals("Hello fans", text.get("message").getAsString());
            assertEquals("emoticon", emoticon.get("type").getAsString());
            assertEquals(((Emoticon) choices.get(0).getTag()).toString(), emoticon.get("message").getAsString());
        }
    }
}
