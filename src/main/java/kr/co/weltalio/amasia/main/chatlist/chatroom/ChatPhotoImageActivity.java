package kr.co.weltalio.amasia.main.chatlist.chatroom;

import android.os.Bundle;

import kr.co.weltalio.amasia.model.MessageModel;
import kr.co.weltalio.amasia.ui.ImageActivity;

/**
 * A chat photo full screen: ImageActivity with the chat-room overlay, showing the picture of the
 * message in "INTENT_CHAT_IMAGE_MESSAGE_DATA" for the user in "INTENT_CHAT_IMAGE_RECEIVER_DATA".
 */
public class ChatPhotoImageActivity extends ImageActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MessageModel message = (MessageModel) getIntent().getSerializableExtra("INTENT_CHAT_IMAGE_MESSAGE_DATA");
        getIntent().putExtra("INTENT_IMAGE_ACTIVITY_URL", message.getMessage())
                .putExtra("INTENT_IMAGE_ACTIVITY_USERMODEL", getIntent().getSerializableExtra("INTENT_CHAT_IMAGE_RECEIVER_DATA"))
                .putExtra("INTENT_IMAGE_ACTIVITY_FROM_CHATROOM", true);
        super.onCreate(savedInstanceState);
    }
}
