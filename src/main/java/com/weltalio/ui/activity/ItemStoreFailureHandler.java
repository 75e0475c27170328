/*
 * Wraps ItemStoreActivity.handleFailure as a one-argument Kotlin function for the failure
 * observer. invoke casts the argument to Exception, forwards it to the bound activity and returns
 * Unit.
 */
package com.weltalio.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ItemStoreFailureHandler extends FunctionReferenceImpl implements Function1 {
    ItemStoreFailureHandler(ItemStoreActivity itemStoreActivity) {
        super(1, itemStoreActivity, ItemStoreActivity.class, "handleFailure", "handleFailure(Ljava/lang/Exception;)V", 0);
    }

    @Override
    public Object invoke(Object exc) {
        ((ItemStoreActivity) receiver).handleFailure((Exception) exc);
        return Unit.INSTANCE;
    }
}
