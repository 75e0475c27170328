package com.weltalio;

import kotlin.jvm.internal.Intrinsics;

import kr.co.weltalio.amasia.web.Brand;

public final class FlavorChecks {

    public static final FlavorChecks INSTANCE = new FlavorChecks();

    private FlavorChecks() {
    }

    public final boolean isLuvxiEnabled() {
        // True when the flavor matches DAYTALK, DAYTALK_ONESTORE or LUVXI, checked in that order.
        return !(Intrinsics.areEqual("hobbytalk", Brand.DAYTALK.getValue()) ? true
                : Intrinsics.areEqual("hobbytalk", Brand.DAYTALK_ONESTORE.getValue())) ? Intrinsics.areEqual("hobbytalk", Brand.LUVXI.getValue()) : true;
    }

    public final boolean isLegacyFeatureOff() {
        // Always false, whatever the flavor.
        return false;
    }

    public final boolean isFeatureOff() {
        return false;
    }

    public final boolean isNotIlrang() {
        // True unless ILRANG's value equals the flavor name.
        return !Intrinsics.areEqual("hobbytalk", Brand.ILRANG.getValue());
    }
}
