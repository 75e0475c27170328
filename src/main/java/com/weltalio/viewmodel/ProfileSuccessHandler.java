/*
 * Posts the synced profile's pin value into PurchaseViewModel's progress LiveData, the same one
 * getCount exposes and onHeartsVerified also writes, so whichever posts last wins.
 */
package com.weltalio.viewmodel;

import com.weltalio.model.MyData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ProfileSuccessHandler extends Lambda<Unit> implements Function1<MyData, Unit> {
    private final PurchaseViewModel viewModel;

    ProfileSuccessHandler(PurchaseViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(final MyData it) {
        viewModel.getProgressLive().postValue(it.getPin());
        return Unit.INSTANCE;
    }
}
