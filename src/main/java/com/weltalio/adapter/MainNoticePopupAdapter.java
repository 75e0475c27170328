/*
 * Feeds notice popups to a looping pager. inflateView builds an empty item view from a layout, and
 * bindView then fills it. bindView looks up the item at the given list position, attaches a click
 * handler that hands that item to the listener given at construction, and loads the item's image
 * URL into the banner image with Glide, scaled to fit center.
 */
package com.weltalio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.asksira.loopingviewpager.LoopingPagerAdapter;
import com.bumptech.glide.Glide;
import com.hobby2.talk.R;
import com.weltalio.model.MainNoticePopup;

import java.util.List;

import kr.co.weltalio.amasia.binding.BannerBinding2;

public final class MainNoticePopupAdapter extends LoopingPagerAdapter<MainNoticePopup> {
    public interface OnPopupClickListener {
        void onPopupClick(MainNoticePopup index);
    }

    private final OnPopupClickListener listener;

    /**
     * Called from the click lambda in bindView. It forwards only the bound item, and the clicked
     * view is ignored.
     */
    private static void dispatchPopupClick(MainNoticePopupAdapter adapter, MainNoticePopup it, View view) {
        adapter.listener.onPopupClick(it);
    }

    public MainNoticePopupAdapter(Context context, List<MainNoticePopup> itemList, OnPopupClickListener delegate) {
        super(context, itemList, true);
        listener = delegate;
    }

    @Override
    protected void bindView(View view, int listPosition, int viewType) {
        // listPosition indexes itemList directly, so it must lie within the list's bounds.
        MainNoticePopup item = itemList.get(listPosition);
        BannerBinding2 binding = BannerBinding2.bind(view);

        // Each bind installs a new click listener, replacing any earlier one on a reused view, so
        // a click always reports the item last bound there.
        binding.bannerImageView.setOnClickListener(v -> dispatchPopupClick(this, item, v));

        Glide
                .with(context)
                .load(item.getImageUrl())
                .fitCenter()
                .into(binding.bannerImageView);
    }

    @Override
    protected View inflateView(int viewType, ViewGroup container, int listPosition) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false, so the view is returned without being added to container.
        View view = inflater.inflate(R.layout.include_item_ilrang_main_notice_popup, container, false);
        return view;
    }
}
