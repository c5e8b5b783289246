/*
 * Reads the device battery charge state and level, caching them in static fields for up to a
 * minute so repeated calls avoid re-querying the system. getBatteryState decides whether the cache
 * is stale, asks the application context for the current sticky broadcast, and hands it to
 * updateBatteryState, which overwrites the shared static fields. Each call then wraps those fields
 * in a new immutable BatteryState and logs it at debug level. The static fields are also publicly
 * readable, so callers may see the last cached values directly.
 */
package com.bytedance.sdk.openadsdk.util;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;

import app.view.PlaybackParametersCreator;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.AppContext;
import app.util.AppUtils;

import java.util.Objects;

public class BatteryUtils {

    /**
     * Cache lifetime in milliseconds; a reading older than 60 seconds is refreshed on the next
     * call.
     */
    private static final long CACHE_VALUALBLE_MILLS = 60000;

    // -1 until the first battery reading
    public static int chargingState = -1;
    /**
     * Battery level as a percentage, derived from a raw value and scale; stays 0f until the first
     * successful reading.
     */
    public static float batteryLevel = 0f;

    /**
     * Elapsed-realtime timestamp of the last successful reading; 0 means no reading has succeeded
     * yet.
     */
    private static long lastUpdateTime;

    /**
     * Refreshes the cached fields when needed and returns a snapshot of them; if the refresh
     * yields no intent, it returns the previous values, which are -1 and 0f before any success.
     */
    public static BatteryState getBatteryState() {
        if (lastUpdateTime == 0L // not checked
                || SystemClock.elapsedRealtime() - lastUpdateTime > CACHE_VALUALBLE_MILLS) { // cache outdated
            // Registering with a null receiver does not subscribe to anything; it only returns the
            // current sticky intent matching the filter, or null if there is none.
            Intent intent = AppContext.getContext().registerReceiver(null, new IntentFilter(AppUtils.decodeBase64Utf8("")));
            AppUtils.decodeBase64Utf8("");
            AppUtils.decodeBase64Utf8("");
            Objects.toString(intent);
            if (intent != null) {
                updateBatteryState(intent);
                // The timestamp is set only after a non-null intent, so a failed query is retried
                // on the very next call rather than waiting out the cache window.
                lastUpdateTime = SystemClock.elapsedRealtime();
            }
        }
        BatteryState batteryState = new BatteryState(chargingState, batteryLevel);
        String tag = AppUtils.decodeBase64Utf8("");
        StringBuilder bat = new StringBuilder();
        bat.append(AppUtils.decodeBase64Utf8(""));
        PlaybackParametersCreator.appendEntry(bat, batteryState.status, "");
        bat.append(batteryState.level);
        Logger2.logDebug(tag, bat.toString());
        return batteryState;
    }

    private static void updateBatteryState(Intent intent) {
        int state = intent.getIntExtra(AppUtils.decodeBase64Utf8(""), -1);
        // Only an extra value of 2 maps to 1; every other value, including the -1 default for a
        // missing extra, maps to 0.
        chargingState = state == 2 ? 1 : 0;
        int battery = intent.getIntExtra(AppUtils.decodeBase64Utf8(""), -1);
        int scale = intent.getIntExtra(AppUtils.decodeBase64Utf8(""), -1);
        // Scales the raw value to a percentage, e.g. a raw value of 45 with a scale of 50 gives 45
        // * 100 / 50 = 90.0.
        batteryLevel = (float) (battery * 100) / scale;
        String tag = AppUtils.decodeBase64Utf8("");
        StringBuilder bat = new StringBuilder();
        bat.append(AppUtils.decodeBase64Utf8(""));
        PlaybackParametersCreator.appendEntry(bat, chargingState, "");
        bat.append(batteryLevel);
        Logger2.logDebug(tag, bat.toString());
    }

    /**
     * class represents a battery state, independent of implementation
     */
    public static class BatteryState {
        public final int status;
        public final float level;

        public BatteryState(int s, float l) {
            status = s;
            level = l;
        }
    }

}
