package kr.co.weltalio.amasia.model.preference;

import android.content.Context;
import android.graphics.drawable.Drawable;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

import kr.co.weltalio.amasia.util.Gender;

/**
 * A preference choice, named by its code: a group letter and a number, the same codes as
 * com.weltalio.category.FilterOption (e.g. C03 is an interest). The code is what the server
 * stores; a member's choices travel as JSON array text of codes, e.g. ["A01","C03"].
 */
public enum Preference implements IPreference {
    A00, A01, A02, A03, A04, A05, A06, A07,
    B00, B01, B02, B03, B04, B05, B06, B07, B08, B09, B10, B11, B12, B13, B14, B15,
    C00, C01, C02, C03, C04, C05, C06, C07, C08, C09, C10, C11, C12, C13, C14, C15, C16, C17, C18, C19, C20, C21, C22, C23, C24, C25, C26, C27, C28, C29, C30, C31, C32, C33, C34, C35, C36,
    D00, D01, D02, D03, D04, D05, D06, D07,
    E00, E01, E02, E03, E04, E05, E06, E07,
    F00, F01, F02, F03, F04, F05, F06, F07, F08, F09, F10,
    G00, G01, G02, G03, G04, G05, G06, G07, G08, G09, G10,
    H00, H01, H02, H03, H04, H05, H06, H07;

    /**
     * The choice of a code, ignoring case, or null.
     */
    public static Preference byRawValue(String rawValue) {
        if (rawValue == null)
            return null;
        try {
            return valueOf(rawValue.trim().toUpperCase(java.util.Locale.ROOT));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * The codes of the choices (group rows are skipped) as JSON array text, e.g. ["A01","C03"].
     */
    public static String toStringArray(List<IPreference> preferences) {
        JSONArray array = new JSONArray();
        if (preferences != null) {
            for (IPreference preference : preferences) {
                if (preference != null && !preference.isGroup())
                    array.put(preference.rawValue());
            }
        }
        return array.toString();
    }

    /**
     * Reads text written by toStringArray; comma-separated codes are accepted too. Unknown codes
     * are skipped, and null or empty text gives an empty list.
     */
    public static List<Preference> fromStringArray(String text) {
        List<Preference> preferences = new ArrayList<>();
        if (text == null || text.trim().isEmpty())
            return preferences;
        List<String> codes = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(text);
            for (int i = 0; i < array.length(); i++)
                codes.add(array.optString(i));
        } catch (JSONException e) {
            for (String code : text.split(","))
                codes.add(code);
        }
        for (String code : codes) {
            Preference preference = byRawValue(code);
            if (preference != null && !preferences.contains(preference))
                preferences.add(preference);
        }
        return preferences;
    }

    /**
     * The group of this choice. The gender is that of the member whose picker it is; the group is
     * the one of the code's letter either way.
     */
    public PreferenceGroup getGroup(Gender gender) {
        return PreferenceGroup.valueOf(name().substring(0, 1));
    }

    @Override
    public boolean isGroup() {
        return false;
    }

    @Override
    public String rawValue() {
        return name();
    }

    /**
     * The app's string named like the code (R.string.C03 and so on, as FilterOption and
     * MemberCategory use them); the code itself when there is none.
     */
    @Override
    public String getUIName(Context context) {
        if (context != null) {
            int id = context.getResources().getIdentifier(name(), "string", context.getPackageName());
            if (id != 0)
                return context.getString(id);
        }
        return name();
    }

    @Override
    public Drawable getDrawable(Context context) {
        return null;
    }
}
