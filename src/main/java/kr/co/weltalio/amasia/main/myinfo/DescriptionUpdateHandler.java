/*
 * Captures a DescriptionActivity and a string. invoke casts its argument to Result and calls
 * onSaveObserved with the string and that Result, then returns null.
 */
package kr.co.weltalio.amasia.main.myinfo;

import com.weltalio.usecase.Result;

import kotlin.jvm.functions.Function1;

public final class DescriptionUpdateHandler implements Function1 {
    public final DescriptionActivity activity;
    public final String value;

    @Override
    public final Object invoke(Object obj) {
        this.activity.onSaveObserved(this.value, (Result) obj);
        return null;
    }

    public DescriptionUpdateHandler(DescriptionActivity descriptionActivity, String str) {
        this.activity = descriptionActivity;
        this.value = str;
    }
}
