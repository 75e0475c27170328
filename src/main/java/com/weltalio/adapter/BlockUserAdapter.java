/*
 * Shows blocked users through ListAdapter, which diffs each submitted list against the shown one
 * in the background. Rows are BlockedUserViewHolder instances that share the listener given at
 * construction. removeItem changes the list by submitting a pruned copy, not by mutating the
 * current one.
 */
package com.weltalio.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.ixsalio.libs.BaseViewHolder;
import com.weltalio.model.BlockUser;
import com.weltalio.ui.chat.BlockedUserViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.Objects;

import kr.co.weltalio.amasia.binding.BlockedUserItemBinding;

public final class BlockUserAdapter extends ListAdapter<BlockUser, BaseViewHolder<? super BlockUser>> {

    private final BlockUserListener listener;

    public BlockUserAdapter(final BlockUserListener delegate) {
        super(new DiffUtil.ItemCallback<BlockUser>() {
            @Override
            public boolean areItemsTheSame(@NotNull final BlockUser oldItem,
                                           @NotNull final BlockUser newItem) {
                // Row identity is the seq number compared with ==, so a user keeps its row across
                // lists while seq is unchanged.
                return oldItem.getSeq() == newItem.getSeq();
            }

            @Override
            public boolean areContentsTheSame(@NotNull final BlockUser oldItem,
                                              @NotNull final BlockUser newItem) {
                // Content equality looks only at id, so an item with the same seq whose other
                // fields changed is not rebound.
                return Objects.equals(oldItem.getId(), newItem.getId());
            }
        });
        listener = delegate;
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder<? super BlockUser> holder,
                                 final int position) {
        final BlockUser item = getItem(position);
        holder.bind(item, position);
    }

    @NonNull
    @Override
    public BaseViewHolder<BlockUser> onCreateViewHolder(@NonNull final ViewGroup parent,
                                                    final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        BaseViewHolder<BlockUser> viewHolder;
        final BlockedUserItemBinding binding = BlockedUserItemBinding.inflate(
                inflater, parent, false);
        viewHolder = new BlockedUserViewHolder(binding, listener);
        return viewHolder;
    }

    public void removeItem(@NotNull final BlockUser data) {
        // getCurrentList is read-only, so a mutable copy is taken; submitting the copy as a new
        // list lets the diff find the removal.
        final List<BlockUser> items = kotlin.collections.CollectionsKt.toMutableList(getCurrentList());
        // remove drops only the first element equal to data by equals; if none matches, an
        // unchanged list is resubmitted and no row moves.
        items.remove(data);
        submitList(items);
    }

    /**
     * Declares nothing of its own; it lets callers pass one listener type that the view holder
     * also accepts.
     */
    public interface BlockUserListener extends BlockedUserViewHolder.BlockedUserListener {}
}
