/*
 * Drives the publisher's posting room end to end against a server started fresh for each test.
 * Each test makes one member a publisher, logs her in and opens the first row of her chat list. It
 * then posts text, an emoticon, a recorded voice clip or a video from the device, and checks both
 * the room's adapter and the posts in server.store. The voice and video tests then create a second
 * member and use PublishPostActivityTest.subscribeAndRead to check that a subscriber can play or
 * open the post. DeviceMedia answers the video picker's media-store query from the rows a test
 * inserts.
 */
package kr.co.weltalio.amasia.common.publish;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hobby2.talk.R;
import com.hobby2.talk.standin.AppDriver;
import com.hobby2.talk.standin.Microphone;
import com.hobby2.talk.standin.StandInServer;
import com.hobby2.talk.standin.VideoClips;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.json.JSONObject;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kr.co.weltalio.amasia.main.MainActivity;
import kr.co.weltalio.amasia.main.chatlist.ChatListFragment;
import kr.co.weltalio.amasia.model.Emoticon;
import kr.co.weltalio.amasia.model.MessageModel;
import kr.co.weltalio.amasia.model.VideoModel;
import kr.co.weltalio.amasia.util.video.AMVideoActivity;

/** E3: a publisher posts to her fans from the first row of her chat list. */
@RunWith(RobolectricTestRunner.class)
public class PublisherChatroomActivityTest {
    /**
     * Created before each test and stopped after it, so no member, post or file carries over from
     * one test to the next.
     */
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = AppDriver.startServer();
        server.createMember("amy", "secret1", "Amy", "F", 25, "01012345678");
        // Every test reaches the posting room through this member's first chat row, and openRoom
        // casts that room to PublisherChatroomActivity.
        server.makePublisher("amy", 100);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The chat tab's list of the main screen. */
    static RecyclerView chatList(MainActivity main) throws Exception {
        // Tab 2 is selected before the fragments are searched. If no ChatListFragment is attached
        // the method returns null, and openRoom's getChildAt call would then throw.
        main.getTabLayout().getTabAt(2).select();
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof ChatListFragment) {
                RecyclerView chats = f.getView().findViewById(R.id.recyclerview);
                // Rows load asynchronously, so this waits up to 3000 ms for at least one child
                // before handing the list back.
                AppDriver.until(() -> chats.getChildCount() > 0, 3000);
                return chats;
            }
        return null;
    }

    /** Types the text and taps send, as the publisher does in her posting room. */
    static void post(PublisherChatroomActivity room, String text) throws Exception {
        ((EditText) room.findViewById(R.id.message_edittext)).setText(text);
        room.findViewById(R.id.send_btn).performClick();
        // The wait ends only when the last adapter item carries exactly the typed text, so an
        // earlier post with other text does not count. The item-count test comes first so that
        // getItemCount() - 1 is never -1.
        AppDriver.until(() -> room.chatAdapter.getItemCount() > 0 && text.equals(room.chatAdapter.getMessage(room.chatAdapter.getItemCount() - 1).getMessage()), 3000);
    }

    /**
     * Taps the first chat row and opens whatever activity starts next within 1000 ms. The cast
     * fails if that activity is not a posting room.
     */
    static PublisherChatroomActivity openRoom(MainActivity main) throws Exception {
        chatList(main).getChildAt(0).performClick();
        return (PublisherChatroomActivity) AppDriver.open(AppDriver.nextStarted(1000));
    }

    /** The views of the emoticon picker that stand for an emoticon. */
    static void emoticons(View view, List<View> out) {
        // Depth-first walk over the whole tree, collecting every view tagged with an Emoticon, in
        // the order children appear.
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
        // The first post of a publisher with no fans raises a dialog, and its info text must equal
        // publish_no_fans.
        TextView notice = ShadowDialog.getLatestDialog().findViewById(R.id.basic_dialog_info_text);
        assertEquals(room.getString(R.string.publish_no_fans), notice.getText().toString());
        room.findViewById(R.id.emoticon_btn).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        List<View> choices = new ArrayList<>();
        // The picker's views are scanned again on each poll until at least one emoticon view
        // appears. Only the first view found is clicked, so the walk order decides which emoticon
        // is posted.
        AppDriver.until(() -> { emoticons(picker.getWindow().getDecorView(), choices); return !choices.isEmpty(); }, 3000);
        choices.get(0).performClick();
        // Two items are expected: the text post, then the emoticon post.
        AppDriver.until(() -> room.chatAdapter.getItemCount() == 2, 3000);

        RecyclerView posts = room.findViewById(R.id.recyclerview);
        // Child 0 is read through its bound view, which checks what is displayed rather than what
        // the adapter holds.
        assertEquals("Hello fans", ((TextView) posts.getChildAt(0).findViewById(R.id.message_textview)).getText().toString());
        assertEquals(MessageModel.MessageType.MY_EMOTICON, room.chatAdapter.getMessage(1).getType());
        // Every read of server.store in these tests holds the store's own lock.
        synchronized (server.store) {
            assertEquals(2, server.store.posts.size());
            JsonObject text = server.store.posts.get(0), emoticon = server.store.posts.get(1);
            assertEquals("amy", text.get("userId").getAsString());
            assertEquals("text", text.get("type").getAsString());
            assertEquals("Hello fans", text.get("message").getAsString());
            assertEquals("emoticon", emoticon.get("type").getAsString());
            // The stored emoticon message must equal the toString() of the clicked view's Emoticon
            // tag, which ties the server's record to the exact choice.
            assertEquals(((Emoticon) choices.get(0).getTag()).toString(), emoticon.get("message").getAsString());
        }
    }

    /** Runs the main looper, its clock moving on, until the posting room shows that many posts. */
    static void untilShown(PublisherChatroomActivity room, int posts) throws Exception {
        // Unlike a plain until, each poll also advances the main looper's clock by 100 ms, so
        // delayed main-thread tasks come due while the test waits, for up to 10000 ms.
        AppDriver.until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return room.chatAdapter.getItemCount() == posts;
        }, 10000);
    }

    /** A voice post recorded from the attachment panel is uploaded, stored and shown; a subscriber plays it. */
    @Test
    @Config(shadows = Microphone.class)
    public void aVoicePostIsRecordedAndASubscriberPlaysIt() throws Exception {
        // RECORD_AUDIO is granted before the room opens; recording itself goes through the
        // Microphone shadow set on this test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        PublisherChatroomActivity room = openRoom((MainActivity) AppDriver.logIn("amy", "secret1"));
        room.findViewById(R.id.plus_btn).performClick();
        room.findViewById(R.id.voice_btn).performClick();
        // The condition is always false, so this call simply lets the full 1500 ms pass.
        AppDriver.until(() -> false, 1500); // recording; the bar grows every 100 ms
        // This send_btn belongs to the recording fragment inside fragment_container, not to the
        // room's own send button with the same id.
        room.getSupportFragmentManager().findFragmentById(R.id.fragment_container).requireView().findViewById(R.id.send_btn).performClick();
        untilShown(room, 1);

        assertEquals(MessageModel.MessageType.MY_VOICE, room.chatAdapter.getMessage(0).getType());
        String url;
        synchronized (server.store) {
            JsonObject voice = server.store.posts.get(0);
            assertEquals("voice", voice.get("type").getAsString());
            // The voice post's message is itself a JSON string. Its url names the uploaded file,
            // and the store must list that file as type audio.
            url = new JSONObject(voice.get("message").getAsString()).getString("url");
            assertEquals("audio", server.store.file(url).type);
        }
        server.createMember("bob", "secret2", "Bob", "M", 28, "01012345679");
        // Registers the uploaded url with ShadowMediaPlayer as 1500 ms of media with no
        // preparation delay, so the subscriber's player can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1500, 0));
        PublishPostActivity posts = PublishPostActivityTest.subscribeAndRead(server).get();
        ((RecyclerView) posts.findViewById(R.id.recyclerview)).getChildAt(0).performClick();
        // Tapping the first row must move that message's voice status to PLAYING.
        assertEquals(MessageModel.VoiceStatus.PLAYING, posts.adapter.getMessage(0).getVoiceStatus());
    }

    /** The device's media store: the rows a test inserts, any table (photos, videos). */
    public static class DeviceMedia extends ContentProvider {
        /**
         * Every inserted row, kept in insert order. query returns all of them whatever the uri,
         * selection or sort order.
         */
        private final List<ContentValues> rows = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Columns follow the caller's projection, which must be given because its length sizes
            // each row. A row without a requested column gets null in that cell.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (ContentValues row : rows) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++)
                    values[i] = row.get(projection[i]);
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rows.add(values);
            // Ids are 1-based positions in the list: the first insert returns the uri with /1
            // appended, the second /2.
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public boolean onCreate() {
            // Nothing needs setting up, and true reports the provider as loaded.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            // getType returns null for every uri, and delete and update change nothing and report
            // 0 rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A video of the device picked from the attachment panel is compressed, uploaded, stored and shown; a subscriber opens it. */
    @Test
    @Config(shadows = VideoClips.class)
    public void aVideoPostFromTheDeviceIsOpenedByASubscriber() throws Exception {
        // The file only holds a few bytes of text under an .mp4 name. VideoClips.add is given 720,
        // 1280, 4000 and a 720x1280 bitmap for it, matching the "4 s" in its content.
        File clip = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_MOVIES), "party.mp4");
        Files.write(clip.toPath(), "a 4 s clip".getBytes());
        VideoClips.add(clip, 720, 1280, 4000, Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888));
        ContentValues row = new ContentValues();
        row.put(MediaStore.Video.Media.DATA, clip.getPath());
        row.put(MediaStore.Video.Media.BUCKET_DISPLAY_NAME, "Camera");
        // Installs DeviceMedia under the media store's authority and inserts one video row
        // carrying the clip's path and the bucket name Camera.
        Robolectric.setupContentProvider(DeviceMedia.class, MediaStore.AUTHORITY).insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
        // READ_MEDIA_VIDEO is granted before the picker opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);

        PublisherChatroomActivity room = openRoom((MainActivity) AppDriver.logIn("amy", "secret1"));
        room.findViewById(R.id.plus_btn).performClick();
        room.findViewById(R.id.video_btn).performClick();
        // The intent is kept because receiveResult below must be given the same intent that
        // started the picker.
        Intent toVideos = AppDriver.nextStarted(1000);
        Activity videos = AppDriver.open(toVideos);
        RecyclerView grid = videos.findViewById(R.id.recyclerview);
        AppDriver.until(() -> grid.getChildCount() > 0, 3000);
        grid.getChildAt(0).performClick();
        videos.findViewById(R.id.send).performClick();
        // The picker's result code and intent are handed back to the room through its shadow, as
        // the result for toVideos.
        shadowOf(room).receiveResult(toVideos, shadowOf(videos).getResultCode(), shadowOf(videos).getResultIntent());
        // The test then advances the looper until the video post is shown.
        untilShown(room, 1);

        assertEquals(MessageModel.MessageType.MY_VIDEO, room.chatAdapter.getMessage(0).getType());
        VideoModel video;
        synchronized (server.store) {
            JsonObject post = server.store.posts.get(0);
            assertEquals("video", post.get("type").getAsString());
            // The post's message is JSON whose video field is itself a JSON string, parsed into a
            // VideoModel. Its video URL and thumb URL must name stored files of type video and
            // video_thumb.
            video = VideoModel.fromJSONString(new JSONObject(post.get("message").getAsString()).getString("video"));
            assertEquals("video", server.store.file(video.getVideoURL()).type);
            assertEquals("video_thumb", server.store.file(video.getThumbURL()).type);
        }
        server.createMember("bob", "secret2", "Bob", "M", 28, "01012345679");
        PublishPostActivity posts = PublishPostActivityTest.subscribeAndRead(server).get();
        ((RecyclerView) posts.findViewById(R.id.recyclerview)).getChildAt(0).performClick();
        // Tapping the row must start AMVideoActivity within 5000 ms, with a videoURL extra equal
        // to the stored video's URL.
        Activity player = AppDriver.open(AppDriver.nextStarted(5000));
        assertEquals(AMVideoActivity.class, player.getClass());
        assertEquals(video.getVideoURL(), player.getIntent().getStringExtra("videoURL"));
    }
}
