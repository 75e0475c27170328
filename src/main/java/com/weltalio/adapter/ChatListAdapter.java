/*
 * Lists chat channels as ChatListViewHolder rows. Taps and long presses on the whole row are
 * reported to the listener together with the model and the position it had at bind time.
 */
package com.weltalio.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.ixsalio.libs.BaseViewHolder;
import com.weltalio.ui.chat.ChatListViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.Objects;

import kr.co.weltalio.amasia.binding.ChatListItemBinding;
import kr.co.weltalio.amasia.model.ChatListModel;

public final class ChatListAdapter extends ListAdapter<ChatListModel,
        BaseViewHolder<? super ChatListModel>> {

    private final ChatListListener listener;

    public ChatListAdapter(ChatListListener delegate) {
        super(new DiffUtil.ItemCallback<ChatListModel>() {

            @Override
            public boolean areItemsTheSame(@NotNull ChatListModel oldItem,
                                           @NotNull ChatListModel newItem) {
                // Channels are matched by channel id, so a channel that changes place in a new
                // list is shown moving rather than removed and reinserted.
                return Objects.equals(oldItem.getChannelId(), newItem.getChannelId());
            }

            @Override
            public boolean areContentsTheSame(@NotNull ChatListModel oldItem,
                                              @NotNull ChatListModel newItem) {
                // Always false, so every matched channel is rebound on each submission and any
                // change inside a model shows, even though no fields are compared.
                return false;
            }
        });
        listener = delegate;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<? super ChatListModel> holder,
                                 int position) {
        final ChatListModel model = getItem(position);
        holder.bind(model, position);
        // The click handlers are set again on each bind, so a recycled row reports the model it
        // currently shows.
        holder.itemView.setOnClickListener(view -> {
            listener.onItemClick(model, position);
        });

        holder.itemView.setOnLongClickListener(view -> {
            listener.onItemLongClick(model, position);
            // Returning true consumes the long press, so the platform does not deliver a click on
            // release.
            return true;
        });
    }

    @NonNull
    @Override
    public BaseViewHolder<ChatListModel> onCreateViewHolder(@NonNull ViewGroup parent,
                                                            int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final ChatListItemBinding binding = ChatListItemBinding.inflate(
                inflater, parent, false);
        // The holder gets no listener; all input is handled by the row handlers set in
        // onBindViewHolder.
        return new ChatListViewHolder(binding);
    }

    public interface ChatListListener {

        void onItemClick(@NotNull ChatListModel model, int position);
        void onItemLongClick(@NotNull ChatListModel model, int position);
    }
}
