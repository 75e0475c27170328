/*
 * Collects filters for a member search and sends them to the search API: a province and city from
 * two linked spinners, and an age bracket from a radio group. Selecting a province rebuilds the
 * city spinner's adapter. Each radio check overwrites the minAge/maxAge pair that requestSearch
 * reads later. The action-bar OK button and the header's search button both call requestSearch,
 * which puts the results not reported as blocked into UserSession's shared userList and opens
 * SearchResultActivity to show them.
 */
package kr.co.weltalio.amasia.main.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.hobby2.talk.R;
import com.weltalio.deeplink.ScreenName;
import com.weltalio.ui.common.LovetingWhiteHeader;
import com.weltalio.util.Analytics;

import java.util.List;

import kr.co.weltalio.amasia.RegionArrayProvider;
import kr.co.weltalio.amasia.main.myinfo.setting.block.BlockRepository;
import kr.co.weltalio.amasia.model.SearchModel;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.network.ApiCallback;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.util.AMLocale;
import kr.co.weltalio.amasia.web.BrandCodeCalculator;

import retrofit2.Response;

public class SearchDetailActivity extends AMActivity {

    /**
     * These defaults match the first age radio button, so a search made before any check uses that
     * bracket; the lower bound comes from the same call that case uses.
     */
    int minAge = BrandCodeCalculator.constants.getMaxLength();
    int maxAge = 29;
    ArrayAdapter<CharSequence> provinceAdapter;
    /**
     * Replaced by loadCities on each province selection, so it always holds the current province's
     * cities.
     */
    ArrayAdapter<CharSequence> cityAdapter;
    @BindView(R.id.search_detail_style_text)
    TextView styleText;
    @BindView(R.id.search_detail_spinner_province)
    Spinner provinceSpinner;
    @BindView(R.id.search_detail_spinner_city)
    Spinner citySpinner;
    @BindView(R.id.age_radio_group)
    RadioGroup ageBtnGroup;
    @BindView(R.id.header)
    LovetingWhiteHeader header;
    private SearchModel searchModel;
    private String keyword = "";

    /**
     * Builds a new city adapter from RegionArrayProvider for the province at the given spinner
     * position and swaps it into the city spinner.
     */
    private void loadCities(int position) {
        cityAdapter = RegionArrayProvider.INSTANCE.createAdapter(this, position);
        cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        citySpinner.setAdapter(cityAdapter);
    }

    /**
     * One handler serves both action-bar buttons and tells them apart by view id; any other id
     * does nothing.
     */
    View.OnClickListener toolbarClickListener = view -> {
        switch (view.getId()) {
            case R.id.ok:
                requestSearch();
                break;
            case R.id.back_button:
                finish();
                break;
        }
    };
    /**
     * Each case writes both bounds together so the pair stays one bracket; for example, checking
     * the second button gives 30 to 39. An unmatched id leaves the previous bracket unchanged.
     */
    RadioGroup.OnCheckedChangeListener ageCheckedListener = (group, checkedId) -> {
        switch (checkedId) {
            case R.id.search_choice_age1:
                minAge = BrandCodeCalculator.constants.getMaxLength();
                maxAge = 29;
                break;
            case R.id.search_choice_age2:
                minAge = 30;
                maxAge = 39;
                break;
            case R.id.search_choice_age3:
                minAge = 40;
                maxAge = 49;
                break;
            case R.id.search_choice_age4:
                minAge = 50;
                maxAge = 59;
                break;
        }
    };

    /**
     * Target of the header's search button; the clicked view is not used.
     */
    private void onSearchHeaderClick(View view) {
        requestSearch();
    }

    /**
     * Reads the spinner selections and age bounds at call time, so whatever is shown when a button
     * is pressed is what gets sent.
     */
    private void requestSearch() {
        // The gender filter is the inverse of the logged-in user's gender, so the search returns
        // members of the other gender. The keyword is sent as the field currently holds it.
        searchModel = new SearchModel(provinceSpinner.getSelectedItem().toString(), citySpinner.getSelectedItem().toString(),
                minAge, maxAge, keyword, UserSession.getInstance().user.getGender().inverse().toString());
        ApiProvider.INSTANCE.getApiWithProgress(this)
                .searchUsers(searchModel)
                .enqueue(new ApiCallback<AMResponse<List<UserModel>>>() {
                    @Override
                    public void onResponse(Response<AMResponse<List<UserModel>>> response) {
                        // Only a body flagged as successful leads to filtering and navigation.
                        if (response.body().success) {
                            // Results are handed to SearchResultActivity through the shared session list
                            for (UserModel userModel : response.body().data) {
                                // Users that BlockRepository reports as blocked are skipped, so
                                // they never reach the result screen.
                                if (!BlockRepository.getInstance().isBlocked(userModel.getUserId())) {
                                    UserSession.getInstance().userList.add(userModel);
                                }
                            }
                            // The intent carries no extras; SearchResultActivity reads the results
                            // from UserSession instead.
                            Intent intent = new Intent(kr.co.weltalio.amasia.main.search.SearchDetailActivity.this, SearchResultActivity.class);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_detail);
        // The action-bar buttons use toolbarClickListener, which depends on their ids being
        // R.id.ok and R.id.back_button.
        setBackTwoBtnActionBar(R.string.search_activity_title_member, R.string.search, R.drawable.btn_top_confirm, toolbarClickListener);

        header.setTitle(getString(R.string.search_activity_title_member));
        header.setActionButton(LovetingWhiteHeader.ShowPosition.RIGHT, LovetingWhiteHeader.ButtonType.SEARCH, this::onSearchHeaderClick);

        ageBtnGroup.setOnCheckedChangeListener(ageCheckedListener);

        provinceAdapter = ArrayAdapter.createFromResource(this, R.array.province_array, R.layout.spinner_item);
        provinceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        provinceSpinner.setAdapter(provinceAdapter);

        // The city spinner starts with the seoul_array resource; the province listener below
        // replaces it through loadCities whenever a province is selected.
        cityAdapter = ArrayAdapter.createFromResource(this, R.array.seoul_array, R.layout.spinner_item);
        cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        citySpinner.setAdapter(cityAdapter);
        provinceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                debugLog(Integer.toString(i));
                // The spinner position is the only key handed to RegionArrayProvider for choosing
                // the city list.
                loadCities(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                debugLog("Spinner Do Nothing");
            }
        });
        // When the user's country code does not resolve to Korea, the location area is hidden. The
        // spinners still exist, and requestSearch still reads their selections.
        if (!AMLocale.localeByCode(UserSession.getInstance().user.getCountry()).isKorea()) {
            findViewById(R.id.locationArea).setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logged on every resume, so returning from the result screen counts as another view.
        Analytics.INSTANCE.logScreenView(ScreenName.SEARCH_DETAIL);
    }
}
