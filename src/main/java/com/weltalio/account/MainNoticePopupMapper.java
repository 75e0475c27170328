/*
 * Identity mapping function of arity one for the notice popup response; the Object overload casts
 * its argument to BaseResponse, throwing ClassCastException on any other type, and returns it
 * unchanged.
 */
package com.weltalio.account;

import com.weltalio.model.response.BaseResponse;
import com.weltalio.model.response.HomeResponse;

import java.util.List;

final class MainNoticePopupMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final MainNoticePopupMapper INSTANCE = new MainNoticePopupMapper();

    MainNoticePopupMapper() {
        super(1);
    }

    public final BaseResponse<List<HomeResponse>> invoke(BaseResponse<List<HomeResponse>> it) {
        return it;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((BaseResponse) o);
    }
}
