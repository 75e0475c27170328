/*
 * Binds an outgoing text message into its row: the message text, the formatted send time and the
 * read-state text. The lifecycle hooks do nothing.
 */
package com.weltalio.ui.chat;

import androidx.annotation.NonNull;

import com.ixsalio.libs.BaseViewHolder;
import com.weltalio.model.Chat;

import kr.co.weltalio.amasia.binding.ChatTextItemBinding;
import kr.co.weltalio.amasia.model.MessageModel;

public final class MyTextMessageViewHolder extends BaseViewHolder<Chat> {
    private final ChatTextItemBinding binding;

    public MyTextMessageViewHolder(@NonNull ChatTextItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(@NonNull Chat data, int position) {
        MessageModel message = data.getMessage();
        // A missing message leaves the views showing whatever an earlier bind put there.
        if (message == null) return;

        binding.messageText.setText(message.getMessage());
        binding.timeText.setText(message.getFormattedCreatedTime());
        binding.unreadCountText.setText(message.isReadToString());
    }

    @Override
    public void onAttach() {

    }

    @Override
    public void onRelease() {

    }

    @Override
    public void onDetach() {

    }
}
