/*
 * Lets the signup user pick style tags from a flow layout. The choices are then written, with
 * device and app details, into the shared signup user before SignupMediaInfoActivity opens.
 * onSelect keeps the current set of selected positions and flags that the selection changed.
 * onTagClick uses that flag to warn when a tap at the five-tag limit changed nothing. The guide
 * text and the analytics screen name both depend on whether the signup user's gender equals the
 * session's male value.
 */
package kr.co.weltalio.amasia.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.hobby2.talk.R;
import com.weltalio.AppFlavor;
import com.weltalio.deeplink.ScreenName;
import com.weltalio.ui.activity.SignupMediaInfoActivity;
import com.weltalio.util.Analytics;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.Set;

import kr.co.weltalio.amasia.binding.SignupStyleBinding;
import kr.co.weltalio.amasia.model.Style;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.web.Brand;

import org.json.JSONArray;

public class SignupStyleActivity extends AMActivity {

    /**
     * Positions in Style.getStringList(), mapped to stored values through the parallel
     * Style.getRawValueList() when saving; the field is null until the first selection.
     */
    Set<Integer> selectedStyles;
    /**
     * Set by onSelect and reset at the end of every tag click.
     */
    boolean selectionChanged = false;
    private SignupStyleBinding binding;

    private void setupFlowLayout() {
        binding.idFlowlayout.setAdapter(new TagAdapter<String>(Style.getStringList()) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) getLayoutInflater().inflate(
                        R.layout.view_tag, binding.idFlowlayout, false);
                tv.setText(s);
                return tv;
            }
        });

        binding.idFlowlayout.setOnTagClickListener(this::onTagClick);
        binding.idFlowlayout.setOnSelectListener(this::onSelect);
    }

    private boolean onTagClick(View view, int position, FlowLayout parent) {
        // With five tags selected, a tap that did not change the selection is treated as a
        // rejected sixth choice and shows the limit toast.
        if (selectedStyles.size() == 5 && !selectionChanged) {
            Toast.makeText(getApplicationContext(),
                    getResources().getString(R.string.profile_style_max_choices),
                    Toast.LENGTH_SHORT).show();

        }
        selectionChanged = false;
        // Returning true marks the click as handled.
        return true;
    }

    private void onSelect(Set<Integer> selectPosSet) {
        selectionChanged = true;
        selectedStyles = selectPosSet;
    }

    private void saveStylesAndNext(View v) {
        final JSONArray styleValues = new JSONArray();

        // With no selection, styles keeps whatever value the signup user already had.
        if (selectedStyles != null && selectedStyles.size() > 0) {
            for (int index : selectedStyles) {
                // Each position picks the raw value at the same index, so position 2 stores the
                // third raw value.
                styleValues.put(Style.getRawValueList().get(index));
            }
            UserSession.getInstance().signupUser.styles = styleValues.toString();
        }

        UserSession.getInstance().signupUser.deviceToken = UserSession.getInstance().getDeviceToken();
        // The session's socialId and socialType are stored as the device id and device info.
        UserSession.getInstance().signupUser.deviceId = UserSession.getInstance().socialId;
        UserSession.getInstance().signupUser.deviceInfo = UserSession.getInstance().socialType;
        UserSession.getInstance().signupUser.marketingAgreement = UserSession.getInstance().notifyEnabled;
        UserSession.getInstance().signupUser.app = AppFlavor.INSTANCE.resolveAppName();
        UserSession.getInstance().signupUser.platform = AppFlavor.INSTANCE.getStoreName();

        // Outside the brand's home country the country is kept as the province and no city is set
        if ("hobbytalk".equals(Brand.DATEGLOBE.getValue())) {
            // The home country is "ph" when Brand.DATEGLOBE's value is "hobbytalk" and "kr"
            // otherwise; lower-casing lets "PH" or "KR" match as well.
            if (!UserSession.getInstance().signupUser.country.toLowerCase().equals("ph")) {
                UserSession.getInstance().signupUser.city = null;
                UserSession.getInstance().signupUser.province = UserSession.getInstance().signupUser.country;
            }
        } else {
            if (!UserSession.getInstance().signupUser.country.toLowerCase().equals("kr")) {
                UserSession.getInstance().signupUser.city = null;
                UserSession.getInstance().signupUser.province = UserSession.getInstance().signupUser.country;
            }
        }

        // This screen is not finished, so back from the next step returns here with the selection
        // intact.
        startActivity(new Intent(this, SignupMediaInfoActivity.class));
    }

    @Override
    public void configOnClickListener() {
        super.configOnClickListener();
        binding.styleNextBtn.setOnClickListener(this::saveStylesAndNext);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = SignupStyleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setBackButtonActionBar(R.string.profile_style_title);

        // Only an exact match with the session's male value picks desc1; any other gender value
        // gets desc2.
        if (UserSession.getInstance().signupUser.gender.equals(UserSession.getInstance().genderMale)) {
            binding.guideTextView.setText(getResources().getString(R.string.profile_style_man_desc1));
        } else {
            binding.guideTextView.setText(getResources().getString(R.string.profile_style_man_desc2));
        }

        setupFlowLayout();
    }

    @Override
    protected void onResume() {
        super.onResume();
        final Analytics analytics = Analytics.INSTANCE;
        ScreenName analyticsName;
        // The same gender test as in onCreate selects the screen name.
        if (UserSession.getInstance().signupUser.gender.equals(UserSession.getInstance().genderMale)) {
            analyticsName = ScreenName.SIGNUP_STYLE_MALE;
        } else {
            analyticsName = ScreenName.SIGNUP_STYLE_FEMALE;
        }
        analytics.logScreenView(analyticsName);
    }
}
