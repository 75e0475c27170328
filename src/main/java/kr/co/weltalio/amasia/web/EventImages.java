/*
 * Picks event banner image URLs by brand, for female and male users, each in a global and a local
 * variant. Every getter tests brands in the same order, with HOBBY_TALK first, and returns at the
 * first match. Because the compared literal is "hobbytalk", that first test always holds and the
 * hobbytalk image is returned. The later branches and fallbacks come into play only if that
 * literal changes.
 */
package kr.co.weltalio.amasia.web;

import kotlin.jvm.internal.Intrinsics;

public final class EventImages {

    private EventImages() {
    }

    public static final EventImages INSTANCE = new EventImages();

    /**
     * The fallback is the generic event_female_global image. AHING and KMATE share the main4
     * image, and YEOBO uses main3.
     */
    public final String getEventFemaleGlobalImage() {
        // Matches because the literal equals HOBBY_TALK's value, so the result is
        // hobbytalk_event_female_global.jpg.
        if(Intrinsics.areEqual("hobbytalk", Brand.HOBBY_TALK.getValue())) {
            return "https://images.chatapp.example/other-images/hobbytalk_event_female_global.jpg";
        }
        if(Intrinsics.areEqual("hobbytalk", Brand.AHING.getValue())) {
            return "https://images.chatapp.example/other-images/main4_event_female_global.jpg";
        }
        if(Intrinsics.areEqual("hobbytalk", Brand.DATEGLOBE.getValue())) {
            return "https://images.chatapp.example/other-images/dateglobe_event_female_global.jpg";
        }
        // DAYTALK and its ONESTORE variant are tested in one condition, so both get the daytalk
        // image.
        if(Intrinsics.areEqual("hobbytalk", Brand.DAYTALK.getValue()) || Intrinsics.areEqual("hobbytalk",
                Brand.DAYTALK_ONESTORE.getValue())) {
            return "https://images.chatapp.example/other-images/daytalk_event_female_global.jpg";
        }
        if(Intrinsics.areEqual("hobbytalk", Brand.YEOBO.getValue())) {
            return "https://images.chatapp.example/other-images/main3_event_female_global.jpg";
        }
        if(Intrinsics.areEqual("hobbytalk", Brand.KMATE.getValue())) {
            return "https://images.chatapp.example/other-images/main4_event_female_global.jpg";
        }
        return "https://images.chatapp.example/other-images/event_female_global.jpg";
    }

    /**
     * Uses the same branch order as the global getter, but the fallback is new_info.png rather
     * than a generic event picture, so a brand with no match shows that image.
     */
    public final String getEventFemaleImage() {
        if(Intrinsics.areEqual("hobbytalk", Brand.HOBBY_TALK.getValue())) {
            return "https://images.chatapp.example/other-images/hobbytalk_event_female.jpg";
        }
        if(Intrinsics.areEqual("hobbytalk", Brand.AHING.getValue())) {
            return "https://images.chatapp.example/other-images/main4_event_female.jpg";
        }
        if(Intrinsics.areEqual("hobbytalk", Brand.DATEGLOBE.getValue())) {
            return "https://images.chatapp.example/other-images/dateglobe_event_female.jpg";
        }
        if(Intrinsics.areEqual("hobbytalk", Brand.DAYTALK.getValue()) || Intrinsics.areEqual("hobbytalk",
                Brand.DAYTALK_ONESTORE.getValue())) {
            return "https://images.chatapp.example/other-images/daytalk_event_female.jpg";
        }
        if(Intrinsics.areEqual("hobbytalk", Brand.YEOBO.getValue())) {
            return "https://images.chatapp.example/other-images/main3_event_female.jpg";
        }
        if(Intrinsics.areEqual("hobbytalk", Brand.KMATE.getValue())) {
            return "https://images.chatapp.example/other-images/main4_event_female.jpg";
        }
        return "https://images.chatapp.example/other-images/new_info.png";
    }

    /**
     * Follows the female global getter with male file names. Its fallback is
     * event_male_global.jpg.
     */
    public final String getEventMaleGlobalImage() {
        if(Intrinsics.areEqual("hobbytalk", Brand.HOBBY_TALK.getValue())) {
            return "https://images.chatapp.example/other-images/hobbytalk_event_male_global.jpg";
        }
        // AHING returns the main4 image, the same one KMATE gets further down, so a change to one
        // of these branches may need the same change in the other.
        if(Intrinsics.areEqual("hobbytalk", Brand.AHING.getValue())) {
            return "https://images.chatapp.example/other-images/main4_event_male_global.jpg";
        }
        if(Intrinsics.areEqual("hobbytalk", Brand.DATEGLOBE.getValue())) {
            return "https://images.chatapp.example/other-images/dateglobe_event_male_global.jpg";
        }
        if(Intrinsics.areEqual("hobbytalk", Brand.DAYTALK.getValue()) || Intrinsics.areEqual("hobbytalk",
                Brand.DAYTALK_ONESTORE.getValue())) {
            return "https://images.chatapp.example/other-images/daytalk_event_male_global.jpg";
        }
        if(Intrinsics.areEqual("hobbytalk", Brand.YEOBO.getValue())) {
            return "https://images.chatapp.example/other-images/main3_event_male_global.jpg";
        }
        if(Intrinsics.areEqual("hobbytalk", Brand.KMATE.getValue())) {
            return "https://images.chatapp.example/other-images/main4_event_male_global.jpg";
        }
        return "https://images.chatapp.example/other-images/event_male_global.jpg";
    }

    /**
     * Follows getEventFemaleImage with male file names and shares its new_info.png fallback. The
     * male and female local getters therefore fall back to the same URL.
     */
    public final String getEventMaleImage() {
        if(Intrinsics.areEqual("hobbytalk", Brand.HOBBY_TALK.getValue())) {
            return "https://images.chatapp.example/other-images/hobbytalk_event_male.jpg";
        }
        if(Intrinsics.areEqual("hobbytalk", Brand.AHING.getValue())) {
            return "https://images.chatapp.example/other-images/main4_event_male.jpg";
        }
        // DATEGLOBE gets its own dateglobe image here, while BrandCodeCalculator groups it with
        // HOBBY_TALK and AHING.
        if(Intrinsics.areEqual("hobbytalk", Brand.DATEGLOBE.getValue())) {
            return "https://images.chatapp.example/other-images/dateglobe_event_male.jpg";
        }
        if(Intrinsics.areEqual("hobbytalk", Brand.DAYTALK.getValue()) || Intrinsics.areEqual("hobbytalk",
                Brand.DAYTALK_ONESTORE.getValue())) {
            return "https://images.chatapp.example/other-images/daytalk_event_male.jpg";
        }
        // YEOBO uses the main3 image set, matching the main3 logo in DefaultProfileImages.
        if(Intrinsics.areEqual("hobbytalk", Brand.YEOBO.getValue())) {
            return "https://images.chatapp.example/other-images/main3_event_male.jpg";
        }
        if(Intrinsics.areEqual("hobbytalk", Brand.KMATE.getValue())) {
            return "https://images.chatapp.example/other-images/main4_event_male.jpg";
        }
        return "https://images.chatapp.example/other-images/new_info.png";
    }
}
