/*
 * Decides which country the app treats as home. getCountryCode picks a code by brand, and
 * isLoginCountry compares a given code against it without regard to case.
 */
package kr.co.weltalio.amasia.web;

import kotlin.jvm.internal.Intrinsics;

public final class CountryHelper {

    private CountryHelper() {
    }

    public static final CountryHelper INSTANCE = new CountryHelper();

    /**
     * Returns false for every non-null input. A null argument makes the null check throw.
     */
    public final boolean isMyCountry(String myCountry) {
        Intrinsics.checkNotNullParameter(myCountry, "myCountry");

        return false;
    }

    public final boolean isLoginCountry(String loginCountry) {
        Intrinsics.checkNotNullParameter(loginCountry, "loginCountry");

        // Because the input is upper-cased first, both "kr" and "kr".toUpperCase() match when the
        // country code is "KR".
        String upperCaseResult = loginCountry.toUpperCase();
        Intrinsics.checkNotNullExpressionValue(upperCaseResult, "this as java.lang.String).toUpperCase()");
        return Intrinsics.areEqual(upperCaseResult, getCountryCode());
    }

    public final String getCountryCode() {
        // DATEGLOBE is checked before the larger group. With the literal "hobbytalk" this test
        // fails, and HOBBY_TALK in the next group yields "KR". "others" is returned only when
        // neither branch matches.
        if(Intrinsics.areEqual("hobbytalk", Brand.DATEGLOBE.getValue())) {
            return "PH";
        }
        if(Intrinsics.areEqual("hobbytalk", Brand.AMASIA.getValue()) || Intrinsics.areEqual("hobbytalk",
                Brand.AMASIA_ONESTORE.getValue()) || Intrinsics.areEqual("hobbytalk", Brand.DAYTALK.getValue())
                || Intrinsics.areEqual("hobbytalk", Brand.DAYTALK_ONESTORE.getValue()) || Intrinsics.areEqual("hobbytalk", Brand.KMATE.getValue())
                || Intrinsics.areEqual("hobbytalk", Brand.AHING.getValue()) || Intrinsics.areEqual("hobbytalk", Brand.HOBBY_TALK.getValue())
                || Intrinsics.areEqual("hobbytalk", Brand.YEOBO.getValue()) || Intrinsics.areEqual("hobbytalk", Brand.CHULUVS.getValue())
                || Intrinsics.areEqual("hobbytalk", Brand.CHULUVS_ONESTORE.getValue()) || Intrinsics.areEqual("hobbytalk", Brand.LUVXI.getValue())) {
            return "KR";
        }
        return "others";
    }
}
