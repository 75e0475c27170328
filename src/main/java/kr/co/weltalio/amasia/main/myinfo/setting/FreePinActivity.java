/*
 * Shows the free-pin layout under a back-button action bar titled with the free-setting string.
 */
package kr.co.weltalio.amasia.main.myinfo.setting;

import android.os.Bundle;

import com.hobby2.talk.R;

import kr.co.weltalio.amasia.util.AMActivity;

public class FreePinActivity extends AMActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_free_pin);
        setBackButtonActionBar(R.string.setting_free);
    }
}
