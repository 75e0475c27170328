package kr.co.weltalio.amasia.main.chatlist.chatroom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.hobby2.talk.R;

import kr.co.weltalio.amasia.model.MessageModel;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.util.AMActivity;

/**
 * A chat photo full screen, zoomable. The extras are the photo message and the user it is shown
 * for, whose nickname titles the screen.
 */
public class ChatPhotoImageActivity extends AMActivity {

    public static void start(Activity activity, MessageModel message, UserModel user) {
        Intent intent = new Intent(activity, ChatPhotoImageActivity.class);
        intent.putExtra("INTENT_CHAT_IMAGE_MESSAGE_DATA", message);
        intent.putExtra("INTENT_CHAT_IMAGE_RECEIVER_DATA", user);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_photo_image);

        MessageModel message = (MessageModel) getIntent().getSerializableExtra("INTENT_CHAT_IMAGE_MESSAGE_DATA");
        UserModel user = (UserModel) getIntent().getSerializableExtra("INTENT_CHAT_IMAGE_RECEIVER_DATA");
        setBackButtonActionBar(user != null ? user.getNickname() : "");

        PhotoView photoView = findViewById(R.id.chat_photo_view);
        // For a photo message getMessage is the image URL.
        if (message != null) {
            Glide.with(this).load(message.getMessage()).into(photoView);
        }
    }
}
