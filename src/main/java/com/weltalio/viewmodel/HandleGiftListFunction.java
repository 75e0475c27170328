/*
 * Success handler for the gift-list request. invoke casts its argument to List<Gift> and sets it
 * on the presenter's gifts stream through the static accessor, then returns Unit. A non-List
 * argument fails at the cast, but the element type goes unchecked.
 */
package com.weltalio.viewmodel;

import com.weltalio.model.Gift;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class HandleGiftListFunction extends Lambda implements Function1 {
    final GiftListPresenter presenter;

    HandleGiftListFunction(GiftListPresenter giftListPresenter) {
        super(1);
        this.presenter = giftListPresenter;
    }

    public final void handle(List<Gift> gifts) {
        GiftListPresenter.accessGiftsLive(this.presenter).setValue(gifts);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object value) {
        handle((List<Gift>) value);
        return Unit.INSTANCE;
    }
}
