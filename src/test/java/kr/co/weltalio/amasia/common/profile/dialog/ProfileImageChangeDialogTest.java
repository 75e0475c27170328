/*
 * Checks the three ways the my-info tab changes a member's profile photo: a camera shot, a gallery
 * pick and the default image. The @Before method logs the woman in and selects tab 3, so every
 * test starts from the edit button there. pick confirms the notice and taps a source in the picker
 * dialog. Each external screen's result is handed back by hand with receiveResult.
 * assertNewProfilePhoto then polls the server until imageUrl changes and checks that the new URL
 * names an upload of type profile.
 */
package kr.co.weltalio.amasia.common.profile.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.hobby2.talk.R;
import com.hobby2.talk.standin.AppDriver;
import com.hobby2.talk.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import kr.co.weltalio.amasia.common.publish.PublisherChatroomActivityTest.DeviceMedia;
import kr.co.weltalio.amasia.main.MainActivity;
import kr.co.weltalio.amasia.web.DefaultProfileImages;

/** C5: a member changes her profile photo from the my-info tab: a camera shot, or the default image. */
@RunWith(RobolectricTestRunner.class)
public class ProfileImageChangeDialogTest {
    private StandInServer server;
    private MainActivity main;

    @Before
    public void logIn() throws Exception {
        server = AppDriver.startServer();
        server.createMember("alice", "secret1", "Alice", "F", 25, "01012345678");
        // she let the app know her location before, so the main screen asks nothing at its start
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        main = (MainActivity) AppDriver.logIn("alice", "secret1");
        main.getTabLayout().getTabAt(3).select();
        AppDriver.nextStarted(500);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The member's photo becomes a new upload of type "profile". */
    private void assertNewProfilePhoto() throws InterruptedException {
        // The old URL is read first so that the wait passes on any change within 3 s and fails if
        // no new photo is saved.
        String before = server.store.user("alice").get("imageUrl").getAsString();
        assertTrue(AppDriver.until(() -> !server.store.user("alice").get("imageUrl").getAsString().equals(before), 3000));
        String url = server.store.user("alice").get("imageUrl").getAsString();
        assertEquals("profile", server.store.file(url).type);
    }

    /** Taps the photo's edit button, confirms the notice and picks a source in the dialog. */
    private void pick(int source) throws Exception {
        main.findViewById(R.id.profile_img_edit_btn).performClick();
        // A zero wait is used because the notice is already shown; its right button leads on to
        // the source picker, which is then the latest dialog.
        AppDriver.dialog(0).findViewById(R.id.basic_dialog_right_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(source).performClick();
    }

    @Test
    public void aCameraShotBecomesTheProfilePhoto() throws Exception {
        pick(R.id.camera); // the camera permission is asked for first
        // The request is answered by hand: the grant is set on the application before
        // onRequestPermissionsResult, so any permission check made there already sees it granted.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent capture = AppDriver.nextStarted(0);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The shot is written to the external cache dir under the output URI's last path segment,
        // which is where this test expects the app to read it; a 40×40 JPEG at quality 90 is
        // enough to upload.
        try (FileOutputStream photo = new FileOutputStream(new File(main.getExternalCacheDir(), output.getLastPathSegment()))) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, photo);
        } // the camera app wrote its shot
        // The data is null because, with EXTRA_OUTPUT set, the photo travels through the file and
        // not through the result intent.
        shadowOf(main).receiveResult(capture, Activity.RESULT_OK, null);
        assertNewProfilePhoto();
    }

    @Test
    public void aPhotoPickedFromTheGalleryBecomesTheProfilePhoto() throws Exception {
        File photo = new File(main.getExternalCacheDir(), "beach.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.DATA, photo.getPath());
        row.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, "Camera");
        // Registers the DeviceMedia provider under the media store's authority and inserts one
        // photo in a "Camera" bucket, so that the album list and the photo list below each get a
        // row.
        Robolectric.setupContentProvider(DeviceMedia.class, MediaStore.AUTHORITY).insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        // The read permission is granted up front, so no request for it has to be answered during
        // the pick.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        pick(R.id.gallery);
        Intent toGallery = AppDriver.nextStarted(0);
        Activity albums = AppDriver.open(toGallery);
        RecyclerView albumList = albums.findViewById(R.id.recyclerview);
        AppDriver.until(() -> albumList.getChildCount() > 0, 1000);
        albumList.getChildAt(0).performClick(); // all photos
        Intent toDetail = AppDriver.nextStarted(0);
        Activity detail = AppDriver.open(toDetail);
        RecyclerView photos = detail.findViewById(R.id.recyclerview);
        AppDriver.until(() -> photos.getChildCount() > 0, 1000);
        photos.getChildAt(0).performClick();
        detail.findViewById(R.id.send).performClick();
        // Results are passed back by hand along the chain the app built: the photo screen's result
        // goes to the album screen, then the album screen's result goes to the main screen that
        // started it.
        shadowOf(albums).receiveResult(toDetail, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        shadowOf(main).receiveResult(toGallery, shadowOf(albums).getResultCode(), shadowOf(albums).getResultIntent());
        assertNewProfilePhoto();
    }

    @Test
    public void theDefaultImageReplacesThePhoto() throws Exception {
        pick(R.id.set_default);
        // Alice was created with "F", so her default is the female image.
        assertTrue(AppDriver.until(() -> server.store.user("alice").get("imageUrl").getAsString()
                .equals(DefaultProfileImages.INSTANCE.getDefaultFemaleImage()), 3000));
    }
}
