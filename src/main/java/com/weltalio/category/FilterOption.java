/*
 * Holds the selectable values grouped under MemberCategory entries, each with two views: a label
 * for display and a value string from getMethod. getOptions picks the values for one category; for
 * some categories it returns the category itself, which then serves as the single FilterItem.
 * getLabel resolves a string resource named after the constant through the given Context, while
 * getMethod returns a fixed string that does not change with locale. The STYLE list reads the
 * gender of the user held by the UserSession singleton, so that session must hold a user before
 * getOptions is called with STYLE.
 */
package com.weltalio.category;

import android.content.Context;

import com.hobby2.talk.R;

import java.util.Arrays;
import java.util.List;

import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.util.Gender;

/**
 * Constants are grouped by letter prefix, with the two digits numbering the entries in a group;
 * getLabel expects a string resource with exactly the same name for every constant, and getMethod
 * picks how the value string is formed by group.
 */
public enum FilterOption implements FilterItem {
    /** 만남목적 */
    A00, A01, A02, A03, A04, A05, A06, A07,

    /** 사용언어 */
    B00, B01, B02, B03, B04, B05, B06, B07, B08, B09,
    B10, B11, B12, B13, B14, B15,

    /** 관심사 */
    C00, C01, C02, C03, C04, C05, C06, C07, C08,
    /**
     * Group C is the largest, 37 constants from C00 to C36, and getOptions lists all of them for
     * INTEREST.
     */
    C09, C10, C11, C12, C13, C14, C15, C16, C17, C18,
    C19, C20, C21, C22, C23, C24, C25, C26, C27, C28,
    C29, C30, C31, C32, C33, C34, C35, C36,

    /** 남자 스타일 */
    D00, D01, D02, D03, D04, D05, D06, D07,

    /** 여자 스타일 */
    E00, E01, E02, E03, E04, E05, E06, E07,

    /** 성격 */
    F00, F01, F02, F03, F04, F05, F06, F07,
    F08, F09, F10,

    /** 직업 */
    G00, G01, G02, G03, G04, G05, G06, G07, G08, G09, G10,

    /** 종교 */
    H00, H01, H02, H03, H04, H05, H06, H07,

    /** 해외 */
    I00, I01, I02, I03, I04, I05, I06, I07, I08, I09, I10, I11, I12,

    /** 지역 */
    J00, J01, J02, J03, J04,
    /**
     * Seventeen J constants; getMethod maps each to a fixed Korean region name rather than to its
     * own name.
     */
    J05, J06, J07, J08, J09,
    J10, J11, J12, J13, J14,
    J15, J16,

    /** 연령 */
    K00, K01, K02, K03,

    /** 언어 */
    L00, L01,

    /** 거리 */
    M00, M01,
    /**
     * The lone semicolon ends the constant list so the static and instance methods below can be
     * declared in the enum body.
     */
    ;


