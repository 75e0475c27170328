/*
 * Maps each member-list category constant to the values the app needs for it: a key string from
 * getKey, a localized tab label and list title from string resources, and an unselected and a
 * selected icon from drawable resources. getKey returns fixed strings for most constants. For
 * LOGIN, NEAREST, DATE_KOR and the C00–C36 codes it hands off to private helpers that compare
 * Brand values against "hobbytalk", so those keys can change with Brand while the constant stays
 * the same. fromCode is the only way in from text, and it yields only the C00–C36 constants. The
 * enum holds no mutable state, and the display methods take a Context only to resolve resources,
 * so they can be called in any order.
 */
package kr.co.weltalio.amasia.main.memberlist;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.hobby2.talk.R;

import kr.co.weltalio.amasia.web.Brand;

/**
 * Enum representing different member category of the member list.
 *
 */
public enum MemberCategory {
    /**
     * Declaration order fixes ordinal() and the order returned by values(), so inserting a
     * constant shifts every later ordinal. A constant added here also needs a branch in getKey,
     * getTabName, getIcon, getSelectedIcon and getTitle. Without one it quietly takes that
     * method's fallback instead of failing.
     */
    HOT,
    LOGIN, PROVINCE, NEAREST,
    AGE20, AGE30, AGE40,
    NEW,
    FOREGIN,
    PUBLISHER,
    LANG_B00,
    LANG_B01,
    LANG_B02,
    LANG_B03,
    LANG_B04,
    LANG_B05,
    LANG_B06,
    LANG_B07,
    /**
     * DATE_KOR is the only constant whose key comes from getDateKey. DATE_FOREGIN always keys as
     * "date_for_a4", whatever the Brand values are.
     */
    DATE_KOR, DATE_FOREGIN,
    /**
     * KMATE_New and NEW both key as "new" in getKey, so a key of "new" alone cannot tell these two
     * apart. Each still gets its own tab label, title and icons.
     */
    KMATE_Global, KMATE_New, KMATE_KR, KMATE_JP, KMATE_VN, KMATE_PH, KMATE_TW, KMATE_EU, KMATE_USA, KMATE_ETC,
    /**
     * NEAREST_ALL keys as the fixed string "coordinates_all", while NEAREST's key is chosen by
     * getCoordinatesKey. It still shares NEAREST's tab label, title and both icons.
     */
    NEAREST_ALL,

    // amasia3
    LOC1, LOC2, LOC3, LOC4, LOC5, LOC6, LOC7, LOC8, LOC9, DATE,

    // hobbytalk
    C00, C01, C02, C03, C04, C05, C06, C07, C08, C09,
    /**
     * C00 through C36 are the only constants fromCode can return and the only ones with no case of
     * their own in getKey. All 37 therefore key through getDefaultKey and share a single key
     * string.
     */
    C10, C11, C12, C13, C14, C15, C16, C17, C18, C19,
    C20, C21, C22, C23, C24, C25, C26, C27, C28, C29,
    C30, C31, C32, C33, C34, C35, C36;

    /**
     * Chooses DATE_KOR's key: "foreign_a4" when Brand.DATEGLOBE's value equals "hobbytalk", else
     * "date_kor_a4". Because the literal sits on the left of equals, a null from getValue gives
     * false and falls through to "date_kor_a4" instead of throwing. Every Brand check in this enum
     * uses the same pattern.
     */
    private String getDateKey() {
         if("hobbytalk".equals(Brand.DATEGLOBE.getValue())) {
             return "foreign_a4";
         }

         return "date_kor_a4";
    }

    /**
     * Reached only through getKey's default branch, which in the current enum means only C00–C36.
     * It returns "hobby" when Brand.HOBBY_TALK's value or Brand.DATEGLOBE's value equals
     * "hobbytalk", checked in that order, and "hot" otherwise. For example, with neither matching,
     * C12 keys as "hot" (HOT itself keys as "pick").
     */
    private String getDefaultKey() {
        if("hobbytalk".equals(Brand.HOBBY_TALK.getValue())) {
            return "hobby";
        }
        else if("hobbytalk".equals(Brand.DATEGLOBE.getValue())) {
            return "hobby";
        }

        return "hot";
    }

