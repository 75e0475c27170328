/*
 * Edits a chat room's name and saves it to the server. The channel id, the fallback receiver name
 * and the current name arrive as intent extras. The header's OK button calls submitRoomName, which
 * sends either the typed text or, when the field is empty, the receiver name through
 * updateRoomName. Only after a successful response is the cached room in ChatListManager renamed
 * and the new name returned to the caller under "name". The activity is also its own TextWatcher
 * and shows a live character count.
 */
package kr.co.weltalio.amasia.main.chatlist.chatroom.side;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.hobby2.talk.R;
import com.weltalio.deeplink.ScreenName;
import com.weltalio.ui.common.LovetingWhiteHeader;
import com.weltalio.util.Analytics;

import okhttp3.ResponseBody;

import kr.co.weltalio.amasia.main.chatlist.ChatListManager;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.ApiCallback;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.util.AMActivity;

import retrofit2.Response;

public class RoomNameActivity extends AMActivity implements View.OnClickListener, TextWatcher {
  @BindView(R.id.edit_text) EditText editText;
  @BindView(R.id.count_textview) TextView countTextView;
  @BindView(R.id.header) LovetingWhiteHeader header;
  private String channelId;
  private String receiverName;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_room_name);

    header.setTitle(getString(R.string.make_roomname_title));
    header.setTextButton(getString(R.string.ok), this::submitRoomName);
    findViewById(R.id.cancel_btn).setOnClickListener(this);

    // The watcher is added before the text is set, so setting "" and then the current name updates
    // the counter; an 8-character name shows "8/20".
    editText.addTextChangedListener(this);
    editText.setText("");
    channelId = getIntent().getStringExtra("INTENT_CHANGE_ROOMNAME_CHANNEL_ID");
    receiverName = getIntent().getStringExtra("INTENT_CHANGE_ROOMNAME_RECEIVER_NAME");
    String currentRoomName = getIntent().getStringExtra("INTENT_CHANGE_ROOMNAME_CURRENT_ROOMNAME");
    // The receiver name appears as the hint and is also the value saved when the field is left
    // empty.
    editText.setHint(receiverName);
    if (currentRoomName != null) {
      editText.setText(currentRoomName);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    Analytics.INSTANCE.logScreenView(ScreenName.CHATROOM_CHANGE_ROOM_NAME);
  }

  private void submitRoomName(final View view) {
    String roomname = this.editText.getText().toString();
    // An empty field falls back to receiverName, so clearing the text resets the name to the
    // receiver's name rather than sending an empty string.
    if (roomname != null && roomname.length() > 0) {
      updateRoomName(roomname);
    } else {
      updateRoomName(this.receiverName);
    }
  }

  @Override
  public void onClick(View view) {
    if (view.getId() == R.id.back_button) {
      finish();
      return;
    }
    if (view.getId() == R.id.ok) {
      String roomname = editText.getText().toString();
      if (roomname != null && roomname.length() > 0) {
        updateRoomName(roomname);
      } else {
        updateRoomName(receiverName);
      }
      return;
    }
    // The clear button only empties the field; nothing is sent until OK.
    if (view.getId() == R.id.cancel_btn) {
      editText.setText("");
    }
  }

  private void updateRoomName(String roomName) {
    // The request goes through the progress-showing API and sends the current user's gender as
    // text along with the channel id and the name.
    ApiProvider.INSTANCE.getApiWithProgress(this).updateRoomName(channelId, roomName,
        UserSession.getInstance().user.getGender().toString()).enqueue(
        new ApiCallback<AMResponse<ResponseBody>>(this) {
          public void onResponse(Response<AMResponse<ResponseBody>> response) {
            Toast.makeText(RoomNameActivity.this, getString(R.string.change_ok),
                Toast.LENGTH_SHORT).show();
            // Renames the locally cached room that matches channelId, so the chat list shows the
            // new name without fetching it again.
            ChatListManager.getInstance()
                .findByChannelId(
                    RoomNameActivity.this.channelId).setRoomName(roomName);
            Intent intent = new Intent();
            intent.putExtra("name", roomName);
            RoomNameActivity.this.setResult(RESULT_OK, intent);
            finish();
          }

          // A failed request leaves the activity open with the typed text still in place, so the
          // user can press OK again.
          public void onFailure(Throwable th) {
          }
        });
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    int len = s.toString().length();
    // Shows the current length against 20; five typed characters display "5/20".
    countTextView.setText(String.valueOf(len) + "/20");
  }

  @Override
  public void afterTextChanged(Editable s) {

  }
}
