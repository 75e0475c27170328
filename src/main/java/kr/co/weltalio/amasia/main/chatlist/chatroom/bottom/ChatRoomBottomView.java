package kr.co.weltalio.amasia.main.chatlist.chatroom.bottom;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.FileProvider;

import com.hobby2.talk.R;

import java.io.File;
import java.util.ArrayList;

import kr.co.weltalio.amasia.binding.ChatExtraBottomMenuBinding;
import kr.co.weltalio.amasia.common.gallery.GalleryActivity;
import kr.co.weltalio.amasia.common.gallery.GalleryVideoDetailActivity;
import kr.co.weltalio.amasia.util.video.AMVideoUtil;

/**
 * Attachment panel under a chat room's input: camera, album, voice recording, video and the
 * auto-delete settings. It starts the camera (request code 1001), the album (1003) and the
 * device's videos (1019) on the host activity; permissions, the results and the recorder are the
 * host's, through BottomViewListener.
 */
public class ChatRoomBottomView extends FrameLayout {

    public interface BottomViewListener {
        void openAutoDeleteSettings();

        void openCameraWithPermission();

        /** The file the camera writes to, given before the camera starts. */
        void onPhotoPathReceived(String path);

        void openAlbumWithPermission();

        void onImagesSelected(ArrayList<String> selectedImgPaths);

        void onAlbumClosed();

        void openVoiceRecording();

        void onCameraCancelled();

        void openVideoAlbumWithPermission();
    }

    private final ChatExtraBottomMenuBinding binding;
    private BottomViewListener listener;

    public ChatRoomBottomView(Context context) {
        this(context, null);
    }

    public ChatRoomBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ChatExtraBottomMenuBinding.inflate(LayoutInflater.from(context), this, true);
        // Gifts, pins and stars belong to one-to-one chats, not to this panel.
        binding.purchaseGiftHolder.setVisibility(GONE);
        binding.purchasePinHolder.setVisibility(GONE);
        binding.purchaseStarHolder.setVisibility(GONE);
        binding.autoDeleteButton.setOnClickListener(v -> listener.openAutoDeleteSettings());
        binding.cameraButton.setOnClickListener(v -> listener.openCameraWithPermission());
        binding.galleryButton.setOnClickListener(v -> listener.openAlbumWithPermission());
        binding.voiceButton.setOnClickListener(v -> listener.openVoiceRecording());
        // The video entry is this panel's; the one-to-one chat's menu, on the same layout, leaves it hidden.
        View videoButton = findViewById(R.id.video_btn);
        videoButton.setVisibility(VISIBLE);
        videoButton.setOnClickListener(v -> listener.openVideoAlbumWithPermission());
    }

    public void setBottomViewListener(BottomViewListener listener) {
        this.listener = listener;
    }

    /**
     * Captures into a new file in the external cache, shared through the app's FileProvider.
     */
    public void openCamera() {
        Activity activity = getActivity();
        File file = new File(activity.getExternalCacheDir(), String.valueOf(System.currentTimeMillis()).substring(5));
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file));
        listener.onPhotoPathReceived(file.getPath());
        activity.startActivityForResult(intent, 1001);
    }

    public void openAlbum() {
        Activity activity = getActivity();
        activity.startActivityForResult(new Intent(activity, GalleryActivity.class), 1003);
    }

    /**
     * The device's videos (media store) in the video grid, one to pick; the pick comes back to the
     * host under request code 1019.
     */
    public void openVideoAlbum() {
        Activity activity = getActivity();
        Intent intent = new Intent(activity, GalleryVideoDetailActivity.class);
        intent.putExtra("INTENT_DETAIL_GALLERY_ACTIVITY_VIDEOS", AMVideoUtil.createVideoList(activity));
        intent.putExtra("INTENT_DETAIL_GALLERY_ACTIVITY_TITLE", activity.getString(R.string.gallery_all));
        intent.putExtra("INTENT_GALLERY_ACTIVITY_MAX_NUM", 1);
        activity.startActivityForResult(intent, 1019);
    }

    /**
     * The panel keeps no selection of its own between openings, so there is nothing to clear.
     */
    public void reset() {
    }

    private Activity getActivity() {
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
