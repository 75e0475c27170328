/*
 * Feeds a looping image pager with Banner items. Each page view is inflated from one layout, then
 * bound by loading the banner's image URL through Glide and sending a tap on the image to the
 * listener given at construction.
 */
package com.weltalio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.asksira.loopingviewpager.LoopingPagerAdapter;
import com.bumptech.glide.Glide;
import com.hobby2.talk.R;
import com.weltalio.model.Banner;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import kr.co.weltalio.amasia.binding.BannerBinding;

public final class BannerAdapter extends LoopingPagerAdapter<Banner> {

    private final BannerListener listener;

    public BannerAdapter(final Context context,
                         List<Banner> itemList,
                         final BannerListener delegate) {
        // The true flag asks the library for infinite looping, so paging past the last banner
        // wraps back to the first.
        super(context, itemList, true);
        listener = delegate;
    }

    @Override
    protected void bindView(@NonNull View convertView, int listPosition, int viewType) {
        final Banner banner = itemList.get(listPosition);
        final BannerBinding binding = BannerBinding.bind(convertView);
        // The click handler is set again on every bind, so a reused page view reports the banner
        // it now shows.
        binding.bannerImageView.setOnClickListener(view -> {
            listener.onBannerClick(banner);
        });
        // centerCrop fills the image view and crops any overflow; Glide.with(context) ties the
        // request to that context's lifecycle.
        Glide.with(context).load(banner.getImageUrl()).centerCrop().into(binding.bannerImageView);
    }

    @Override
    protected View inflateView(int viewType, ViewGroup container, int listPosition) {
        // attachToRoot is false because the pager adds the returned view to the container itself.
        final View view = LayoutInflater.from(context)
                .inflate(R.layout.include_item_ilrang_main_banner, container, false);
        return view;
    }

    public interface BannerListener {

        void onBannerClick(@NotNull final Banner banner);
    }
}
