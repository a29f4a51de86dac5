package app.util.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A named SharedPreferences file. Missing keys read as "", 0 or false.
 */
public class SpCache {

    public final SharedPreferences sp;

    public SpCache(SharedPreferences sp) {
        this.sp = sp;
    }

    public static SpCache getInstance(String name) {
        return new SpCache(UtilInitializer.application.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public String getString(String key) {
        return sp.getString(key, "");
    }

    public int getInt(String key) {
        return sp.getInt(key, 0);
    }

    /**
     * Reads any stored number, so a value saved with putInt (sp_user_vip_end_time) reads back too.
     */
    public long getLong(String key) {
        Object value = sp.getAll().get(key);
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /**
     * A Boolean is stored as a boolean; anything else as its string (null removes the key).
     */
    public void put(String key, Object value) {
        if (value instanceof Boolean) {
            putBoolean(key, (Boolean) value);
        } else {
            putString(key, value == null ? null : value.toString());
        }
    }
}
