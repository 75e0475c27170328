/*
 * Shows a list of age strings, one inflated picker row each, and reports a tapped row to the
 * listener passed to the constructor with its position and text. AgePickerDialog builds it,
 * submits the list and acts on the selection.
 */
package com.weltalio.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.internal.Intrinsics;

import kr.co.weltalio.amasia.binding.PickerAgeItemBinding;

public final class AgeAdapter extends ListAdapter<String, AgeViewHolder> {
    private final AgePickerDialog.OnValueSelectedListener listener;

    private static final class ItemDiffCallback extends DiffUtil.ItemCallback<String> {
        @Override
        public boolean areContentsTheSame(String str, String str2) {
            Intrinsics.checkNotNullParameter(str, "oldItem");
            Intrinsics.checkNotNullParameter(str2, "newItem");
            return false;
        }

        @Override
        public boolean areItemsTheSame(String str, String str2) {
            Intrinsics.checkNotNullParameter(str, "oldItem");
            Intrinsics.checkNotNullParameter(str2, "newItem");
            // Returning false for every pair, here and in areContentsTheSame, makes DiffUtil match
            // no old row to a new one, so each submitted list is applied as full removal and
            // insertion.
            return false;
        }
    }

    @Override
    public AgeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        PickerAgeItemBinding inflate = PickerAgeItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new AgeViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(AgeViewHolder ageViewHolder, int i) {
        Intrinsics.checkNotNullParameter(ageViewHolder, "holder");
        String str = getItem(i);
        Intrinsics.checkNotNullExpressionValue(str, "age");
        ageViewHolder.bind(str, i);
        // The click lambda captures the position and text at bind time, and each rebind replaces
        // the listener, so a recycled row reports the age it currently shows.
        ageViewHolder.itemView.setOnClickListener(view -> onItemClick(this, i, str, view));
    }

    private static final void onItemClick(AgeAdapter ageAdapter, int i, String str, View view) {
        Intrinsics.checkNotNullParameter(ageAdapter, "ageAdapter");
        ageAdapter.listener.onValueSelected(i, str);
    }

    public AgeAdapter(AgePickerDialog.OnValueSelectedListener onValueSelectedListener) {
        super(new ItemDiffCallback());
        Intrinsics.checkNotNullParameter(onValueSelectedListener, "delegate");
        this.listener = onValueSelectedListener;
    }
}
