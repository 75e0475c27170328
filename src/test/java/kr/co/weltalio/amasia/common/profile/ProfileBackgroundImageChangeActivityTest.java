/*
 * Checks that a woman's profile background video is recorded with an external camera app,
 * uploaded, and played from her profile. The first test registers a camera activity with the
 * package manager and feeds a written file back as that activity's result. It then reads the types
 * of the uploaded files from the server store. The second test points the thumbnail at a file name
 * that no earlier step uploaded, and checks that the video still opens. Both tests reach her own
 * profile through ProfileActivityTest.openOwn.
 */
package kr.co.weltalio.amasia.common.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.hobby2.talk.R;
import com.hobby2.talk.standin.AppDriver;
import com.hobby2.talk.standin.StandInServer;
import com.hobby2.talk.standin.VideoClips;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import kr.co.weltalio.amasia.model.VideoModel;
import kr.co.weltalio.amasia.util.video.AMVideoActivity;

/** C5: a woman records her profile's background video with the device's camera app. */
@RunWith(RobolectricTestRunner.class)
public class ProfileBackgroundImageChangeActivityTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = AppDriver.startServer();
        server.createMember("alice", "secret1", "Alice", "F", 25, "01012345678");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    @Config(shadows = VideoClips.class)
    public void aRecordedClipBecomesHerProfileVideo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Without an activity that answers VIDEO_CAPTURE in the default category, the package
        // manager would resolve no camera for the app's request; this component and filter provide
        // one.
        ComponentName camera = new ComponentName("com.android.camera", "com.android.camera.VideoCamera");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter records = new IntentFilter(MediaStore.ACTION_VIDEO_CAPTURE);
        records.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, records); // the device's camera app
        ProfileActivity profile = ProfileActivityTest.openOwn("alice", "secret1");
        profile.findViewById(R.id.bg_edit_btn).performClick();
        Activity change = AppDriver.open(AppDriver.nextStarted(1000));
        change.findViewById(R.id.plus_video_btn).performClick();
        Intent capture = AppDriver.nextStarted(1000);
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.getAction());
        // The clip is written where the camera app would leave it. Since the file holds only text,
        // VideoClips.add gives the shadow its size of 720×1280, a length of 8000 ms and a first
        // frame.
        File clip = new File(app.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "walk.mp4");
        Files.write(clip.toPath(), "an 8 s clip".getBytes()); // the camera app recorded it
        VideoClips.add(clip, 720, 1280, 8000, Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888));
        // The result is delivered with the same intent the app started, so Robolectric can match
        // it to the app's pending request.
        shadowOf(change).receiveResult(capture, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));
        // The thumbnail view turns visible once the app has handled the clip; the test allows up
        // to 10 s for that.
        assertTrue(AppDriver.until(() -> change.findViewById(R.id.video_thumb_imageview).getVisibility() == View.VISIBLE, 10000));
        // The test takes the screen finishing within 5 s as the save being done, and only then
        // reads the store.
        change.findViewById(R.id.rightTextBtn).performClick();
        assertTrue(AppDriver.until(change::isFinishing, 5000));

        VideoModel video;
        synchronized (server.store) {
            // bgVideo is kept on the member as a JSON string and parsed back with the app's own
            // model, so both of its URLs can be looked up among the stored files.
            video = VideoModel.fromJSONString(server.store.user("alice").get("bgVideo").getAsString());
            assertEquals("video", server.store.file(video.getVideoURL()).type);
            assertEquals("video_thumb", server.store.file(video.getThumbURL()).type);
        }
        profile.findViewById(R.id.background_imageview).performClick();
        Activity player = AppDriver.open(AppDriver.nextStarted(5000));
        assertEquals(AMVideoActivity.class, player.getClass());
        // The player must receive the uploaded video's URL as its videoURL extra.
        assertEquals(video.getVideoURL(), player.getIntent().getStringExtra("videoURL"));
    }

    @Test
    public void herVideoOpensWhenItsThumbnailDoesNotLoad() throws Exception {
        synchronized (server.store) {
            server.store.user("alice").addProperty("bgVideo", "{\"videoURL\":\"" + server.baseUrl() + "/files/walk.mp4\",\"thumbURL\":\"" + server.baseUrl() + "/files/none.jpg\"}");
        }
        ProfileActivity profile = ProfileActivityTest.openOwn("alice", "secret1");
        profile.findViewById(R.id.background_imageview).performClick();
        Activity player = AppDriver.open(AppDriver.nextStarted(5000));
        assertEquals(AMVideoActivity.class, player.getClass());
        assertEquals(server.baseUrl() + "/files/walk.mp4", player.getIntent().getStringExtra("videoURL"));
        // No dialog, such as an error, is left showing after the thumbnail fails to load.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
