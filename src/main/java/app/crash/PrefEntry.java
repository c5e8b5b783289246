/*
 * Wraps one SharedPreferences value, identified by key, with a default value; the runtime type of
 * that default decides which typed getter read uses. The preferences object comes lazily from
 * PrefsProvider the first time read or write needs it, so an entry can be constructed before the
 * app context is set as long as it isn't used until then.
 */
package app.crash;

import android.content.SharedPreferences;

import kotlin.Lazy;


import kotlin.jvm.internal.Intrinsics;

public final class PrefEntry <T> {
    public final String key;
    public final T defaultValue;
    public final Lazy prefs;

    public PrefEntry(Object defaultValue, String key) {
        this.key = key;
        this.defaultValue = (T) defaultValue;
        // Each entry holds its own lazy, but every one resolves through the same PrefsProvider
        // instance.
        this.prefs = kotlin.LazyKt.lazy(PrefsProvider.INSTANCE);
    }

    public final SharedPreferences getPrefs() {
        return (SharedPreferences) this.prefs.getValue();
    }

    public final Object read() {
        return readPref(this.key, this.defaultValue, getPrefs());
    }

    /**
     * The written value's own type, not the default's, picks the setter, so writing a Long to an
     * entry with an Integer default stores a long.
     */
    public final void write(Object value) {
        writePref(this.key, value, getPrefs());
    }

    // The default's type picks the getter; other types read as an empty string.
    static Object readPref(String key, Object defaultValue, SharedPreferences prefs) {
        Object rawObject;
        // The tests match exact boxed types, so an Integer default uses getInt even though the
        // value would fit in a long.
        if (defaultValue instanceof Integer) {
            rawObject = Integer.valueOf(prefs.getInt(key, ((Number)defaultValue).intValue()));
        } else if (defaultValue instanceof Float) {
            rawObject = Float.valueOf(prefs.getFloat(key, ((Number)defaultValue).floatValue()));
        } else if (defaultValue instanceof Long) {
            rawObject = Long.valueOf(prefs.getLong(key, ((Number)defaultValue).longValue()));
        } else if (defaultValue instanceof Boolean) {
            rawObject = Boolean.valueOf(prefs.getBoolean(key, ((Boolean)defaultValue).booleanValue()));
        } else if (defaultValue instanceof String) {
            rawObject = prefs.getString(key, (String)defaultValue);
        } else {
            rawObject = "";
        }
        // Throws a NullPointerException instead of returning null to callers that cast and unbox
        // the result.
        Intrinsics.checkNotNull(rawObject);
        return rawObject;
    }

    static void writePref(String key, Object value, SharedPreferences prefs) {
        String str = "";
        SharedPreferences.Editor editor = prefs.edit();
        SharedPreferences.Editor editor2;
        // Any value outside Integer, Float, Long and Boolean is stored through putString, and a
        // null or non-String value becomes an empty string.
        if (value instanceof Integer) {
            editor2 = editor.putInt(key, ((Number)value).intValue());
        } else if (value instanceof Float) {
            editor2 = editor.putFloat(key, ((Number)value).floatValue());
        } else if (value instanceof Long) {
            editor2 = editor.putLong(key, ((Number)value).longValue());
        } else if (value instanceof Boolean) {
            editor2 = editor.putBoolean(key, ((Boolean)value).booleanValue());
        } else {
            if (value instanceof String) {
                str = (String)value;
            }
            editor2 = editor.putString(key, str);
        }
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read right after sees the new value.
        editor2.apply();
    }
}
