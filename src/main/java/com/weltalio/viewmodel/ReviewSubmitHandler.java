package com.weltalio.viewmodel;

import com.weltalio.deeplink.ReviewStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ReviewSubmitHandler extends Lambda implements Function1 {

    final ReviewViewModel viewModel;

    ReviewSubmitHandler(ReviewViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    /**
     * Only 심사중 (under review) and 통과 have their own events. Every other status, including
     * 심사제출대기 and any constant added later, fires errorEvent. A null status throws
     * NullPointerException at the switch.
     */
    public final void accept(ReviewStatus it) {
        switch(it) {
            case 심사중:
                ReviewViewModel.pendingOf(this.viewModel).setValue(Unit.INSTANCE);
                return;
            case 통과:
                ReviewViewModel.doneOf(this.viewModel).setValue(Unit.INSTANCE);
                return;
            default:
                ReviewViewModel.errorOf(this.viewModel).setValue(Unit.INSTANCE);
        }
    }

    @Override
    public Object invoke(Object p1) {
        accept((ReviewStatus) p1);
        return Unit.INSTANCE;
    }
}
