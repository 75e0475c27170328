/*
 * Shows the FAQ layout under a back-button action bar titled with the FAQ string.
 */
package kr.co.weltalio.amasia.main.myinfo.setting;

import android.os.Bundle;

import com.hobby2.talk.R;

import kr.co.weltalio.amasia.util.AMActivity;

public class FAQActivity extends AMActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_faq);
        setBackButtonActionBar(R.string.setting_faq);
    }
}
