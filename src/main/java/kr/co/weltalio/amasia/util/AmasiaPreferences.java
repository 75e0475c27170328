package kr.co.weltalio.amasia.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.weltalio.GlobalApplication;

/**
 * The app's own key-value settings (saved account, popup "do not show again" flags, notification
 * and auto-delete switches), in one SharedPreferences file. Missing keys read as false, 0 and "".
 */
public class AmasiaPreferences {
    private static final String PREFS_NAME = "amasia_preferences";

    private static AmasiaPreferences instance;

    private final SharedPreferences prefs;

    private AmasiaPreferences(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Created on first use from the application context, so the application must be running.
     */
    public static synchronized AmasiaPreferences getInstance() {
        if (instance == null) {
            instance = new AmasiaPreferences(GlobalApplication.getInstance());
        }
        return instance;
    }

    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public void setBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public void setInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public void setString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /**
     * Removes every key, the saved account included. Written at once, because some callers exit
     * the process right after.
     */
    public void reset() {
        prefs.edit().clear().commit();
    }
}
