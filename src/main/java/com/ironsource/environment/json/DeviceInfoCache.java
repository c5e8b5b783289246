/*
 * Keeps a concurrent in-memory map of device facts and produces JSON snapshots of it. populate
 * posts a background PopulateTask unless the loading flag is already raised, then reads values
 * synchronously from DeviceUtils, DisplayInfo, BannerManager and the context's configuration and
 * stores each one through put. put drops null keys and values and stores Booleans as 1 or 0.
 * toJson refreshes the map through populate, then wraps a JsonUtils.deepCopy of it, so callers get
 * a JSONObject that is detached from the live map. The one shared instance lives in
 * SingletonHolder.
 */
package com.ironsource.environment.json;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import app.util.AppUtils;

import com.ironsource.environment.DeviceUtils;
import com.ironsource.environment.DisplayInfo;
import com.ironsource.environment.threads.MainDispatcher;
import com.ironsource.network.BannerManager;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import tasks.PopulateTask;

/**
 * 设备信息缓存。
 */
public final class DeviceInfoCache {
    //********************************************************************************************/
    //****************************************SingletonHolder************************************/
    public static final class SingletonHolder {
        /**
         * Created when SingletonHolder is first loaded; the private constructor means no other
         * instance is created in the shown code.
         */
        public static volatile DeviceInfoCache instance = new DeviceInfoCache();
    }
    //********************************************************************************************/
    //****************************************Public*Methods**************************************/

