package kr.co.weltalio.amasia.account;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.hobby2.talk.R;
import com.weltalio.ui.AgePickerDialog;

import java.util.Locale;

import kr.co.weltalio.amasia.RegionArrayProvider;
import kr.co.weltalio.amasia.binding.SignupInfoBinding;
import kr.co.weltalio.amasia.model.SignupUserModel;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.web.CountryHelper;

/**
 * Sign-up step between the agreements and the account form: gender, age and region. The age is
 * picked in AgePickerDialog (19 to 80) and shown as a whole and digit by digit; the region comes
 * from the province and city spinners (the app's home country), or is "overseas" with the device's
 * country. Next stores the three and the country in the sign-up model and opens
 * SignupProfileActivity; it stays disabled until a gender and an age are chosen.
 */
public class SignupInfoActivity extends AMActivity {

    private SignupInfoBinding binding;
    /** UserSession's genderMale or genderFemale, null until one is tapped. */
    private String gender;
    /** 0 until an age is picked. */
    private int age;

    private void selectGender(String value) {
        gender = value;
        binding.btnMale.setSelected(value.equals(UserSession.getInstance().genderMale));
        binding.btnFemale.setSelected(value.equals(UserSession.getInstance().genderFemale));
        updateNextButton();
    }

    private void selectAge(int value) {
        age = value;
        binding.ageTextView.setText(String.valueOf(value));
        binding.btn10thDigit.setText(String.valueOf(value / 10));
        binding.btnSingleDigit.setText(String.valueOf(value % 10));
        updateNextButton();
    }

    private void openAgePicker(View v) {
        new AgePickerDialog(this, (position, value) -> selectAge(Integer.parseInt(value))).show();
    }

    private void updateNextButton() {
        binding.infoNextBtn.setEnabled(gender != null && age > 0);
    }

    /**
     * The city list follows the selected province, as on the location change screen. While
     * "overseas" is checked both spinners are disabled and their selections are not used.
     */
    private void setupRegion() {
        ArrayAdapter<CharSequence> provinceAdapter = ArrayAdapter.createFromResource(this,
                R.array.province_array, R.layout.spinner_item);
        provinceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerProvince.setAdapter(provinceAdapter);
        updateCityAdapter(0);
        binding.spinnerProvince.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                updateCityAdapter(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.accessOversee.setOnCheckedChangeListener((button, isChecked) -> {
            binding.spinnerProvince.setEnabled(!isChecked);
            binding.spinnerCity.setEnabled(!isChecked);
        });
    }

    private void updateCityAdapter(int provincePosition) {
        ArrayAdapter<CharSequence> cityAdapter = RegionArrayProvider.INSTANCE.createAdapter(this, provincePosition);
        cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerCity.setAdapter(cityAdapter);
    }

    private void onNextClick(View v) {
        SignupUserModel signupUser = UserSession.getInstance().signupUser;
        signupUser.gender = gender;
        signupUser.age = age;
        if (binding.accessOversee.isChecked()) {
            Locale currentLocale = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    ? getResources().getConfiguration().getLocales().get(0)
                    : getResources().getConfiguration().locale;
            signupUser.country = currentLocale.getCountry();
            signupUser.province = getString(R.string.oversea);
            signupUser.city = currentLocale.getDisplayCountry();
        } else {
            signupUser.country = CountryHelper.INSTANCE.getCountryCode();
            signupUser.province = String.valueOf(binding.spinnerProvince.getSelectedItem());
            signupUser.city = String.valueOf(binding.spinnerCity.getSelectedItem());
        }
        startActivity(new Intent(this, SignupProfileActivity.class));
    }

    @Override
    public void configOnClickListener() {
        super.configOnClickListener();
        binding.btnMale.setOnClickListener(v -> selectGender(UserSession.getInstance().genderMale));
        binding.btnFemale.setOnClickListener(v -> selectGender(UserSession.getInstance().genderFemale));
        binding.ageTextView.setOnClickListener(this::openAgePicker);
        binding.btn10thDigit.setOnClickListener(this::openAgePicker);
        binding.btnSingleDigit.setOnClickListener(this::openAgePicker);
        binding.infoNextBtn.setOnClickListener(this::onNextClick);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.binding = SignupInfoBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        // A null listener makes the back button finish this screen.
        binding.header.setBackButton(null);
        setupRegion();
        updateNextButton();
    }
}