    /**
     * Returns the options for one category in the listed order as a fixed-size list from
     * Arrays.asList: set works, but add or remove throws UnsupportedOperationException. A null
     * category makes the enum switch throw NullPointerException, and a category without a case
     * gets an empty list rather than null.
     */
    public static List<FilterItem> getOptions(final MemberCategory category) {
        switch (category) {
            case HOT:
                // HOT, ONLINE, NEW, PIN and VOICE have no option constants; each returns a
                // one-element list holding the category itself, which compiles because
                // MemberCategory is itself a FilterItem. The explicit <FilterItem> type argument
                // fixes the list's element type to the one in the declared return type.
                return Arrays.<FilterItem>asList(
                        MemberCategory.HOT
                );
            case ONLINE:
                return Arrays.<FilterItem>asList(
                        MemberCategory.ONLINE
                );
            case NEW:
                return Arrays.<FilterItem>asList(
                        MemberCategory.NEW
                );
            case OVERSEAS:
                // Thirteen entries, I00 to I12; getMethod turns these into short lower-case codes,
                // with I11 as "us/ca" and I12 as "other".
                return Arrays.asList(
                        I00, I01, I02, I03, I04, I05, I06,
                        I07, I08, I09, I10, I11, I12
                );
            case PURPOSE:
                return Arrays.asList(
                        A00, A01, A02, A03, A04, A05, A06, A07
                );
            case DISTANCE:
                // DISTANCE offers M00 and M01; getMethod has no case for them, so their value
                // string is the upper-case constant name.
                return Arrays.asList(
                        M00, M01
                );
            case AREA:
                // All seventeen J constants in declaration order.
                return Arrays.asList(
                        J00, J01, J02, J03, J04, J05, J06, J07, J08,
                        J09, J10, J11, J12, J13, J14, J15, J16
                );
            case AGE:
                // Four K entries whose getMethod values are "20", "30", "40" and "50".
                return Arrays.asList(
                        K00, K01, K02, K03
                );
            case INTEREST:
                // All thirty-seven C entries.
                return Arrays.asList(
                        C00, C01, C02, C03, C04, C05, C06, C07, C08,
                        C09, C10, C11, C12, C13, C14, C15, C16, C17, C18,
                        C19, C20, C21, C22, C23, C24, C25, C26, C27, C28,
                        C29, C30, C31, C32, C33, C34, C35, C36
                );
            case PERSONALITY:
                // Eleven F entries, F00 to F10.
                return Arrays.asList(
                        F00, F01, F02, F03, F04, F05, F06,
                        F07, F08, F09, F10
                );
            case STYLE:
                // Chooses between the D and E groups from the gender of the user in the
                // UserSession singleton: only Gender.MALE yields D00 to D07, and every other
                // value, including null from getGender, yields E00 to E07. If the session's user
                // field is null this line throws NullPointerException.
                if (UserSession.getInstance().user.getGender() == Gender.MALE) {
                    return Arrays.asList(
                            D00, D01, D02, D03, D04, D05, D06, D07
                    );
                } else {
                    // E00 to E07 for any gender other than MALE.
                    return Arrays.asList(
                            E00, E01, E02, E03, E04, E05, E06, E07
                    );
                }
            case LANGUAGE:
                // Sixteen B entries; getMethod gives their lower-cased names, so B09 becomes
                // "b09".
                return Arrays.asList(
                        B00, B01, B02, B03, B04, B05, B06, B07, B08,
                        B09, B10, B11, B12, B13, B14, B15
                );
            case JOB:
                return Arrays.asList(
                        G00, G01, G02, G03, G04, G05, G06, G07, G08, G09, G10
                );
            case RELIGION:
                return Arrays.asList(
                        H00, H01, H02, H03, H04, H05, H06, H07
                );
            case PIN:
                // PIN, like HOT, has no sub-options and returns the category itself.
                return Arrays.<FilterItem>asList(
                        MemberCategory.PIN
                );
            case VOICE:
                return Arrays.<FilterItem>asList(
                        MemberCategory.VOICE
                );
            // Reached for any MemberCategory not listed above; the zero-length array gives an
            // empty, fixed-size list, so callers can iterate without a null check.
            default:
                return Arrays.asList(new FilterItem[0]);
        }
    }

