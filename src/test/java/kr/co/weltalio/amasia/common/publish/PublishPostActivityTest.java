package kr.co.weltalio.amasia.common.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hobby2.talk.R;
import com.hobby2.talk.standin.AppDriver;
import com.hobby2.talk.standin.StandInServer;
import com.weltalio.receiver.TranslateBroadcastReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import kr.co.weltalio.amasia.main.MainActivity;

/** E2: a subscriber reads the publisher's posts from the publisher's row of his chat list. */
@RunWith(RobolectricTestRunner.class)
public class PublishPostActivityTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = AppDriver.startServer();
        server.createMember("amy", "secret1", "Amy", "F", 25, "01012345678");
        server.createMember("bob", "secret2", "Bob", "M", 28, "01012345679");
        server.makePublisher("amy", 100);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * bob on his phone subscribes to amy for 30 days and taps her row in his chats; returns her
     * posts' screen once it shows a row.
     */
    static ActivityController<PublishPostActivity> subscribeAndRead(StandInServer server) throws Exception {
        AppDriver.newDevice();
        MainActivity main = PublishActivityTest.logIn(server, "bob", "secret2", 300);
        PublishActivityTest.subscribe(PublishActivityTest.openPublisher(main), 30);
        ShadowDialog.getLatestDialog().dismiss();
        PublisherChatroomActivityTest.chatList(main).getChildAt(0).performClick();
        ActivityController<PublishPostActivity> screen = Robolectric.buildActivity(PublishPostActivity.class, AppDriver.nextStarted(1000)).setup();
        RecyclerView list = screen.get().findViewById(R.id.recyclerview);
        AppDriver.until(() -> list.getChildCount() > 0, 3000);
        return screen;
    }

    /** A post by amy through her app, then bob on his phone subscribes for 30 days and taps her row in his chats. */
    @Test
    public void aSubscriberReadsThePosts() throws Exception {
        PublisherChatroomActivity room = PublisherChatroomActivityTest.openRoom((MainActivity) AppDriver.logIn("amy", "secret1"));
        PublisherChatroomActivityTest.post(room, "Hello fans");
        synchronized (server.store) {
            server.store.user("amy").addProperty("lang", "en");
        }
        ActivityController<PublishPostActivity> screen = subscribeAndRead(server);
        PublishPostActivity posts = screen.get();
        RecyclerView list = posts.findViewById(R.id.recyclerview);
        assertEquals("Hello fans", ((TextView) list.getChildAt(0).findViewById(R.id.message_textview)).getText().toString());
        assertEquals("Amy", ((TextView) list.getChildAt(0).findViewById(R.id.name_textview)).getText().toString());
        assertEquals("Amy" + posts.getString(R.string.publish_chatlist_days, 30), ((TextView) posts.findViewById(R.id.titleTextView)).getText().toString());
        assertTrue(SubscribeManager.getInstance().findSubscribe("amy").getPublisher().getLastPost().isRead());

        // amy writes in English and bob reads Korean: a tap on her post's translate icon asks for it
        list.getChildAt(0).findViewById(R.id.translate_icon).performClick();
        assertTrue(AppDriver.until(() -> TranslateBroadcastReceiver.Companion.getDataLiveData().getValue() != null, 3000));
        assertEquals("Hello fans", TranslateBroadcastReceiver.Companion.getDataLiveData().getValue().getString("message"));

        // the header's setting button opens the publish screen; unsubscribed there, the posts close on return
        posts.findViewById(R.id.rightTextBtn).performClick();
        PublishActivity publish = (PublishActivity) AppDriver.open(AppDriver.nextStarted(1000));
        publish.getSupportActionBar().getCustomView().findViewById(R.id.unsubscribe_button).performClick();
        AppDriver.dialog(0).findViewById(R.id.basic_dialog_right_btn).performClick();
        AppDriver.until(() -> !SubscribeManager.getInstance().isSubscribed("amy"), 3000);
        screen.pause().resume();
        assertTrue(posts.isFinishing());
    }
}
