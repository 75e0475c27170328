/*
 * Binds one blocked-user row by copying the nickname, address and age from the BlockUser into the
 * row and loading its profile image as a circle. A tap on the row sends the same BlockUser and its
 * adapter position to the listener given at construction. The lifecycle hooks are empty.
 */
package com.weltalio.ui.chat;

import android.view.View;

import com.bumptech.glide.Glide;
import com.ixsalio.libs.BaseViewHolder;
import com.weltalio.model.BlockUser;
import com.weltalio.util.Logger;

import org.jetbrains.annotations.NotNull;

import kr.co.weltalio.amasia.binding.BlockedUserItemBinding;

public final class BlockedUserViewHolder extends BaseViewHolder<BlockUser> {
    public interface BlockedUserListener {
        void onBlockedUserClick(BlockUser blockUser, int position);
    }
    @NotNull
    private final BlockedUserItemBinding binding;
    @NotNull
    private final BlockedUserListener delegate;

    public BlockedUserViewHolder(@NotNull BlockedUserItemBinding binding,
                                 @NotNull BlockedUserListener delegate) {
        super(binding.getRoot());
        this.binding = binding;
        this.delegate = delegate;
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
    public void bind(@NotNull final BlockUser data, final int position) {
        binding.itemSettingBlockUserName.setText(data.getNickName());
        binding.itemSettingBlockLocal.setText(data.getAddress());
        // Age is a number, so it is turned into a string first, because passing an int to setText
        // would be read as a string resource id.
        binding.itemSettingBlockAge.setText(String.valueOf(data.getAge()));
        Glide.with(getContext())
                .load(data.getProfileImageUrl())
                .circleCrop()
                .into(binding.itemSettingBlockUserImage);

        // The listener is replaced on every bind, so a recycled row reports the data and position
        // from its latest bind.
        binding.getRoot().setOnClickListener(v -> onBlockedUserClicked(data, position, v));
    }

    /**
     * Notifies the delegate first, then logs the nickname and position at debug level.
     */
    private final void onBlockedUserClicked(BlockUser data, int position, View v) {
        delegate.onBlockedUserClick(data, position);
        Logger.INSTANCE.logDebug("BlockedUserViewHolder",
                "onClick",
                data.getNickName() + ", " + position);
    }
}
