/*
 * Renders one gift in a selectable list with its image, name and price. The selected gift shows a
 * highlight background and swaps its static image for a looping Lottie animation. Unselected gifts
 * go back to the plain image.
 */
package com.weltalio.ui.chat;

import android.view.View;

import com.airbnb.lottie.LottieDrawable;
import com.bumptech.glide.Glide;
import com.ixsalio.libs.BaseViewHolder;
import com.weltalio.model.Gift;

import org.jetbrains.annotations.NotNull;

import kr.co.weltalio.amasia.binding.GiftItemBinding;

public final class GiftViewHolder extends BaseViewHolder<Gift> {
    @NotNull
    private final GiftItemBinding binding;

    public GiftViewHolder(@NotNull GiftItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void onAttach() {

    }

    @Override
    public void onDetach() {

    }

    @Override
    public void onRelease() {

    }

    @Override
    public void bind(Gift data, int position) {
        Glide.with(getContext())
                .load(data.getImgUrl())
                .into(binding.giftImage);
        binding.giftName.setText(data.getName());
        binding.giftPrice.setText(data.getPrice());

        binding.selectBgView.setVisibility(data.isSeleted() ? View.VISIBLE : View.GONE);
        // Both branches set every visibility explicitly because rows are recycled: a row last
        // bound as selected must drop its animation and highlight when it is rebound as
        // unselected.
        if(data.isSeleted()) {
            binding.giftImage.setVisibility(View.INVISIBLE);
            binding.lottieView.setVisibility(View.VISIBLE);
            final String lottieUrl = data.getLottieUrl();
            binding.lottieView.setAnimationFromUrl(lottieUrl);
            // INFINITE keeps the selected gift looping until the row is rebound.
            binding.lottieView.setRepeatCount(LottieDrawable.INFINITE);
            binding.lottieView.playAnimation();
        } else {
            binding.giftImage.setVisibility(View.VISIBLE);
            binding.lottieView.setVisibility(View.INVISIBLE);
            binding.lottieView.clearAnimation();
        }
    }
}
