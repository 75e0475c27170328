package kr.co.weltalio.amasia.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The style tags a member picks for the profile (at most five), in the order of the tag list:
 * the same tags, in the same order, as SearchStyleActivity's profile_style_* texts. A member's
 * styles are stored as JSON array text of the raw values (UserModel "styles").
 */
public enum Style {
    SEXY("sexy", "섹시한"),
    CUTE("cute", "귀여운"),
    YOUNG("young", "동안인"),
    FOREIGNER("foreigner", "이국적인"),
    OUTWARD("outward", "외향적인"),
    INWARD("inward", "내성적인"),
    HUMOROUS("humorous", "유머있는"),
    SERIOUS("serious", "진지한"),
    CHARMING("charming", "매력있는"),
    KID("kid", "동생같은"),
    SISTER("sister", "누나같은");

    private final String rawValue;
    private final String text;

    Style(String rawValue, String text) {
        this.rawValue = rawValue;
        this.text = text;
    }

    public String rawValue() {
        return rawValue;
    }

    public String getText() {
        return text;
    }

    /**
     * The style of a raw value, or null.
     */
    public static Style byRawValue(String rawValue) {
        for (Style style : values()) {
            if (style.rawValue.equals(rawValue))
                return style;
        }
        return null;
    }

    /**
     * Raw values of every tag, in tag order; a tag's position indexes this list.
     */
    public static List<String> getRawValueList() {
        List<String> list = new ArrayList<>();
        for (Style style : values())
            list.add(style.rawValue);
        return list;
    }

    /**
     * Texts of every tag, in tag order.
     */
    public static List<String> getStringList() {
        List<String> list = new ArrayList<>();
        for (Style style : values())
            list.add(style.text);
        return list;
    }
}
