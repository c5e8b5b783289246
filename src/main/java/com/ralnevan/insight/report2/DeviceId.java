/*
 * Produces one UUID per process for the device and caches its string form. The first call reuses
 * an id stored through SensorInfo if there is one. Otherwise it derives a name-based UUID from a
 * secure-settings value, or uses a random UUID when that value is missing, and stores the result
 * back. Later calls return the cached string.
 */
package com.ralnevan.insight.report2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.ralnevan.insight.runtime.SensorInfo;

import app.util.AppUtils;

import java.util.UUID;

public class DeviceId {

    /**
     * Shared by every instance. It is volatile so the unlocked check in the constructor sees a
     * value set under the class lock.
     */
    private static volatile UUID uuid;

    private static String uuidString = "";

    /**
     * Uses double-checked locking. The unlocked test skips the lock once the id is set, and the
     * locked test stops a second thread from computing the id again.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    private DeviceId(Context context){
        if(null != uuid)
            return;
        synchronized (DeviceId.class){
            if(uuid != null)
                return;
            String s = SensorInfo.getInstance().getString(null);
            if (s != null) {
                uuid = UUID.fromString(s);
            } else {
                String androidId = null;
                try {
                    androidId = Settings.Secure.getString(context.getContentResolver(), AppUtils.decodeBase64Utf8(""));
                } catch (Throwable ignored) {

                }
                try {
                    if (null != androidId) {
                        // nameUUIDFromBytes gives the same UUID for the same settings value, so
                        // the id stays the same as long as that value does.
                        uuid = UUID.nameUUIDFromBytes(androidId.getBytes(AppUtils.decodeBase64Utf8("")));
                    } else {
                        uuid = UUID.randomUUID();
                    }
                } catch (Throwable ignored) {

                }
                try {
                    SensorInfo.getInstance().putString(uuid.toString());
                } catch (Throwable ignored) {

                }
            }
        }
    }

    public static synchronized String getUuidString(Context context){
        // An empty string means the id is not yet computed or the UUID came back null. The method
        // is synchronized, so the static string is filled by one caller at a time.
        if(TextUtils.isEmpty(uuidString)){
            UUID id = new DeviceId(context).getUuid();
            if(id != null){
                uuidString = id.toString();
            }
        }
        return uuidString;
    }

    public UUID getUuid() {
        return uuid;
    }
}