    /**
     * Turns a category code into one of C00–C36, upper-casing it first so that "c07" and "C07"
     * both give C07. A null code throws NullPointerException at toUpperCase. The text is not
     * trimmed, so " C07" misses every case. Names of other constants also miss: fromCode("HOT")
     * returns C00, not HOT.
     */
    public static MemberCategory fromCode(final String code) {
        switch (code.toUpperCase()) {
            case "C00": return C00;
            case "C01": return C01;
            case "C02": return C02;
            case "C03": return C03;
            case "C04": return C04;
            case "C05": return C05;
            case "C06": return C06;
            case "C07": return C07;
            case "C08": return C08;
            case "C09": return C09;
            case "C10": return C10;
            case "C11": return C11;
            case "C12": return C12;
            case "C13": return C13;
            case "C14": return C14;
            case "C15": return C15;
            case "C16": return C16;
            case "C17": return C17;
            case "C18": return C18;
            case "C19": return C19;
            case "C20": return C20;
            case "C21": return C21;
            case "C22": return C22;
            case "C23": return C23;
            case "C24": return C24;
            case "C25": return C25;
            case "C26": return C26;
            case "C27": return C27;
            case "C28": return C28;
            case "C29": return C29;
            case "C30": return C30;
            case "C31": return C31;
            case "C32": return C32;
            case "C33": return C33;
            case "C34": return C34;
            case "C35": return C35;
            case "C36": return C36;
        }

        // Any code outside C00–C36 lands here. The result alone therefore cannot tell an
        // unrecognised code from a genuine "C00".
        return C00;
    }

    /**
     * Key for LOGIN: "login_a3" when Brand.YEOBO's value equals "hobbytalk", otherwise "login".
     */
    private String getLoginKey() {
        if("hobbytalk".equals(Brand.YEOBO.getValue())) {
            return "login_a3";
        }

        return "login";
    }

    /**
     * Key for NEAREST. The AHING and KMATE checks come first, so if either of them and YEOBO all
     * equal "hobbytalk", the result is "coordinates_a4", not "coordinates_a3". With none matching
     * it is "coordinates". Reordering the branches changes which key wins in that overlap.
     */
    private String getCoordinatesKey() {
        if("hobbytalk".equals(Brand.AHING.getValue()) ||
                "hobbytalk".equals(Brand.KMATE.getValue())) {
            return "coordinates_a4";
        }
        else if("hobbytalk".equals(Brand.YEOBO.getValue())) {
            return "coordinates_a3";
        }

        return "coordinates";
    }

    /**
     * Uses fixed strings for most constants and the Brand-dependent helpers for LOGIN, NEAREST,
     * DATE_KOR and everything that reaches default. Keys are not unique: all eight LANG_B
     * constants give "lang_a4", LOC1–LOC9 all give "loc", and NEW and KMATE_New both give "new".
     * The C constants share getDefaultKey's result, so a key cannot be mapped back to a single
     * constant.
     */
    public String getKey() {
        switch (this) {
            case HOT:
                return "pick";
            case LOGIN:
                return getLoginKey();
            case PROVINCE:
                return "province";
            case NEAREST:
                return getCoordinatesKey();
            case AGE20:
                return "20s";
            case AGE30:
                return "30s";
            case AGE40:
                return "40s";
            case NEW:
                return "new";
            case FOREGIN:
                return "foregin";
            case PUBLISHER:
                return "publisher";
            // The language constants differ in tab label, title and icons but not in key. Nothing
            // in getKey distinguishes LANG_B00 from LANG_B07.
            case LANG_B00:
            case LANG_B01:
            case LANG_B02:
            case LANG_B03:
            case LANG_B04:
            case LANG_B05:
            case LANG_B06:
            case LANG_B07:
                return "lang_a4";
            case DATE_KOR:
                return getDateKey();
            case DATE_FOREGIN:
                return "date_for_a4";
            case KMATE_Global:
                return "global";
            case KMATE_KR:
                return "kr";
            case KMATE_JP:
                return "jp";
            case KMATE_VN:
                return "vn";
            case KMATE_PH:
                return "ph";
            case KMATE_TW:
                return "tw";
            case KMATE_EU:
                return "eu";
            case KMATE_New:
                return "new";
            case KMATE_USA:
                return "nasa";
            case KMATE_ETC:
                return "etc";
            case NEAREST_ALL:
                return "coordinates_all";
            // LOC1 through LOC9 share the key "loc". Only getTabName and getTitle give each of
            // them its own string, and getIcon gives all nine the same icon.
            case LOC1:
            case LOC2:
            case LOC3:
            case LOC4:
            case LOC5:
            case LOC6:
            case LOC7:
            case LOC8:
            case LOC9:
                return "loc";
            case DATE:
                return "date";
            // Only C00–C36 reach here in the current enum. A constant added later without a case
            // would also take getDefaultKey's Brand-dependent result rather than fail.
            default:
                return getDefaultKey();
        }
    }

