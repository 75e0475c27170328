/*
 * Binds one pin package in the item store: the pin amount, an optional bonus label, the price text
 * and a badge image.
 */
package com.weltalio.ui.chat;

import android.view.View;

import com.bumptech.glide.Glide;
import com.ixsalio.libs.BaseViewHolder;
import com.weltalio.model.PurchasePin;

import org.jetbrains.annotations.NotNull;

import java.text.NumberFormat;
import java.util.Locale;

import kr.co.weltalio.amasia.binding.ItemItemstorePurchasePinBinding;

public final class PinPurchaseViewHolder extends BaseViewHolder<PurchasePin> {
    @NotNull
    private final ItemItemstorePurchasePinBinding binding;

    public PinPurchaseViewHolder(@NotNull ItemItemstorePurchasePinBinding binding) {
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
    public void bind(PurchasePin data, int position) {
        // Formatting with Locale.US groups digits with commas whatever the device locale, so 12000
        // is shown as 12,000.
        binding.pinCountTextView.setText(
                NumberFormat.getNumberInstance(Locale.US).format(data.getPin()));
        final int bonus = data.getBonus();
        // The bonus label is hidden when the bonus is zero or negative, but its text is still set,
        // so the view stays current whenever it becomes visible again.
        binding.pinBonusCountTextView.setVisibility(bonus > 0 ? View.VISIBLE : View.GONE);
        binding.pinBonusCountTextView.setText(data.getBonusText());
        binding.priceTextView.setText(data.getPriceText());
        Glide.with(binding.getRoot().getContext())
                .load(data.getBadgeImageUrl())
                .into(binding.badgeImageView);
    }
}
