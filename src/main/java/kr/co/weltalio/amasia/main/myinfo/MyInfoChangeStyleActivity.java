/*
 * Shows every style as a tag, preselects the session user's saved styles, and saves the chosen
 * set. Selections are indices shared by Style.getStringList, which gives the labels, and
 * Style.getRawValueList, which gives the stored values, so both lists must keep the same order.
 * The layout's select listener replaces selectedStyles on each change. Next turns the indices into
 * raw values and sends them as a JSON array string. Only on a success response does it store that
 * string on the session user and close.
 */
package kr.co.weltalio.amasia.main.myinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.hobby2.talk.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.HashSet;
import java.util.Set;

import kr.co.weltalio.amasia.model.Style;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.network.ApiCallback;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.JsonBodyBuilder;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.util.Gender;

import org.json.JSONArray;

import retrofit2.Response;

public class MyInfoChangeStyleActivity extends AMActivity {

    @BindView(R.id.id_flowlayout) TagFlowLayout mFlowLayout;
    LayoutInflater inflater;
    TagAdapter<String> styleAdapter;
    @BindView(R.id.guide_text_view) TextView textInfo1;
    Set<Integer> selectedStyles = new HashSet<>();
    boolean suppressMaxToast = false;
    HashSet<Integer> savedStyles = new HashSet<>();


    private void initFlowLayout() {
        mFlowLayout.setAdapter(styleAdapter);
        // Warns when five styles are already chosen, unless suppressMaxToast is set. The flag only
        // hides the warning if the select listener below runs before this one for the same tap,
        // and it is cleared after each tap either way.
        mFlowLayout.setOnTagClickListener( (view, position, parent) -> {
            if (selectedStyles.size() == 5) {
                if (suppressMaxToast == false) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.profile_style_max_choices), Toast.LENGTH_SHORT).show();
                }
            }
            suppressMaxToast = false;
            return true;
        });

        mFlowLayout.setOnSelectListener( selectedSet -> {
            suppressMaxToast = true;
            // From here on the field refers to the set handed over by the layout, not the one
            // filled in loadSelectedStyles.
            selectedStyles = selectedSet;
        });
    }



    /**
     * Must run after styleAdapter exists. Stored values not found in the raw list are skipped. For
     * example, saved values at raw positions 2 and 4 give {2, 4} in both sets, so pressing Next
     * without changes resends them.
     */
    private void loadSelectedStyles() {
        for(String myStyle:kr.co.weltalio.amasia.session.UserSession.getInstance().user.getStyles()) {
            int index = Style.getRawValueList().indexOf(myStyle);
            if (index >= 0) {
                savedStyles.add(index);
                selectedStyles.add(index);
            }
        }

        styleAdapter.setSelectedList(savedStyles);
    }


    /**
     * An empty selection sends "[]". Values follow HashSet order, not the order they were tapped.
     */
    @OnClick(R.id.style_next_btn)
    void onNextBtnClicked() {
        JSONArray styleArray = new JSONArray();
        if (selectedStyles != null && selectedStyles.size() > 0) {
            for(int selected:selectedStyles) {
                styleArray.put(Style.getRawValueList().get(selected));
            }
        }
        String styles = styleArray.toString();

        JsonBodyBuilder body = new JsonBodyBuilder();
        body.put("styles", styles);
        ApiProvider.INSTANCE.getApiWithProgress(this)
                .updateUserInfo(UserSession.getInstance().user.getUserId(), body.toRequestBody())
                .enqueue(new ApiCallback<AMResponse<UserModel>>() {
                    @Override
                    public void onResponse(Response<AMResponse<UserModel>> response) {
                        if (response.body().success) {
                            UserSession.getInstance().user.setStyles(styles);
                            finish();
                        }
                    }
                    @Override
                    public void onFailure(Throwable t) {}
                });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_info_change_style);

        setBackButtonActionBar(R.string.profile_style_title);
        inflater = getLayoutInflater();

        // Male users get desc1 as guide text, and everyone else gets desc2.
        if (UserSession.getInstance().user.getGender().equals(Gender.fromString(kr.co.weltalio.amasia.session.UserSession.getInstance().genderMale)))
        {
            textInfo1.setText(getResources().getString(R.string.profile_style_man_desc1));
        }
        else {
            textInfo1.setText(getResources().getString(R.string.profile_style_man_desc2));
        }

        styleAdapter = new TagAdapter<String>(Style.getStringList()) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflated against the flow layout for layout parameters but not attached; the
                // flow layout attaches the returned view itself.
                TextView tv = (TextView) inflater.inflate(R.layout.view_tag,
                        mFlowLayout, false);
                tv.setText(s);
                return tv;
            }
        };

        // The adapter is set on the layout before loadSelectedStyles marks the saved selection on
        // it.
        initFlowLayout();
        loadSelectedStyles();

    }
}
