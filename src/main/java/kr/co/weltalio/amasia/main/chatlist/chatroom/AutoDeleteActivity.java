package kr.co.weltalio.amasia.main.chatlist.chatroom;

import android.os.Bundle;
import android.widget.CheckBox;

import com.hobby2.talk.R;

import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.util.AmasiaPreferences;

/**
 * Whether photos, voice and video sent from now on delete themselves once seen. Each switch is
 * saved as soon as it changes, under the preference keys the senders read.
 */
public class AutoDeleteActivity extends AMActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_delete);
        setBackButtonActionBar(R.string.chat_room_auto_delete_title);

        bindSwitch((CheckBox) findViewById(R.id.auto_delete_photo_checkbox), "PREF_AUTO_DELETE_PHOTO");
        bindSwitch((CheckBox) findViewById(R.id.auto_delete_voice_checkbox), "PREF_AUTO_DELETE_VOICE");
        bindSwitch((CheckBox) findViewById(R.id.auto_delete_video_checkbox), "PREF_AUTO_DELETE_VIDEO");
    }

    private void bindSwitch(CheckBox checkBox, String key) {
        checkBox.setChecked(AmasiaPreferences.getInstance().getBoolean(key));
        checkBox.setOnCheckedChangeListener((button, isChecked) -> AmasiaPreferences.getInstance().setBoolean(key, isChecked));
    }
}
