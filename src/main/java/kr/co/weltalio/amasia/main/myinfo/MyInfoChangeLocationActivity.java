/*
 * Lets the user change their region, either as a province and city picked from two linked spinners
 * or as an overseas flag that disables both spinners and uses the device locale's country name as
 * the city. Picking a province rebuilds the city list for that province's position. On OK the pair
 * is sent to the user-info update call. Only a response whose body reports success copies it into
 * the session user, returns it as "province" and "city" extras with RESULT_OK, and closes the
 * screen.
 */
package kr.co.weltalio.amasia.main.myinfo;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.hobby2.talk.R;
import com.weltalio.deeplink.ScreenName;
import com.weltalio.util.Analytics;

import java.util.Locale;

import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.network.ApiCallback;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.JsonBodyBuilder;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.RegionArrayProvider;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.util.AMActivity;

import retrofit2.Response;

public class MyInfoChangeLocationActivity extends AMActivity {
    @BindView(R.id.spinner_city) Spinner citySpinner;
    @BindView(R.id.spinner_province) Spinner provinceSpinner;
    @BindView(R.id.oversea_checkbox) CheckBox overseaCheckbox;
    /**
     * Replaced by a new adapter on each province change; the province adapter below is built once
     * from province_array.
     */
    ArrayAdapter<CharSequence> cityAdapter;
    ArrayAdapter<CharSequence> provinceAdapter;

    /**
     * Builds the city list for province position i and sets it on the city spinner. For example,
     * picking the fourth province calls this with 3. Swapping the adapter drops the old city
     * choice. The order of province_array must match the index RegionArrayProvider expects, since
     * the position is the only link between them.
     */
    private void updateCityAdapter(int i) {
        cityAdapter = RegionArrayProvider.INSTANCE.createAdapter(this, i);
        cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        citySpinner.setAdapter(cityAdapter);
    }

    /**
     * Checking the box disables both spinners and unchecking re-enables them; their selections are
     * left alone, so unchecking brings back the earlier choice.
     */
    private void setupOverseaCheckbox() {
        overseaCheckbox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            provinceSpinner.setEnabled(!isChecked);
            citySpinner.setEnabled(!isChecked);
        });
    }

    /**
     * The city list starts with index 0 so the city spinner is filled before the first selection
     * event arrives.
     */
    private void setupSpinners() {
        provinceAdapter = ArrayAdapter.createFromResource(this,
                R.array.province_array,
                R.layout.spinner_item);
        provinceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        provinceSpinner.setAdapter(provinceAdapter);

        cityAdapter = RegionArrayProvider.INSTANCE.createAdapter(this, 0);
        cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        citySpinner.setAdapter(cityAdapter);

        provinceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                debugLog(Integer.toString(position));
                updateCityAdapter(position);
            }

            public void onNothingSelected(AdapterView<?> parent) {
                debugLog("Spinner Do Nothing");
            }
        });

    }

    /**
     * No id is given here; the binding class attaches this to myinfo_change_location_ok_btn.
     */
    @OnClick void clickedOkBtn() {
        String province, city;
        JsonBodyBuilder body = new JsonBodyBuilder();

        if (overseaCheckbox.isChecked()) {
            province =  getString(R.string.oversea);
            // The primary locale is the first entry of getLocales on API 24 and later, and the
            // older locale field before that. getDisplayCountry names it in the default locale, so
            // an en_US device in English sends "United States" as the city.
            Locale currentLocale = (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N)?getResources().getConfiguration().getLocales().get(0):getResources().getConfiguration().locale;
            city = currentLocale.getDisplayCountry();
            body.put("province", province);
        } else {
            // Both spinners must hold a selection here, since the selected item's text is sent as
            // is.
            province = provinceSpinner.getSelectedItem().toString();
            city = citySpinner.getSelectedItem().toString();
            body.put("province", province);
        }

        body.put("city", city);

        ApiProvider.INSTANCE.getApiWithProgress(this)
                .updateUserInfo(UserSession.getInstance().user.getUserId(), body.toRequestBody())
                .enqueue(new ApiCallback<AMResponse<UserModel>>(this) {
                    @Override
                    public void onResponse(Response<AMResponse<UserModel>> response) {
                        if (response.body().success) {
                            if (overseaCheckbox.isChecked()) {
                                UserSession.getInstance().user.setProvince(getString(R.string.oversea));
                                Locale currentLocale = (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N)?getResources().getConfiguration().getLocales().get(0):getResources().getConfiguration().locale;
                                String country = currentLocale.getDisplayCountry();
                                UserSession.getInstance().user.setCity(country);
                            } else {
                                UserSession.getInstance().user.setProvince(provinceSpinner.getSelectedItem().toString());
                                UserSession.getInstance().user.setCity(citySpinner.getSelectedItem().toString());
                            }

                            // The activity's own launching intent is reused as the result, so
                            // extras the caller put in it come back along with province and city,
                            // which are read back from the session user.
                            Intent returnIntent = getIntent();
                            returnIntent.putExtra("province", UserSession.getInstance().user.getProvince());
                            returnIntent.putExtra("city", UserSession.getInstance().user.getCity());
                            setResult(RESULT_OK, returnIntent);
                            finish();
                        }
                    }
                    // A failed call, like a response without success, leaves the session unchanged
                    // and the screen open.
                    @Override
                    public void onFailure(Throwable t) {}
                });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_info_change_location);

        setupSpinners();
        setupOverseaCheckbox();
    }

    /**
     * Logs a screen view on every resume, including returns from other screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Analytics.INSTANCE.logScreenView(ScreenName.CHANGE_LOCATION);
    }
}
