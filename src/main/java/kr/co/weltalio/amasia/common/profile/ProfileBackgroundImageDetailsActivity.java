/*
 * Shows a full-screen pager over a list of image URLs passed in the intent. The user can mark one
 * image as flagged, delete the current one, or close. The current page and the flagged page are
 * tracked as indexes, and the flag icon is visible only when they match. Every exit returns
 * RESULT_OK, and the caller tells the cases apart by which extra is set: the flagged index on
 * close or back, or the current index on delete.
 */
package kr.co.weltalio.amasia.common.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.hobby2.talk.R;
import com.weltalio.deeplink.ScreenName;
import com.weltalio.util.Analytics;

import java.util.ArrayList;

import kr.co.weltalio.amasia.ui.CustomViewPager;
import kr.co.weltalio.amasia.util.AMActivity;

public class ProfileBackgroundImageDetailsActivity extends AMActivity {

    @BindView(R.id.viewpager)
    CustomViewPager viewPager;
    @BindView(R.id.image_detail_flag_btn)
    ImageView flagImg;

    // 플래그가 표시된 이미지 위치
    private int flagPosition = 0;
    /**
     * Starts as the page index the caller asked for and then follows the selected page through
     * onPageSelected, so delete reports whichever image is on screen.
     */
    private int itemPosition;
    private ArrayList<String> imageUrls;
    private LayoutInflater inflater;

    @OnClick({R.id.image_detail_x_btn, R.id.image_detail_choice, R.id.image_detail_delete})
    void clicked(View view){
        switch (view.getId()){

            case R.id.image_detail_choice:         // 플래그 변경 클릭
                flagImg.setVisibility(View.VISIBLE);
                // This only marks the flag on screen; the choice reaches the caller when the
                // activity closes through the close button or the back key.
                flagPosition =viewPager.getCurrentItem();
                break;

            case R.id.image_detail_x_btn:         // 닫기 클릭
            case R.id.image_detail_delete:          // 사진 삭제 클릭
                Intent intent = new Intent();
                // Delete sends only the current index and no flag index, so a flag choice made in
                // this session is not returned on delete.
                if (view.getId() == R.id.image_detail_delete)
                    intent.putExtra("INTENT_IMAGE_ITEM_POSITION", itemPosition);
                else
                    intent.putExtra("INTENT_IMAGE_FLAG_POSITION", flagPosition);
                setResult(RESULT_OK, intent);
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideStatusBar();
        hideActionBar();
        setContentView(R.layout.activity_profile_background_image_details);

        itemPosition = getIntent().getIntExtra("INTENT_IMAGE_ITEM_POSITION", 0);
        // flagPosition starts at 0, so the flag shows only when the screen opens on the first
        // image; opening at index 2 hides it until the user picks one.
        if(itemPosition == 0)
            flagImg.setVisibility(View.VISIBLE);
        else
            flagImg.setVisibility(View.GONE);

        // This extra must be present: without it imageUrls is null and the size() call below
        // throws NullPointerException.
        imageUrls = getIntent().getStringArrayListExtra("INTENT_IMAGE_ACTIVITY_URLS");
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        viewPager.setAdapter(pagerAdapter);
        // Setting the limit to the list size keeps every page alive, so with 5 URLs all 5
        // PhotoViews stay inflated while the user swipes.
        viewPager.setOffscreenPageLimit(imageUrls.size());
        viewPager.setCurrentItem(itemPosition);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) { }

            @Override
            public void onPageSelected(int i) {
                itemPosition = i;
                if(flagPosition == i)
                    flagImg.setVisibility(View.VISIBLE);
                else
                    flagImg.setVisibility(View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int i) { }
        });
    }

    /**
     * Created as a field initializer before onCreate runs, but it reads imageUrls and inflater
     * only when the pager asks for pages, and by then onCreate has set both.
     */
    private PagerAdapter pagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // The page view itself is the key that instantiateItem returns, so an identity
            // comparison matches each page to its view.
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflates without a parent, then adds the view to the pager container itself.
            View view = inflater.inflate(R.layout.item_image, null);
            PhotoView imageView = view.findViewById(R.id.imageview);
            Glide.with(ProfileBackgroundImageDetailsActivity.this).load(imageUrls.get(position)).into(imageView);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View)object);
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is handled like the close button and returns the flagged index; repeat
        // events from holding the key fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            Intent intent = new Intent();
            intent.putExtra("INTENT_IMAGE_FLAG_POSITION", flagPosition);
            setResult(RESULT_OK, intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logged on every resume, so coming back to this screen logs another view.
        Analytics.INSTANCE.logScreenView(ScreenName.PROFILE_CHANGE_BACKGROUND);
    }
}
