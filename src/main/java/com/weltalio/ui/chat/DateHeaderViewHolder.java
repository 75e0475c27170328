/*
 * Renders a date separator row in a chat list, showing the day of the bound Chat's message;
 * nothing else in the row changes per item.
 */
package com.weltalio.ui.chat;

import com.ixsalio.libs.BaseViewHolder;
import com.weltalio.model.Chat;

import org.jetbrains.annotations.NotNull;

import kr.co.weltalio.amasia.binding.DateSeparatorBinding;

public final class DateHeaderViewHolder extends BaseViewHolder<Chat> {
    @NotNull
    private final DateSeparatorBinding binding;

    public DateHeaderViewHolder(@NotNull DateSeparatorBinding binding) {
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
        // When the Chat has no message the text is set to null, which clears any day left over
        // from a recycled row.
        binding.dateTextView.setText(data.getMessage() != null ?
                data.getMessage().getFormattedCreatedDay() : null);
    }
}