    /**
     * Looks up the string resource whose name matches the constant, so A00 shows R.string.A00 as
     * resolved by the given Context; the Context must be non-null, since getString is called on
     * it.
     */
    @Override
    public String getLabel(Context context) {
        // Declared final with no value: the compiler accepts the later read only because every
        // case assigns it once and the default returns before it.
        final int resId;
        switch (this) {

            // Each case pairs a constant with the resource of the same name; a constant added to
            // the enum needs both a case here and a matching string resource, or it falls to the
            // default.
            case A00:
                resId = R.string.A00;
                break;
            case A01:
                resId = R.string.A01;
                break;
            case A02:
                resId = R.string.A02;
                break;
            case A03:
                resId = R.string.A03;
                break;
            case A04:
                resId = R.string.A04;
                break;
            case A05:
                resId = R.string.A05;
                break;
            case A06:
                resId = R.string.A06;
                break;
            case A07:
                resId = R.string.A07;
                break;
            case B00:
                resId = R.string.B00;
                break;
            case B01:
                resId = R.string.B01;
                break;
            case B02:
                resId = R.string.B02;
                break;
            case B03:
                resId = R.string.B03;
                break;
            case B04:
                resId = R.string.B04;
                break;
            case B05:
                resId = R.string.B05;
                break;
            case B06:
                resId = R.string.B06;
                break;
            case B07:
                resId = R.string.B07;
                break;
            case B08:
                resId = R.string.B08;
                break;
            case B09:
                resId = R.string.B09;
                break;
            case B10:
                resId = R.string.B10;
                break;
            case B11:
                resId = R.string.B11;
                break;
            case B12:
                resId = R.string.B12;
                break;
            case B13:
                resId = R.string.B13;
                break;
            case B14:
                resId = R.string.B14;
                break;
            case B15:
                resId = R.string.B15;
                break;
            case C00:
                resId = R.string.C00;
                break;
            case C01:
                resId = R.string.C01;
                break;
            case C02:
                resId = R.string.C02;
                break;
            case C03:
                resId = R.string.C03;
                break;
            case C04:
                resId = R.string.C04;
                break;
            case C05:
                resId = R.string.C05;
                break;
            case C06:
                resId = R.string.C06;
                break;
            case C07:
                resId = R.string.C07;
                break;
            case C08:
                resId = R.string.C08;
                break;
            case C09:
                resId = R.string.C09;
                break;
            case C10:
                resId = R.string.C10;
                break;
            case C11:
                resId = R.string.C11;
                break;
            case C12:
                resId = R.string.C12;
                break;
            case C13:
                resId = R.string.C13;
                break;
            case C14:
                resId = R.string.C14;
                break;
            case C15:
                resId = R.string.C15;
                break;
            case C16:
                resId = R.string.C16;
                break;
            case C17:
                resId = R.string.C17;
                break;
            case C18:
                resId = R.string.C18;
                break;
            case C19:
                resId = R.string.C19;
                break;
            case C20:
                resId = R.string.C20;
                break;
            case C21:
                resId = R.string.C21;
                break;
            case C22:
                resId = R.string.C22;
                break;
            case C23:
                resId = R.string.C23;
                break;
            case C24:
                resId = R.string.C24;
                break;
            case C25:
                resId = R.string.C25;
                break;
            case C26:
                resId = R.string.C26;
                break;
            case C27:
                resId = R.string.C27;
                break;
            case C28:
                resId = R.string.C28;
                break;
            case C29:
                resId = R.string.C29;
                break;
            case C30:
                resId = R.string.C30;
                break;
            case C31:
                resId = R.string.C31;
                break;
            case C32:
                resId = R.string.C32;
                break;
            case C33:
                resId = R.string.C33;
                break;
            case C34:
                resId = R.string.C34;
                break;
            case C35:
                resId = R.string.C35;
                break;
            case C36:
                resId = R.string.C36;
                break;
            // D and E entries are labeled the same way; getOptions shows only one of these two
            // groups at a time, chosen by the user's gender.
            case D00:
                resId = R.string.D00;
                break;
            case D01:
                resId = R.string.D01;
                break;
            case D02:
                resId = R.string.D02;
                break;
            case D03:
                resId = R.string.D03;
                break;
            case D04:
                resId = R.string.D04;
                break;
            case D05:
                resId = R.string.D05;
                break;
            case D06:
                resId = R.string.D06;
                break;
            case D07:
                resId = R.string.D07;
                break;
            case E00:
                resId = R.string.E00;
                break;
            case E01:
                resId = R.string.E01;
                break;
            case E02:
                resId = R.string.E02;
                break;
            case E03:
                resId = R.string.E03;
                break;
            case E04:
                resId = R.string.E04;
                break;
            case E05:
                resId = R.string.E05;
                break;
            case E06:
                resId = R.string.E06;
                break;
            case E07:
                resId = R.string.E07;
                break;
            case F00:
                resId = R.string.F00;
                break;
            case F01:
                resId = R.string.F01;
                break;
            case F02:
                resId = R.string.F02;
                break;
            case F03:
                resId = R.string.F03;
                break;
            case F04:
                resId = R.string.F04;
                break;
            case F05:
                resId = R.string.F05;
                break;
            case F06:
                resId = R.string.F06;
                break;
            case F07:
                resId = R.string.F07;
                break;
            case F08:
                resId = R.string.F08;
                break;
            case F09:
                resId = R.string.F09;
                break;
            case F10:
                resId = R.string.F10;
                break;
            case G00:
                resId = R.string.G00;
                break;
            case G01:
                resId = R.string.G01;
                break;
            case G02:
                resId = R.string.G02;
                break;
            case G03:
                resId = R.string.G03;
                break;
            case G04:
                resId = R.string.G04;
                break;
            case G05:
                resId = R.string.G05;
                break;
            case G06:
                resId = R.string.G06;
                break;
            case G07:
                resId = R.string.G07;
                break;
            case G08:
                resId = R.string.G08;
                break;
            case G09:
                resId = R.string.G09;
                break;
            case G10:
                resId = R.string.G10;
                break;
            case H00:
                resId = R.string.H00;
                break;
            case H01:
                resId = R.string.H01;
                break;
            case H02:
                resId = R.string.H02;
                break;
            case H03:
                resId = R.string.H03;
                break;
            case H04:
                resId = R.string.H04;
                break;
            case H05:
                resId = R.string.H05;
                break;
            case H06:
                resId = R.string.H06;
                break;
            case H07:
                resId = R.string.H07;
                break;
            case I00:
                resId = R.string.I00;
                break;
            case I01:
                resId = R.string.I01;
                break;
            case I02:
                resId = R.string.I02;
                break;
            case I03:
                resId = R.string.I03;
                break;
            case I04:
                resId = R.string.I04;
                break;
            case I05:
                resId = R.string.I05;
                break;
            case I06:
                resId = R.string.I06;
                break;
            case I07:
                resId = R.string.I07;
                break;
            case I08:
                resId = R.string.I08;
                break;
            case I09:
                resId = R.string.I09;
                break;
            case I10:
                resId = R.string.I10;
                break;
            case I11:
                resId = R.string.I11;
                break;
            case I12:
                resId = R.string.I12;
                break;
            case J00:
                resId = R.string.J00;
                break;
            case J01:
                resId = R.string.J01;
                break;
            case J02:
                resId = R.string.J02;
                break;
            case J03:
                resId = R.string.J03;
                break;
            case J04:
                resId = R.string.J04;
                break;
            case J05:
                resId = R.string.J05;
                break;
            case J06:
                resId = R.string.J06;
                break;
            case J07:
                resId = R.string.J07;
                break;
            case J08:
                resId = R.string.J08;
                break;
            case J09:
                resId = R.string.J09;
                break;
            case J10:
                resId = R.string.J10;
                break;
            case J11:
                resId = R.string.J11;
                break;
            case J12:
                resId = R.string.J12;
                break;
            case J13:
                resId = R.string.J13;
                break;
            case J14:
                resId = R.string.J14;
                break;
            case J15:
                resId = R.string.J15;
                break;
            case J16:
                resId = R.string.J16;
                break;
            case K00:
                resId = R.string.K00;
                break;
            case K01:
                resId = R.string.K01;
                break;
            case K02:
                resId = R.string.K02;
                break;
            case K03:
                resId = R.string.K03;
                break;
            // L00 and L01 labels come from resources; their getMethod values are "ko" and "other".
            case L00:
                resId = R.string.L00;
                break;
            case L01:
                resId = R.string.L01;
                break;
            case M00:
                resId = R.string.M00;
                break;
            case M01:
                resId = R.string.M01;
                break;
            // Every constant has a case above, so this branch runs only if a constant is added
            // without one; it then returns the enum name, such as "A08", instead of text from
            // resources.
            default:
                return super.toString();
        }

        // Resolves the id through the Context, so the text follows that Context's locale; an id
        // whose resource is absent at runtime makes getString throw Resources.NotFoundException.
        return context.getString(resId);
    }

