/*
 * Combines a base and a suffix into one integer by shifting the base one decimal place, with the
 * formula chosen by brand group. A shared Constants object also supplies a fixed prefix and a
 * maximum length.
 */
package kr.co.weltalio.amasia.web;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BrandCodeCalculator {

    public static final Constants constants = new Constants(null);

    public static final class Constants {
        private Constants() {
        }

        public Constants(DefaultConstructorMarker marker) {
            this();
        }

        public final String getPrefix() {
            return "9";
        }

        public final int getMaxLength() {
            return 19;
        }
    }

    // Brands outside both groups get 0; the second group uses the suffix minus one
    public final int computeCode(int base, int suffix) {
        // None of these tests can match, because each compares "hobbytalk" with a different brand
        // value. The next branch, which includes HOBBY_TALK, decides the result: base 12 and
        // suffix 3 give 12*10+3-1 = 122. Very large bases wrap around the int range in the
        // multiplication.
        if(Intrinsics.areEqual("hobbytalk", Brand.AMASIA.getValue()) || Intrinsics.areEqual("hobbytalk",
                Brand.AMASIA_ONESTORE.getValue()) || Intrinsics.areEqual("hobbytalk", Brand.DAYTALK.getValue())
                || Intrinsics.areEqual("hobbytalk", Brand.DAYTALK_ONESTORE.getValue()) || Intrinsics.areEqual("hobbytalk", Brand.YEOBO.getValue())
                || Intrinsics.areEqual("hobbytalk", Brand.KMATE.getValue()) || Intrinsics.areEqual("hobbytalk", Brand.ILRANG.getValue())
                || Intrinsics.areEqual("hobbytalk", Brand.LUVXI.getValue()) || Intrinsics.areEqual("hobbytalk", Brand.CHULUVS.getValue())) {
            return base * 10 + suffix;
        } else if(Intrinsics.areEqual("hobbytalk", Brand.DATEGLOBE.getValue()) || Intrinsics.areEqual("hobbytalk", Brand.AHING.getValue())
                || Intrinsics.areEqual("hobbytalk", Brand.HOBBY_TALK.getValue())) {
            return base * 10 + suffix - 1;
        }
        return 0;
    }
}
