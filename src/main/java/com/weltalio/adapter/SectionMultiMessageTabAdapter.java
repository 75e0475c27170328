/*
 * Shows multi-message section tabs in a RecyclerView through ListAdapter. Lists given to
 * submitList are diffed with TabDiffCallback. Each row is created as a SectionTabViewHolder over
 * an inflated item binding, bound with its item and position, and given a click handler that
 * passes the item and position to the listener supplied at construction.
 */
package com.weltalio.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.ixsalio.libs.BaseViewHolder;
import com.weltalio.model.SectionMultiMessageTab;
import com.weltalio.ui.chat.SectionTabViewHolder;

import kr.co.weltalio.amasia.binding.ItemMultiMessageTabBinding;

public final class SectionMultiMessageTabAdapter extends ListAdapter<SectionMultiMessageTab, BaseViewHolder<? super SectionMultiMessageTab>> {
    public interface OnTabClickListener {
        void onTabClick(SectionMultiMessageTab data, int position);
    }

    private final OnTabClickListener listener;

    /**
     * Target of each row's click lambda. It passes the item and position captured at bind time,
     * and the view is ignored.
     */
    private static void dispatchTabClick(SectionMultiMessageTabAdapter adapter, SectionMultiMessageTab it, int position, View view) {
        adapter.listener.onTabClick(it, position);
    }

    public SectionMultiMessageTabAdapter(OnTabClickListener delegate) {
        super(new TabDiffCallback());
        listener = delegate;
    }

    @Override
    public BaseViewHolder<SectionMultiMessageTab> onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemMultiMessageTabBinding binding = ItemMultiMessageTabBinding.inflate(inflater, parent, false);
        return new SectionTabViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<? super SectionMultiMessageTab> holder, int position) {
        SectionMultiMessageTab it = getItem(position);
        holder.bind(it, position);
        // The position captured here is the one from this bind call, and it is reported on click
        // until the row is bound again.
        holder.itemView.setOnClickListener(v -> dispatchTabClick(this, it, position, v));
    }

    /**
     * Diffs tabs only by creation time.
     */
    private static final class TabDiffCallback extends DiffUtil.ItemCallback<SectionMultiMessageTab> {
        @Override
        public boolean areItemsTheSame(SectionMultiMessageTab oldItem, SectionMultiMessageTab newItem) {
            // Tabs whose getMakeTime values compare equal with == count as the same item, so two
            // tabs with equal make times are matched to each other.
            return oldItem.getMakeTime() == newItem.getMakeTime();
        }

        @Override
        public boolean areContentsTheSame(SectionMultiMessageTab oldItem, SectionMultiMessageTab newItem) {
            // Contents never count as equal, so every matched tab is reported as changed and
            // rebound on each diff.
            return false;
        }
    }
}
