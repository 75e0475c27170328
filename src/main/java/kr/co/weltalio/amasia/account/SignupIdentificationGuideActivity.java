package kr.co.weltalio.amasia.account;

import android.os.Bundle;

import com.weltalio.deeplink.ScreenName;
import com.weltalio.util.Analytics;

import kr.co.weltalio.amasia.binding.IdentificationGuideBinding;
import kr.co.weltalio.amasia.util.AMActivity;

/**
 * Guide to the adult identification that OneStore members need before they may use the app. It
 * opens after log-in or sign-up for a member who is not certified yet; the close button leaves it.
 */
public class SignupIdentificationGuideActivity extends AMActivity {

    private IdentificationGuideBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = IdentificationGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void configOnClickListener() {
        super.configOnClickListener();
        binding.closeBtn.setOnClickListener(view -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.INSTANCE.logScreenView(ScreenName.SIGNUP_CERT_INFO_GUIDE);
    }
}
