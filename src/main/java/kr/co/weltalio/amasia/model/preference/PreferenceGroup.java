package kr.co.weltalio.amasia.model.preference;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

import kr.co.weltalio.amasia.util.Gender;

/**
 * The groups of preference choices, by the leading letter of their codes (the same groups as
 * com.weltalio.category.FilterOption): A purpose of meeting, B languages, C interests, D and E
 * style (D offered to men, E to women), F personality, G job, H religion. The maximum counts per
 * group below are this class's own.
 */
public enum PreferenceGroup implements IPreference {
    A("만남목적", 3),
    B("사용언어", 3),
    C("관심사", 5),
    D("스타일", 3),
    E("스타일", 3),
    F("성격", 3),
    G("직업", 1),
    H("종교", 1);

    private final String name;
    private final int maxCount;

    PreferenceGroup(String name, int maxCount) {
        this.name = name;
        this.maxCount = maxCount;
    }

    /**
     * The groups offered to a member of the given gender, in picker order: D for men, E for women
     * (and when the gender is unknown).
     */
    public static List<PreferenceGroup> getGroups(Gender gender) {
        List<PreferenceGroup> groups = new ArrayList<>();
        for (PreferenceGroup group : values()) {
            if (group == D && gender != Gender.MALE)
                continue;
            if (group == E && gender == Gender.MALE)
                continue;
            groups.add(group);
        }
        return groups;
    }

    /**
     * Every row of the picker for the gender: each group followed by its choices.
     */
    public static List<IPreference> getAll(Gender gender) {
        List<IPreference> all = new ArrayList<>();
        for (PreferenceGroup group : getGroups(gender)) {
            all.add(group);
            all.addAll(group.getPreferences(gender));
        }
        return all;
    }

    /**
     * The choices of this group, in code order. A style group that is not offered to the gender
     * has none.
     */
    public List<Preference> getPreferences(Gender gender) {
        List<Preference> preferences = new ArrayList<>();
        if (!getGroups(gender).contains(this))
            return preferences;
        for (Preference preference : Preference.values()) {
            if (preference.rawValue().startsWith(name()))
                preferences.add(preference);
        }
        return preferences;
    }

    /**
     * How many choices of this group a member may pick.
     */
    public int getMaxCount() {
        return maxCount;
    }

    @Override
    public boolean isGroup() {
        return true;
    }

    @Override
    public String rawValue() {
        return name();
    }

    @Override
    public String getUIName(Context context) {
        return name;
    }

    @Override
    public Drawable getDrawable(Context context) {
        return null;
    }
}
