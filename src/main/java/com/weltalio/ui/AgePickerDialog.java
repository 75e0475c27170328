/*
 * Dialog that lists ages 19 to 80 in a vertical RecyclerView and hands the chosen one to the
 * caller's listener. onCreate inflates the binding lazily on first use and wraps the caller's
 * listener so a pick forwards position and text and closes the dialog. It then attaches
 * AgeAdapter, submits the range and scrolls partway in.
 */
package com.weltalio.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kr.co.weltalio.amasia.binding.AgePickerBinding;

public final class AgePickerDialog extends Dialog {
    private AgeAdapter adapter;
    private final Lazy<AgePickerBinding> bindingLazy = LazyKt.lazy(() -> AgePickerBinding.inflate(getLayoutInflater()));
    private final OnValueSelectedListener listener;

    public interface OnValueSelectedListener {
        void onValueSelected(int i, String str);
    }

    public AgePickerDialog(Context context, OnValueSelectedListener onValueSelectedListener) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onValueSelectedListener, "delegate");
        this.listener = onValueSelectedListener;
    }

    private final AgePickerBinding getBinding() {
        return (AgePickerBinding) this.bindingLazy.getValue();
    }

    public final OnValueSelectedListener getListener() {
        return this.listener;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().getRoot());
        // Forwards the picked age to the caller and closes the dialog
        AgeAdapter ageAdapter = new AgeAdapter(new OnValueSelectedListener() {
            @Override
            public void onValueSelected(int i, String value) {
                getListener().onValueSelected(i, value);
                // Dismissing after forwarding means the caller's callback runs while the dialog is
                // still showing.
                dismiss();
            }
        });
        this.adapter = ageAdapter;
        RecyclerView recyclerView = getBinding().pickerRecyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(ageAdapter);
        AgeAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.submitList(buildRange(19, 80));
        }
        // Position 15 holds "34", since the list starts at "19", so that part of the list is in
        // view when the dialog opens.
        getBinding().pickerRecyclerView.scrollToPosition(15);
    }

    /**
     * Builds the decimal strings from start to end inclusive; for (19, 80) that is 62 items "19"
     * through "80", and start greater than end gives an empty list.
     */
    private final List<String> buildRange(int start, int end) {
        ArrayList arrayList = new ArrayList();
        if (start <= end) {
            while (true) {
                arrayList.add(String.valueOf(start));
                // Testing for the end before incrementing keeps end inclusive and stops start from
                // overflowing when end is Integer.MAX_VALUE.
                if (start == end) {
                    break;
                }
                start++;
            }
        }
        return arrayList;
    }
}
