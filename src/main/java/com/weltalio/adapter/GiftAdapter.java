/*
 * Shows gifts for picking. The tap handler tells the listener, records the choice on the Gift
 * objects themselves by setting one flag and clearing the rest, then redraws every row. Because
 * selection lives on the models, a list resubmitted with the same objects keeps the flags.
 */
package com.weltalio.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.weltalio.model.Gift;
import com.weltalio.ui.chat.GiftViewHolder;

import org.jetbrains.annotations.NotNull;

import kr.co.weltalio.amasia.binding.GiftItemBinding;

public final class GiftAdapter extends ListAdapter<Gift, GiftViewHolder> {

    private final GiftSelectListener listener;

    public GiftAdapter(GiftSelectListener delegate) {
        super(new GiftDiffCallback());
        listener = delegate;
    }

    @Override
    public void onBindViewHolder(@NonNull GiftViewHolder holder,
                                 int position) {
        final Gift gift = getItem(position);
        holder.bind(gift, position);
        holder.itemView.setOnClickListener(view -> {
            // The listener is called before the flags change, so it still sees the previous
            // selection set on the models.
            listener.onGiftSelected(gift);
            // Selection lives on the Gift objects themselves. Exactly the tapped gift is flagged,
            // and all others are cleared.
            for(int index = 0; index < getCurrentList().size(); index++)
                getCurrentList().get(index).setSeleted(getCurrentList().get(index).getId() == gift.getId());
            // Needed because GiftDiffCallback compares only ids, so flag changes on the same
            // objects would never show through a diff.
            notifyDataSetChanged();
        });
    }

    @NonNull
    @Override
    public GiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                             int viewType) {
        final GiftItemBinding binding = GiftItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new GiftViewHolder(binding);
    }

    /**
     * Both checks compare ids, so a submitted gift with the same id as a shown one is never
     * rebound, even if its other fields changed.
     */
    private static final class GiftDiffCallback extends DiffUtil.ItemCallback<Gift> {

        @Override
        public boolean areItemsTheSame(@NotNull final Gift oldItem,
                                       @NotNull final Gift newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NotNull final Gift oldItem,
                                          @NotNull final Gift newItem) {
            return oldItem.getId() == newItem.getId();
        }
    }

    public interface GiftSelectListener {
        void onGiftSelected(@NotNull Gift gift);
    }
}
