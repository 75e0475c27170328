/*
 * Displays a notice row whose text is the noticeMessage field of the bound Chat's message.
 */
package com.weltalio.ui.chat;

import com.ixsalio.libs.BaseViewHolder;
import com.weltalio.model.Chat;

import org.jetbrains.annotations.NotNull;

import kr.co.weltalio.amasia.binding.ChatNoticeBinding;

public final class NoticeViewHolder extends BaseViewHolder<Chat> {
    @NotNull
    private final ChatNoticeBinding binding;

    public NoticeViewHolder(@NotNull ChatNoticeBinding binding) {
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
        // When the Chat has no message the text is set to null, which clears whatever a recycled
        // row showed before.
        binding.noticeTextView.setText(data.getMessage() != null ? data.getMessage().noticeMessage : null);
    }
}
