/*
 * Success handler for the profile sync. invoke casts its argument to MyData and stores its
 * getPin() value in the presenter's pin count stream, which views read through getPinCountLive.
 */
package com.weltalio.viewmodel;

import com.weltalio.model.MyData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class HandleProfileFunction extends Lambda implements Function1 {
    final GiftListPresenter presenter;

    HandleProfileFunction(GiftListPresenter giftListPresenter) {
        super(1);
        this.presenter = giftListPresenter;
    }

    public final void handle(MyData myData) {
        GiftListPresenter.accessPinCountLive(this.presenter).setValue(myData.getPin());
    }

    @Override
    public Object invoke(Object value) {
        handle((MyData) value);
        return Unit.INSTANCE;
    }
}
