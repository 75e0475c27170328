/*
 * Shows a bottom sheet for picking an emoticon from one of two groups. The tab buttons choose an
 * EmoticonGroup by index, and a ViewPager shows that group eight emoticons per page. ButterKnife
 * attaches the views and drawables after the layout is set, and the pager adapter rebuilds every
 * page whenever the tab changes. Tapping an emoticon passes it to the listener given to the
 * constructor and closes the dialog; the close button only closes it.
 */
package kr.co.weltalio.amasia.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hobby2.talk.R;

import kr.co.weltalio.amasia.model.Emoticon;
import kr.co.weltalio.amasia.model.EmoticonGroup;

public class EmoticonDialog extends Dialog {

    /**
     * Array order gives the tab indices: emoticon1_btn is 0 and emoticon2_btn is 1, and these are
     * used as positions in EmoticonGroup.values().
     */
    @BindViews({R.id.emoticon1_btn, R.id.emoticon2_btn})
    ImageButton[] emoticonTabs;

    /**
     * Seven page indicators; onPageSelected lights the one whose index equals the page position
     * and dims all the others.
     */
    @BindViews({R.id.dot0, R.id.dot1, R.id.dot2, R.id.dot3, R.id.dot4, R.id.dot5, R.id.dot6})
    ImageView[] dots;

    @BindView(R.id.viewpager)
    ViewPager viewPager;

    @BindDrawable(R.drawable.icon_dot_copy_selected)
    Drawable dotOn;

    @BindDrawable(R.drawable.icon_dot_copy_unselected)
    Drawable dotOff;

    private OnEmoticonSelectedListener listener;

    private Context context;
    private LayoutInflater inflater;
    /**
     * Index into EmoticonGroup.values(); it starts at 0 and drives both getPageCount and
     * getEmoticon2.
     */
    private int selectedTab;

    View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The old tab is saved so that the pager is rebuilt only when a click really switches
            // tabs; clicking the active tab does nothing.
            int selTab = selectedTab;

            switch (v.getId()) {
                case R.id.emoticon1_btn:
                    selectedTab = 0;
                    break;
                case R.id.emoticon2_btn:
                    selectedTab = 1;
                    break;
            }

            if (selTab != selectedTab)
                updateTabs();
        }
    };

    private View.OnClickListener emoticonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag was set to this view's Emoticon in instantiateItem.
            Emoticon emoticon = (Emoticon) v.getTag();

            // listener is not null-checked, so the constructor argument must be non-null.
            listener.onEmoticonSelected(emoticon);
            dismiss();
        }
    };

    public EmoticonDialog(Context context, OnEmoticonSelectedListener listener) {
        super(context);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_emoticon);

        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.flags &= (~WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(layoutParams);
        // Binding has to come after setContentView because it looks views up in the dialog's
        // content, and the lines below use viewPager, dots and emoticonTabs.
        ButterKnife.bind(this);

        // The inflater must exist before setAdapter, because instantiateItem uses it.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        viewPager.setAdapter(pagerAdapter);
        // The limit is computed for the tab selected at this moment, which is 0 by default.
        viewPager.setOffscreenPageLimit(getPageCount());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < dots.length; i++) {
                    if (i == position) dots[i].setImageDrawable(dotOn);
                    else dots[i].setImageDrawable(dotOff);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Starts on page index 3; updateTabs jumps there again, without animation, after each tab
        // change.
        viewPager.setCurrentItem(3);

        for (int i = 0; i < emoticonTabs.length; i++) {
            emoticonTabs[i].setOnClickListener(tabClickListener);
        }

        selectedTab = 0;
        updateTabs();
    }

    private int getPageCount() {
        int emoticonCount = EmoticonGroup.values()[selectedTab].getEmoticon().length;
        // Ceiling division by eight: 20 emoticons give 2 full pages plus 1 for the remaining 4, so
        // 3 pages.
        int pageCount = emoticonCount / 8;

        if (emoticonCount % 8 != 0) pageCount++;

        return pageCount;
    }

    private Emoticon getEmoticon2(int pageIndex, int indexInPage) {
        // The flat index is page times eight plus slot, so page 2, slot 3 reads element 19.
        return EmoticonGroup.values()[selectedTab].getEmoticon()[pageIndex * 8 + indexInPage];
    }

    private void updateTabs() {
        for (int i = 0; i < emoticonTabs.length; i++) {
            if (i == selectedTab)
                emoticonTabs[i].setBackgroundColor(ContextCompat.getColor(getContext(), R.color.emoticon_tab_selected));
            else
                emoticonTabs[i].setBackgroundColor(ContextCompat.getColor(getContext(), R.color.bright_gray));
        }

        // Because getItemPosition returns POSITION_NONE, this drops every page and rebuilds them
        // all from the newly selected group.
        pagerAdapter.notifyDataSetChanged();
        viewPager.setCurrentItem(3, false);
    }

    private PagerAdapter pagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return getPageCount();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page inflates the item layout with eight image slots, which are filled in order
            // from the current group.
            View itemView = inflater.inflate(R.layout.item_emoticon, null);
            ImageView[] emoticonImageView = new ImageView[8];
            emoticonImageView[0] = itemView.findViewById(R.id.img0);
            emoticonImageView[1] = itemView.findViewById(R.id.img1);
            emoticonImageView[2] = itemView.findViewById(R.id.img2);
            emoticonImageView[3] = itemView.findViewById(R.id.img3);
            emoticonImageView[4] = itemView.findViewById(R.id.img4);
            emoticonImageView[5] = itemView.findViewById(R.id.img5);
            emoticonImageView[6] = itemView.findViewById(R.id.img6);
            emoticonImageView[7] = itemView.findViewById(R.id.img7);

            for (int i = 0; i < 8; i++) {
                ImageView iv = emoticonImageView[i];
                Emoticon emo = getEmoticon2(position, i);

                iv.setImageBitmap(emo.getImage(context));
                iv.setTag(emo);
                iv.setOnClickListener(emoticonClickListener);
            }

            container.addView(itemView);

            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE marks every existing page as stale, which forces the pages to be
            // recreated on notifyDataSetChanged.
            return POSITION_NONE;
        }
    };

    /**
     * No id is given here; EmoticonDialog_ViewBinding ties this method to close_btn.
     */
    @OnClick
    void onClickCloseBtn() {
        dismiss();
    }

    public interface OnEmoticonSelectedListener {
        void onEmoticonSelected(Emoticon emoticon);
    }
}
