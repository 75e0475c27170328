package kr.co.weltalio.amasia.model.preference;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * A row of the preference picker: either a group header (PreferenceGroup) or a choice
 * (Preference).
 */
public interface IPreference {

    boolean isGroup();

    /**
     * The code sent to the server, e.g. "C03" for a choice or "C" for a group.
     */
    String rawValue();

    String getUIName(Context context);

    /**
     * Icon of the row, or null when it has none.
     */
    Drawable getDrawable(Context context);
}
