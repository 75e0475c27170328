/*
 * Shows notices as an expandable list, one group per notice with its content as the single child
 * row. onCreate sets the layout and the back-button action bar, attaches the radio group listener,
 * and then starts the fetch. The fetch runs only after setContentView, so the bound views exist by
 * the time they are used. The request sends the session user's gender and country code. On success
 * the returned list is wrapped in a NoticeExpandableAdapter, and every resume logs a screen view.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.CSsubs;

import android.os.Bundle;
import android.widget.ExpandableListView;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;

import butterknife.BindView;

import com.hobby2.talk.R;
import com.weltalio.deeplink.ScreenName;
import com.weltalio.util.Analytics;

import java.util.List;

import kr.co.weltalio.amasia.model.NoticeModel;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.ApiCallback;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.util.AMActivity;

import retrofit2.Response;

public class NoticeActivity extends AMActivity {

    @BindView(R.id.notice_topic_radio_group)
    RadioGroup topicBtnGroup;

    @BindView(R.id.notice_expandable_ListView)
    ExpandableListView expandableListView;

    /**
     * Attached to topicBtnGroup in onCreate and called with the id of the newly checked radio
     * button.
     */
    RadioGroup.OnCheckedChangeListener topicCheckListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, @IdRes int id) {
        }
    };

    private void loadNotices() {
        // The call goes through the progress-showing API with the gender as text and the user's
        // locale country code. It is asynchronous, so the list stays empty until onResponse runs.
        ApiProvider.INSTANCE.getApiWithProgress(this).getNotices(UserSession.getInstance().user.getGender().toString(), UserSession.getInstance().user.getLocale().getCountryCode()).enqueue(new ApiCallback<AMResponse<List<NoticeModel>>>(this) {
            @Override
            public void onResponse(Response<AMResponse<List<NoticeModel>>> response) {
                // Each successful response replaces the list's adapter with a new one built from
                // the response's data list.
                expandableListView.setAdapter(new NoticeExpandableAdapter(NoticeActivity.this, response.body().data));
            }

            @Override
            public void onFailure(Throwable t) {

            }

        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        setBackButtonActionBar(R.string.cs_notice);
        topicBtnGroup.setOnCheckedChangeListener(topicCheckListener);
        // Runs after the layout and listener are set, so the callback can safely set an adapter on
        // the bound list view.
        loadNotices();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.INSTANCE.logScreenView(ScreenName.CS_NOTICE);
    }
}
