package kr.co.weltalio.amasia.account;

import android.os.Bundle;

import kr.co.weltalio.amasia.binding.IdentificationGuideBinding;
import kr.co.weltalio.amasia.util.AMActivity;

/**
 * Guide shown after sign-up or login when the store build needs an identity check the user has
 * not passed yet (AppFlavor.isOneStore and no isCert). Its one button closes it.
 */
public class SignupIdentificationGuideActivity extends AMActivity {

    private IdentificationGuideBinding binding;

    @Override
    public void configOnClickListener() {
        super.configOnClickListener();

        binding.closeBtn.setOnClickListener(v -> finish());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.binding = IdentificationGuideBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
    }
}
