/*
 * Shows one user in a multi-message recipient list, with a circle-cropped profile image, the
 * nickname and a selection overlay; the three lifecycle hooks are empty.
 */
package com.weltalio.ui.chat;

import android.view.View;

import com.bumptech.glide.Glide;
import com.ixsalio.libs.BaseViewHolder;
import com.weltalio.model.SectionMultiMessageUser;

import org.jetbrains.annotations.NotNull;

import kr.co.weltalio.amasia.binding.MultiMessageUserItemBinding;

public final class SectionUserViewHolder extends BaseViewHolder<SectionMultiMessageUser> {
    @NotNull
    private final MultiMessageUserItemBinding binding;

    public SectionUserViewHolder(@NotNull MultiMessageUserItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void onAttach() {}

    @Override
    public void onDetach() {}

    @Override
    public void onRelease() {}

    @Override
    public void bind(@NotNull SectionMultiMessageUser data, int position) {
        Glide.with(getContext())
                .load(data.getProfileImageUrl())
                .circleCrop()
                .into(binding.profileImageView);
        binding.nicknameTextView.setText(data.getNickName());
        // GONE takes the overlay out of the layout for unselected users, and setting it on every
        // bind stops recycled rows from showing a stale selection.
        binding.selectedArea.setVisibility(data.isSelected() ? View.VISIBLE : View.GONE);
    }
}
