package kr.co.weltalio.amasia.main;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hobby2.talk.R;

import java.util.ArrayList;
import java.util.List;

import kr.co.weltalio.amasia.util.AMActivity;

/**
 * Hosts a ViewPager with tabs. onCreate only builds the adapter and looks up the pager and tab
 * views.
 */
public class MainViewPagerActivity extends AMActivity {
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
     * Pager adapter backed by two parallel lists. Fragments and titles share an index, so add them
     * in pairs; getCount follows fragments, and a shorter titles list makes getPageTitle throw.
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