    @Override
    public String getMethod() {
        switch (this) {
            // Groups A to H share one return, so a constant added to these groups needs a case
            // label here or it falls through to its upper-case name; toLowerCase uses the default
            // locale, but these names hold only letters A to H and digits, so C05 gives "c05" in
            // any locale.
            case A00:
            case A01:
            case A02:
            case A03:
            case A04:
            case A05:
            case A06:
            case A07:
            case B00:
            case B01:
            case B02:
            case B03:
            case B04:
            case B05:
            case B06:
            case B07:
            case B08:
            case B09:
            case B10:
            case B11:
            case B12:
            case B13:
            case B14:
            case B15:
            case C00:
            case C01:
            case C02:
            case C03:
            case C04:
            case C05:
            case C06:
            case C07:
            case C08:
            case C09:
            case C10:
            case C11:
            case C12:
            case C13:
            case C14:
            case C15:
            case C16:
            case C17:
            case C18:
            case C19:
            case C20:
            case C21:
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
            case C32:
            case C33:
            case C34:
            case C35:
            case C36:
            case D00:
            case D01:
            case D02:
            case D03:
            case D04:
            case D05:
            case D06:
            case D07:
            case E00:
            case E01:
            case E02:
            case E03:
            case E04:
            case E05:
            case E06:
            case E07:
            case F00:
            case F01:
            case F02:
            case F03:
            case F04:
            case F05:
            case F06:
            case F07:
            case F08:
            case F09:
            case F10:
            case G00:
            case G01:
            case G02:
            case G03:
            case G04:
            case G05:
            case G06:
            case G07:
            case G08:
            case G09:
            case G10:
            case H00:
            case H01:
            case H02:
            case H03:
            case H04:
            case H05:
            case H06:
            case H07:
                // The constant's own name, lower-cased, is the value used for these options
                return name().toLowerCase();
            case I00:
                return "kr";
            case I01:
                return "jp";
            case I02:
                return "cn";
            case I03:
                return "ph";
            case I04:
                return "th";
            case I05:
                return "vn";
            case I06:
                return "tw";
            case I07:
                return "id";
            case I08:
                return "my";
            case I09:
                return "in";
            case I10:
                return "ru";
            case I11:
                return "us/ca";
            // I11 is the only value in this group holding a slash, joining two codes in one
            // string.
            case I12:
                return "other";
            // Region values are fixed Korean strings, not resource lookups, so they stay the same
            // whatever the device locale; only getLabel changes with locale.
            case J00:
                return "서울특별시";
            case J01:
                return "부산광역시";
            case J02:
                return "인천광역시";
            case J03:
                return "대전광역시";
            case J04:
                return "대구광역시";
            case J05:
                return "광주광역시";
            case J06:
                return "울산광역시";
            case J07:
                return "경기도";
            case J08:
                return "강원도";
            case J09:
                return "경상남도";
            case J10:
                return "경상북도";
            case J11:
                return "전라남도";
            case J12:
                return "전라북도";
            case J13:
                return "충청남도";
            case J14:
                return "충청북도";
            case J15:
                return "세종특별시";
            case J16:
                return "제주도";
            // Age values are decade numbers as strings, K00 to K03 giving "20" to "50" in steps of
            // ten.
            case K00:
                return "20";
            case K01:
                return "30";
            case K02:
                return "40";
            case K03:
                return "50";
            // L00 returns "ko" and L01 returns "other", the same string that I12 returns.
            case L00:
                return "ko";
            case L01:
                return "other";
        }

        // Reached only by constants with no case in the switch, which as declared are M00 and M01;
        // super.toString() is Enum.toString, which returns the name, so M01 gives "M01" with its
        // upper-case letter.
        return super.toString();
    }
}
