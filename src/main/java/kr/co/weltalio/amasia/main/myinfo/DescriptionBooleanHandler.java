/*
 * Holds a DescriptionActivity and a string fixed at construction. invoke casts its argument to
 * Boolean, hands both to onRestrictResult and returns null.
 */
package kr.co.weltalio.amasia.main.myinfo;

import kotlin.jvm.functions.Function1;

public final class DescriptionBooleanHandler implements Function1 {
    public final DescriptionActivity activity;
    public final String value;

    @Override
    public final Object invoke(Object obj) {
        this.activity.onRestrictResult(this.value, (Boolean) obj);
        return null;
    }

    public DescriptionBooleanHandler(DescriptionActivity descriptionActivity, String str) {
        this.activity = descriptionActivity;
        this.value = str;
    }
}
