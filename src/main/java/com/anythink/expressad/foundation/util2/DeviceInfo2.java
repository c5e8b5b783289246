/*
 * Collects device and app attributes such as network category, memory, screen size, versions,
 * package name and ABIs, and caches most of them in static fields. Many public getters first check
 * SdkConfig's restriction flag and AdStatusProvider's enabled state, and return zero, an empty
 * string or the cached value when collection is off. The network type is filled in the background
 * by NetworkTypeTask on the single executor, which writes back through setNetworkType while
 * getNetworkType keeps returning the cached value. Memory readings are re-read only after 30
 * minutes, with the timestamps kept in PreferenceStore. The device JSON is encrypted with AesUtil
 * and stored under a key built from boot time and total memory.
 */
package com.anythink.expressad.foundation.util2;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.UUID;

import org.json.JSONObject;

import com.anythink.core.common.config.AdStatusProvider;
import com.anythink.core.common.config.SdkConfig;
import com.anythink.expressad.foundation.util.CommonConstants;
import com.anythink.expressad.foundation.executor.ThreadPools;

/**
 * Device attribute value cache logic.
 * Uses device model, version number, memory, screen size, network status and
 * other basic data.
 */
@SuppressLint("NewApi")
public final class DeviceInfo2 extends ReflectInvoker {

    /** Logging tag string. */
    private static final String TAG = app.util.AppUtils.decodeBase64Utf8("");

    /**
     * -1 means not read yet; otherwise total memory in units of 1,000,000 bytes.
     */
    private static int totalMemMb = -1;

    /**
     * Same convention as totalMemMb, for available memory.
     */
    private static int availMemMb = -1;

    /**
     * -1 means unknown, 0 no network or failure, 9 Wi-Fi, and 2 to 5 the mobile generation;
     * written by this class and by NetworkTypeTask.
     */
    private static int networkType = -1;

    private DeviceInfo2() {
    }

    @SuppressLint("MissingPermission")
    public static int getNetworkType() {
        try {
            final Context context = SdkConfig.getInstance().getContext();
            // While collection is restricted or not enabled, the cached value is returned unchanged.
            if (SdkConfig.getInstance().isRestricted(app.util.AppUtils.decodeBase64Utf8(""))) {
                return networkType;
            }
            try {
                if (!AdStatusProvider.getInstance(SdkConfig.getInstance().getContext()).isEnabled()) {
                    return networkType;
                }
            } catch (Exception ignored) {
                return networkType;
            }
            if (context == null) {
                return networkType;
            }
            // A refresh starts only once a value is cached, so the very first call never starts
            // the background task.
            if (networkType != -1) {
                // Refresh in the background and return the cached value.
                try {
                    NetworkTypeTask task = new NetworkTypeTask(context);
                    // A task is submitted only when nothing is running on the single executor, so
                    // repeated calls do not pile up refreshes while one is in progress.
                    if (ThreadPools.getSingleExecutor().getActiveCount() <= 0) {
                        ThreadPools.getSingleExecutor().execute(task);
                    }
                } catch (Throwable e) {
                    AdLog.logWarn(TAG, e.getMessage());
                }
                return networkType;
            }
            // On the first call 0 is stored, so the next call sees a cached value and takes the
            // refresh branch above.
            networkType = 0;
            return networkType;
        } catch (Throwable e) {
            AdLog.logInfoWithError(TAG, e.getMessage(), e);
            // Any failure resets the cache to 0, which also makes later calls take the refresh
            // branch.
            networkType = 0;
            return 0;
        }
    }

    /**
     * Written together with hashedSource, by setRawSource only.
     */
    private static String rawSource;

    private static String hashedSource;

    /**
     * Maps a TelephonyManager network type to its generation (2 to 5), or 0 when unknown.
     */
    public static int toNetworkCategory(int netType) {
        // For example 13 maps to 4, 20 to 5, 3 to 3 and 1 to 2; any unlisted code, such as 0,
        // gives 0.
        switch (netType) {
            case 20:
                return 5;

            case 1:
            case 2:
            case 4:
            case 7:
            case 11:
                return 2;

            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15:
                return 3;

            case 13:
                return 4;
            default:
                return 0;
        }
    }

