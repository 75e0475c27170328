package kr.co.weltalio.amasia.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.hobby2.talk.R;
import com.weltalio.deeplink.ScreenName;
import com.weltalio.ui.AgePickerDialog;
import com.weltalio.util.Analytics;

import java.util.Locale;

import kr.co.weltalio.amasia.RegionArrayProvider;
import kr.co.weltalio.amasia.binding.SignupInfoBinding;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.util.AMActivity;

/**
 * Signup step after the terms: gender, age and location. Gender and age are required; the
 * location is a province and city pair, or "overseas" with the device's country as the city, as
 * MyInfoChangeLocationActivity stores it. The values go on the signup user, then
 * SignupProfileActivity opens.
 */
public class SignupInfoActivity extends AMActivity {

    private SignupInfoBinding binding;

    /** "M" or "F" (UserSession.genderMale / genderFemale), null until a gender is tapped. */
    private String gender;

    /** 0 until an age is picked; AgePickerDialog offers 19 to 80. */
    private int age;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SignupInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.header.setTitle(getString(R.string.signup_info_title));
        binding.header.setBackButton(view -> finish());

        setupLocationSpinners();
        updateNextButton();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.INSTANCE.logScreenView(ScreenName.SIGNUP_PROFILE);
    }

    @Override
    public void configOnClickListener() {
        super.configOnClickListener();
        binding.btnMale.setOnClickListener(view -> selectGender(UserSession.getInstance().genderMale));
        binding.btnFemale.setOnClickListener(view -> selectGender(UserSession.getInstance().genderFemale));
        binding.btn10thDigit.setOnClickListener(this::openAgePicker);
        binding.btnSingleDigit.setOnClickListener(this::openAgePicker);
        binding.ageTextView.setOnClickListener(this::openAgePicker);
        binding.accessOversee.setOnCheckedChangeListener((button, checked) -> {
            // While "overseas" is checked the spinners keep their selection but are not used.
            binding.spinnerProvince.setEnabled(!checked);
            binding.spinnerCity.setEnabled(!checked);
        });
        binding.infoNextBtn.setOnClickListener(this::saveInfoAndNext);
    }

    private void selectGender(String selected) {
        gender = selected;
        binding.btnMale.setSelected(selected.equals(UserSession.getInstance().genderMale));
        binding.btnFemale.setSelected(selected.equals(UserSession.getInstance().genderFemale));
        updateNextButton();
    }

    private void openAgePicker(View view) {
        new AgePickerDialog(this, (position, value) -> onAgePicked(Integer.parseInt(value))).show();
    }

    /**
     * The two digit buttons show the tens and the units of the age, e.g. 34 as "3" and "4".
     */
    private void onAgePicked(int picked) {
        age = picked;
        binding.btn10thDigit.setText(String.valueOf(picked / 10));
        binding.btnSingleDigit.setText(String.valueOf(picked % 10));
        binding.ageTextView.setText(String.valueOf(picked));
        updateNextButton();
    }

    private void setupLocationSpinners() {
        ArrayAdapter<CharSequence> provinceAdapter = ArrayAdapter.createFromResource(this,
                R.array.province_array, R.layout.spinner_item);
        provinceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerProvince.setAdapter(provinceAdapter);
        updateCityAdapter(0);

        // A Spinner also reports its initial selection, so the city list follows from the start.
        binding.spinnerProvince.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                updateCityAdapter(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void updateCityAdapter(int provincePosition) {
        ArrayAdapter<CharSequence> cityAdapter = RegionArrayProvider.INSTANCE.createAdapter(this, provincePosition);
        cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerCity.setAdapter(cityAdapter);
    }

    private void updateNextButton() {
        binding.infoNextBtn.setEnabled(gender != null && age > 0);
    }

    private void saveInfoAndNext(View view) {
        if (gender == null || age == 0) return;

        UserSession.getInstance().signupUser.gender = gender;
        UserSession.getInstance().signupUser.age = age;
        if (binding.accessOversee.isChecked()) {
            UserSession.getInstance().signupUser.province = getString(R.string.oversea);
            UserSession.getInstance().signupUser.city = Locale.getDefault().getDisplayCountry();
        } else {
            UserSession.getInstance().signupUser.province = binding.spinnerProvince.getSelectedItem().toString();
            UserSession.getInstance().signupUser.city = binding.spinnerCity.getSelectedItem().toString();
        }

        startActivity(new Intent(this, SignupProfileActivity.class));
    }
}
