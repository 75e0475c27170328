package com.weltalio;

import kotlin.jvm.internal.Intrinsics;

import kr.co.weltalio.amasia.web.Brand;

/**
 * Per-brand settings, each chosen by comparing the fixed flavor name "hobbytalk" with Brand
 * values. Checks run top to bottom, and the first equal value wins, so order matters if two brands
 * share a value.
 */
public final class AppFlavor {

    public static final AppFlavor INSTANCE = new AppFlavor();

    private AppFlavor() {
    }

    public final String resolveAppName() {
        // Returns "N/A" when no brand value equals the flavor name. AMASIA_Dev resolves to the
        // same name as ILRANG, and each ONESTORE brand shares its base brand's name.
        return Intrinsics.areEqual("hobbytalk", Brand.AMASIA.getValue()) ? "amasia"
                : (Intrinsics.areEqual("hobbytalk", Brand.AMASIA_ONESTORE.getValue()) ? "amasia"
                : (Intrinsics.areEqual("hobbytalk", Brand.DATEGLOBE.getValue()) ? "dateglobe"
                : (Intrinsics.areEqual("hobbytalk", Brand.DAYTALK.getValue()) ? "daytalk"
                : (Intrinsics.areEqual("hobbytalk", Brand.DAYTALK_ONESTORE.getValue()) ? "daytalk"
                : (Intrinsics.areEqual("hobbytalk", Brand.AHING.getValue()) ? "ahing"
                : (Intrinsics.areEqual("hobbytalk", Brand.KMATE.getValue()) ? "amasia4"
                : (Intrinsics.areEqual("hobbytalk", Brand.HOBBY_TALK.getValue()) ? "hobbytalk"
                : (Intrinsics.areEqual("hobbytalk", Brand.YEOBO.getValue()) ? "amasia3"
                : (Intrinsics.areEqual("hobbytalk", Brand.ILRANG.getValue()) ? "ilrang"
                : (Intrinsics.areEqual("hobbytalk", Brand.AMASIA_Dev.getValue()) ? "ilrang"
                : (Intrinsics.areEqual("hobbytalk", Brand.CHULUVS.getValue()) ? "chuluvs"
                : (Intrinsics.areEqual("hobbytalk", Brand.CHULUVS_ONESTORE.getValue()) ? "chuluvs"
                : (Intrinsics.areEqual("hobbytalk", Brand.LUVXI.getValue()) ? "luvxi"
                : "N/A")))))))))))));
    }

    public final String getOneStoreUrl() {
        // Only the three ONESTORE brands have a store link; any other flavor gets an empty string.
        return Intrinsics.areEqual("hobbytalk", Brand.AMASIA_ONESTORE.getValue()) ? "http://onesto.re/0000717044"
                : (Intrinsics.areEqual("hobbytalk", Brand.DAYTALK_ONESTORE.getValue()) ? "http://onesto.re/0000766351"
                        : (Intrinsics.areEqual("hobbytalk", Brand.CHULUVS_ONESTORE.getValue()) ? "http://onesto.re/0000766872"
                                : ""));
    }

    public final String getStoreName() {
        // Returns "onestore" for any of the three ONESTORE brands and "android" otherwise, so it
        // must agree with isOneStore().
        return !(Intrinsics.areEqual("hobbytalk", Brand.AMASIA_ONESTORE.getValue()) ? true
                : Intrinsics.areEqual("hobbytalk", Brand.DAYTALK_ONESTORE.getValue())) ?
                (Intrinsics.areEqual("hobbytalk", Brand.CHULUVS_ONESTORE.getValue()) ? "onestore" : "android")
                : "onestore";
    }

    public final String getFlavorSuffix() {
        // A flavor that matches no brand falls back to "android", the same suffix AMASIA gets.
        return Intrinsics.areEqual("hobbytalk", Brand.AMASIA_ONESTORE.getValue()) ? "onestore"
                : (Intrinsics.areEqual("hobbytalk", Brand.AMASIA.getValue()) ? "android"
                : (Intrinsics.areEqual("hobbytalk", Brand.DAYTALK.getValue()) ? "daytalk_android"
                : (Intrinsics.areEqual("hobbytalk", Brand.DAYTALK_ONESTORE.getValue()) ? "onestore_daytalk"
                : (Intrinsics.areEqual("hobbytalk", Brand.HOBBY_TALK.getValue()) ? "hobby_android_1"
                : (Intrinsics.areEqual("hobbytalk", Brand.AHING.getValue()) ? "ahing_android"
                : (Intrinsics.areEqual("hobbytalk", Brand.DATEGLOBE.getValue()) ? "ph_android"
                : (Intrinsics.areEqual("hobbytalk", Brand.YEOBO.getValue()) ? "yeobo_android"
                : (Intrinsics.areEqual("hobbytalk", Brand.KMATE.getValue()) ? "kmate_android"
                : Intrinsics.areEqual("hobbytalk", Brand.ILRANG.getValue()) ? "ilrang_android"
                : (Intrinsics.areEqual("hobbytalk", Brand.AMASIA_Dev.getValue()) ? "ilrang_android"
                : (Intrinsics.areEqual("hobbytalk", Brand.CHULUVS.getValue()) ? "chuluvs_android"
                : (Intrinsics.areEqual("hobbytalk", Brand.CHULUVS_ONESTORE.getValue()) ? "onestore_chuluvs"
                : (Intrinsics.areEqual("hobbytalk", Brand.LUVXI.getValue()) ? "luvxi_android"
                : "android"))))))))))));
    }

    public final boolean isOneStore() {
        // True exactly when the flavor matches one of the three ONESTORE brands, the same set that
        // getOneStoreUrl() covers.
        return !(Intrinsics.areEqual("hobbytalk", Brand.AMASIA_ONESTORE.getValue()) ? true
                : Intrinsics.areEqual("hobbytalk", Brand.DAYTALK_ONESTORE.getValue())) ?
                Intrinsics.areEqual("hobbytalk", Brand.CHULUVS_ONESTORE.getValue()) :
                true;
    }
}
