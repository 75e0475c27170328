/*
 * Shows frequently asked questions as an expandable list, one group per entry with its answer as
 * the only child row. onCreate sets the layout and back-button action bar, then requests entries
 * for the session user's gender and the device's default language. The returned list feeds a
 * FaqExpandableAdapter. Each resume logs a screen view.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.CSsubs.faq;

import android.os.Bundle;
import android.widget.ExpandableListView;

import butterknife.BindView;

import com.hobby2.talk.R;
import com.weltalio.deeplink.ScreenName;
import com.weltalio.util.Analytics;

import java.util.List;
import java.util.Locale;

import kr.co.weltalio.amasia.model.FaqModel;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.ApiCallback;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.util.AMActivity;

import retrofit2.Response;

public class FaqActivity extends AMActivity {

    @BindView(R.id.faq_expandable_ListView)
    ExpandableListView expandableListView;

    private void loadFaqs() {
        // Unlike the notice screen, the language comes from the device's default locale, not from
        // the user's stored locale.
        ApiProvider.INSTANCE.getApiWithProgress(this).getFaqs(UserSession.getInstance().user.getGender().toString(), Locale.getDefault().getLanguage()).enqueue(new ApiCallback<AMResponse<List<FaqModel>>>(this) {
            @Override
            public void onResponse(Response<AMResponse<List<FaqModel>>> response) {
                // Each successful response replaces the list's adapter with one built from the
                // returned data.
                expandableListView.setAdapter(new FaqExpandableAdapter(FaqActivity.this, response.body().data));
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        setBackButtonActionBar(R.string.cs_faq);
        loadFaqs();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.INSTANCE.logScreenView(ScreenName.FAQ);
    }
}
