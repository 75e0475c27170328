/*
 * Success callback for checkDeviceId that ignores the Boolean result and sets the view model's
 * finished event with setValue, so it must run on the main thread.
 */
package com.weltalio.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DeviceIdSuccessHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    private final AgreementViewModel viewModel;

    DeviceIdSuccessHandler(AgreementViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(final Boolean isCanUseDeviceId) {
        viewModel.getFinishedLive().setValue(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