    /**
     * Returns the raw telephony network code as text, not the generation from toNetworkCategory;
     * the result is empty when the given type is 0 or 9, when the permission flag set by
     * initAppInfo is false, or when the lookup fails.
     */
    public static String getNetworkTypeString(Context context, int networkType2) {
        String networkType = "";
        // 0 stands for no network and 9 for Wi-Fi.
        if (networkType2 != 0
                && networkType2 != 9) {
            try {
                if (CommonConstants.telephonyPermissionGranted) {
                    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(app.util.AppUtils.decodeBase64Utf8(""));
                    if (telephonyManager == null) {
                        return networkType;
                    }
                    // For example a raw code of 13 gives "13".
                    networkType = String.valueOf(telephonyManager.getNetworkType());
                }
            } catch (Throwable e) {
                AdLog.logInfoWithError(TAG, e.getMessage(), e);
            }
        }
        return networkType;
    }



    /**
     * Cached installer package name.
     */
    private static String installerPackage = "";


    private static int targetSdkVersion = 0;

    /**
     * Cached list of supported ABIs.
     */
    private static String supportedAbis = "";

    /**
     * Retrieve installer package name by given application package name and cache it.
     * @param packageName Package name of the application you want to retrieve.
     *
     * @return Installer package name, or the cached value if it can not be resolved.
     */
    private static String getInstallerPackage(String packageName, Context context) {
        try {
            // A non-empty cached value is returned for good; if the package manager returned null,
            // isEmpty treats it as empty and the next call queries again.
            if (!TextUtils.isEmpty(installerPackage)) {
                return installerPackage;
            }
            if (!TextUtils.isEmpty(packageName)) {
                if (context != null) {
                    installerPackage = context.getPackageManager().getInstallerPackageName(packageName);
                    AdLog.logVerbose(TAG, app.util.AppUtils.decodeBase64Utf8("") + installerPackage);
                }
            }
        }catch (Exception e){
            AdLog.logInfoWithError(TAG, e.getMessage(), e);

        }
        return installerPackage;
    }




    private static void setRawSource(String s) {
        // The hash is computed before either field is written, so an exception from
        // EncodeUtil.encode leaves both fields as they were.
        hashedSource = EncodeUtil.encode(s);
        rawSource = s;
    }

    /**
     * Sets network type.
     *
     * @param networkType Network type;
     *
     */
    public static int setNetworkType(int networkType) {
        // Also called from NetworkTypeTask on the executor thread; the stored value is returned so
        // callers can chain it.
        DeviceInfo2.networkType = networkType;
        return DeviceInfo2.networkType;
    }


