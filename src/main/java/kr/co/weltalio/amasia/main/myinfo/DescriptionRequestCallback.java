/*
 * Pairs a DescriptionClickListener with a string so that a Result handed to invoke reaches
 * onObserveRestrict together with that string. The cast is raw, so Result's type argument is not
 * checked.
 */
package kr.co.weltalio.amasia.main.myinfo;

import com.weltalio.usecase.Result;

import kotlin.jvm.functions.Function1;

public final class DescriptionRequestCallback implements Function1 {
    public final DescriptionClickListener activity;
    public final String value;

    @Override
    public final Object invoke(Object obj) {
        this.activity.onObserveRestrict(this.value, (Result) obj);
        return null;
    }

    public DescriptionRequestCallback(DescriptionClickListener descriptionClickListener, String str) {
        this.activity = descriptionClickListener;
        this.value = str;
    }
}
