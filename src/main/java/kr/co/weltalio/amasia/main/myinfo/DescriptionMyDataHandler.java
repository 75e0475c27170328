/*
 * Exposes a DescriptionActivity as a one-argument function. invoke casts its argument to MyData,
 * passes it to onStatusLoaded and returns null.
 */
package kr.co.weltalio.amasia.main.myinfo;

import com.weltalio.model.MyData;

import kotlin.jvm.functions.Function1;

public final class DescriptionMyDataHandler implements Function1 {
    public final DescriptionActivity activity;

    @Override
    public final Object invoke(Object obj) {
        this.activity.onStatusLoaded((MyData) obj);
        return null;
    }

    public DescriptionMyDataHandler(DescriptionActivity descriptionActivity) {
        this.activity = descriptionActivity;
    }
}
