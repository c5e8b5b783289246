/*
 * Builds one flat JSONObject of device, system, locale, screen, battery, audio and SDK-setting
 * values, and keeps the cached inputs for it up to date. collectDeviceInfo reads some values live
 * and others from static fields and SdkPrefs entries. Those statics are filled by
 * refreshDeviceStats and then kept current by VolumeReceiver and by either ConfigReceiver or a
 * settings ContentObserver, registered through registerVolumeReceiver and registerListeners. Until
 * refreshDeviceStats has run, the ringer, volume and power-save statics report their zero
 * defaults, and battery level stays 0 until VolumeReceiver receives a battery broadcast.
 */
package com.bytedance.sdk.openadsdk.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;

import androidx.annotation.Keep;

import com.bytedance.JProtect;
import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.ResourceUtils;
import com.bytedance.sdk.component.utils.UptimeUtils;
import com.bytedance.sdk.openadsdk.core.AdUtils;
import com.bytedance.sdk.openadsdk.core.AppContext;
import com.bytedance.sdk.openadsdk.core.SdkPrefs;
import com.bytedance.sdk.openadsdk.core.security.SecurityHelper;
import com.bytedance.sdk.openadsdk.core.settings.SdkSettings;
import com.bytedance.sdk.openadsdk.core.settings.SettingsDefaults;
import com.com.bytedance.overseas.sdk.prefs.PrefsStore;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import app.util.AppUtils;

import java.io.IOException;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备信息数据提供类
 */
public class DeviceInfo2 {

    private static volatile boolean initFlag = false;
    private static volatile boolean extraFlag = false;
    private static volatile boolean volumeReceiverRegistered = false;
    private static volatile boolean observerRegistered = false;
    /**
     * Last PowerManager.isInteractive result. It starts true, so the screen counts as on until a
     * query succeeds.
     */
    private static volatile boolean screenInteractive = true;
    /**
     * elapsedRealtime stamp of the last interactive query. Starting at 0 means the first call
     * queries only if the device has been up at least 20000 ms; on a device booted 5 s ago, the
     * default true is returned instead.
     */
    private static long lastScreenCheckTime = 0L;

    /**
     * In-memory copy of the marker persisted in SdkPrefs. An empty value means it has not been
     * loaded or chosen yet; getCachedId and refreshDeviceStats both read and write it.
     */
    public static String cachedMarker = "";
    /**
     * Ringer state as set by updateRingerMode: 1 normal, 2 vibrate, 0 for anything else or not yet
     * read.
     */
    private static int ringerMode;
    /**
     * Maximum index of the music stream. It stays 0 until updateVolume succeeds, which
     * VolumeReceiver checks before scaling.
     */
    private static int maxVolume;
    /**
     * Music stream volume as a 0–100 percentage, written by updateVolume and VolumeReceiver.
     */
    private static int volumePercent;
    /**
     * Raw int extra from the battery broadcast handled in VolumeReceiver; nothing else writes it.
     */
    private static int batteryLevel;
    /**
     * 1 when power saving is on, 0 when off, and -1 when the vendor setting could not be read.
     */
    private static int powerSaveMode;

    /**
     * Adds Build.MODEL, and when the settings feature is enabled also adds the PrefsStore cached
     * value, which AdIdCollector fills with the advertising ID.
     */
    private static void putModelInfo(JSONObject data) throws JSONException {
        data.put(AppUtils.decodeBase64Utf8(""), Build.MODEL);
        if (AppContext.getSettings().isFeatureEnabled(AppUtils.decodeBase64Utf8(""))) {
            AppUtils.decodeBase64Utf8("");
            data.put(AppUtils.decodeBase64Utf8(""), PrefsStore.getInstance().getCachedValue());
        }
    }

    /**
     * Returns the int stored under the decoded key in SdkPrefs, or -1 when nothing has been stored
     * there.
     */
    public static int getConfigValue() {
        return SdkPrefs.getInstance(AppContext.getContext()).getInt(AppUtils.decodeBase64Utf8(""), -1);
    }

    /**
     * Shared entry point for ConfigReceiver and the settings observer; the actual power-save query
     * runs on TaskExecutor, not on the broadcast or observer thread.
     */
    public static void onConfigChanged(Context context) {
        postPowerSaveUpdate(context);
    }

