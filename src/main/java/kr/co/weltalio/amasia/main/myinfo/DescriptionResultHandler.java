/*
 * Holds a DescriptionActivity fixed at construction. invoke casts its argument to Result, passes
 * it to onLoadObserved and returns null.
 */
package kr.co.weltalio.amasia.main.myinfo;

import com.weltalio.usecase.Result;

import kotlin.jvm.functions.Function1;

public final class DescriptionResultHandler implements Function1 {
    public final DescriptionActivity activity;

    @Override
    public final Object invoke(Object obj) {
        this.activity.onLoadObserved((Result) obj);
        return null;
    }

    public DescriptionResultHandler(DescriptionActivity descriptionActivity) {
        this.activity = descriptionActivity;
    }
}
