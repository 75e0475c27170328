/*
 * Wraps a DescriptionClickListener and a string as a one-argument Kotlin function. invoke casts
 * its argument to Boolean, passes both to onRestrictCheck and returns null.
 */
package kr.co.weltalio.amasia.main.myinfo;

import kotlin.jvm.functions.Function1;

public final class DescriptionBooleanCallback implements Function1 {
    public final DescriptionClickListener activity;
    public final String value;

    @Override
    public final Object invoke(Object obj) {
        this.activity.onRestrictCheck(this.value, (Boolean) obj);
        return null;
    }

    public DescriptionBooleanCallback(DescriptionClickListener descriptionClickListener, String str) {
        this.activity = descriptionClickListener;
        this.value = str;
    }
}
