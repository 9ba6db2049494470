package app.health;

import android.content.SharedPreferences;

/**
 * The app's boolean flags, kept in the SharedPreferences that MyApplication assigns at start-up.
 */
public class AppSettings {
    public static SharedPreferences preferences;
    private static final AppSettings instance = new AppSettings();

    public static AppSettings getInstance() {
        return instance;
    }

    public boolean getBoolean(String key, boolean def) {
        return preferences.getBoolean(key, def);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