    /**
     * Resolves the localized tab label from string resources. Every constant has a case here;
     * NEAREST and NEAREST_ALL share one label, and each of C00–C36 reads a string resource named
     * after its code.
     */
    public String getTabName(Context context) {
        switch (this) {
            case HOT:
                return context.getString(R.string.member_tab_hot);
            case LOGIN:
                return context.getString(R.string.member_tab_logintime);
            case PROVINCE:
                return context.getString(R.string.member_tab_province);
            case NEAREST:
            case NEAREST_ALL:
                return context.getString(R.string.member_tab_nearest);
            case AGE20:
                return context.getString(R.string.member_tab_20);
            case AGE30:
                return context.getString(R.string.member_tab_30);
            case AGE40:
                return context.getString(R.string.member_tab_40);
            case NEW:
                return context.getString(R.string.member_tab_new);
            case FOREGIN:
                return context.getString(R.string.member_tab_foregin);
            case PUBLISHER:
                return context.getString(R.string.member_tab_publisher);
            case DATE_KOR:
                return context.getString(R.string.member_tab_date_kor);
            case DATE_FOREGIN:
                return context.getString(R.string.member_tab_date_for);
            case KMATE_Global:
                return context.getString(R.string.member_tab_KMATE_Global);
            case KMATE_KR:
                return context.getString(R.string.member_tab_KMATE_KR);
            case KMATE_JP:
                return context.getString(R.string.member_tab_KMATE_JP);
            case KMATE_VN:
                return context.getString(R.string.member_tab_KMATE_VN);
            case KMATE_PH:
                return context.getString(R.string.member_tab_KMATE_PH);
            case KMATE_TW:
                return context.getString(R.string.member_tab_KMATE_TW);
            case KMATE_EU:
                return context.getString(R.string.member_tab_KMATE_EU);
            case KMATE_New:
                return context.getString(R.string.member_tab_KMATE_New);
            case KMATE_USA:
                return context.getString(R.string.member_tab_KMATE_USA);
            case KMATE_ETC:
                return context.getString(R.string.member_tab_KMATE_ETC);
            // amasia3
            case LOC1:
                return context.getString(R.string.amasia3_main_tab_loc1);
            case LOC2:
                return context.getString(R.string.amasia3_main_tab_loc2);
            case LOC3:
                return context.getString(R.string.amasia3_main_tab_loc3);
            case LOC4:
                return context.getString(R.string.amasia3_main_tab_loc4);
            case LOC5:
                return context.getString(R.string.amasia3_main_tab_loc5);
            case LOC6:
                return context.getString(R.string.amasia3_main_tab_loc6);
            case LOC7:
                return context.getString(R.string.amasia3_main_tab_loc7);
            case LOC8:
                return context.getString(R.string.amasia3_main_tab_loc8);
            case LOC9:
                return context.getString(R.string.amasia3_main_tab_loc9);
            case DATE:
                return context.getString(R.string.amasia3_main_tab_date);
            // amasia4 languages
            case LANG_B00:
                return context.getString(R.string.member_tab_lb00);
            case LANG_B01:
                return context.getString(R.string.member_tab_lb01);
            case LANG_B02:
                return context.getString(R.string.member_tab_lb02);
            case LANG_B03:
                return context.getString(R.string.member_tab_lb03);
            case LANG_B04:
                return context.getString(R.string.member_tab_lb04);
            case LANG_B05:
                return context.getString(R.string.member_tab_lb05);
            case LANG_B06:
                return context.getString(R.string.member_tab_lb06);
            case LANG_B07:
                return context.getString(R.string.member_tab_lb07);
            // hobbytalk
            case C00:
                return context.getString(R.string.C00);
            case C01:
                return context.getString(R.string.C01);
            case C02:
                return context.getString(R.string.C02);
            case C03:
                return context.getString(R.string.C03);
            case C04:
                return context.getString(R.string.C04);
            case C05:
                return context.getString(R.string.C05);
            case C06:
                return context.getString(R.string.C06);
            case C07:
                return context.getString(R.string.C07);
            case C08:
                return context.getString(R.string.C08);
            case C09:
                return context.getString(R.string.C09);
            case C10:
                return context.getString(R.string.C10);
            case C11:
                return context.getString(R.string.C11);
            case C12:
                return context.getString(R.string.C12);
            case C13:
                return context.getString(R.string.C13);
            case C14:
                return context.getString(R.string.C14);
            case C15:
                return context.getString(R.string.C15);
            case C16:
                return context.getString(R.string.C16);
            case C17:
                return context.getString(R.string.C17);
            case C18:
                return context.getString(R.string.C18);
            case C19:
                return context.getString(R.string.C19);
            case C20:
                return context.getString(R.string.C20);
            case C21:
                return context.getString(R.string.C21);
            case C22:
                return context.getString(R.string.C22);
            case C23:
                return context.getString(R.string.C23);
            case C24:
                return context.getString(R.string.C24);
            case C25:
                return context.getString(R.string.C25);
            case C26:
                return context.getString(R.string.C26);
            case C27:
                return context.getString(R.string.C27);
            case C28:
                return context.getString(R.string.C28);
            case C29:
                return context.getString(R.string.C29);
            case C30:
                return context.getString(R.string.C30);
            case C31:
                return context.getString(R.string.C31);
            case C32:
                return context.getString(R.string.C32);
            case C33:
                return context.getString(R.string.C33);
            case C34:
                return context.getString(R.string.C34);
            case C35:
                return context.getString(R.string.C35);
            case C36:
                return context.getString(R.string.C36);
        }

        // No current constant reaches this line, because the switch above covers all of them. Java
        // still needs a return after a switch statement with no default. A constant added without
        // a case would show the HOT label.
        return context.getString(R.string.member_tab_hot);
    }

