/*
 * Displays a system notice about a pin change. It shows a fixed localized title, then the amount
 * taken from the message text with a P suffix, and the message's day.
 */
package com.weltalio.ui.chat;

import com.hobby2.talk.R;
import com.ixsalio.libs.BaseViewHolder;
import com.weltalio.model.Chat;

import org.jetbrains.annotations.NotNull;

import kr.co.weltalio.amasia.binding.SystemPinBinding;
import kr.co.weltalio.amasia.model.MessageModel;

public final class SystemPinViewHolder extends BaseViewHolder<Chat> {
    @NotNull
    private final SystemPinBinding binding;

    public SystemPinViewHolder(@NotNull SystemPinBinding binding) {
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
        // The title is set even when the Chat has no message; in that case the count and date keep
        // whatever the row showed before.
        binding.titleTextView.setText(getContext().getString(R.string.system_changed_pin));
        final MessageModel m = data.getMessage();
        if(m != null){
            binding.pinCountTextView.setText(m.getMessage() + "P");
            binding.dateTextView.setText(m.getFormattedCreatedDay());
        }
    }
}
