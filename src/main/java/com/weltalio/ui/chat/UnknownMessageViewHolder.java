/*
 * Placeholder chat row that ignores the bound Chat and shows the same fixed text for every item;
 * its lifecycle hooks are empty.
 */
package com.weltalio.ui.chat;

import com.ixsalio.libs.BaseViewHolder;
import com.weltalio.model.Chat;

import org.jetbrains.annotations.NotNull;

import kr.co.weltalio.amasia.binding.UnknownMessageBinding;

public final class UnknownMessageViewHolder extends BaseViewHolder<Chat> {
    @NotNull
    private final UnknownMessageBinding binding;

    public UnknownMessageViewHolder(@NotNull UnknownMessageBinding binding) {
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
        // The text is a literal rather than a string resource, so it appears unchanged in every
        // locale.
        binding.unknownTextView.setText("Unknown Types");
    }
}
