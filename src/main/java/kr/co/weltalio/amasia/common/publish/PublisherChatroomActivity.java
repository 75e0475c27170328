/*
 * Shows the signed-in publisher's own posts as a chat and lets them post text, emoticons, photos,
 * videos and voice clips. Posts arrive in pages from loadPublishPosts, which uses the adapter's
 * current row count as the offset and prepends each batch, so pulling from the top loads older
 * posts. Every kind of post goes through sendPublishMessage, which on success clears the adapter,
 * reloads from offset zero and pushes the post to the chat socket. Selected photos sit in
 * selectedImagePaths and are uploaded one at a time, each finished upload starting the next.
 * Request codes tie the flows together: 1001 for the camera, 0 for the image album, 1019 for
 * videos and 1003 for album results.
 */
package kr.co.weltalio.amasia.common.publish;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import com.hobby2.talk.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.weltalio.deeplink.ScreenName;
import com.weltalio.socket.ChatSocket;
import com.weltalio.util.Analytics;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import kr.co.weltalio.amasia.main.chatlist.chatroom.AutoDeleteActivity;
import kr.co.weltalio.amasia.main.chatlist.chatroom.ChatPhotoImageActivity;
import kr.co.weltalio.amasia.main.chatlist.chatroom.ChatRoomListener;
import kr.co.weltalio.amasia.main.chatlist.chatroom.bottom.ChatRoomBottomView;
import kr.co.weltalio.amasia.main.chatlist.chatroom.voice.VoiceRecordingFragment;
import kr.co.weltalio.amasia.model.Emoticon;
import kr.co.weltalio.amasia.model.MessageModel;
import kr.co.weltalio.amasia.model.MessageModel.MessageType;
import kr.co.weltalio.amasia.model.PublishPostModel;
import kr.co.weltalio.amasia.model.VideoModel;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.ApiCallback;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.network.JsonBodyBuilder;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.ui.EmoticonDialog;
import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.util.AMAsyncTask;
import kr.co.weltalio.amasia.util.AMFileUploader;
import kr.co.weltalio.amasia.util.AmasiaPreferences;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;
import kr.co.weltalio.amasia.util.video.AMVideoActivity;
import kr.co.weltalio.amasia.util.video.AMVideoUtil;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Receives the bottom panel's callbacks (camera, album, video, voice, auto-delete) through the
 * BottomViewListener methods below.
 */
public class PublisherChatroomActivity extends AMActivity implements ChatRoomBottomView.BottomViewListener {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    protected PublishPostPlainAdapter chatAdapter;

    @BindView(R.id.message_edittext)
    EditText msgEditText;

    @BindView(R.id.bottom_view)
    ChatRoomBottomView bottomView;

    @BindView(R.id.custom_view_container)
    FrameLayout customViewContainer;

    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    /**
     * Fragment shown in fragmentContainer; only openVoiceRecording sets it and it is not cleared
     * on removal.
     */
    private Fragment currentFragment;

    @BindView(R.id.edit_text_area)
    LinearLayout editTextArea;

    @BindView(R.id.send_btn)
    Button sendBtn;

    @BindDimen(R.dimen.chat_bottom_height)
    int bottomViewHeight;

    /**
     * Path from onPhotoPathReceived, appended to the selection when the camera result with code
     * 1001 returns.
     */
    private String cameraImagePath;

    /**
     * Queue of local image paths waiting to upload; the head is sent first, and an album result
     * with code 1003 replaces the whole list.
     */
    protected ArrayList<String> selectedImagePaths = new ArrayList<>();
    protected boolean imagesAttached = false;

    @BindView(R.id.swipy)
    SwipyRefreshLayout refreshLayout;

    /**
     * Chat socket told about each post after the server has accepted it.
     */
    @Inject
    ChatSocket publishRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before the superclass's onCreate, so publishRepository is set from the
        // start.
        getAppComponent().injectPublisherChatroomActivity(this);

        super.onCreate(savedInstanceState);

        // Without a session user the activity closes before inflating anything, since loading
        // posts reads the user id.
        if (UserSession.getInstance().user == null) {
            finish();
            return;
        }

        setContentView(R.layout.activity_publisher_chatroom);
        // Title shows the publisher's fan count formatted into the publish_chatlist string.
        setBackButtonActionBar(String.format(
                getString(R.string.publish_chatlist),
                UserSession.getInstance().publisher.getFanCount()
        ));

        chatAdapter = new PublishPostPlainAdapter();
        chatAdapter.setOnItemClickListener(itemClickListener);

