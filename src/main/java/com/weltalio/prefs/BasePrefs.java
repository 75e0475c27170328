/*
 * Wraps one SharedPreferences file and a single editor created with it, which every write shares.
 * put picks the typed setter from the runtime type of the value, stores anything else as Gson
 * JSON, then applies asynchronously. saveObject does the same under a key derived from the class
 * name, and clearAll commits synchronously through a new editor.
 */
package com.weltalio.prefs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

public class BasePrefs {
    private final Context context;
    private final SharedPreferences prefs;
    private final SharedPreferences.Editor editor;
    private final String prefsName;

    @SuppressLint("CommitPrefEdits")
    public BasePrefs(Context context) {
        // Subclasses that pass no file name of their own share "reign_sharedPreferences".
        this(context, "reign_sharedPreferences");
    }

    @SuppressLint("CommitPrefEdits")
    public BasePrefs(Context context, String sharedName) {
        super();
        this.context = context;
        prefsName = sharedName;
        prefs = context.getSharedPreferences(sharedName, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public SharedPreferences getPrefs() {
        return prefs;
    }

    public void saveObject(Object object) {
        if (object == null) {
            return;
        }
        // The key uses the runtime class, so a subclass instance is stored under its own name and
        // readers must ask for that exact class name; a null object writes nothing.
        String key = "reign_default_key" + object.getClass().getSimpleName();
        editor.putString(key,
                new Gson().toJson(object))
                .apply();
    }

    public boolean clearAll() {
        // Returns whether the clear reached storage, because commit waits for the write.
        return prefs.edit().clear().commit();
    }

    private void putObject(String key, Object object) {
        if (object == null) {
            return;
        }
        editor.putString(key,
                new Gson().toJson(object))
                .apply();
    }

    public String getPrefString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }
    public int getPrefInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }
    public boolean getPrefBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }
    public long getPrefLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }
    public SharedPreferences.Editor put(String key, Object value) {
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        }else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // any other value is stored as JSON
            putObject(key, value);
        }
        // A null value falls through to putObject, which returns without writing, so the key keeps
        // its old value.
        editor.apply();
        return editor;
    }
}
