/*
 * Binds a DescriptionActivity and a string so that a later one-argument call carrying a
 * BaseUseCase.None reaches onSaveSuccess along with that string. invoke always returns null.
 */
package kr.co.weltalio.amasia.main.myinfo;

import com.weltalio.usecase.BaseUseCase;

import kotlin.jvm.functions.Function1;

public final class DescriptionErrorResponseHandler implements Function1 {
    public final DescriptionActivity activity;
    public final String value;

    @Override
    public final Object invoke(Object obj) {
        this.activity.onSaveSuccess(this.value, (BaseUseCase.None) obj);
        return null;
    }

    public DescriptionErrorResponseHandler(DescriptionActivity descriptionActivity, String str) {
        this.activity = descriptionActivity;
        this.value = str;
    }
}
