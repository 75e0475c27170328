/*
 * Stand-in for LoopingViewPager of com.asksira.android:loopingviewpager (not served by any
 * registry): only what this app's layouts and screens use. A ViewPager that, with a looping
 * LoopingPagerAdapter, starts on the first item and jumps from the copy past either end to the
 * real page, so paging never stops at an end. From its layout it reads the library's attributes
 * autoScroll, scrollInterval (ms) and wrap_content, by name.
 */
package com.asksira.loopingviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class LoopingViewPager extends ViewPager {

    private boolean autoScroll = false;
    private int scrollInterval = 5000;
    private boolean wrapContent = true;
    private int scrollState = SCROLL_STATE_IDLE;
    private LoopingPagerAdapter<?> loopingAdapter;

    private final Runnable autoScrollTask = this::scrollToNext;
    private final Runnable wrapTask = this::wrapAround;

    private final DataSetObserver itemsObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Runs after ViewPager has taken in the new count.
            if (loopingAdapter != null && loopingAdapter.loops()) {
                final int current = getCurrentItem();
                if (current < 1 || current > loopingAdapter.getListCount()) {
                    setCurrentItem(1, false);
                }
            }
        }
    };

    public LoopingViewPager(Context context) {
        this(context, null);
    }

    public LoopingViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                final String name = attrs.getAttributeName(i);
                if ("autoScroll".equals(name)) {
                    autoScroll = attrs.getAttributeBooleanValue(i, autoScroll);
                } else if ("scrollInterval".equals(name)) {
                    scrollInterval = attrs.getAttributeIntValue(i, scrollInterval);
                } else if ("wrap_content".equals(name)) {
                    wrapContent = attrs.getAttributeBooleanValue(i, wrapContent);
                }
            }
        }
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A jump without animation ends idle and reports no state change.
                if (scrollState == SCROLL_STATE_IDLE) {
                    post(wrapTask);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                scrollState = state;
                if (state == SCROLL_STATE_IDLE) {
                    wrapAround();
                    scheduleAutoScroll();
                } else {
                    removeCallbacks(autoScrollTask);
                }
            }
        });
    }

    @Override
    public void setAdapter(@Nullable PagerAdapter adapter) {
        if (loopingAdapter != null) {
            loopingAdapter.unregisterDataSetObserver(itemsObserver);
        }
        loopingAdapter = adapter instanceof LoopingPagerAdapter ? (LoopingPagerAdapter<?>) adapter : null;
        super.setAdapter(adapter);
        if (loopingAdapter != null) {
            loopingAdapter.registerDataSetObserver(itemsObserver);
            if (loopingAdapter.loops()) {
                setCurrentItem(1, false);
            }
        }
        scheduleAutoScroll();
    }

    /** Swaps the copy shown past either end for the real page it copies. */
    private void wrapAround() {
        if (loopingAdapter == null || !loopingAdapter.loops()) {
            return;
        }
        final int count = loopingAdapter.getListCount();
        final int current = getCurrentItem();
        if (current == 0) {
            setCurrentItem(count, false);
        } else if (current == count + 1) {
            setCurrentItem(1, false);
        }
    }

    private void scrollToNext() {
        final PagerAdapter adapter = getAdapter();
        if (adapter != null && adapter.getCount() > 1) {
            final int next = getCurrentItem() + 1;
            setCurrentItem(next < adapter.getCount() ? next : 0, true);
        }
        scheduleAutoScroll();
    }

    private void scheduleAutoScroll() {
        removeCallbacks(autoScrollTask);
        if (autoScroll && isAttachedToWindow()) {
            postDelayed(autoScrollTask, scrollInterval);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleAutoScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoScrollTask);
        removeCallbacks(wrapTask);
        super.onDetachedFromWindow();
    }

    /** With wrap_content (the default) and a height that is not fixed, takes the tallest page's. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (wrapContent && heightMode != MeasureSpec.EXACTLY && getChildCount() > 0) {
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                final View child = getChildAt(i);
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            height += getPaddingTop() + getPaddingBottom();
            if (heightMode == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
