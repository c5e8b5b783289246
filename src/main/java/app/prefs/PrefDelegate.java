/*
 * A typed wrapper around one SharedPreferences key. The type of the default value given at
 * construction decides which getter get uses, while put picks the putter from the runtime type of
 * the value it receives. The preferences are fetched lazily from SharedPrefsProvider on first
 * access and reused after that.
 */
package app.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class PrefDelegate<T> {

    public final T defaultValue;

    public final String key;
    public final Lazy preferences;

    public PrefDelegate(T defaultValue, String key) {

        this.key = key;
        this.defaultValue = defaultValue;

        // The Lazy calls SharedPrefsProvider.instance once, on the first get or put, so
        // constructing a delegate does not touch the application context.
        preferences = kotlin.LazyKt.lazy(SharedPrefsProvider.instance);
    }

    public final SharedPreferences getPreferences() {

        return (SharedPreferences) preferences.getValue();
    }

    public T get() {
        Object value;
        String key = this.key;
        T fallback = defaultValue;
        SharedPreferences prefs = getPreferences();

        // The dispatch follows the default's type, not the stored value's. A delegate built with 0
        // reads through getInt, so a key stored as another type makes getInt throw
        // ClassCastException.
        if (fallback instanceof Integer) {
            value = Integer.valueOf(prefs.getInt(key, ((Number) fallback).intValue()));
        } else if (fallback instanceof Float) {
            value = Float.valueOf(prefs.getFloat(key, ((Number) fallback).floatValue()));
        } else if (fallback instanceof Long) {
            value = Long.valueOf(prefs.getLong(key, ((Number) fallback).longValue()));
        } else if (fallback instanceof Boolean) {
            value = Boolean.valueOf(prefs.getBoolean(key, ((Boolean) fallback).booleanValue()));
        } else if (fallback instanceof String) {
            value = prefs.getString(key, (String) fallback);
        } else {
            // Any other default type, including a null default, reads back as an empty string.
            value = "";
        }

        // checkNotNull throws if the read produced null.
        Intrinsics.checkNotNull(value);
        return (T) value;
    }

    public void put(Object value) {
        String key = this.key;
        SharedPreferences.Editor editor = getPreferences().edit();
        SharedPreferences.Editor result;

        if (value instanceof Integer) {
            result = editor.putInt(key, ((Number) value).intValue());
        } else if (value instanceof Float) {
            result = editor.putFloat(key, ((Number) value).floatValue());
        } else if (value instanceof Long) {
            result = editor.putLong(key, ((Number) value).longValue());
        } else if (value instanceof Boolean) {
            result = editor.putBoolean(key, ((Boolean) value).booleanValue());
        } else {
            // Any other value, including null, is written as an empty string, so such a key later
            // reads back as an empty string.
            result = editor.putString(key, (value instanceof String) ? (String) value : "");
        }

        // apply updates the in-memory values at once and writes to disk in the background; it
        // reports no failure.
        result.apply();
    }
}
