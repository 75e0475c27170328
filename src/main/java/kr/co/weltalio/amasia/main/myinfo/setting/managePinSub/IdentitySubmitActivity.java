/*
 * Shows the identity submission guide with a back-arrow action bar and logs a screen view each
 * time it resumes. onCreate copies info1's layout text into a SpannableStringBuilder and sets it
 * back, so the view then holds a spannable copy of its own text.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.managePinSub;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import butterknife.BindView;

import com.hobby2.talk.R;
import com.weltalio.deeplink.ScreenName;
import com.weltalio.util.Analytics;

import kr.co.weltalio.amasia.util.AMActivity;

public class IdentitySubmitActivity extends AMActivity {

    @BindView(R.id.id_submint_info1) TextView info1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identity_submit);
        setBackButtonActionBar(R.string.identity_submit_title);

        SpannableStringBuilder spannable = new SpannableStringBuilder(info1.getText());

        info1.setText(spannable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.INSTANCE.logScreenView(ScreenName.GUIDE_SUBMIT_IDENTITY);
    }
}
