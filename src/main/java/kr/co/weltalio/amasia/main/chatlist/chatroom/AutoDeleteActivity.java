package kr.co.weltalio.amasia.main.chatlist.chatroom;

import android.os.Bundle;

import androidx.appcompat.widget.SwitchCompat;

import com.hobby2.talk.R;

import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.util.AmasiaPreferences;

/**
 * Auto-delete settings for the photos, voice and video this user sends: each switch is the
 * preference the send reads as "setExpired" (deleted once the receiver has seen it).
 */
public class AutoDeleteActivity extends AMActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_delete);
        setBackButtonActionBar(R.string.auto_delete_title);

        SwitchCompat photoSwitch = findViewById(R.id.auto_delete_photo_switch);
        bind(photoSwitch, "PREF_AUTO_DELETE_PHOTO");
        SwitchCompat voiceSwitch = findViewById(R.id.auto_delete_voice_switch);
        bind(voiceSwitch, "PREF_AUTO_DELETE_VOICE");
        SwitchCompat videoSwitch = findViewById(R.id.auto_delete_video_switch);
        bind(videoSwitch, "PREF_AUTO_DELETE_VIDEO");
    }

    private void bind(SwitchCompat toggle, String key) {
        toggle.setChecked(AmasiaPreferences.getInstance().getBoolean(key));
        toggle.setOnCheckedChangeListener((button, checked) -> AmasiaPreferences.getInstance().setBoolean(key, checked));
    }
}