    /**
     * Watches two broadcast actions. The first triggers a fresh power-save query; the second
     * carries the state directly as an int extra, where 1 means on and any other value, including
     * a missing extra that defaults to 0, means off.
     */
    public static class ConfigReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || context == null) {
                return;
            }
            if (AppUtils.decodeBase64Utf8("").equals(intent.getAction())) {
                onConfigChanged(context);
            } else if (AppUtils.decodeBase64Utf8("").equals(intent.getAction())) {
                setPowerSaveMode(intent.getIntExtra(AppUtils.decodeBase64Utf8(""), 0) == 1 ? 1 : 0);
            }
        }

        public static void register(Context context) {
            registerFilters(context);
        }

        /**
         * Each call registers a new instance with no duplicate check here; registerListeners
         * guards against repeats with observerRegistered.
         */
        private static void registerFilters(Context context) {
            if (context == null) {
                return;
            }
            IntentFilter filter = new IntentFilter();
            filter.addAction(AppUtils.decodeBase64Utf8(""));
            filter.addAction(AppUtils.decodeBase64Utf8(""));
            context.registerReceiver(new ConfigReceiver(), filter);
        }

        /**
         * Private so that only registerFilters creates receivers.
         */
        private ConfigReceiver() {
        }
    }

    public static int getMaxVolume() {
        return maxVolume;
    }
    /**
     * The setters return the value they store, so VolumeReceiver can assign and reuse it in one
     * expression.
     */
    public static int setPowerSaveMode(int mode) {
        powerSaveMode = mode;
        return mode;
    }

    public static int setBatteryLevel(int level) {
        batteryLevel = level;
        return level;
    }

    public static int setVolumePercent(int percent) {
        volumePercent = percent;
        return percent;
    }

    public static int getVolumePercent() {
        return volumePercent;
    }

    public static boolean setVolumeReceiverRegistered(boolean registered) {
        volumeReceiverRegistered = registered;
        return registered;
    }

    public static boolean isVolumeReceiverRegistered() {
        return volumeReceiverRegistered;
    }

    /**
     * Collects every entry inside one try block, so the first exception stops collection and the
     * partly filled object is returned. The cached flag only changes the source of the memory
     * value. Keys are decoded at run time.
     */
    @Keep
    @JProtect
    public static JSONObject collectDeviceInfo(Context context, boolean cached) {
        JSONObject data = new JSONObject();
        try {
            // 系统设置相关
            AppUtils.decodeBase64Utf8("");
            // Secure setting value, -1 when the context is null, the setting is missing or the
            // read fails.
            data.put(AppUtils.decodeBase64Utf8(""), getSecureSetting(context));
            putBaseInfo(data);

            // 设备基础信息
            AppUtils.decodeBase64Utf8("");
            // 3 for TV, 2 for tablet, 1 otherwise, as decided by getDeviceType.
            data.put(AppUtils.decodeBase64Utf8(""), getDeviceType(context));
            data.put(AppUtils.decodeBase64Utf8(""), 1);
            AppUtils.decodeBase64Utf8("");
            data.put(AppUtils.decodeBase64Utf8(""), "" + Build.VERSION.RELEASE);
            data.put(AppUtils.decodeBase64Utf8(""), Build.MANUFACTURER);

            AppUtils.decodeBase64Utf8("");
            data.put(AppUtils.decodeBase64Utf8(""), SystemInfoUtils.getMappedNetworkType(context));

            // SDK配置
            AppUtils.decodeBase64Utf8("");
            data.put(AppUtils.decodeBase64Utf8(""), SettingsDefaults.getUserSetting());
            AppUtils.decodeBase64Utf8("");
            data.put(AppUtils.decodeBase64Utf8(""), SettingsDefaults.getAppSetting());
            AppUtils.decodeBase64Utf8("");
            data.put(AppUtils.decodeBase64Utf8(""), SettingsDefaults.getRegionSetting());

            AppUtils.decodeBase64Utf8("");
            data.put(AppUtils.decodeBase64Utf8(""), ScreenUtils.getScreenWidth(context));
            AppUtils.decodeBase64Utf8("");
            data.put(AppUtils.decodeBase64Utf8(""), ScreenUtils.getScreenHeight(context));

            AppUtils.decodeBase64Utf8("");
            data.put(AppUtils.decodeBase64Utf8(""), SecurityHelper.getDeviceId());

            // 时间相关 (条件性添加)
            SdkSettings sdkSettings = AppContext.getSettings();
            // Gated by a settings feature. Wall-clock time minus uptime gives the boot moment: now
            // 1,000,000 ms with uptime 400,000 ms puts 600,000 into the first field, and 400,000
            // into the second.
            if (sdkSettings.isFeatureEnabled(AppUtils.decodeBase64Utf8(""))) {
                AppUtils.decodeBase64Utf8("");
                data.put(
                        AppUtils.decodeBase64Utf8(""),
                        "" + (System.currentTimeMillis() - SystemClock.elapsedRealtime())
                );
                AppUtils.decodeBase64Utf8("");
                long bootTime = SystemClock.elapsedRealtime();
                data.put(AppUtils.decodeBase64Utf8(""), "" + bootTime);
            }

            AppUtils.decodeBase64Utf8("");
            data.put(AppUtils.decodeBase64Utf8(""), AdUtils.getAppName(context));
            AppUtils.decodeBase64Utf8("");
            data.put(AppUtils.decodeBase64Utf8(""), RomUtils.getRomVersion());
            AppUtils.decodeBase64Utf8("");
            data.put(AppUtils.decodeBase64Utf8(""), AdUtils.getAppVersion(context));
            AppUtils.decodeBase64Utf8("");
            data.put(AppUtils.decodeBase64Utf8(""), SystemInfoUtils.getHardwareInfo());
            AppUtils.decodeBase64Utf8("");
            data.put(AppUtils.decodeBase64Utf8(""), AdUtils.getSdkVersion());
            AppUtils.decodeBase64Utf8("");
            data.put(AppUtils.decodeBase64Utf8(""), SimInfo.getMcc());

            // cached=true reads a stored string, false reads a cached total; getDeviceInfo always
            // passes false.
            String totalMemInfo = cached ?
                    SystemInfoUtils.getStoredString(context) :
                    SystemInfoUtils.getCachedTotalMemory(context);
            AppUtils.decodeBase64Utf8("");
            // The string is parsed as a long and multiplied by 1024, e.g. "2048" becomes
            // "2097152". A null or non-numeric value throws here and ends collection for all later
            // keys.
            data.put(
                    AppUtils.decodeBase64Utf8(""),
                    String.valueOf(Long.parseLong(totalMemInfo) * 1024)
            );

            // 系统设置
            AppUtils.decodeBase64Utf8("");
            data.put(AppUtils.decodeBase64Utf8(""), getLanguageTag());

            AppUtils.decodeBase64Utf8("");
            float brightness = getScreenBrightness();
            // 向上取整并保留1位小数
            double roundedBrightness = Math.ceil(brightness * 10f) / 10f;
            data.put(AppUtils.decodeBase64Utf8(""), roundedBrightness);

            AppUtils.decodeBase64Utf8("");
            // The boolean is inverted: 0 means interactive (screen on), 1 means not.
            int screenState = isScreenInteractive() ? 0 : 1;
            data.put(AppUtils.decodeBase64Utf8(""), screenState);

            AppUtils.decodeBase64Utf8("");
            data.put(AppUtils.decodeBase64Utf8(""), CpuUtils.getSavedCpuValueA(context));
            AppUtils.decodeBase64Utf8("");
            data.put(AppUtils.decodeBase64Utf8(""), CpuUtils.getSavedCpuValueB(context));
            AppUtils.decodeBase64Utf8("");
            data.put(AppUtils.decodeBase64Utf8(""), CpuUtils.getSavedCpuValueC(context));

            BatteryUtils.BatteryState batteryInfo = BatteryUtils.getBatteryState();
            AppUtils.decodeBase64Utf8("");
            // The level is cast to int, which drops any fraction.
            data.put(AppUtils.decodeBase64Utf8(""), (int) batteryInfo.level);
            AppUtils.decodeBase64Utf8("");
            data.put(AppUtils.decodeBase64Utf8(""), batteryInfo.status);

            AppUtils.decodeBase64Utf8("");
            data.put(
                    AppUtils.decodeBase64Utf8(""),
                    String.valueOf(SystemInfoUtils.getStoredCount(context))
            );
            AppUtils.decodeBase64Utf8("");
            data.put(
                    AppUtils.decodeBase64Utf8(""),
                    String.valueOf(SystemInfoUtils.getStoredSize(context))
            );
            AppUtils.decodeBase64Utf8("");
            data.put(
                    AppUtils.decodeBase64Utf8(""),
                    String.valueOf(SystemInfoUtils.getStoredTime(context))
            );

            AppUtils.decodeBase64Utf8("");
            data.put(AppUtils.decodeBase64Utf8(""), SystemInfoUtils.getStoredInt(context));
            AppUtils.decodeBase64Utf8("");
            data.put(AppUtils.decodeBase64Utf8(""), getAccessibilityEnabled());
            AppUtils.decodeBase64Utf8("");
            AppUtils.decodeBase64Utf8("");
            data.put(
                    AppUtils.decodeBase64Utf8(""),
                    ResourceUtils.getResourceValue(context, AppUtils.decodeBase64Utf8(""))
            );

            AppUtils.decodeBase64Utf8("");
            data.put(AppUtils.decodeBase64Utf8(""), getGlobalSettingFlag(context));
            AppUtils.decodeBase64Utf8("");
            data.put(AppUtils.decodeBase64Utf8(""), getNightMode(context));
            AppUtils.decodeBase64Utf8("");
            // These four read the cached statics, which hold 0 until refreshDeviceStats or the
            // receivers have written them.
            data.put(AppUtils.decodeBase64Utf8(""), getBatteryLevelValue(context));
            AppUtils.decodeBase64Utf8("");
            data.put(AppUtils.decodeBase64Utf8(""), getRingerModeValue(context));
            AppUtils.decodeBase64Utf8("");
            data.put(AppUtils.decodeBase64Utf8(""), getScreenDensity(context));
            AppUtils.decodeBase64Utf8("");
            data.put(AppUtils.decodeBase64Utf8(""), getVolumePercentValue(context));
            AppUtils.decodeBase64Utf8("");
            data.put(AppUtils.decodeBase64Utf8(""), getPowerSaveModeValue(context));

            AppUtils.decodeBase64Utf8("");
            // MNC and operator name are each added only when their own settings feature is
            // enabled.
            if (sdkSettings.isFeatureEnabled(AppUtils.decodeBase64Utf8(""))) {
                AppUtils.decodeBase64Utf8("");
                data.put(AppUtils.decodeBase64Utf8(""), SimInfo.getMnc());
            }
            AppUtils.decodeBase64Utf8("");
            if (sdkSettings.isFeatureEnabled(AppUtils.decodeBase64Utf8(""))) {
                AppUtils.decodeBase64Utf8("");
                data.put(AppUtils.decodeBase64Utf8(""), SimInfo.getSimOperatorName());
            }

        } catch (Exception e) {

        }
        return data;
    }

    /**
     * Queries synchronously, unlike getPowerSaveModeValue, which returns the cached field.
     */
    public static int getPowerSaveMode(Context context) {
        return queryPowerSaveMode(context);
    }

    /**
     * These private getters ignore the context and return the statics as last stored.
     */
    private static int getBatteryLevelValue(Context context) {
        return batteryLevel;
    }

    private static int getRingerModeValue(Context context) {
        return ringerMode;
    }

    private static int getVolumePercentValue(Context context) {
        return volumePercent;
    }

    /**
     * Masks uiMode to its night bits: 1 for night, 0 for day, and -1 for undefined or on any
     * failure.
     */
    private static int getNightMode(Context context) {
        try {
            int mode = context.getApplicationContext()
                    .getResources()
                    .getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            if (mode == Configuration.UI_MODE_NIGHT_YES) {
                return 1;
            }
            return mode == Configuration.UI_MODE_NIGHT_NO ? 0 : -1;
        } catch (Throwable ignored) {
            return -1;
        }
    }

    /**
     * No try here, so a null context throws; inside collectDeviceInfo that ends collection of the
     * remaining keys.
     */
    private static float getScreenDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    private static int getPowerSaveModeValue(Context context) {
        return powerSaveMode;
    }

    /**
     * Percent is current divided by max times 100, truncated: index 7 of 15 gives 46.67, stored as
     * 46. Any exception, such as a null manager, leaves the previous values in place.
     */
    private static void updateVolume(Context context) {
        try {
            AudioManager manager = (AudioManager) context.getSystemService(AppUtils.decodeBase64Utf8(""));
            maxVolume = manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int current = manager.getStreamVolume(AudioManager.STREAM_MUSIC);
            volumePercent = (int) ((double) current / maxVolume * 100);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Switches to the application context so the queued task does not keep the caller's context,
     * then stores the result of a fresh query from TaskExecutor.
     */
    private static void postPowerSaveUpdate(Context context) {
        if (context == null) {
            return;
        }
        String taskName = AppUtils.decodeBase64Utf8("");
        final Context appContext = context.getApplicationContext();
        TaskExecutor.execute(new NamedRunnable(taskName) {
            @Override
            public void run() {
                setPowerSaveMode(getPowerSaveMode(appContext));
            }
        });
    }

    /**
     * Two manufacturers are answered from vendor settings, and all others from
     * PowerManager.isPowerSaveMode. A null context or any throwable gives 0.
     */
    private static int queryPowerSaveMode(Context context) {
        if (context == null) {
            return 0;
        }
        try {
            String manufacturer = Build.MANUFACTURER;
            if (manufacturer.equalsIgnoreCase(AppUtils.decodeBase64Utf8("")) ||
                    manufacturer.equalsIgnoreCase(AppUtils.decodeBase64Utf8(""))) {
                return queryVendorPowerSave(context);
            }
            return ((PowerManager) context.getSystemService(AppUtils.decodeBase64Utf8("")))
                    .isPowerSaveMode() ? 1 : 0;
        } catch (Throwable ignored) {
            return 0;
        }
    }

    /**
     * The first manufacturer counts setting value 1 as on and the second counts value 4. getInt
     * without a default throws when the setting is missing, which yields -1. A manufacturer
     * matching neither returns 0.
     */
    private static int queryVendorPowerSave(Context context) {
        try {
            String manufacturer = Build.MANUFACTURER;
            if (manufacturer.equalsIgnoreCase(AppUtils.decodeBase64Utf8(""))) {
                return Settings.System.getInt(
                        context.getContentResolver(),
                        AppUtils.decodeBase64Utf8("")
                ) == 1 ? 1 : 0;
            }
            if (manufacturer.equalsIgnoreCase(AppUtils.decodeBase64Utf8(""))) {
                return Settings.System.getInt(
                        context.getContentResolver(),
                        AppUtils.decodeBase64Utf8("")
                ) == 4 ? 1 : 0;
            }
        } catch (Throwable ignored) {
            return -1;
        }
        return 0;
    }

    private static void registerSettingsObserver(Context context) {
        final Context appContext = context.getApplicationContext();
        if (appContext == null) {
            return;
        }
        // A null Handler makes onChange arrive on a binder thread, which is why onConfigChanged
        // hands the work to TaskExecutor.
        ContentObserver observer = new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange) {
                super.onChange(selfChange);
                onConfigChanged(appContext);
            }
        };
        // notifyForDescendants is false, so only changes to this exact URI are reported.
        context.getContentResolver().registerContentObserver(
                Uri.parse(AppUtils.decodeBase64Utf8("")),
                false,
                observer
        );
    }


    private static void putBaseInfo(JSONObject data) throws JSONException {
        putModelInfo(data);
    }

    /**
     * Queries PowerManager at most once per 20000 ms, e.g. calls at 30 s and 45 s uptime query
     * once and then return the cached value. The stamp is set before the query, so a failing query
     * also waits the full interval.
     */
    @Keep
    @JProtect
    public static boolean isScreenInteractive() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastScreenCheckTime >= 20000L) {
            lastScreenCheckTime = SystemClock.elapsedRealtime();
            try {
                Context context = AppContext.getContext();
                PowerManager manager = (PowerManager) context.getSystemService(AppUtils.decodeBase64Utf8(""));
                if (manager != null) {
                    screenInteractive = manager.isInteractive();
                }
                return screenInteractive;
            } catch (Throwable t) {
                t.printStackTrace();
                return screenInteractive;
            }
        } else {
            return screenInteractive;
        }
    }

    /**
     * 平板设备
     * @param context 上下文
     * @return 是否是平板
     */
    public static boolean isTablet(Context context) {
        // Counts LARGE and XLARGE size classes as tablets because their mask values are at least
        // SCREENLAYOUT_SIZE_LARGE.
        try {
            return (context.getResources().getConfiguration().screenLayout
                    & Configuration.SCREENLAYOUT_SIZE_MASK)
                    >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        } catch (Throwable ignored) {
            return false;
        }
    }

    /**
     * 电视
     * @param context 上下文
     * @return 是否是电视设备
     */
    public static boolean isTelevision(Context context) {
        try {
            return (context.getResources().getConfiguration().uiMode
                    & Configuration.UI_MODE_TYPE_MASK)
                    == Configuration.UI_MODE_TYPE_TELEVISION;
        } catch (Throwable ignored) {
            return false;
        }
    }

    /**
     * 设备类型
     * @param context 上下文
     * @return 获取设备类型
     */
    public static int getDeviceType(Context context) {
        // TV is checked first, so a TV with a large screen layout reports 3 rather than 2.
        if (isTelevision(context)) {
            // CTV
            return 3;
        }
        if (isTablet(context)) {
            // 平板
            return 2;
        }
        // 默认手机
        return 1;
    }

    /**
     * Returns a BCP 47 tag such as "en-US" for the default locale, falling back to an empty
     * string.
     */
    public static String getLanguageTag() {
        String tag = Locale.getDefault().toLanguageTag();
        if (!TextUtils.isEmpty(tag)) {
            return tag;
        }
        return "";
    }

    /**
     * 屏幕当前亮度值， 0.0 ~ 1.0
     * @return 屏幕当前亮度值
     */
    public static float getScreenBrightness() {
        // Reads the system brightness setting on a 0–255 scale and rounds to one decimal: 128
        // gives 128 / 255 = 0.502, round(5.02) = 5, so 0.5. A missing setting, null context or
        // failure gives -1.
        int setting = -1;
        try {
            Context context = AppContext.getContext();
            if (context != null) {
                setting = Settings.System.getInt(
                        context.getContentResolver(),
                        AppUtils.decodeBase64Utf8(""),
                        -1);
            }
        } catch (Throwable t) {
            AppUtils.decodeBase64Utf8("");
            String message = t.getMessage();
            Logger2.e(AppUtils.decodeBase64Utf8(""), message);
        }
        if (setting < 0) {
            return -1f;
        }
        float scale = 255f;
        float value = (float) setting / scale;
        // 保留一位小数
        return Math.round(value * 10f) / 10f;
    }

    /**
     * Always takes the non-cached memory path of collectDeviceInfo.
     */
    public static JSONObject getDeviceInfo(Context context) {
        return collectDeviceInfo(context, false);
    }

    /**
     * 辅助功能
     * @return 是否开启辅助功能
     */
    public static int getAccessibilityEnabled() {
        // Returns 1 when accessibility is enabled, 0 when not, and -1 when the service is
        // unavailable.
        AccessibilityManager manager = (AccessibilityManager)
                AppContext.getContext().getSystemService(AppUtils.decodeBase64Utf8(""));
        return manager == null ? -1 : (manager.isEnabled() ? 1 : 0);
    }

    /**
     * Any failure is logged, and the -1 initial value is returned.
     */
    public static int getSecureSetting(Context context) {
        int setting = -1;
        if (context == null) {
            return -1;
        }
        try {
            setting = Settings.Secure.getInt(context.getContentResolver(),
                    AppUtils.decodeBase64Utf8(""),
                    -1);
        } catch (Throwable t) {
            AppUtils.decodeBase64Utf8("");
            String message = t.getMessage();
            Logger2.e(AppUtils.decodeBase64Utf8(""), message);
        }
        return setting;
    }

    /**
     * Any nonzero value maps to 1; a missing setting uses the default 0, and a failure gives -1.
     */
    public static int getGlobalSettingFlag(Context context) {
        try {
            return Settings.Global.getInt(
                    context.getContentResolver(),
                    AppUtils.decodeBase64Utf8(""),
                    0) != 0 ?
                    1 : 0;
        } catch (Throwable ignored) {
            return -1;
        }
    }

    /**
     * Calls AdvertisingIdClient.getAdvertisingIdInfo, which blocks and must not run on the main
     * thread. It stores the limit-ad-tracking flag as 1 or 0 only when info was obtained. When a
     * settings feature allows it, a non-empty ad ID is kept in PrefsStore both in memory and
     * through saveSetting.
     */
    public static class AdIdCollector implements Runnable {
        @Override
        public void run() {
            try {
                int enabled = -1;
                AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(AppContext.getContext());
                if (info != null) {
                    enabled = info.isLimitAdTrackingEnabled() ? 1 : 0;
                    if (AppContext.getSettings().isFeatureEnabled(AppUtils.decodeBase64Utf8(""))) {
                        String adId = info.getId();
                        if (!TextUtils.isEmpty(adId)) {
                            PrefsStore.getInstance().setCachedValue(adId);
                            PrefsStore.saveSetting(adId);
                        }
                    }
                }
                if (enabled != -1) {
                    SdkPrefs.getInstance(AppContext.getContext())
                            .putInt(AppUtils.decodeBase64Utf8(""), enabled);
                }
            } catch (IOException e) {
                // IOException, raised when the Play services connection fails, is logged with its
                // stack; other throwables only log their message.
                Logger2.logException(AppUtils.decodeBase64Utf8(""),
                        AppUtils.decodeBase64Utf8(""), e);
            } catch (Throwable t) {
                Logger2.e(AppUtils.decodeBase64Utf8(""), t.getMessage());
            }
        }
    }

    /**
     * Handles two actions: a music-stream volume change and a battery update.
     */
    public static class VolumeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            // 更新我们的音量
            if (AppUtils.decodeBase64Utf8("").equals(intent.getAction())) {
                // Only music stream changes are used; the -1 default skips intents without the
                // stream extra.
                if (intent.getIntExtra(AppUtils.decodeBase64Utf8(""), -1) ==
                        AudioManager.STREAM_MUSIC) {
                    // Stores the raw index first and then converts it to a percent when the
                    // maximum is known: index 5 with max 15 gives 33. While maxVolume is still 0,
                    // the raw index is left as is.
                    setVolumePercent(intent.getIntExtra(AppUtils.decodeBase64Utf8(""), 0));
                    if (getMaxVolume() != 0) {
                        setVolumePercent((int) ((double) getVolumePercent() / getMaxVolume() * 100));
                    }
                }
                return;
            }
            // 更新电池电量
            if (AppUtils.decodeBase64Utf8("").equals(intent.getAction())) {
                // Stores the raw int extra, 0 when missing.
                setBatteryLevel(intent.getIntExtra(AppUtils.decodeBase64Utf8(""), 0));
            }
        }

        public static void register(Context context) {
            registerFilters(context);
        }

        private static void registerFilters(Context context) {
            try {
                // The registered flag prevents duplicate receivers; it is set only after
                // registerReceiver succeeds, so a failed attempt can be retried.
                if (isVolumeReceiverRegistered() || context == null) {
                    return;
                }
                IntentFilter filter = new IntentFilter();
                filter.addAction(AppUtils.decodeBase64Utf8(""));
                filter.addAction(AppUtils.decodeBase64Utf8(""));
                context.registerReceiver(new VolumeReceiver(), filter);
                setVolumeReceiverRegistered(true);
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Runs AdIdCollector on the calling thread, so this must be called off the main thread. It
     * then writes CPU, storage, boot and root values into SdkPrefs, chooses the marker if none
     * exists, and refreshes the ringer, volume and power-save statics.
     */
    @Keep
    @JProtect
    public static void refreshDeviceStats() {
        AdIdCollector collector = new AdIdCollector();
        collector.run();

        Context context = AppContext.getContext();
        if (context != null) {
            int cpuNum = CpuUtils.getCpuCount();
            SdkPrefs.getInstance(context).putInt(AppUtils.decodeBase64Utf8(""), cpuNum);
            int maxFreq = CpuUtils.getMaxCpuFreq(CpuUtils.getCpuCount());
            SdkPrefs.getInstance(context).putInt(AppUtils.decodeBase64Utf8(""), maxFreq);
            int minFreq = CpuUtils.getMinCpuFreq(CpuUtils.getCpuCount());
            SdkPrefs.getInstance(context).putInt(AppUtils.decodeBase64Utf8(""), minFreq);
            String first = SystemInfoUtils.getFileValue();
            // A null file value is skipped, so an earlier stored string stays in place.
            if (first != null) {
                SdkPrefs.getInstance(context).putString(AppUtils.decodeBase64Utf8(""), first);
            }
            long totalMemory = SystemInfoUtils.getTotalStorageSize();
            AppUtils.decodeBase64Utf8("");
            SdkPrefs.getInstance(context).putLong(AppUtils.decodeBase64Utf8(""), totalMemory);
            long boot = UptimeUtils.getBootTime();
            AppUtils.decodeBase64Utf8("");
            SdkPrefs.getInstance(context).putLong(AppUtils.decodeBase64Utf8(""), boot);
            long disk = SystemInfoUtils.getExternalStorageSize();
            AppUtils.decodeBase64Utf8("");
            SdkPrefs.getInstance(context).putLong(AppUtils.decodeBase64Utf8(""), disk);
            int rooted = SystemInfoUtils.isRooted() ? 1 : 0;
            SdkPrefs.getInstance(context).putInt(AppUtils.decodeBase64Utf8(""), rooted);

            // A marker is chosen only once. If neither memory nor prefs holds one, the value
            // depends on whether a class can be loaded, and it is persisted so later calls reuse
            // it.
            if (TextUtils.isEmpty(getCachedId(context))) {
                // 按类是否存在选择标记值
                try {
                    Class.forName(AppUtils.decodeBase64Utf8(""));
                    cachedMarker = AppUtils.decodeBase64Utf8("");
                } catch (ClassNotFoundException ex) {
                    cachedMarker = AppUtils.decodeBase64Utf8("");
                }
                SdkPrefs prefs = SdkPrefs.getInstance(context);
                AppUtils.decodeBase64Utf8("");
                prefs.putString(
                        AppUtils.decodeBase64Utf8(""),
                        cachedMarker
                );
            }
            updateRingerMode();
            updateVolume(context);
            powerSaveMode = queryPowerSaveMode(context);
        }
    }

    /**
     * Lazy-loads the marker from prefs only while the in-memory copy is empty; returns empty when
     * neither holds one.
     */
    public static String getCachedId(Context context) {
        if (TextUtils.isEmpty(cachedMarker)) {
            cachedMarker = SdkPrefs.getInstance(context)
                    .getString(AppUtils.decodeBase64Utf8(""), "");
        }
        return cachedMarker;
    }

    /**
     * Silent mode falls into the 0 branch. Any exception, such as a null context, keeps the
     * previous value.
     */
    public static void updateRingerMode() {
        try {
            AudioManager manager = (AudioManager) AppContext.getContext().getSystemService(AppUtils.decodeBase64Utf8(""));
            int mode = manager.getRingerMode();
            // 1：声音模式，2：震动模式，0：其他
            if (mode == AudioManager.RINGER_MODE_NORMAL) {
                ringerMode = 1;
            } else if (mode == AudioManager.RINGER_MODE_VIBRATE) {
                ringerMode = 2;
            } else {
                ringerMode = 0;
            }
        } catch (Throwable ignored) {}
    }

    /**
     * Registers with the application context so the receiver is tied to the application rather
     * than to the caller's component.
     */
    public static void registerVolumeReceiver(Context context) {
        if (context != null) {
            VolumeReceiver.register(context.getApplicationContext());
        }
    }

    /**
     * One manufacturer gets the settings observer and all others get ConfigReceiver.
     * observerRegistered is set only after registration succeeds, so repeated calls register once
     * while a failed call can try again.
     */
    public static void registerListeners(Context context) {
        if (observerRegistered || context == null) {
            return;
        }

        final Context appContext = context.getApplicationContext();
        if (appContext == null) {
            return;
        }
        try {
            if (Build.MANUFACTURER.equalsIgnoreCase(AppUtils.decodeBase64Utf8(""))) {
                registerSettingsObserver(appContext);
            } else {
                ConfigReceiver.register(appContext);
            }
            observerRegistered = true;
        } catch (Throwable ignored) {

        }
    }
}
