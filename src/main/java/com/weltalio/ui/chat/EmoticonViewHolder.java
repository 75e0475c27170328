/*
 * Shows an emoticon chat message. The message text is used as a raw value to look up an Emoticon,
 * and that Emoticon's bitmap fills the image view. The send time and read status appear beside it.
 */
package com.weltalio.ui.chat;

import com.ixsalio.libs.BaseViewHolder;
import com.weltalio.model.Chat;

import org.jetbrains.annotations.NotNull;

import kr.co.weltalio.amasia.binding.ChatMyEmoticonItemBinding;
import kr.co.weltalio.amasia.model.Emoticon;
import kr.co.weltalio.amasia.model.MessageModel;

public final class EmoticonViewHolder extends BaseViewHolder<Chat> {
    @NotNull
    private final ChatMyEmoticonItemBinding binding;

    public EmoticonViewHolder(@NotNull ChatMyEmoticonItemBinding binding) {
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
    public void bind(Chat data, int position) {
        final MessageModel message = data.getMessage();
        // A Chat without a message leaves all three views untouched, so a recycled row keeps
        // showing the previous item's content.
        if(message != null){
            binding.contentPhotoImageView.setImageBitmap(
                    Emoticon.byRawValue(message.getMessage()).getImage(getContext()));

            binding.timeTextView.setText(message.getFormattedCreatedTime());
            binding.unreadCountTextView.setText(message.isReadToString());
        }
    }
}
