/*
 * Shows the password-recovery help screen, whose inquiry button opens a mail app through a mailto
 * intent. onCreate inflates the binding, and configOnClickListener reads that binding to wire the
 * button.
 */
package kr.co.weltalio.amasia.account;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.hobby2.talk.R;
import com.weltalio.deeplink.ScreenName;
import com.weltalio.util.Analytics;

import kr.co.weltalio.amasia.binding.ActivityFindPwdBinding;
import kr.co.weltalio.amasia.util.AMActivity;

public class FindPwdActivity extends AMActivity {

    private ActivityFindPwdBinding binding;

    @Override
    public void configOnClickListener() {
        super.configOnClickListener();

        binding.inquiryButton.setOnClickListener(v -> sendInquiryEmail(v));
    }

    private void sendInquiryEmail(View view) {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:support@mail.example"));
        try {
            startActivity(emailIntent);
        } catch (ActivityNotFoundException e) {
            // No email app is available to handle the inquiry.
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the binding already exists if the base class wires
        // click listeners during creation.
        this.binding = ActivityFindPwdBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        setBackButtonActionBar(R.string.find_pwd_title);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logged on every resume, so each return to this screen counts as another view.
        Analytics.INSTANCE.logScreenView(ScreenName.FIND_ID_PW_CS);
    }
}
