/*
 * Activity that hosts a tabbed ViewPager of fragments supplied by callers and opens other screens
 * from parsed deep links. onCreate inflates the layout, creates the pager adapter and finds the
 * pager and tab views; setupTabs then fills the adapter and attaches it, so it can only run after
 * onCreate. Callers reach the tabs through getTabLayout and addPageChangeListener.
 */
package kr.co.weltalio.amasia.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hobby2.talk.R;
import com.weltalio.deeplink.ScreenLinkType;
import com.weltalio.deeplink.ScreenTarget;
import com.weltalio.ui.activity.ChatActivity;
import com.weltalio.ui.activity.ItemStoreActivity;
import com.weltalio.ui.activity.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import kr.co.weltalio.amasia.common.profile.ProfileActivity;
import kr.co.weltalio.amasia.main.myinfo.setting.CSsubs.NoticeActivity;
import kr.co.weltalio.amasia.main.myinfo.setting.ETCsubs.PasswordActivity;
import kr.co.weltalio.amasia.main.myinfo.setting.PinManagementActivity;
import kr.co.weltalio.amasia.util.AMActivity;

public class MainViewPagerActivity extends AMActivity {
    /**
     * Holds the fragment and title lists that setupTabs appends to; created once in onCreate.
     */
    private MainPagerAdapter pagerAdapter;
    private ViewPager viewPager;
    private TabLayout tabLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_viewpager);

        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        viewPager = (ViewPager) findViewById(R.id.ib_viewpager_activity_viewpager);
        tabLayout = (TabLayout) findViewById(R.id.ib_viewpager_activity_tablayout);
    }

    /**
     * Puts the fragments into the pager, one page each, and shows tabViews[i] as the tab of page i;
     * both arrays must have the same length. Every page stays alive, so switching tabs keeps them.
     */
    public void setupTabs(View[] tabViews, Fragment[] fragments) {
        // Appends rather than replaces, so a second call adds its pages after the first set.
        for (Fragment fragment : fragments) {
            pagerAdapter.fragments.add(fragment);
            // Each page gets an empty title, so the tab text stays blank and the custom views set
            // below are what shows.
            pagerAdapter.titles.add("");
        }
        viewPager.setOffscreenPageLimit(fragments.length);
        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager builds one tab per adapter page, so custom views can only be set
        // after it, and getTabAt(i) exists only for i below the page count.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < tabViews.length; i++) {
            tabLayout.getTabAt(i).setCustomView(tabViews[i]);
        }
    }

    public TabLayout getTabLayout() {
        return tabLayout;
    }

    public void addPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
    }

    /**
     * Opens the screen a parsed deep link names; data.second is the chat id, profile id or address
     * the type needs. INTERNAL_LINK and NONE open nothing.
     */
    public void goToAction(Pair<ScreenLinkType, String> data) {
        // The link type picks the screen; data.second goes through unchanged, so a CHAT and a
        // CHATROOM link with the same id open the same chat.
        switch (data.getFirst()) {
            case PROFILE:
                startActivity(new Intent(this, ProfileActivity.class).putExtra("INTENT_PROFILE_ACTIVITY", data.getSecond()));
                break;
            case CHAT:
            case CHATROOM:
                ChatActivity.Companion.start(this, data.getSecond());
                break;
            case WEBVIEW:
                WebViewActivity.Companion.start(this, "", data.getSecond());
                break;
            case OUT_LINK:
                // Hands the parsed address to whatever app handles ACTION_VIEW for it; if none
                // does, startActivity throws ActivityNotFoundException.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.getSecond())));
                break;
            case ITEM_STORE:
                // The item store opens with DEEPLINK as its target and takes nothing from
                // data.second.
                ItemStoreActivity.launcher.launch(this, ScreenTarget.DEEPLINK);
                break;
            case NOTICE:
                startActivity(new Intent(this, NoticeActivity.class));
                break;
            case EXCHANGE:
                startActivity(new Intent(this, PinManagementActivity.class));
                break;
            case CHANGE_PASSWORD:
                startActivity(new Intent(this, PasswordActivity.class));
                break;
            default:
                debugLog("goToAction: no screen for " + data.getFirst());
        }
    }

    /**
     * Keeps fragments and titles as parallel lists where index i of each belongs to page i, so
     * both must always grow together.
     */
    private class MainPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