    /**
     * Returns the unselected icon for this category. Each case here has a counterpart in
     * getSelectedIcon that loads the same drawable name with an "_on" suffix. Changing a grouping
     * in one method but not the other makes a tab switch to an unrelated icon when it is selected.
     */
    public Drawable getIcon(Context context) {
        switch (this) {
            case HOT:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_hot);
            case LOGIN:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_chat);
            case PROVINCE:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_myarea);
            case NEAREST:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_near_friend);
            case NEAREST_ALL:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_near_friend);
            case AGE20:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_20_s);
            case AGE30:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_30_s);
            case AGE40:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_40_s);
            case NEW:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_add_person);
            case FOREGIN:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_global);
            case PUBLISHER:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_amasia_star);
            case DATE_KOR:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_k_date);
            case DATE_FOREGIN:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_g_date);
            // amasia4 languages
            case LANG_B00:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_korean);
            case LANG_B01:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_english);
            case LANG_B02:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_japanese);
            case LANG_B03:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_chinense);
            case LANG_B04:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_spanish);
            case LANG_B05:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_russian);
            case LANG_B06:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_french);
            case LANG_B07:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_arabic);
            case KMATE_Global:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_kmate_global);
            case KMATE_KR:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_kmate_kr);
            case KMATE_JP:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_kmate_jp);
            case KMATE_VN:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_kmate_vn);
            case KMATE_PH:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_kmate_ph);
            case KMATE_TW:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_kmate_tw);
            case KMATE_EU:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_kmate_eu);
            case KMATE_New:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_kmate_new);
            case KMATE_USA:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_kmate_usa);
            case KMATE_ETC:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_kmate_etc);
            case LOC1:
            case LOC2:
            case LOC3:
            case LOC4:
            case LOC5:
            case LOC6:
            case LOC7:
            case LOC8:
            case LOC9:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_area);
            case DATE:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_marriage);

            // hobbytalk
            case C00:
                // The 37 hobby codes share seven icons. C00 alone uses the trip icon, and the rest
                // fall into the culture, picture, cook, exercise, hiking and game groups below;
                // for example, C33 resolves to the cook icon and C21 to hiking.
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_trip);
            case C01:
            case C02:
            case C03:
            case C04:
            case C05:
            case C18:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_culture);
            case C06:
            case C08:
            case C09:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_picture);
            case C07:
            case C32:
            case C33:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_cook);
            case C10:
            case C11:
            case C12:
            case C13:
            case C14:
            case C15:
            case C22:
            case C23:
            case C24:
            case C25:
            case C26:
            case C27:
            case C28:
            case C29:
            case C30:
            case C31:
            case C34:
            case C35:
            case C36:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_exercise);
            case C16:
            case C17:
            case C21:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_hiking);
            case C19:
            case C20:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_game);
            default:
                // Every constant has a case above, so this branch is reached only by a constant
                // added later without one, which would then look like HOT.
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_hot); // default fallback to hot
        }
    }

    /**
     * Selected-state twin of getIcon. The case groups match getIcon exactly, and each branch loads
     * the "_on" variant of the drawable getIcon loads for the same constant. For example, LOC4
     * gives icon_area in getIcon and icon_area_on here.
     */
    public Drawable getSelectedIcon(Context context) {
        switch (this) {
            case HOT:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_hot_on);
            case LOGIN:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_chat_on);
            case PROVINCE:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_myarea_on);
            case NEAREST:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_near_friend_on);
            case NEAREST_ALL:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_near_friend_on);
            case AGE20:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_20_s_on);
            case AGE30:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_30_s_on);
            case AGE40:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_40_s_on);
            case NEW:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_add_person_on);
            case FOREGIN:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_global_on);
            case PUBLISHER:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_amasia_star_on);
            case DATE_KOR:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_k_date_on);
            case DATE_FOREGIN:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_g_date_on);
            // amasia4 languages
            case LANG_B00:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_korean_on);
            case LANG_B01:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_english_on);
            case LANG_B02:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_japanese_on);
            case LANG_B03:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_chinense_on);
            case LANG_B04:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_spanish_on);
            case LANG_B05:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_russian_on);
            case LANG_B06:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_french_on);
            case LANG_B07:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_arabic_on);
            case KMATE_Global:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_kmate_global_on);
            case KMATE_KR:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_kmate_kr_on);
            case KMATE_JP:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_kmate_jp_on);
            case KMATE_VN:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_kmate_vn_on);
            case KMATE_PH:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_kmate_ph_on);
            case KMATE_TW:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_kmate_tw_on);
            case KMATE_EU:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_kmate_eu_on);
            case KMATE_New:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_kmate_new_on);
            case KMATE_USA:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_kmate_usa_on);
            case KMATE_ETC:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_kmate_etc_on);
            case LOC1:
            case LOC2:
            case LOC3:
            case LOC4:
            case LOC5:
            case LOC6:
            case LOC7:
            case LOC8:
            case LOC9:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_area_on);
            case DATE:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_marriage_on);
            // hobbytalk
            case C00:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_trip_on);
            case C01:
            case C02:
            case C03:
            case C04:
            case C05:
            case C18:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_culture_on);
            case C06:
            case C08:
            case C09:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_picture_on);
            case C07:
            case C32:
            case C33:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_cook_on);
            case C10:
            case C11:
            case C12:
            case C13:
            case C14:
            case C15:
            case C22:
            case C23:
            case C24:
            case C25:
            case C26:
            case C27:
            case C28:
            case C29:
            case C30:
            case C31:
            case C34:
            case C35:
            case C36:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_exercise_on);
            case C16:
            case C17:
            case C21:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_hiking_on);
            case C19:
            case C20:
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_game_on);
            default:
                // Mirrors getIcon's fallback, so a constant with no case would show HOT's icons in
                // both the selected and unselected state.
                return ContextCompat.getDrawable(context, com.hobby2.talk.R.drawable.icon_hot_on); // default fallback to hot
        }
    }

    /**
     * Returns the localized list title. Unlike getTabName, not every constant has its own case
     * here. NEAREST and NEAREST_ALL share one title, and C01 through C36 fall to the default.
     */
    public String getTitle(Context context) {
        switch (this) {
            case HOT:
                return context.getString(R.string.member_list_title_hot);
            case LOGIN:
                return context.getString(R.string.member_list_title0);
            case PROVINCE:
                return context.getString(R.string.member_list_title1);
            case NEAREST:
                return context.getString(R.string.member_list_title2);
            case NEAREST_ALL:
                return context.getString(R.string.member_list_title2);
            case AGE20:
                return context.getString(R.string.member_list_title6);
            case AGE30:
                return context.getString(R.string.member_list_title5);
            case AGE40:
                return context.getString(R.string.member_list_title7);
            case NEW:
                return context.getString(R.string.member_list_title8);
            case FOREGIN:
                return context.getString(R.string.member_list_title9);
            case PUBLISHER:
                return context.getString(R.string.member_list_title_publisher);
            // DATE_KOR's title, like its tab label, is a fixed resource, even though its key
            // switches with Brand.DATEGLOBE in getDateKey.
            case DATE_KOR:
                return context.getString(R.string.member_list_title_date_kor);
            case DATE_FOREGIN:
                return context.getString(R.string.member_list_title_date_for);
            // amasia3
            case LOC1:
                return context.getString(R.string.amasia3_main_titles_loc1);
            case LOC2:
                return context.getString(R.string.amasia3_main_titles_loc2);
            case LOC3:
                return context.getString(R.string.amasia3_main_titles_loc3);
            case LOC4:
                return context.getString(R.string.amasia3_main_titles_loc4);
            case LOC5:
                return context.getString(R.string.amasia3_main_titles_loc5);
            case LOC6:
                return context.getString(R.string.amasia3_main_titles_loc6);
            case LOC7:
                return context.getString(R.string.amasia3_main_titles_loc7);
            case LOC8:
                return context.getString(R.string.amasia3_main_titles_loc8);
            case LOC9:
                return context.getString(R.string.amasia3_main_titles_loc9);
            case DATE:
                return context.getString(R.string.amasia3_main_titles_date);
            // amasia4 languages
            case LANG_B00:
                return context.getString(R.string.member_list_title_publisher_lb00);
            case LANG_B01:
                return context.getString(R.string.member_list_title_publisher_lb01);
            case LANG_B02:
                return context.getString(R.string.member_list_title_publisher_lb02);
            case LANG_B03:
                return context.getString(R.string.member_list_title_publisher_lb03);
            case LANG_B04:
                return context.getString(R.string.member_list_title_publisher_lb04);
            case LANG_B05:
                return context.getString(R.string.member_list_title_publisher_lb05);
            case LANG_B06:
                return context.getString(R.string.member_list_title_publisher_lb06);
            case LANG_B07:
                return context.getString(R.string.member_list_title_publisher_lb07);
            // hobbytalk
            case C00:
                // C00 is the only hobby code with its own title; C01–C36 take the default branch
                // below.
                return context.getString(R.string.member_list_title_hobby);
            case KMATE_Global:
                return context.getString(R.string.member_list_title_kmate_global);
            case KMATE_ETC:
                return context.getString(R.string.member_list_title_kmate_etc);
            case KMATE_EU:
                return context.getString(R.string.member_list_title_kmate_eu);
            case KMATE_JP:
                return context.getString(R.string.member_list_title_kmate_jp);
            case KMATE_KR:
                return context.getString(R.string.member_list_title_kmate_kr);
            case KMATE_PH:
                return context.getString(R.string.member_list_title_kmate_ph);
            case KMATE_TW:
                return context.getString(R.string.member_list_title_kmate_tw);
            case KMATE_VN:
                return context.getString(R.string.member_list_title_kmate_vn);
            case KMATE_New:
                return context.getString(R.string.member_list_title_kmate_new);
            case KMATE_USA:
                return context.getString(R.string.member_list_title_kmate_usa);
            // Reached by C01–C36 and by any constant added later without a case. It loads the same
            // string as LOGIN, so C15's title, for example, equals LOGIN's, while C15's tab label
            // comes from its own string resource.
            default:
                return context.getString(R.string.member_list_title0);
        }
    }

}
