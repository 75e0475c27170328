/*
 * Shows the results that SearchDetailActivity left in UserSession's shared userList. With a
 * non-empty list it sets the static MemberListFragment.isEmbedded flag and embeds a
 * MemberListFragment; otherwise it shows the empty-result view. A real destroy resets both the
 * flag and the list, so the next search starts from an empty list.
 */
package kr.co.weltalio.amasia.main.search;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.hobby2.talk.R;
import com.weltalio.deeplink.ScreenName;
import com.weltalio.ui.common.LovetingWhiteHeader;
import com.weltalio.util.Analytics;

import kr.co.weltalio.amasia.main.memberlist.MemberListFragment;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.util.AMActivity;

public class SearchResultActivity extends AMActivity {

    @BindView(R.id.search_result_back_view)
    LinearLayout backLayout;
    @BindView(R.id.header)
    LovetingWhiteHeader header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        header.setTitle(getString(R.string.search_result_title));

        // An empty list, such as one where every result was blocked, shows only the back view and
        // adds no fragment.
        if (UserSession.getInstance().userList.size() > 0) {
            backLayout.setVisibility(View.GONE);
            MemberListFragment memberListFragment = new MemberListFragment();
            MemberListFragment.isEmbedded = true;
            setFragment(memberListFragment, R.id.search_result_container, false);
        } else {
            backLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isChangingConfigurations()) return; // recreated at once; onCreate reads the shared state again
        // Reset the shared state filled by SearchDetailActivity
        MemberListFragment.isEmbedded = false;
        UserSession.getInstance().userList.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.INSTANCE.logScreenView(ScreenName.SEARCH_RESULT);
    }
}
