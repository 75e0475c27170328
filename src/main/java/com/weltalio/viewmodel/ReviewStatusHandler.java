package com.weltalio.viewmodel;

import com.weltalio.deeplink.ReviewStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ReviewStatusHandler extends Lambda implements Function1 {

    final ReviewViewModel viewModel;

    ReviewStatusHandler(ReviewViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    /**
     * Uses the same mapping as ReviewSubmitHandler, so change both together. 심사중 (under review)
     * fires pendingEvent, the waiting screen; any status other than 심사중 or 통과, 심사제출대기 (no
     * selfie sent yet) included, fires errorEvent, the ready screen with the camera, and a null
     * status throws NullPointerException.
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
