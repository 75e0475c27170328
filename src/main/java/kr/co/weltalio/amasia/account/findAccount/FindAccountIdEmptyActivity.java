/*
 * Shown when an ID search finds no account. It fills the explanation with the support address. The
 * contact button opens an email app addressed to support, and the sign-up button returns to
 * IntroActivity and closes this screen.
 */
package kr.co.weltalio.amasia.account.findAccount;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.hobby2.talk.R;
import com.weltalio.deeplink.ScreenName;
import com.weltalio.util.Analytics;

import kr.co.weltalio.amasia.account.IntroActivity;
import kr.co.weltalio.amasia.binding.FindAccountIdEmptyBinding;
import kr.co.weltalio.amasia.util.AMActivity;

public class FindAccountIdEmptyActivity extends AMActivity {
    private FindAccountIdEmptyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding =  FindAccountIdEmptyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setBackButtonActionBar(R.string.find_account_id_list_title);

        binding.explainTextView.setText(String.format(getString(R.string.find_account_Id_empty_info1), "support@mail.example"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.INSTANCE.logScreenView(ScreenName.FIND_ID_PW_EMPTY);
    }

    @Override
    public void configOnClickListener(){
        super.configOnClickListener();
        binding.findIdEmptyContactBtn.setOnClickListener(this::sendSupportEmail);
        binding.findIdEmptySignupBtn.setOnClickListener(this::goToIntro);
    }

    private void sendSupportEmail(View view) {
        Intent i = new Intent(Intent.ACTION_SENDTO);
        // ACTION_SENDTO with a mailto URI limits the chooser to email apps.
        i.setData(Uri.parse("mailto:support@mail.example"));
        try {
            startActivity(i);
        } catch (ActivityNotFoundException e) {
            // No email app is installed; the address remains shown in explainTextView.
        }
    }

    private void goToIntro(View view) {
        Intent intent = new Intent(this, IntroActivity.class);
        // CLEAR_TOP drops the screens above an existing IntroActivity, so the recovery screens are
        // not left on the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

}
