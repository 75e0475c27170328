package kr.co.weltalio.amasia.main.chatlist.chatroom.bottom;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;

import kr.co.weltalio.amasia.binding.ChatExtraBottomMenuBinding;
import kr.co.weltalio.amasia.common.gallery.GalleryActivity;

/**
 * Attachment panel under a chat room's input: camera, album, voice recording and the auto-delete
 * settings. It starts the camera (request code 1001) and the album (1003) on the host activity;
 * permissions, the results and the recorder are the host's, through BottomViewListener.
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
