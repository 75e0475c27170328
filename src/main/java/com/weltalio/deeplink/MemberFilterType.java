/*
 * Member list filters, each giving a Korean display label through getLabel and a MemberCategory
 * through toCategory; both switch over this constant, and only eight of the fourteen constants
 * have explicit cases, the rest falling to a default branch.
 */
package com.weltalio.deeplink;

import com.weltalio.category.MemberCategory;

public enum MemberFilterType {
    HOT,
    ONLINE,
    NEW,
    OVERSEAS,
    PURPOSE,
    DISTANCE,
    AREA,
    AGE,
    INTEREST,
    PERSONALITY,
    STYLE,
    LANGUAGE,
    JOB,
    RELIGION;

    /**
     * HOT, ONLINE, OVERSEAS, DISTANCE, LANGUAGE and RELIGION have no case here, so they reach the
     * default and return an empty label.
     */
    public final String getLabel() {
        String str;
        switch (this) {
            case NEW:
                str = "신규회원";
                break;
            case JOB:
                str = "직업";
                break;
            case AGE:
                str = "나이";
                break;
            case PURPOSE:
                str = "목적";
                break;
            case STYLE:
                str = "스타일";
                break;
            case INTEREST:
                str = "관심사";
                break;
            case PERSONALITY:
                str = "성격";
                break;
            case AREA:
                str = "지역";
                break;
            default:
                str = "";
                break;
        }
        return str;
    }

    /**
     * The same eight constants map to the MemberCategory of the same name and every other one maps
     * to HOT, so ONLINE.toCategory() returns MemberCategory.HOT just as HOT does, and the mapping
     * is not one-to-one.
     */
    public final MemberCategory toCategory() {
        MemberCategory memberCategory;
        switch (this) {
            case NEW:
                memberCategory = MemberCategory.NEW;
                break;
            case JOB:
                memberCategory = MemberCategory.JOB;
                break;
            case AGE:
                memberCategory = MemberCategory.AGE;
                break;
            case PURPOSE:
                memberCategory = MemberCategory.PURPOSE;
                break;
            case STYLE:
                memberCategory = MemberCategory.STYLE;
                break;
            case INTEREST:
                memberCategory = MemberCategory.INTEREST;
                break;
            case PERSONALITY:
                memberCategory = MemberCategory.PERSONALITY;
                break;
            case AREA:
                memberCategory = MemberCategory.AREA;
                break;
            default:
                memberCategory = MemberCategory.HOT;
                break;
        }
        return memberCategory;
    }
}