    /**
     * 获取app的方向
     * GET the orientation of app
     */
    public static int getOrientation(Context context) {
        if (context != null && context.getResources() != null) {
            Configuration configuration = context.getResources().getConfiguration();
            if (configuration != null) {
                // Landscape gives 2 and every other case, including a null context or
                // configuration, gives 1, the value of ORIENTATION_PORTRAIT.
                if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    return Configuration.ORIENTATION_PORTRAIT + 1;
                }
                return Configuration.ORIENTATION_PORTRAIT;
            }
        }
        return Configuration.ORIENTATION_PORTRAIT;
    }

    private static String deviceModel = "";

    public static String getDeviceModel() {
        if (SdkConfig.getInstance().isRestricted(app.util.AppUtils.decodeBase64Utf8(""))) {
            return "";
        }
        try {
            if (!AdStatusProvider.getInstance(SdkConfig.getInstance().getContext()).isEnabled()) {
                return "";
            }
        } catch (Exception ignored) {
            return "";
        }
        // Not cached; built on each call, with the manufacturer and model separated by one space.
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    private static String sdkVersionString = "";

    private static int versionCode = 0;

    /**
     * Retrieve current version code of app (from manifest).
     *
     * @param context  Context of app.
     *
     * @return version code of app.
     */
    public static int getVersionCode(Context context) {
        // With no context the cached value is returned, which is 0 if it was never read.
        if (context == null) {
            return versionCode;
        }
        if (versionCode == 0) {
            try {
                PackageManager manager = context.getPackageManager();
                PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
                versionCode = info.versionCode;
            } catch (Exception e) {
                e.printStackTrace();
                // A failed lookup returns -1 without caching it, so a later call tries again.
                return -1;
            }
        } else {
            return versionCode;
        }
        return versionCode;
    }

    public static String getSdkVersionString() {
        if (SdkConfig.getInstance().isRestricted(app.util.AppUtils.decodeBase64Utf8(""))) {
            return "";
        }
        try {
            if (!AdStatusProvider.getInstance(SdkConfig.getInstance().getContext()).isEnabled()) {
                return "";
            }
        } catch (Exception ignored) {
            return "";
        }
        // Cached after the first successful call; for example API level 30 is stored as "30".
        if (TextUtils.isEmpty(sdkVersionString)) {
            sdkVersionString = String.valueOf(getSdkVersion());
        }
        return sdkVersionString;
    }

    /**
     * Get the Android SDK level of the device.
     *
     * @return SDK level
     */
    public static int getSdkVersion() {
        try {
            return Build.VERSION.SDK_INT;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    private static String versionName = "";

    /**
     * Retrieve current version name of app (from manifest).
     *
     * @param context  Context of app.
     *
     * @return version name of app.
     */
    public static String getVersionName(Context context) {
        if (context == null) {
            return versionName;
        }
        try {
            // A null versionName from the package info is stored, but isEmpty treats it as empty,
            // so the next call reads again.
            if (TextUtils.isEmpty(versionName)) {
                PackageManager manager = context.getPackageManager();
                PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
                versionName = info.versionName;
            } else {
                return versionName;
            }
            return versionName;
        } catch (Exception e) {
            e.printStackTrace();
            // A failure returns an empty string and leaves the cache untouched.
            return "";
        }
    }

    public static int getScreenWidth(Context context) {

        if (SdkConfig.getInstance().isRestricted(app.util.AppUtils.decodeBase64Utf8(""))) {
            return 0;
        }
        try {
            if (!AdStatusProvider.getInstance(SdkConfig.getInstance().getContext()).isEnabled()) {
                return 0;
            }
        } catch (Exception ignored) {
            return 0;
        }
        if (context == null) {
            return 0;
        }
        try {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            // Uses the full real display size when the map has the entry, and falls back to the
            // application's display metrics when the map is empty, which happens when
            // getScreenSizeMap failed.
            HashMap<String, Integer> hashMap = getScreenSizeMap(context);
            if (hashMap.get(app.util.AppUtils.decodeBase64Utf8("")) == null) {
                return dm.widthPixels;
            } else {
                return hashMap.get(app.util.AppUtils.decodeBase64Utf8(""));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static String getDeviceInfoJson() {
        String deviceJson = "";
        try {
            final Context mContext = SdkConfig.getInstance().getContext();
            // Wall-clock time minus time since boot gives the boot moment, so the key changes
            // after each reboot or when total memory changes.
            long bootTime = System.currentTimeMillis() - SystemClock.elapsedRealtime();
            long totalMemory = getTotalMemory();
            String saveFlag = app.util.AppUtils.decodeBase64Utf8("") + bootTime + app.util.AppUtils.decodeBase64Utf8("") + totalMemory;
            // A stored, already encrypted string for this key is returned without rebuilding it.
            deviceJson = (String) PreferenceStore.getPref(mContext, saveFlag, "");
            if (TextUtils.isEmpty(deviceJson)) {
                JSONObject deviceJsonObject = new JSONObject();
                try {
                    deviceJsonObject.put(app.util.AppUtils.decodeBase64Utf8(""), "");
                    deviceJsonObject.put(app.util.AppUtils.decodeBase64Utf8(""), String.valueOf(totalMemory));
                    deviceJsonObject.put(app.util.AppUtils.decodeBase64Utf8(""), String.valueOf(bootTime));
                    deviceJsonObject.put(app.util.AppUtils.decodeBase64Utf8(""), "");
                    deviceJsonObject.put(app.util.AppUtils.decodeBase64Utf8(""), "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Encrypted and saved under the same key, so later calls within the same boot hit
                // the stored value; on any exception the method returns whatever deviceJson held,
                // normally an empty string.
                deviceJson = AesUtil.encrypt(deviceJsonObject.toString());
                PreferenceStore.putPref(mContext, saveFlag, deviceJson);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceJson;
    }

    public static int getTotalMemMb() {
        if (!AdStatusProvider.getInstance(SdkConfig.getInstance().getContext()).isEnabled()) {
            return 0;
        }
        // Once a positive value is cached it is returned for good, so the 30-minute re-read below
        // only matters while no usable value exists.
        if (totalMemMb > 0) {
            return totalMemMb;
        }
        try {
            Context context = SdkConfig.getInstance().getContext();
            long lastTime = (long) PreferenceStore.getPref(context, app.util.AppUtils.decodeBase64Utf8(""), 0L);
            long now = System.currentTimeMillis();
            // Re-read after 30 minutes or when nothing is cached yet.
            if (now - lastTime > 1800000L || totalMemMb == -1) {
                long totalMemory = getTotalMemory();
                // Divides by 1,000,000 and truncates; for example 3,876,543,210 bytes gives 3876.
                totalMemMb = Long.valueOf(totalMemory / 1000L / 1000L).intValue();
                // The timestamp is saved only after a successful read, so a failure leaves the old
                // timestamp in place.
                PreferenceStore.putPref(context, app.util.AppUtils.decodeBase64Utf8(""), now);
            }
        } catch (Throwable e) {
            AdLog.logInfoWithError(TAG, e.getMessage(), e);
        }
        return totalMemMb;
    }

    public static int getScreenHeight(Context context) {
        if (SdkConfig.getInstance().isRestricted(app.util.AppUtils.decodeBase64Utf8(""))) {
            return 0;
        }
        try {
            if (!AdStatusProvider.getInstance(SdkConfig.getInstance().getContext()).isEnabled()) {
                return 0;
            }
        } catch (Exception ignored) {
            return 0;
        }
        if (context == null) {
            return 0;
        }
        try {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            HashMap<String, Integer> hashMap = getScreenSizeMap(context);
            if (hashMap.get(app.util.AppUtils.decodeBase64Utf8("")) == null) {
                return dm.heightPixels;
            } else {
                return hashMap.get(app.util.AppUtils.decodeBase64Utf8(""));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }

    }

    public static int getAvailMemMb() {


        try {
            // An exception from this check is caught by the outer handler and the cached value is
            // returned.
            if (!AdStatusProvider.getInstance(SdkConfig.getInstance().getContext()).isEnabled()) {
                return 0;
            }
            Context context = SdkConfig.getInstance().getContext();
            long lastTime = (long) PreferenceStore.getPref(context, app.util.AppUtils.decodeBase64Utf8(""), 0L);
            long now = System.currentTimeMillis();
            // Re-read after 30 minutes or when nothing is cached yet.
            if (now - lastTime > 1800000L || availMemMb == -1) {
                long availMemory = getAvailMemory();
                // Same decimal scaling as getTotalMemMb; if the read fails the previous value,
                // possibly -1, is returned.
                availMemMb = Long.valueOf(availMemory / 1000L / 1000L).intValue();
                PreferenceStore.putPref(context, app.util.AppUtils.decodeBase64Utf8(""), now);
            }
        } catch (Throwable e) {
            AdLog.logInfoWithError(TAG, e.getMessage(), e);
        }
        return availMemMb;
    }

    public static HashMap<String, Integer> getScreenSizeMap(Context context) {
        // A new map on each call; it stays empty when the context is null or any step fails, and
        // callers treat a missing entry as a signal to fall back.
        HashMap<String, Integer> temp = new HashMap<>();
        if (context == null) {
            return temp;
        }
        try {
            WindowManager windowManager = (WindowManager) context.getSystemService(app.util.AppUtils.decodeBase64Utf8(""));
            Display display = windowManager.getDefaultDisplay();
            DisplayMetrics dm = new DisplayMetrics();
            // Real metrics give the full display size, including areas used by system bars.
            display.getRealMetrics(dm);
            temp.put(app.util.AppUtils.decodeBase64Utf8(""), dm.heightPixels);
            temp.put(app.util.AppUtils.decodeBase64Utf8(""), dm.widthPixels);
        } catch (Exception e) {
            AdLog.logInfoWithError(TAG, e.getMessage(), e);
        }
        return temp;
    }

    public static String getSupportedAbis() {
        if (TextUtils.isEmpty(supportedAbis)) {
            if (!AdStatusProvider.getInstance(SdkConfig.getInstance().getContext()).isEnabled()) {
                // An empty result is not treated as cached, so the enabled check runs again on the
                // next call.
                supportedAbis = "";
            } else {
                String[] abis = Build.SUPPORTED_ABIS;
                // Rendered by List.toString, for example "[arm64-v8a, armeabi-v7a]".
                supportedAbis = Arrays.asList(abis).toString();
            }
        }
        return supportedAbis;
    }

    public static int getDefaultValue() {
        return 0;
    }

    private static String packageName = "";

    public static String getPackageName(Context context) {
        if (context == null) {
            return packageName;
        }
        try {
            // Same caching rule as getVersionName: filled once, and a failure returns an empty
            // string without caching it.
            if (TextUtils.isEmpty(packageName)) {
                PackageManager manager = context.getPackageManager();
                PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
                packageName = info.packageName;
            } else {
                return packageName;
            }
            return packageName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Runs ReflectInvoker.initSdk on the main thread, posting it there if we are not on it.
     *
     * @param context Context.
     */
    public static void runOnUiThread(final Context context) {
        if (context == null) {
            return;
        }
        try {
            // The try covers only the scheduling step; an exception thrown later inside the posted
            // runnable is not caught here.
            boolean isMainThread = Looper.myLooper() == Looper.getMainLooper();
            if (isMainThread) {
                ReflectInvoker.initSdk(context);
            } else {
                SdkConfig.getInstance().runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        ReflectInvoker.initSdk(context);
                    }
                });
            }
        } catch (Exception e) {
            AdLog.logInfoWithError(TAG, "", e);
        }
    }

    /**
     * Generate new instance of UUID.
     *
     * @return a new instance of UUID, or null if it could not be created
     */
    private static UUID generateUuid() {
        UUID uuid = null;
        try {
            uuid = UUID.randomUUID();
        } catch (Throwable throwable) {
            AdLog.logInfoWithError(TAG, throwable.getMessage(), throwable);
        }
        return uuid;
    }

    /**
     * Resolves and caches basic information about the application and its permissions.
     * @param context Context.
     */
    private static void initAppInfo(Context context) {
        try {
            // Each call fills its own cache; getOrientation's result is not kept. Because
            // everything shares one try, a failure stops the remaining steps, including setting
            // the permission flags that getNetworkTypeString reads.
            getPackageName(context);
            getVersionName(context);
            getVersionCode(context);
            getOrientation(context);
            CommonConstants.extraPermissionGranted = AppUtils.hasPermission(app.util.AppUtils.decodeBase64Utf8(""), context);
            CommonConstants.telephonyPermissionGranted = AppUtils.hasPermission(app.util.AppUtils.decodeBase64Utf8(""), context);
            getTargetSdkVersion(context);
        } catch (Throwable ignored) {

        }
    }

    private static int cachedFlag = -1;

    private static int getCachedFlag(){
        return cachedFlag;
    }

    private static String cachedLabel = "";


    private static String cachedBrand = "";


    /**
     * The SDK version that application is targeted.
     *
     * @param context Context.
     *
     * @return value of targetSdkVersion parameter defined in the app's manifest.
     */
    private static int getTargetSdkVersion(Context context) {
        if (context == null) {
            return targetSdkVersion;
        }
        // Read only while the cache is 0; after a failure it stays 0 and the next call tries
        // again.
        if (targetSdkVersion == 0) {
            try {
                targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
            } catch (Exception e) {
                AdLog.logWarn(TAG, e.getMessage());
            }
        }
        return targetSdkVersion;
    }

    private static long getTotalMemory() {
        final Context _context = SdkConfig.getInstance().getContext();
        if (_context != null) {
            // Returns bytes from ActivityManager, or 0 with no context; exceptions are not caught
            // here and reach the caller.
            ActivityManager activityManager = (ActivityManager) _context.getSystemService(app.util.AppUtils.decodeBase64Utf8(""));
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            return memoryInfo.totalMem;
        }
        return 0;
    }

    private static void updateNetworkTypeAsync(final Context context) {
        try {
            NetworkTypeTask mNetworkTypeTask = new NetworkTypeTask(context);
            // Same submission rule as the refresh branch in getNetworkType: skipped while a task
            // is already running on the single executor.
            if (ThreadPools.getSingleExecutor().getActiveCount() <= 0) {
                ThreadPools.getSingleExecutor().execute(mNetworkTypeTask);
            }
        } catch (Throwable e) {
            AdLog.logWarn(TAG, e.getMessage());
        }
    }

    private static long getAvailMemory() {
        final Context _context = SdkConfig.getInstance().getContext();
        if (_context != null) {
            ActivityManager activityManager = (ActivityManager) _context.getSystemService(app.util.AppUtils.decodeBase64Utf8(""));
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            // Available memory in bytes, which changes over time; this is why getAvailMemMb
            // re-reads it every 30 minutes.
            return memoryInfo.availMem;
        }
        return 0;

    }

    /**
     * Check whether the screen diagonal is at least six inches.
     *
     * @return True if it is, otherwise false.
     */
    private static boolean isTablet(Context context) {
        if (context == null) {
            return false;
        }
        try {
            WindowManager manager = (WindowManager) context.getSystemService(app.util.AppUtils.decodeBase64Utf8(""));
            Display display = manager.getDefaultDisplay();
            DisplayMetrics dm = new DisplayMetrics();
            display.getMetrics(dm);
            // Pixels divided by dots per inch give inches per side, since the int is promoted to
            // float; for example 1080 by 1920 pixels at 400 dpi is 2.7 by 4.8 inches, a diagonal
            // of about 5.51, so the result is false.
            double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
            double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
            double screenInches = Math.sqrt(x + y);
            if (screenInches >= 6.0) {
                return true;
            }
        } catch (Exception e) {
            AdLog.logInfoWithError(TAG, e.getMessage(), e);
        }
        return false;
    }

    private static String getSupportedAbisString() {
        if (!AdStatusProvider.getInstance(SdkConfig.getInstance().getContext()).isEnabled()) {
            return "";
        }
        // Same format as getSupportedAbis, but nothing is cached.
        String[] abis = Build.SUPPORTED_ABIS;
        return Arrays.asList(abis).toString();
    }

    private static String getCpuAbi() {
        if (!AdStatusProvider.getInstance(SdkConfig.getInstance().getContext()).isEnabled()) {
            return "";
        }
        return Build.CPU_ABI;
    }

    private static String getCpuAbi2() {
        if (!AdStatusProvider.getInstance(SdkConfig.getInstance().getContext()).isEnabled()) {
            return "";
        }
        return Build.CPU_ABI2;
    }

    // the network type, read under the name its callers use
    public static int reserved() {
        // Delegates fully, so it carries the same caching and background-refresh behavior as
        // getNetworkType.
        return getNetworkType();
    }
}