    /**
     * Populate device info to memory.
     */
    public void populate(Context context) {
        // A null context makes populate do nothing: no task is posted and no entry is refreshed.
        if (context == null) {
            return;
        }
        //prevents multiple requests
        if (!loading.get()) {
            try {
                // The flag is raised before posting so that later calls skip the post. It is
                // cleared only if posting throws, which lets the next populate call try again.
                loading.set(true);
                MainDispatcher.INSTANCE.postToBackground(new PopulateTask(this, context));
            } catch (Exception e) {
                loading.set(false);
            }
        }
        // A non-empty OMID is stored. Otherwise, if the looked-up key is present, the entry named
        // by keyToRemove is deleted. Failures in either step are printed and then ignored.
        String OMID = DeviceUtils.getOmid(context);
        if (!TextUtils.isEmpty(OMID)) {
            put(AppUtils.decodeBase64Utf8(""), OMID);
        } else {
            String key = AppUtils.decodeBase64Utf8("");
            boolean keyExist;
            try {
                keyExist = data.containsKey(key);
            } catch (Exception e) {
                keyExist = false;
                e.printStackTrace();
            }
            if (keyExist) {
                String keyToRemove = AppUtils.decodeBase64Utf8("");
                try {
                    data.remove(keyToRemove);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The language code is upper-cased before storing, e.g. "en" becomes "EN". An empty code
        // leaves any earlier value in place.
        String language = context.getResources().getConfiguration().locale.getLanguage();
        if (!TextUtils.isEmpty(language)) {
            put(AppUtils.decodeBase64Utf8(""), language.toUpperCase());
        }
        String cpuInfo = DeviceUtils.getCpuInfo();
        if (!TextUtils.isEmpty(cpuInfo)) {
            put(AppUtils.decodeBase64Utf8(""), cpuInfo);
        }
        String networkType = BannerManager.getNetworkType(context);
        // An empty result, or one equal to the decoded comparison value, skips the put, so the
        // network type stored earlier stays unchanged.
        if (!TextUtils.isEmpty(networkType) && !networkType.equals(AppUtils.decodeBase64Utf8(""))) {
            put(AppUtils.decodeBase64Utf8(""), networkType);
        }
        // Written only on API level 23 (M) and above; on older devices this entry never appears.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            put(AppUtils.decodeBase64Utf8(""), BannerManager.isNetworkTypeUnknown(context));
        }
        String carrier = DeviceUtils.getCarrier(context);
        if (!TextUtils.isEmpty(carrier)) {
            put(AppUtils.decodeBase64Utf8(""), carrier);
        }
        // The following puts run unconditionally. put silently drops any null result and turns
        // Boolean results into 1 or 0.
        put(AppUtils.decodeBase64Utf8(""), DeviceUtils.getDeviceDensity(context));
        // String.valueOf stores the result as text, e.g. 2048 becomes "2048". It never returns
        // null, so this entry and the other String.valueOf entries below are always written.
        put(AppUtils.decodeBase64Utf8(""), String.valueOf(DeviceUtils.getTimeZoneOffset()));
        put(AppUtils.decodeBase64Utf8(""), DeviceUtils.getDeviceWidth());
        put(AppUtils.decodeBase64Utf8(""), DeviceUtils.getDeviceHeight());
        put(AppUtils.decodeBase64Utf8(""), String.valueOf(DeviceUtils.getAvailableMemory()));
        put(AppUtils.decodeBase64Utf8(""), String.valueOf(DeviceUtils.getTotalMemory()));
        put(AppUtils.decodeBase64Utf8(""), DisplayInfo.getOrientation(context));
        put(AppUtils.decodeBase64Utf8(""), DisplayInfo.getRotation(context));
        put(AppUtils.decodeBase64Utf8(""), DeviceUtils.isRooted());
        put(AppUtils.decodeBase64Utf8(""), DeviceUtils.isCharging(context));
        put(AppUtils.decodeBase64Utf8(""), DeviceUtils.getBatteryLevel(context));
        put(AppUtils.decodeBase64Utf8(""), DeviceUtils.isAirplaneMode(context));
        put(AppUtils.decodeBase64Utf8(""), DeviceUtils.isStayOnWhenPluggedIn(context));
        put(AppUtils.decodeBase64Utf8(""), DeviceUtils.isEmulator());
        put(AppUtils.decodeBase64Utf8(""), String.valueOf(DeviceUtils.getFreeDiskSpace()));
        put(AppUtils.decodeBase64Utf8(""), DeviceUtils.getVolume(context));
        put(AppUtils.decodeBase64Utf8(""), DeviceUtils.isHeadsetConnected(context));
        put(AppUtils.decodeBase64Utf8(""), DeviceUtils.getTimeZoneId(context));
        put(AppUtils.decodeBase64Utf8(""), DeviceUtils.getLocaleTag());
        // A negative level counts as unavailable and is not stored: -1 is skipped, while 0 is
        // kept.
        int sensitivity = DeviceUtils.getSensitivityLevel(context);
        if (sensitivity >= 0) {
            put(AppUtils.decodeBase64Utf8(""), sensitivity);
        }
        String ringerMode = DeviceUtils.getRingerMode(context);
        // A null ringer mode leaves any earlier value untouched, because nothing removes the key.
        if (ringerMode != null) {
            put(AppUtils.decodeBase64Utf8(""), ringerMode);
        }
    }

    /**
     * Runs populate first, so the snapshot holds this call's synchronous reads. Work that populate
     * posted to the background may not have finished when the copy is taken.
     */
    public final JSONObject toJson(Context context) throws JSONException {
        populate(context);
        return new JSONObject(JsonUtils.deepCopy(data));
    }

    /**
     * Add data to the in- memory cache. If the received value is a Boolean value - it will
     * be saved as Integer(1 for true and 0 for false).
     */
    public void put(String key, Object value) {
        // ConcurrentHashMap rejects null keys and values with NullPointerException, so these are
        // dropped before the put.
        if (key == null || value == null) {
            return;
        }
        try {
            if (value instanceof Boolean) {
                // true is stored as 1 and false as 0; other types are stored as given.
                value = ((Boolean) value ? 1 : 0);
            }
            data.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private DeviceInfoCache() {
    }

    //********************************************************************************************/
    //****************************************Variables*******************************************/
    public AtomicBoolean loading = new AtomicBoolean(false);
    public AtomicBoolean ready = new AtomicBoolean(false);
    /**
     * ConcurrentHashMap lets the background task, populate and deepCopy touch the map at the same
     * time without locking. Its iteration is weakly consistent, so a snapshot may mix older and
     * newer values.
     */
    public ConcurrentHashMap<String, Object> data = new ConcurrentHashMap<>();
}
