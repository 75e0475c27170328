/*
 * Shows selectable users for multi-messaging in a RecyclerView through ListAdapter. Lists given to
 * submitList are diffed with UserDiffCallback. Each row is created as a SectionUserViewHolder over
 * an inflated binding, bound with its item and position, and given a click handler that reports
 * the item and position to the listener passed to the constructor.
 */
package com.weltalio.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.ixsalio.libs.BaseViewHolder;
import com.weltalio.model.SectionMultiMessageUser;
import com.weltalio.ui.chat.SectionUserViewHolder;

import kr.co.weltalio.amasia.binding.MultiMessageUserItemBinding;

public final class SectionMultiMessageUserAdapter extends ListAdapter<SectionMultiMessageUser, BaseViewHolder<? super SectionMultiMessageUser>> {
    public interface OnUserClickListener {
        void onUserClick(SectionMultiMessageUser data, int position);
    }

    private final OnUserClickListener listener;

    /**
     * Called from each row's click lambda. It forwards the captured item and position, and the
     * clicked view is not used.
     */
    private static void dispatchUserClick(SectionMultiMessageUserAdapter adapter, SectionMultiMessageUser it, int position, View view) {
        adapter.listener.onUserClick(it, position);
    }

    public SectionMultiMessageUserAdapter(OnUserClickListener delegate) {
        super(new UserDiffCallback());
        listener = delegate;
    }

    @Override
    public BaseViewHolder<SectionMultiMessageUser> onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        MultiMessageUserItemBinding binding = MultiMessageUserItemBinding.inflate(inflater, parent, false);
        return new SectionUserViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<? super SectionMultiMessageUser> holder, int position) {
        SectionMultiMessageUser it = getItem(position);
        holder.bind(it, position);
        // The listener is reset on every bind, so a reused row reports its newest item and the
        // position from that bind.
        holder.itemView.setOnClickListener(v -> dispatchUserClick(this, it, position, v));
    }

    /**
     * Identifies users by creation time instead of id.
     */
    private static final class UserDiffCallback extends DiffUtil.ItemCallback<SectionMultiMessageUser> {
        @Override
        public boolean areItemsTheSame(SectionMultiMessageUser oldItem, SectionMultiMessageUser newItem) {
            // Users whose getMakeTime values are equal under == are treated as the same entry,
            // whatever their id.
            return oldItem.getMakeTime() == newItem.getMakeTime();
        }

        @Override
        public boolean areContentsTheSame(SectionMultiMessageUser oldItem, SectionMultiMessageUser newItem) {
            // Always false, so every matched user is rebound on each diff, for example after a
            // selection flag changes.
            return false;
        }
    }
}
