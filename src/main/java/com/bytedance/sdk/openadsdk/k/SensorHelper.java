/*
 * Wraps SensorManager and Vibrator calls for the bridge: it registers accelerometer or gyroscope
 * listeners at a checked rate and detaches them again. A single SensorManager is looked up lazily
 * from the first context passed in and reused by every later call. Register and unregister return
 * silently on null inputs and log, rather than throw, when something fails.
 */
package com.bytedance.sdk.openadsdk.k;

import android.content.Context;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Vibrator;

import app.util.AppUtils;

public class SensorHelper {
    /**
     * Shared by all callers. Once set, contexts passed later are not consulted.
     */
    private static SensorManager sensorManager;

    // Accepts only the four SensorManager delay constants; anything else falls back to 2.
    private static int sanitizeSensorDelay(int delay) {
        if (delay == 0 || delay == 1 || delay == 2 || delay == 3) {
            return delay;
        }
        return 2;
    }

    /**
     * Vibrates for 300 ms. Unlike the other methods it catches nothing, so a failure propagates to
     * the caller.
     */
    public static void vibrate2(Context context) {
        if (context == null) return;
        Vibrator vibrator = (Vibrator) context.getSystemService(AppUtils.decodeBase64Utf8(""));
        vibrator.vibrate(300L);
    }

    public static void unregister(Context context, SensorEventListener listener) {
        if (listener == null) return;
        if (context == null) return;
        try {
            SensorManager sm = getSensorManager(context);
            // Detaches the listener from every sensor it is registered with, not just one.
            sm.unregisterListener(listener);
        } catch (Throwable e) {
            SdkLogger.logError(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), e);
        }
    }

    public static void registerAccelerometer(Context context, SensorEventListener listener, int delay) {
        if (listener == null) return;
        if (context == null) return;
        try {
            SensorManager sm = getSensorManager(context);
            // Sensor type 1 is the accelerometer. The rate passes through sanitizeSensorDelay, so
            // a request of 5 becomes 2.
            sm.registerListener(listener, sm.getDefaultSensor(1), sanitizeSensorDelay(delay));
        } catch (Throwable e) {
            SdkLogger.logError(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), e);
        }
    }

    private static SensorManager getSensorManager(Context context) {
        // Double-checked so that, after the first lookup, calls skip the lock.
        if (sensorManager == null) {
            synchronized (SensorHelper.class) {
                if (sensorManager == null) {
                    sensorManager = (SensorManager) context.getSystemService(AppUtils.decodeBase64Utf8(""));
                }
            }
        }
        return sensorManager;
    }

    public static void registerGyroscope(Context context, SensorEventListener listener, int delay) {
        if (listener == null) return;
        if (context == null) return;
        try {
            SensorManager sm = getSensorManager(context);
            // Sensor type 4 is the gyroscope. The rate is clamped the same way as for the
            // accelerometer.
            sm.registerListener(listener, sm.getDefaultSensor(4), sanitizeSensorDelay(delay));
        } catch (Throwable e) {
            SdkLogger.logError(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), e);
        }
    }
}
