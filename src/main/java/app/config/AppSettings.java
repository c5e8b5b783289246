/*
 * Process-wide settings helpers on a singleton that also exposes a static application reference
 * and an initialized flag. One helper reads a stored string with a fallback, one reads a remote
 * config long that never throws, and one forwards an event to the default tracker after clearing
 * optional fields selected by a bitmask.
 */
package app.config;

import app.analytics2.EventTracker;

import android.app.Application;

import app.crash.PrefEntry;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.reflect.KProperty;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import settings.JsonSettings;
import settings.ValueInfo;

import text.StringUtils;

import tracking.Action;

public final class AppSettings {
    public static final AppSettings INSTANCE = new AppSettings();
    public static Application application;
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * A null or blank stored value counts as absent, so the caller's default is returned instead.
     */
    public static String readStringOrDefault(String key, String defaultValue) {
        PrefEntry entry = new PrefEntry<>("", key);
        KProperty<Object> property = JsonSettings.properties[1];
        String savedAppCode = (String) entry.read();
        return StringUtils.isBlank(savedAppCode) ? defaultValue : savedAppCode;
    }

    /**
     * Any exception from the remote config lookup yields 0, so callers cannot tell a failure from
     * a stored zero.
     */
    public static long readLongSafely(String key) {
        try {
            return FirebaseRemoteConfig.getInstance().getLong(key);
        } catch (Exception e) {}

        return 0L;
    }

    /**
     * Bits 4, 8 and 16 of trackActionOptions null out label, value and revenue. For example,
     * options 12 clears label and value but keeps revenue.
     */
    public static void trackEvent(
        AppSettings event,
        String action,
        Action category,
        LinkedHashMap label,
        LinkedHashMap value,
        ValueInfo revenue,
        int trackActionOptions
    ) {
        if ((trackActionOptions & 4) != 0) {
            label = null;
        }

        if ((trackActionOptions & 8) != 0) {
            value = null;
        }

        if ((trackActionOptions & 16) != 0) {
            revenue = null;
        }

        ((kotlin.jvm.functions.Function5) EventTracker.DEFAULT.trackAction).invoke(action, category, label, value, revenue);
    }
}
