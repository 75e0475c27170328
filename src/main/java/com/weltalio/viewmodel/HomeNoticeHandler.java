/*
 * Success callback for the notice request: invoke casts its argument to a list of MainNoticePopup
 * and stores it in the view model's notice popup LiveData, returning Unit; the list cast is
 * unchecked.
 */
package com.weltalio.viewmodel;

import com.weltalio.model.MainNoticePopup;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class HomeNoticeHandler extends Lambda implements Function1 {

    final HomeViewModel viewModel;

    HomeNoticeHandler(HomeViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    public final void accept(List<MainNoticePopup> it) {
        HomeViewModel.noticePopupsOf(this.viewModel).setValue(it);
    }

    @Override
    public Object invoke(Object p1) {
        accept((List) p1);
        return Unit.INSTANCE;
    }
}
