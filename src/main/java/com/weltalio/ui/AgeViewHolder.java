/*
 * View holder for one age picker row: bind writes the age string into the pickerItem text view and
 * ignores the position, and the attach, detach and release hooks do nothing.
 */
package com.weltalio.ui;

import com.ixsalio.libs.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

import kr.co.weltalio.amasia.binding.PickerAgeItemBinding;

public final class AgeViewHolder extends BaseViewHolder<String> {
    private final PickerAgeItemBinding binding;

    @Override
    public void onAttach() {
    }

    @Override
    public void onDetach() {
    }

    @Override
    public void onRelease() {
    }

    public AgeViewHolder(PickerAgeItemBinding pickerAgeItemBinding) {
        super(pickerAgeItemBinding.getRoot());
        Intrinsics.checkNotNullParameter(pickerAgeItemBinding, "binding");
        this.binding = pickerAgeItemBinding;
    }

    @Override
    public void bind(String str, int i) {
        Intrinsics.checkNotNullParameter(str, "data");
        this.binding.pickerItem.setText(str);
    }
}
