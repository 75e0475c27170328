/*
 * Receives the Result of the star-list load and hands it to PurchaseStarDialog.handleStarsResult;
 * onCreate gives this callback to the loader use case.
 */
package kr.co.weltalio.amasia.payment;

import com.weltalio.usecase.Result;

import kotlin.jvm.functions.Function1;

public final class StarDialogLoadCallback implements Function1 {
    public final PurchaseStarDialog factory;

    public StarDialogLoadCallback(PurchaseStarDialog dialog) {
        this.factory = dialog;
    }

    @Override
    public final Object invoke(Object o) {
        factory.handleStarsResult((Result) o);
        return null;
    }
}
