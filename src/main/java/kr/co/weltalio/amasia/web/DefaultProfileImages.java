/*
 * Supplies default profile image and logo URLs per brand by comparing the literal "hobbytalk" with
 * brand values. Only the HOBBY_TALK comparison can hold. The female and male getters therefore
 * return the generic images, and getLogoUrl reaches the hobbytalk logo branch.
 */
package kr.co.weltalio.amasia.web;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultProfileImages {
    private DefaultProfileImages() {
    }

    public static final DefaultProfileImages INSTANCE = new DefaultProfileImages();

    /**
     * The YEOBO test fails for the "hobbytalk" literal, so this returns the plain default_female
     * image. getDefaultMaleImage follows the same pattern.
     */
    public final String getDefaultFemaleImage() {
        return Intrinsics.areEqual("hobbytalk", Brand.YEOBO.getValue()) ?
                "https://images.chatapp.example/profile-images/yeobo_default_female.png" :
                "https://images.chatapp.example/profile-images/default_female.png";
    }

    public final String getDefaultMaleImage() {
        return Intrinsics.areEqual("hobbytalk", Brand.YEOBO.getValue()) ?
                "https://images.chatapp.example/profile-images/yeobo_default_male.png" :
                "https://images.chatapp.example/profile-images/default_male.png";
    }

    /**
     * Branches are checked in order and the first match wins. The empty string is the fallback
     * when no branch matches.
     */
    public final String getLogoUrl() {
        if (Intrinsics.areEqual("hobbytalk", Brand.AMASIA.getValue()) || Intrinsics.areEqual("hobbytalk", Brand.AMASIA_ONESTORE.getValue())) {
            return "https://images.chatapp.example/other-images/main_logo_global.png?time=" + System.currentTimeMillis();
        }
        if (Intrinsics.areEqual("hobbytalk", Brand.DATEGLOBE.getValue())) {
            return "https://images.chatapp.example/other-images/dateglobe_logo.gif?time=" + System.currentTimeMillis();
        }
        if (Intrinsics.areEqual("hobbytalk", Brand.DAYTALK.getValue()) || Intrinsics.areEqual("hobbytalk", Brand.DAYTALK_ONESTORE.getValue())) {
            return "https://images.chatapp.example/other-images/daytalk_logo.gif?time=" + System.currentTimeMillis();
        }
        if (Intrinsics.areEqual("hobbytalk", Brand.AHING.getValue())) {
            return "https://images.chatapp.example/other-images/ahing_logo.gif?time=" + System.currentTimeMillis();
        }
        if (Intrinsics.areEqual("hobbytalk", Brand.KMATE.getValue())) {
            return "https://images.chatapp.example/other-images/kmate_logo.png?time=" + System.currentTimeMillis();
        }
        if (Intrinsics.areEqual("hobbytalk", Brand.HOBBY_TALK.getValue())) {
            // This is the branch taken. Appending System.currentTimeMillis() as time makes each
            // call return a different URL, ending in ?time= and the current milliseconds. A cache
            // keyed on the URL therefore cannot reuse an earlier logo.
            return "https://images.chatapp.example/other-images/hobbytalk_logo.gif?time=" + System.currentTimeMillis();
        }
        if (Intrinsics.areEqual("hobbytalk", Brand.YEOBO.getValue())) {
            return "https://images.chatapp.example/other-images/main3_logo_new.png?time=" + System.currentTimeMillis();
        }
        return "";
    }
}
