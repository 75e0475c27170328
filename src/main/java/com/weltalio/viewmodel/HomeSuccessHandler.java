/*
 * Success callback for the home data request: it copies four parts of the Home result, the
 * recommended users, new members, main banners and middle banner, into the matching HomeViewModel
 * LiveData fields.
 */
package com.weltalio.viewmodel;

import com.weltalio.model.Home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class HomeSuccessHandler extends Lambda implements Function1 {

    final HomeViewModel viewModel;

    HomeSuccessHandler(HomeViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    /**
     * A null Home throws NullPointerException at the first getter, before any of the four stores
     * is set.
     */
    public final void accept(Home it) {
        HomeViewModel.recommendedUsersOf(this.viewModel).setValue(it.getTodayRecommendUserList());
        HomeViewModel.newMembersOf(this.viewModel).setValue(it.getNewMemberList());
        HomeViewModel.bannersOf(this.viewModel).setValue(it.getMainBannerList());
        HomeViewModel.middleBannerOf(this.viewModel).setValue(it.getMiddleBanner());
    }

    @Override
    public Object invoke(Object p1) {
        accept((Home) p1);
        return Unit.INSTANCE;
    }
}
