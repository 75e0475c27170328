/*
 * Decides how chat rows line up between two lists. Both checks reduce each Chat to its message id,
 * with a missing message counting as a null id, so two chats without messages count as the same
 * item. Because contents are judged by id alone, a message that keeps its id is never rebound by a
 * diff, and in-place changes need a manual refresh.
 */
package com.weltalio.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.weltalio.model.Chat;

import org.jetbrains.annotations.NotNull;

import java.util.Objects;

import kr.co.weltalio.amasia.model.MessageModel;

final class ChatDiffCallback extends DiffUtil.ItemCallback<Chat> {

    @Override
    public boolean areItemsTheSame(@NotNull final Chat oldItem,
                                   @NotNull final Chat newItem) {
        final MessageModel oldMessage = oldItem.getMessage();
        final MessageModel newMessage = newItem.getMessage();
        final String oldId = oldMessage != null ? oldMessage.getId() : null;
        final String newId = newMessage != null ? newMessage.getId() : null;
        return Objects.equals(oldId, newId);
    }

    @Override
    public boolean areContentsTheSame(@NotNull final Chat oldItem,
                                      @NotNull final Chat newItem) {
        final MessageModel oldMessage = oldItem.getMessage();
        final MessageModel newMessage = newItem.getMessage();
        final String oldId = oldMessage != null ? oldMessage.getId() : null;
        final String newId = newMessage != null ? newMessage.getId() : null;
        return Objects.equals(oldId, newId);
    }
}
