/*
 * Forwards the Result given to invoke to the captured MyInfoFragment's registerPurchaseCallback
 * and returns null. The fragment is fixed when the handler is built.
 */
package kr.co.weltalio.amasia.main.myinfo;

import com.weltalio.usecase.Result;

import kotlin.jvm.functions.Function1;

public final class MyInfoResultHandler implements Function1 {
    public final MyInfoFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        this.fragment.registerPurchaseCallback((Result) obj);
        return null;
    }

    public MyInfoResultHandler(MyInfoFragment myInfoFragment) {
        this.fragment = myInfoFragment;
    }
}
