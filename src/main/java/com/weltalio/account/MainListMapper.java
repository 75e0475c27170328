/*
 * Identity mapping function of arity one used by HomeRepositoryImpl.getMain: the typed invoke
 * returns its BaseResponse argument unchanged, and the Object overload casts and delegates to it.
 */
package com.weltalio.account;

import com.weltalio.model.response.BaseResponse;
import com.weltalio.model.response.HomeResponse;

import java.util.List;

final class MainListMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final MainListMapper INSTANCE = new MainListMapper();

    MainListMapper() {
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
