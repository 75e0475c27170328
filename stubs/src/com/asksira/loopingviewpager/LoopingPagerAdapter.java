/*
 * Stand-in for LoopingPagerAdapter of com.asksira.android:loopingviewpager (not served by any
 * registry): only the members this app calls. Subclasses inflate and bind one page per item; with
 * isInfinite and more than one item the pager sees two extra pages, a copy of the last item before
 * the first and a copy of the first after the last, which LoopingViewPager swaps for the real ones.
 */
package com.asksira.loopingviewpager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public abstract class LoopingPagerAdapter<T> extends PagerAdapter {

    protected Context context;
    protected List<T> itemList;
    protected boolean isInfinite;

    public LoopingPagerAdapter(Context context, List<T> itemList, boolean isInfinite) {
        this.context = context;
        this.itemList = itemList;
        this.isInfinite = isInfinite;
    }

    public void setItemList(List<T> itemList) {
        this.itemList = itemList;
    }

    /** Returns the page for one item; the pager adds it to the container. */
    protected abstract View inflateView(int viewType, ViewGroup container, int listPosition);

    /** Fills the page of itemList.get(listPosition). */
    protected abstract void bindView(View convertView, int listPosition, int viewType);

    /** Number of items, without the two looping copies. */
    int getListCount() {
        return itemList == null ? 0 : itemList.size();
    }

    /** True when the pager shows the two extra pages. */
    boolean loops() {
        return isInfinite && getListCount() > 1;
    }

    /** The item index shown at a pager position. */
    int toListPosition(int position) {
        if (!loops()) {
            return position;
        }
        final int count = getListCount();
        if (position == 0) {
            return count - 1;
        }
        if (position == count + 1) {
            return 0;
        }
        return position - 1;
    }

    @Override
    public int getCount() {
        return loops() ? getListCount() + 2 : getListCount();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        final int listPosition = toListPosition(position);
        final View view = inflateView(0, container, listPosition);
        bindView(view, listPosition, 0);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /** Every page is rebuilt after notifyDataSetChanged, since the items may have changed. */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
