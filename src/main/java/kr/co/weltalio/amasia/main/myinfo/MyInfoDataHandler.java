/*
 * Holds a MyInfoFragment fixed at construction and exposes it as a one-argument Kotlin function.
 * invoke casts its argument to MyData, so a non-null value of another type throws
 * ClassCastException.
 */
package kr.co.weltalio.amasia.main.myinfo;

import com.weltalio.model.MyData;

import kotlin.jvm.functions.Function1;

/**
 * Passes MyData to the fragment's onMyDataLoaded and returns null.
 */
public final class MyInfoDataHandler implements Function1 {
    public final MyInfoFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        this.fragment.onMyDataLoaded((MyData) obj);
        return null;
    }

    public MyInfoDataHandler(MyInfoFragment myInfoFragment) {
        this.fragment = myInfoFragment;
    }
}
