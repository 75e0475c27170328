/*
 * Builds a new AppPrefs or UserPrefs around the given Context on every call and holds no state.
 */
package com.weltalio.di;

import android.content.Context;

import com.weltalio.prefs.AppPrefs;
import com.weltalio.prefs.UserPrefs;

public final class PreferenceModule {
    public final AppPrefs createAppPreferences(Context context) {
        return new AppPrefs(context);
    }

    public final UserPrefs createUserPreferences(Context context) {
        return new UserPrefs(context);
    }
}
