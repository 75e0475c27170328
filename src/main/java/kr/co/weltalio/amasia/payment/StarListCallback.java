/*
 * Success branch of the star-list fold: it casts the value to a List so the dialog can fill its
 * star rows.
 */
package kr.co.weltalio.amasia.payment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class StarListCallback implements Function1 {
    public final PurchaseStarDialog factory;

    public StarListCallback(PurchaseStarDialog dialog) {
        this.factory = dialog;
    }

    @Override
    public final Object invoke(Object o) {
        factory.onStarListLoaded((List) o);
        return null;
    }
}