        recyclerView.setAdapter(chatAdapter);
        LinearLayoutManager manager = (LinearLayoutManager)recyclerView.getLayoutManager();
        // Stacking from the end keeps the newest rows at the bottom, as in a chat.
        manager.setStackFromEnd(true);

        bottomView.setBottomViewListener(this);
        msgEditText.setOnFocusChangeListener(focusListener);

        // Only a pull at the top loads more; with the current row count as offset this fetches the
        // next older page.
        refreshLayout.setOnRefreshListener(direction -> {
            if (direction == SwipyRefreshLayoutDirection.TOP) {
                loadPublishPosts();
            }
        });

        loadPublishPosts();
    }

    private void loadPublishPosts() {
        String userId = UserSession.getInstance().user.getUserId();
        // The row count is captured before the request, serving both as the paging offset and, in
        // the callback, as the sign that this was the first page.
        int itemCount = chatAdapter.getItemCount();

        ApiProvider
                .INSTANCE
                .getApiWithProgress(this)
                .publishPostList(userId, itemCount)
                .enqueue(new ApiCallback<AMResponse<List<PublishPostModel>>>(this) {
                    @Override
                    public void onResponse(Response<AMResponse<List<PublishPostModel>>> response) {
                        refreshLayout.setRefreshing(false);

                        List<PublishPostModel> posts = response.body().data;
                        // The batch is reversed before it goes above the rows already shown, so
                        // each page is placed in the opposite of the order the server returned.
                        Collections.reverse(posts);
                        chatAdapter.prependPosts(posts);

                        // Scrolls to the last row only after a first page that brought rows;
                        // example: offset 0 and 20 posts loaded scrolls to position 19, while
                        // later pages keep the current position.
                        if (itemCount == 0 && chatAdapter.getItemCount() > 0) {
                            recyclerView.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
                        }

                        // Refreshes the publisher info with no callback, so the fan count used
                        // elsewhere is re-read from the server.
                        UserSession.getInstance().loadPublisherInfo(null);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // A failed load only stops the spinner; the rows already shown stay.
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * Gaining focus collapses the bottom panel so it doesn't share the screen with the keyboard;
     * losing focus hides the keyboard.
     */
    private View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            errorLog("focus : " + hasFocus);

            if (hasFocus) {
                resetBottomView();
            } else {
                InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
    };

    /**
     * Needs currentFragment set, which holds because only the voice listener, attached in
     * openVoiceRecording, calls this.
     */
    private void hideVoiceFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.remove(currentFragment);
        transaction.commit();
        fragmentContainer.setVisibility(View.GONE);
    }

    private void compressAndSendVideo(String videoPath) {
        AMVideoUtil compressor = new AMVideoUtil();
        // The same bounds go to the compressor and into the error text shown by onTimeError.
        int MAX_TIME_INT = 10;
        int MIN_TIME_INT = 1;

        compressor.compressed(this, videoPath, MIN_TIME_INT, MAX_TIME_INT, new AMVideoUtil.CompressingUtilListener() {
            @Override
            public void onReady() {
                showProgressDialog();
                changeProgressDialogText(getString(R.string.recording_video_step));
            }

            @Override
            public void onComplete(VideoModel video) {
                hideProgressDialog();

                JSONObject videoJSON = new JSONObject();
                try {
                    // The video is embedded as a JSON string inside the message, and its expiry
                    // follows the auto-delete preference.
                    videoJSON.put("video", video.toJSONString());
                    videoJSON.put("setExpired", AmasiaPreferences.getInstance().getBoolean("PREF_AUTO_DELETE_VIDEO"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Sent even if a put failed, carrying whatever fields were added before the
                // exception.
                sendPublishMessage("video", videoJSON.toString());
            }

            @Override
            public void onError(String reason) {
                hideProgressDialog();
            }

            @Override
            public void onTimeError(long time) {
                hideProgressDialog();
                String msg = String.format(
                        getString(R.string.video_min_max_time_err), MIN_TIME_INT, MAX_TIME_INT
                );
                BasicDialogBuilder.createOneBtn(PublisherChatroomActivity.this,
                        getString(R.string.video_sending_err), msg)
                        .show();
            }
        });
    }

    /**
     * Hides the recorder before sending, and builds a voice message with the clip path, its
     * recording time and setExpired always false.
     */
    private VoiceRecordingFragment.RecordingListener voiceRecordingListener = new VoiceRecordingFragment.RecordingListener() {
        @Override
        public void onRecorded(String path, long recordingTime) {
            hideVoiceFragment();
            JSONObject voiceMsg = new JSONObject();
            try {
                voiceMsg.put("url", path);
                voiceMsg.put("time", recordingTime);
                voiceMsg.put("setExpired", false);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            sendPublishMessage("voice", voiceMsg.toString());
        }

        @Override
        public void onCancelled() {
            hideVoiceFragment();
        }
    };

    /**
     * A disabled editor gets a light grey background, an enabled one a transparent background.
     */
    private void setMessageInputEnabled(boolean enabled) {
        if (enabled) {
            msgEditText.setEnabled(true);
            msgEditText.setBackgroundColor(Color.parseColor("#00000000"));
        } else {
            msgEditText.setEnabled(false);
            msgEditText.setBackgroundColor(Color.parseColor("#FFCCCCCC"));
        }
    }

    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Maps the clicked row view back to its adapter position to look up the message.
            int position = recyclerView.getChildLayoutPosition(view);
            MessageModel msg = chatAdapter.getMessage(position);
            MessageModel.MessageType messageType = msg.getType();

            // Only the publisher's own photo, voice and video rows react; taps on any other type
            // do nothing.
            if (messageType == MessageType.MY_PHOTO) {
                Intent intent = new Intent(PublisherChatroomActivity.this, ChatPhotoImageActivity.class);
                intent.putExtra("INTENT_CHAT_IMAGE_MESSAGE_DATA", msg);
                intent.putExtra("INTENT_CHAT_IMAGE_RECEIVER_DATA", UserSession.getInstance().user);
                startActivity(intent);
            } else if (messageType == MessageType.MY_VOICE) {
                // Toggles playback of the tapped clip and redraws its row so the play state shows.
                chatRoomListener.toggleVoice(msg, position);
                chatAdapter.notifyItemChanged(position);
            } else if (messageType == MessageType.MY_VIDEO) {
                VideoModel video = new VideoModel(msg.getVideoURL(), msg.getMessage());
                AMVideoActivity.show(PublisherChatroomActivity.this, video);
            }
        }
    };

    @Override
    public void openAutoDeleteSettings() {
        Intent intent = new Intent(this, AutoDeleteActivity.class);
        startActivity(intent);
    }

    @Override
    public void openCameraWithPermission() {
        // 권한 체크
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Code 1001 is reused for both the permission answer and the camera result, which
            // onRequestPermissionsResult and onActivityResult both check.
            ActivityCompat.requestPermissions(this, new String[] {
                    Manifest.permission.CAMERA
            }, 1001);
        } else {
            bottomView.openCamera();
        }
    }

    @Override
    public void onPhotoPathReceived(String path) {
        // Kept until the camera result arrives, because that result branch reads the path from
        // here, not from the returned intent.
        cameraImagePath = path;
        debugLog(path);
    }

    @Override
    public void openAlbumWithPermission() {
        // Android 13 and later need READ_MEDIA_IMAGES, earlier versions WRITE_EXTERNAL_STORAGE;
        // both are requested with code 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if(ContextCompat.checkSelfPermission(this,  Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[] {
                        Manifest.permission.READ_MEDIA_IMAGES
                },0);

                // The album opens later from onRequestPermissionsResult once the permission is
                // granted.
                return;
            }
        } else {
            if(ContextCompat.checkSelfPermission(this,  Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                ActivityCompat.requestPermissions(this, new String[] {
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                },0);
                return;
            }
        }
        bottomView.openAlbum();
    }

    @Override
    public void onImagesSelected(ArrayList<String> selectedImgPaths) {
        // The editor is disabled while any image is selected, so text and photos aren't mixed;
        // example: two images disable it, zero re-enables it.
        setMessageInputEnabled(selectedImgPaths.size() == 0);
        // Filled in place rather than replaced, keeping the same list that sendPendingImages works
        // through.
        this.selectedImagePaths.clear();
        this.selectedImagePaths.addAll(selectedImgPaths);
    }

    @Override
    public void onAlbumClosed() {

    }

    @Override
    public void openVoiceRecording() {
        VoiceRecordingFragment fragment = new VoiceRecordingFragment();
        fragment.setRecordingListener(voiceRecordingListener);
        currentFragment = fragment;

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, currentFragment);
        transaction.commit();

        // Showing the container matters for onBackPressed, which checks it for children before
        // anything else.
        fragmentContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCameraCancelled() {

    }

    @Override
    public void openVideoAlbumWithPermission() {
        // As for the album: READ_MEDIA_VIDEO from Android 13, WRITE_EXTERNAL_STORAGE below it.
        // Code 1019 makes onRequestPermissionsResult open the videos.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[] { permission }, 1019);
            return;
        }
        bottomView.openVideoAlbum();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Album (1003) and video (1019) results need the returned intent; the camera branch below
        // does not.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 1003) {
                // The album's list replaces the current selection outright and upload starts at
                // once.
                selectedImagePaths = (ArrayList<String>) data.getSerializableExtra("INTENT_ALBUM_IMG_LIST");

                resetBottomView();

                imagesAttached = true;
                sendPendingImages();
            } else if (requestCode == 1019) {
                ArrayList<String> videos = (ArrayList<String>) data.getSerializableExtra("INTENT_ALBUM_IMG_LIST");
                resetBottomView();

                // Only the first picked video is compressed and sent.
                compressAndSendVideo(videos.get(0));
            }
        }

        if (resultCode == RESULT_OK && requestCode == 1001) {
            // Appends the stored camera path to whatever is already selected, then uploads the
            // whole queue.
            selectedImagePaths.add(cameraImagePath);

            resetBottomView();

            imagesAttached = true;
            sendPendingImages();
        }
    }

    /**
     * Posts one message. With zero fans a notice is shown, but the post is still sent. A failed
     * text request puts the text back into the empty editor.
     */
    protected void sendPublishMessage(String type, String message) {
        // The progress dialog is hidden here only on failure.
        showProgressDialog();

        if (UserSession.getInstance().publisher.getFanCount() == 0) {
            BasicDialogBuilder.createOneBtn(this, getString(R.string.publish_no_fans)).show();
        }

        // The body carries the type, the type-specific message text or JSON, and the sender's id
        // and nickname.
        JsonBodyBuilder bodyBuilder = new JsonBodyBuilder();
        bodyBuilder.put("type", type);
        bodyBuilder.put("message", message);
        bodyBuilder.put("userId", UserSession.getInstance().user.getUserId());
        bodyBuilder.put("nickname", UserSession.getInstance().user.getNickname());

        ApiProvider
                .INSTANCE
                .getApiWithProgress(this)
                .addPublishPost(bodyBuilder.toRequestBody())
                .enqueue(new ApiCallback<AMResponse<ResponseBody>>() {
                    @Override
                    public void onResponse(Response<AMResponse<ResponseBody>> response) {
                        // After a successful post the list is rebuilt from offset zero so the new
                        // post shows at the bottom with the latest page.
                        chatAdapter.clear();
                        loadPublishPosts();
                        // The socket is notified only after the server accepted the post, with the
                        // same text and type.
                        publishRepository.sendPublisherText(message, type, UserSession.getInstance().user.getUserId());
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        hideProgressDialog();
                        // onClickSendBtn clears the editor right after calling this, so the text
                        // returns only if the user hasn't typed something new since.
                        if ("text".equals(type) && msgEditText.getText().length() == 0) {
                            msgEditText.setText(message);
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Back is handled in order: open fragment, then custom view, then bottom panel, then
        // leaving the screen.
        if (fragmentContainer.getChildCount() > 0) {
            // While the recorder is open, back only asks it to cancel and never leaves the screen.
            if (currentFragment instanceof VoiceRecordingFragment)
                ((VoiceRecordingFragment) currentFragment).cancelRecording();
            return;
        }

        // custom view가 열려 있으면 닫기.
        if (customViewContainer.getChildCount() > 0) {
            View v = customViewContainer.getChildAt(0);
            customViewContainer.removeView(v);
            return;
        }

        // plus 버튼이 눌려있으면.
        if (bottomView.getLayoutParams().height != 0) {
            onClickPlusBtn();
            return;
        }

        super.onBackPressed();
    }

    /**
     * Collapses the panel and re-enables the editor but, unlike closing via the plus button, keeps
     * selectedImagePaths.
     */
    protected void resetBottomView() {
        setMessageInputEnabled(true);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bottomView.getLayoutParams();
        params.height = 0;
        bottomView.setLayoutParams(params);
        bottomView.reset();
    }

    @OnClick void onClickPlusBtn() {
        debugLog("plus btn");
        final LinearLayout.LayoutParams params =
                (LinearLayout.LayoutParams)bottomView.getLayoutParams();

        // A zero height means closed, so this click opens the panel; otherwise it closes it.
        if (params.height == 0) {
            int delay = 0;

            // With the editor focused the panel opens after a delay of 200 instead of 0, since
            // clearFocus makes focusListener hide the keyboard first.
            if (msgEditText.isFocused()) delay = 200;

            msgEditText.clearFocus();
            AMAsyncTask.after(this, delay, new Runnable() {
                @Override
                public void run() {
                    // The open height comes from the chat_bottom_height dimension bound into
                    // bottomViewHeight.
                    params.height = bottomViewHeight;
                    bottomView.setLayoutParams(params);

                    Animation animation = AnimationUtils.loadAnimation(bottomView.getContext(), android.R.anim.fade_in);
                    bottomView.startAnimation(animation);
                }
            });

        } else {
            params.height = 0;
            bottomView.setLayoutParams(params);
            bottomView.reset();

            setMessageInputEnabled(true);

            // Closing via the plus button also discards any images chosen but not yet sent.
            selectedImagePaths.clear();
        }
    }

    @OnClick void onClickEmoticonBtn() {
        new EmoticonDialog(this, new EmoticonDialog.OnEmoticonSelectedListener() {
            @Override
            public void onEmoticonSelected(Emoticon emoticon) {
                // An emoticon is posted as soon as it is picked, without going through the editor.
                sendPublishMessage("emoticon", emoticon.toString());
            }
        }).show();
    }

    @OnClick void onClickSendBtn() {
        // Pending images take priority, so any text in the editor waits until the images are sent.
        if (selectedImagePaths.size() > 0) {
            sendPendingImages();
        } else {
            // An empty editor sends nothing.
            if (msgEditText.getText().length() == 0) return;

            sendPublishMessage("text", msgEditText.getText().toString());
            msgEditText.setText(null);
        }
    }

    /**
     * Uploads the head of selectedImagePaths, posts it as a photo, removes it and calls itself
     * again; example: three paths give three uploads in order, and the fourth call finds the list
     * empty, collapses the panel and re-enables the send button.
     */
    protected void sendPendingImages() {
        // The send button stays disabled for the whole chain so a second chain can't start over
        // the same list.
        sendBtn.setEnabled(false);
        if (selectedImagePaths.size() == 0) {
            resetBottomView();
            sendBtn.setEnabled(true);
            return;
        }

        AMFileUploader fileUploader = new AMFileUploader(this);
        fileUploader.uploadBitmap(selectedImagePaths.get(0), "chatting",
                new ApiCallback<AMResponse<String>>(this) {
                    @Override
                    public void onResponse(Response<AMResponse<String>> response) {
                        // A response that reports no success goes down the failure path below.
                        if (response.body().success) {
                            JSONObject photoMessage = new JSONObject();
                            try {
                                photoMessage.put("url", response.body().data);
                                photoMessage.put("setExpired", false);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            sendPublishMessage("photo", photoMessage.toString());

                            // Guarded because the list can be cleared while the upload runs, for
                            // example by closing the panel.
                            if (selectedImagePaths.size() > 0) selectedImagePaths.remove(0);
                            sendPendingImages();
                        } else {
                            onFailure(new Throwable("upload image failed"));
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // One failed upload drops all remaining images, then the recursive call
                        // reaches the empty branch and restores the send button.
                        selectedImagePaths.clear();
                        BasicDialogBuilder.createOneBtn(PublisherChatroomActivity.this,
                                getString(R.string.upload_image_fail)).show();
                        sendPendingImages();
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (chatRoomListener != null) {
            // Stops any voice clip still playing when the screen leaves the foreground.
            chatRoomListener.stopVoice();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The session can be gone when returning to the screen, so the same check as in onCreate
        // runs again.
        if (UserSession.getInstance().user == null) {
            finish();
            return;
        }

        Analytics.INSTANCE.logScreenView(ScreenName.PUBLISH_CHATROOM);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 1001) {
            // The camera case checks the current permission state instead of reading grantResults.
            if(ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED){
                bottomView.openCamera();
            } else{
                Toast.makeText(this, getString(R.string.permission_denied_external_storage), Toast.LENGTH_SHORT).show();
            }
        } else {
            // Every requested permission must be granted before the album (or, for 1019, the
            // videos) opens. An empty result array (an interrupted request) does nothing.
            if (grantResults.length > 0) {
                for (int i : grantResults) {
                    if (i != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(this, getString(R.string.permission_denied_external_storage), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                // Code 1019 opens the video album; any other code reaches the image album.
                if (requestCode == 1019) {
                    bottomView.openVideoAlbum();
                } else {
                    bottomView.openAlbum();
                }
            }
        }
    }

    private ChatRoomListener chatRoomListener = new ChatRoomListener() {
        @Override
        public void onItemChanged(final int position) {
            // The redraw is posted to the UI thread, where the adapter must be notified.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    chatAdapter.notifyItemChanged(position);
                }
            });
        }

        @Override
        public void onVoiceChanged(MessageModel voice) {

        }
    };
}
