/*
 * Collects device and app attributes and caches most of them in static fields, so later calls skip
 * the system lookups. Nearly every getter first asks SdkConfig whether its field is forbidden,
 * then asks AdStatusProvider whether device info may be read. If either says no, or the check
 * throws, the getter returns an empty string (or 0). init warms most caches in one pass, and the
 * extras JSON, stored token and user agent are also kept in preferences through PrefsWriter.
 * initUniqueId tries several identifier sources in turn, including the time-limited
 * fetchIdWithTimeout, and hashes the first usable one into SdkConfig.
 */
package com.anythink.core.common.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.webkit.WebSettings;

import com.anythink.core.api.IExHandler;
import com.anythink.core.common.config.AdStatusProvider;
import com.anythink.core.common.config.OaidFetcher;
import com.anythink.core.common.config.SdkConfig;
import com.anythink.core.common.report.ReportHelper;

import java.math.BigDecimal;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import org.json.JSONObject;

import app.util.AppUtils;

/**
 * All state is static and shared by every caller. Only putExtra, getBuildInfo, initUniqueId and
 * fetchIdWithTimeout lock on the class; the other lazy caches are read and written without
 * locking.
 */
public final class DeviceUtils {
    /**
     * JSON object text whose keys are integer codes written as strings. init and loadExtras load
     * it from preferences and putExtra grows it. Null or empty means there are no extras yet.
     */
    public static String extrasJson;
    public static String installerPackage;
    public static String density;
    /**
     * Stays empty until getSdkType resolves it; once it is non-empty, getSdkType returns it
     * without probing again.
     */
    public static String sdkType = "";
    /**
     * Cleared and recomputed on every getHashedDeviceId call rather than reused.
     */
    public static String hashedDeviceId;
    private static String reserved;
    /**
     * In-memory copy of the identifier that setStoredToken persists. getStoredToken refills it
     * from preferences while it is empty.
     */
    private static String storedToken;
    /**
     * Null means not read yet, and "" means the read failed or returned nothing. Because failures
     * store "", a failed lookup is not retried.
     */
    private static String androidId;
    /**
     * Filled by initUserAgent from preferences or WebSettings; getBuildInfo returns it as-is
     * whenever it is non-empty.
     */
    private static String userAgent = "";
    private static String osVersion = "";
    private static String sdkVersion = "";
    private static String packageName = "";
    private static String versionName = "";
    /**
     * 0 means not loaded. A package whose version code really is 0 is looked up again on every
     * call.
     */
    private static int versionCode;
    private static String language = "";
    private static String timeZone = "";
    /**
     * Null until the first getAppVersionName call; after that call it is never null.
     */
    private static String appVersionName;
    /**
     * Both codes are split out of the SIM operator string in init and stay empty if init never
     * reaches that step.
     */
    private static String mobileCountryCode = "";
    private static String mobileNetworkCode = "";
    /**
     * Lazy state for isPermissionGranted and hasSdkClasses: -1 means unknown, 1 or 0 after the
     * first evaluation.
     */
    private static int permissionState = -1;
    private static int sdkClassesState = -1;
    /**
     * -1 means not read yet. The getters set these to 0 before reading, so a failed reflective
     * read stays 0 for the rest of the process.
     */
    private static int sdkFieldValue = -1;
    private static int reflectedValue = -1;

    private DeviceUtils() {
    }

    /**
     * Calls the caching getters in sequence so their fields are filled ahead of use. getModel,
     * getBrand and getOrientation store nothing, so those calls only run the checks. An exception
     * that escapes any step skips all later steps, including the extras load and the SIM split;
     * those fields then stay at their defaults until requested directly.
     */
    public static void init(Context context) {
        try {
            getSdkVersion();
            getPackageName(context);
            getVersionName(context);
            getVersionCode(context);
            getOrientation(context);
            getModel();
            getBrand();
            getAndroidId(context);
            getStoredToken();
            getLanguage(context);
            getTimeZone();
            getAppVersionName(context);
            // Replaces whatever putExtra built up in memory before init with the persisted value,
            // or "" when nothing is stored.
            extrasJson = PrefsWriter.getString(context, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), "");
            if (ConfigJsonReader.hasPermission(AppUtils.decodeBase64Utf8(""), context)) {
                String simOperator = ((TelephonyManager) context.getSystemService(AppUtils.decodeBase64Utf8(""))).getSimOperator();
                // A SIM operator string is the three-digit country code followed by the network
                // code, e.g. "310260" gives "310" and "260". Strings of three characters or fewer
                // are ignored and both codes stay empty.
                if (ConfigJsonReader.isValid(simOperator) && simOperator.length() > 3) {
                    mobileCountryCode = simOperator.substring(0, 3);
                    mobileNetworkCode = simOperator.substring(3, simOperator.length());
                }
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Adds a code only once: an existing key keeps its first value. For example, with {"5":"a"},
     * putExtra(5,"b") changes nothing, while putExtra(7,"c") gives {"5":"a","7":"c"}. A null or
     * empty extrasJson starts a new object. A parse failure leaves the text unchanged. Nothing is
     * persisted here.
     */
    public static synchronized void putExtra(int i2, String str) {
        synchronized (DeviceUtils.class) {
            if (!TextUtils.isEmpty(extrasJson)) {
                try {
                    JSONObject jSONObject = new JSONObject(extrasJson);
                    String valueOf = String.valueOf(i2);
                    if (jSONObject.has(valueOf)) {
                        return;
                    }
                    jSONObject.put(valueOf, str);
                    extrasJson = jSONObject.toString();
                } catch (Exception unused) {
                }
            } else {
                try {
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put(String.valueOf(i2), str);
                    extrasJson = jSONObject2.toString();
                } catch (Exception unused2) {
                }
            }
        }
    }

    /**
     * Parses a fresh object on each call, so edits to the returned object never reach extrasJson.
     * Null, empty or unparsable text yields an empty object.
     */
    public static JSONObject getExtrasJson() {
        String str = extrasJson;
        if (str != null && !TextUtils.isEmpty(str)) {
            try {
                return new JSONObject(extrasJson);
            } catch (Exception unused) {
            }
        }
        return new JSONObject();
    }

    /**
     * Pattern.matches succeeds only when the whole string matches the decoded pattern. The fetch
     * worker calls it only on non-empty strings, and a match keeps the value from being stored.
     */
    public static boolean isInvalidId(String str) {
        return Pattern.matches(AppUtils.decodeBase64Utf8(""), str);
    }

    /**
     * Same whole-string test against a separately decoded pattern.
     */
    private static boolean matchesPattern(String str) {
        return Pattern.matches(AppUtils.decodeBase64Utf8(""), str);
    }

    /**
     * Reloads the persisted extras and drops any in-memory additions, the same load init performs.
     */
    private static void loadExtras(Context context) {
        extrasJson = PrefsWriter.getString(context, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), "");
    }

    /**
     * Updates the cache first and then persists through the application context held by SdkConfig.
     * The fetch worker calls this from its own thread, possibly after fetchIdWithTimeout has
     * already returned.
     */
    public static void setStoredToken(String token) {
        storedToken = token;
        PrefsWriter.putString(SdkConfig.getInstance().getContext(), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), storedToken);
    }

    /**
     * Runs the forbidden check first, then substitutes the application context for a null
     * argument, then runs the AdStatusProvider check. Width and height are both read from the
     * resources' display metrics.
     */
    public static String getScreenSize(Context context) {
        if (SdkConfig.getInstance().isFieldForbidden(AppUtils.decodeBase64Utf8(""))) {
            return "";
        }
        if (context == null) {
            context = SdkConfig.getInstance().getContext();
        }
        try {
            if (!AdStatusProvider.getInstance(SdkConfig.getInstance().getContext()).isDeviceInfoAllowed()) {
                return "";
            }
        } catch (Exception unused) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        Context context2 = context == null ? SdkConfig.getInstance().getContext() : context;
        sb.append(context2.getResources().getDisplayMetrics().widthPixels);
        sb.append("");
        if (context == null) {
            context = SdkConfig.getInstance().getContext();
        }
        return sb.append(context.getResources().getDisplayMetrics().heightPixels).toString();
    }

    /**
     * Not cached: each call repeats both checks. getBuildInfo depends on it, so a denial here also
     * makes getBuildInfo return empty.
     */
    public static String getModel() {
        if (SdkConfig.getInstance().isFieldForbidden(AppUtils.decodeBase64Utf8(""))) {
            return "";
        }
        try {
            if (!AdStatusProvider.getInstance(SdkConfig.getInstance().getContext()).isDeviceInfoAllowed()) {
                return "";
            }
            return Build.MODEL;
        } catch (Exception unused) {
            return "";
        }
    }

    /**
     * A null context falls back to the application context. After the first read, the cached value
     * is returned without asking Settings again, but the two checks still run on every call.
     */
    public static String getAndroidId(Context context) {
        if (SdkConfig.getInstance().isFieldForbidden(AppUtils.decodeBase64Utf8(""))) {
            return "";
        }
        if (context == null) {
            context = SdkConfig.getInstance().getContext();
        }
        try {
            if (!AdStatusProvider.getInstance(SdkConfig.getInstance().getContext()).isDeviceInfoAllowed()) {
                return "";
            }
            try {
                if (androidId == null) {
                    // A null result is stored as "" so that the null test above does not trigger
                    // another lookup.
                    String string = Settings.Secure.getString(context.getContentResolver(), AppUtils.decodeBase64Utf8(""));
                    androidId = string;
                    if (string == null) {
                        androidId = "";
                    }
                }
            } catch (Exception unused) {
                androidId = "";
            }
            return androidId;
        } catch (Exception unused2) {
            return "";
        }
    }

    /**
     * Unlike most getters here, this checks only the forbidden flag and not AdStatusProvider;
     * Build.VERSION.RELEASE is cached on first use.
     */
    public static String getOsVersion() {
        if (SdkConfig.getInstance().isFieldForbidden(AppUtils.decodeBase64Utf8(""))) {
            return "";
        }
        if (TextUtils.isEmpty(osVersion)) {
            osVersion = Build.VERSION.RELEASE;
        }
        return osVersion;
    }

    /**
     * Returns the value split from the SIM operator in init. The context is only resolved, never
     * read, so the result is "" if init did not get that far.
     */
    public static String getMobileNetworkCode(Context context) {
        if (SdkConfig.getInstance().isFieldForbidden(AppUtils.decodeBase64Utf8(""))) {
            return "";
        }
        if (context == null) {
            context = SdkConfig.getInstance().getContext();
        }
        try {
            if (!AdStatusProvider.getInstance(SdkConfig.getInstance().getContext()).isDeviceInfoAllowed()) {
                return "";
            }
            return mobileNetworkCode;
        } catch (Exception unused) {
            return "";
        }
    }

    /**
     * Mirrors getMobileNetworkCode for the country part of the SIM operator string.
     */
    public static String getMobileCountryCode(Context context) {
        if (SdkConfig.getInstance().isFieldForbidden(AppUtils.decodeBase64Utf8(""))) {
            return "";
        }
        if (context == null) {
            context = SdkConfig.getInstance().getContext();
        }
        try {
            if (!AdStatusProvider.getInstance(SdkConfig.getInstance().getContext()).isDeviceInfoAllowed()) {
                return "";
            }
            return mobileCountryCode;
        } catch (Exception unused) {
            return "";
        }
    }

    /**
     * Subtracting time since boot from the current wall-clock time gives the wall-clock time at
     * boot, in seconds. For example, 10,000,500 ms now minus 2,000,000 ms since boot gives 8000.5.
     * This getter is gated on the presence of an ExHandler instead of the field checks.
     */
    public static String getUptimeSeconds() {
        if (SdkConfig.getInstance().getExHandler() == null) {
            return "";
        }
        try {
            double currentTimeMillis = ((double) (System.currentTimeMillis() - SystemClock.elapsedRealtime())) / 1000.0d;
            // Rounding mode 4 is ROUND_HALF_UP with six decimals, so 8000.5 becomes "8000.500000".
            return new BigDecimal(currentTimeMillis).setScale(6, 4).toString();
        } catch (Throwable th) {
            th.printStackTrace();
            return "";
        }
    }

    /**
     * Caches the installer of this app's own package. The installer name can be null, for example
     * after a sideload; then the cache stays empty, null is returned, and the lookup repeats on
     * the next call.
     */
    public static String getInstallerPackage(Context context) {
        if (SdkConfig.getInstance().isFieldForbidden(AppUtils.decodeBase64Utf8(""))) {
            return "";
        }
        if (context == null) {
            context = SdkConfig.getInstance().getContext();
        }
        try {
            if (TextUtils.isEmpty(installerPackage)) {
                String installerPackageName = context.getPackageManager().getInstallerPackageName(getPackageName(context));
                installerPackage = installerPackageName;
                return installerPackageName;
            }
        } catch (Exception unused) {
            return "";
        }
        return installerPackage;
    }

    /**
     * The API level as a decimal string, cached after the first permitted call.
     */
    public static String getSdkVersion() {
        if (SdkConfig.getInstance().isFieldForbidden(AppUtils.decodeBase64Utf8(""))) {
            return "";
        }
        try {
            if (!AdStatusProvider.getInstance(SdkConfig.getInstance().getContext()).isDeviceInfoAllowed()) {
                return "";
            }
        } catch (Exception unused) {
            return "";
        }
        if (TextUtils.isEmpty(sdkVersion)) {
            sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
        }
        return sdkVersion;
    }

    /**
     * The language code from the resource configuration's locale. It is cached once non-empty, so
     * later locale changes are not seen.
     */
    public static String getLanguage(Context context) {
        if (SdkConfig.getInstance().isFieldForbidden(AppUtils.decodeBase64Utf8(""))) {
            return "";
        }
        if (context == null) {
            context = SdkConfig.getInstance().getContext();
        }
        try {
            if (!AdStatusProvider.getInstance(SdkConfig.getInstance().getContext()).isDeviceInfoAllowed()) {
                return "";
            }
        } catch (Exception unused) {
            return "";
        }
        if (TextUtils.isEmpty(language)) {
            language = context.getResources().getConfiguration().locale.getLanguage();
        }
        return language;
    }

    public static String getTimeZone() {
        if (SdkConfig.getInstance().isFieldForbidden(AppUtils.decodeBase64Utf8(""))) {
            return "";
        }
        try {
            if (!AdStatusProvider.getInstance(SdkConfig.getInstance().getContext()).isDeviceInfoAllowed()) {
                return "";
            }
            try {
                if (TextUtils.isEmpty(timeZone)) {
                    // Style 0 is TimeZone.SHORT, daylight naming is off and the name is in
                    // English. If the lookup throws, the cached value, possibly "", is returned.
                    timeZone = TimeZone.getDefault().getDisplayName(false, 0, Locale.ENGLISH);
                }
            } catch (Throwable unused) {
            }
            return timeZone;
        } catch (Exception unused2) {
            return "";
        }
    }

    /**
     * Has no field or permission checks and reads the version of the package named by the decoded
     * string. Null, a missing package or a null context all store "", so only the first call ever
     * queries.
     */
    public static String getAppVersionName(Context context) {
        String str = appVersionName;
        if (str == null) {
            try {
                appVersionName = context.getPackageManager().getPackageInfo(AppUtils.decodeBase64Utf8(""), 0).versionName;
                if (appVersionName == null) {
                    appVersionName = "";
                }
            } catch (Exception unused) {
                appVersionName = "";
            }
        } else if (str == null) {
            appVersionName = "";
        }
        return appVersionName;
    }

    /**
     * Returns the integer version code as a string. A lookup failure returns "" without caching,
     * so the next call tries again.
     */
    public static String getVersionCode(Context context) {
        if (SdkConfig.getInstance().isFieldForbidden(AppUtils.decodeBase64Utf8(""))) {
            return "";
        }
        if (context == null) {
            context = SdkConfig.getInstance().getContext();
        }
        if (versionCode == 0) {
            try {
                versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                return versionCode + "";
            } catch (Exception e2) {
                e2.printStackTrace();
                return "";
            }
        } else {
            return versionCode + "";
        }
    }

    /**
     * 2 is Configuration.ORIENTATION_LANDSCAPE. Portrait and undefined both collapse to 1, and 0
     * is returned only when the field is forbidden.
     */
    public static int getOrientation(Context context) {
        if (SdkConfig.getInstance().isFieldForbidden(AppUtils.decodeBase64Utf8(""))) {
            return 0;
        }
        if (context == null) {
            context = SdkConfig.getInstance().getContext();
        }
        return context.getResources().getConfiguration().orientation == 2 ? 2 : 1;
    }

    /**
     * Cached after the first lookup. getInstallerPackage uses it to name the package it queries.
     */
    public static String getPackageName(Context context) {
        if (SdkConfig.getInstance().isFieldForbidden(AppUtils.decodeBase64Utf8(""))) {
            return "";
        }
        if (context == null) {
            context = SdkConfig.getInstance().getContext();
        }
        try {
            if (TextUtils.isEmpty(packageName)) {
                String str = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName;
                packageName = str;
                return str;
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            return "";
        }
        return packageName;
    }

    /**
     * A null versionName passes the emptiness test again, so the lookup repeats on each call until
     * a non-empty name is found.
     */
    public static String getVersionName(Context context) {
        if (SdkConfig.getInstance().isFieldForbidden(AppUtils.decodeBase64Utf8(""))) {
            return "";
        }
        if (context == null) {
            context = SdkConfig.getInstance().getContext();
        }
        try {
            if (TextUtils.isEmpty(versionName)) {
                String str = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                versionName = str;
                return str;
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            return "";
        }
        return versionName;
    }

    /**
     * Unlike its neighbours, this has no fallback for a null context, and it is gated on an
     * ExHandler being present. The density float is cached as text, e.g. 2.75 becomes "2.75".
     */
    public static String getDensity(Context context) {
        if (SdkConfig.getInstance().getExHandler() == null) {
            return "";
        }
        if (TextUtils.isEmpty(density)) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((WindowManager) context.getSystemService(AppUtils.decodeBase64Utf8(""))).getDefaultDisplay().getMetrics(displayMetrics);
            density = String.valueOf(displayMetrics.density);
        }
        return density;
    }

    private static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    public static String getBrand() {
        if (SdkConfig.getInstance().isFieldForbidden(AppUtils.decodeBase64Utf8(""))) {
            return "";
        }
        try {
            if (!AdStatusProvider.getInstance(SdkConfig.getInstance().getContext()).isDeviceInfoAllowed()) {
                return "";
            }
            return Build.BRAND;
        } catch (Exception unused) {
            return "";
        }
    }

    /**
     * Returns one of several decoded fixed strings: for no context, no connectivity service, a
     * missing permission, no active network, Wi-Fi, no telephony service or an exception.
     * Otherwise it returns a numeric code grouped from the telephony network type.
     */
    public static String getNetworkType(Context context) {
        if (SdkConfig.getInstance().isFieldForbidden(AppUtils.decodeBase64Utf8(""))) {
            return "";
        }
        try {
            if (!AdStatusProvider.getInstance(SdkConfig.getInstance().getContext()).isDeviceInfoAllowed()) {
                return "";
            }
        } catch (Exception unused) {
            return "";
        }
        if (context == null) {
            return AppUtils.decodeBase64Utf8("");
        }
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(AppUtils.decodeBase64Utf8(""));
            if (connectivityManager == null) {
                return AppUtils.decodeBase64Utf8("");
            }
            // Without the permission, control drops to the final fixed-string return.
            if (ConfigJsonReader.hasPermission(AppUtils.decodeBase64Utf8(""), context)) {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo == null) {
                    return AppUtils.decodeBase64Utf8("");
                }
                int i2 = 1;
                // Type 1 is ConnectivityManager.TYPE_WIFI, so the cellular grouping below is
                // reached only for non-Wi-Fi connections.
                if (activeNetworkInfo.getType() == 1) {
                    return AppUtils.decodeBase64Utf8("");
                }
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(AppUtils.decodeBase64Utf8(""));
                if (telephonyManager == null) {
                    return AppUtils.decodeBase64Utf8("");
                }
                int networkType = telephonyManager.getNetworkType();
                StringBuilder sb = new StringBuilder();
                // Same grouping of telephony network types as mapNetworkType
                if (networkType != 20) {
                    // For example, type 2 keeps i2 at its initial 1 and gives "1", type 8 gives
                    // "3", and type 0 or any unlisted type gives "-1".
                    switch (networkType) {
                        case 1:
                        case 2:
                        case 4:
                        case 7:
                        case 11:
                            break;
                        case 3:
                        case 5:
                        case 6:
                        case 8:
                        case 9:
                        case 10:
                        case 12:
                        case 14:
                        case 15:
                            i2 = 3;
                            break;
                        case 13:
                            i2 = 13;
                            break;
                        default:
                            i2 = -1;
                            break;
                    }
                } else {
                    // Type 20 is TelephonyManager.NETWORK_TYPE_NR, reported as 16; LTE (13) is
                    // reported as 13.
                    i2 = 16;
                }
                return sb.append(i2).toString();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            return AppUtils.decodeBase64Utf8("");
        }
        return AppUtils.decodeBase64Utf8("");
    }

    /**
     * Gated only by AdStatusProvider, with no forbidden-field check. When memory is empty it
     * reloads the value from preferences, so a token persisted by an earlier process is returned.
     */
    public static String getStoredToken() {
        try {
            if (!AdStatusProvider.getInstance(SdkConfig.getInstance().getContext()).isDeviceInfoAllowed()) {
                return "";
            }
        } catch (Exception unused) {
            return "";
        }
        if (TextUtils.isEmpty(storedToken)) {
            storedToken = PrefsWriter.getString(SdkConfig.getInstance().getContext(), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), "");
        }
        return storedToken;
    }

    /**
     * Passes the Android ID, which is "" when that getter is gated, to DigestUtils.digest. The
     * field is reset first, so every call computes the hash again.
     */
    public static String getHashedDeviceId(Context context) {
        if (context == null) {
            return "";
        }
        hashedDeviceId = null;
        try {
            // The test is on a null literal and so always passes; the body runs on every call.
            if (TextUtils.isEmpty((CharSequence) null)) {
                String deviceId = getAndroidId(context);
                hashedDeviceId = deviceId;
                hashedDeviceId = DigestUtils.digest(deviceId);
            }
        } catch (Throwable unused) {
        }
        return hashedDeviceId;
    }

    /**
     * Returns the cached user agent when initUserAgent has set one. Otherwise it assembles a
     * string from decoded fragments around the OS release, model and build ID. That string is not
     * stored, so it is rebuilt on each call, and it is "" when any of the three parts is empty.
     */
    public static synchronized String getBuildInfo() {
        synchronized (DeviceUtils.class) {
            if (SdkConfig.getInstance().isFieldForbidden(AppUtils.decodeBase64Utf8(""))) {
                return "";
            }
            try {
                if (!AdStatusProvider.getInstance(SdkConfig.getInstance().getContext()).isDeviceInfoAllowed()) {
                    return "";
                }
            } catch (Exception unused) {
                return "";
            }
            if (!TextUtils.isEmpty(userAgent)) {
                return userAgent;
            }
            String str = Build.VERSION.RELEASE;
            String model = getModel();
            String str2 = Build.ID;
            if (TextUtils.isEmpty(str) || TextUtils.isEmpty(model) || TextUtils.isEmpty(str2)) {
                return "";
            }
            StringBuilder sb = new StringBuilder(AppUtils.decodeBase64Utf8(""));
            sb.append(str);
            sb.append(AppUtils.decodeBase64Utf8(""));
            sb.append(model);
            sb.append(AppUtils.decodeBase64Utf8(""));
            sb.append(str2);
            sb.append(AppUtils.decodeBase64Utf8(""));
            return sb.toString();
        }
    }

    /**
     * Reuses the persisted user agent only while the OS release saved with it equals the current
     * one, so an OS update forces a refresh. A refresh persists both the agent and the release.
     */
    public static void initUserAgent(Context context) {
        if (SdkConfig.getInstance().isFieldForbidden(AppUtils.decodeBase64Utf8(""))) {
            return;
        }
        try {
            if (!AdStatusProvider.getInstance(SdkConfig.getInstance().getContext()).isDeviceInfoAllowed()) {
                return;
            }
        } catch (Exception unused) {
            return;
        }
        userAgent = PrefsWriter.getString(context, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), "");
        String b2 = PrefsWriter.getString(context, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), "");
        if (!TextUtils.isEmpty(userAgent) && Build.VERSION.RELEASE.equals(b2)) {
            return;
        }
        // The WebView user agent may only be read on the main thread
        if (Looper.myLooper() != Looper.getMainLooper()) {
            TextUtils.isEmpty(userAgent);
            return;
        }
        try {
            userAgent = WebSettings.getDefaultUserAgent(context);
            PrefsWriter.putString(context, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), userAgent);
            PrefsWriter.putString(context, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), Build.VERSION.RELEASE);
        } catch (Throwable unused) {
        }
        TextUtils.isEmpty(userAgent);
    }

    /**
     * Runs only while SdkConfig has no unique ID. The sources are tried in order: the ExHandler,
     * fetchIdWithTimeout, the Android ID, then a random UUID. The chosen value is digested with
     * DigestUtils.digestId before it is stored, and a report is sent with the current time in
     * milliseconds.
     */
    public static synchronized void initUniqueId(Context context) {
        synchronized (DeviceUtils.class) {
            if (TextUtils.isEmpty(SdkConfig.getInstance().getUniqueId())) {
                String str = "";
                IExHandler b2 = SdkConfig.getInstance().getExHandler();
                if (b2 != null) {
                    str = b2.getUniqueId(context);
                }
                if (TextUtils.isEmpty(str)) {
                    str = fetchIdWithTimeout(context);
                }
                // An ID matching this separately decoded pattern is treated like an empty one and
                // replaced by the Android ID.
                if (TextUtils.isEmpty(str) || Pattern.matches(AppUtils.decodeBase64Utf8(""), str)) {
                    str = getAndroidId(context);
                }
                if (TextUtils.isEmpty(str)) {
                    str = UUID.randomUUID().toString();
                }
                SdkConfig.getInstance().setUniqueId(DigestUtils.digestId(str));
                ReportHelper.reportRequestDetail("", AppUtils.decodeBase64Utf8(""), "", String.valueOf(System.currentTimeMillis()));
            }
        }
    }

    /**
     * Runs the lookup on a pool thread while the caller waits at most 2000 ms. The caller holds
     * the class lock the whole time, so putExtra, getBuildInfo and initUniqueId on other threads
     * block for up to that long.
     */
    public static synchronized String fetchIdWithTimeout(final Context context) {
        synchronized (DeviceUtils.class) {
            if (SdkConfig.getInstance().isFieldForbidden(AppUtils.decodeBase64Utf8(""))) {
                return "";
            }
            final ExecutorService newFixedThreadPool = Executors.newFixedThreadPool(2);
            // A one-element array lets the anonymous Runnable hand its result back, because
            // captured locals must be effectively final.
            final String[] strArr = new String[1];
            newFixedThreadPool.submit(new Runnable() {
                @Override
                public final void run() {
                    try {
                        Class<?> cls = Class.forName(AppUtils.decodeBase64Utf8(""));
                        Class<?> cls2 = Class.forName(AppUtils.decodeBase64Utf8(""));
                        // Reflective lookup of a static factory taking a Context, then a
                        // no-argument getter on the returned object. Any throwable falls through
                        // to OaidFetcher.
                        strArr[0] = (String) cls2.getMethod(AppUtils.decodeBase64Utf8("")).invoke(cls.getMethod(AppUtils.decodeBase64Utf8(""), new Class[]{Context.class}).invoke((Object) null, new Object[]{context}), new Object[0]);
                    } catch (Throwable unused) {
                        try {
                            strArr[0] = new OaidFetcher().fetch(context).getId();
                        } catch (Exception unused2) {
                        }
                    }
                    // A usable ID is persisted through setStoredToken from the worker, even when
                    // the caller has already timed out and returned "".
                    if (!TextUtils.isEmpty(strArr[0]) && !DeviceUtils.isInvalidId(strArr[0])) {
                        DeviceUtils.setStoredToken(strArr[0]);
                    }
                    try {
                        // notifyAll needs the same monitor the caller waits on; calling it without
                        // holding that monitor throws IllegalMonitorStateException.
                        synchronized (newFixedThreadPool) {
                            newFixedThreadPool.notifyAll();
                        }
                    } catch (Throwable unused3) {
                    }
                }
            });
            try {
                synchronized (newFixedThreadPool) {
                    // Returns on notification or after 2000 ms. shutdown does not stop a running
                    // task, so the slot is read as it stands at that moment, and null becomes "".
                    newFixedThreadPool.wait(2000);
                }
                newFixedThreadPool.shutdown();
                String str = strArr[0];
                if (str != null) {
                    return str;
                }
                return "";
            } catch (Exception unused) {
                return "";
            }
        }
    }

    /**
     * A non-empty custom type from SdkConfig wins. Otherwise a decoded default is set, and each
     * successful class probe overwrites it, so the last class found decides. In the second try
     * block, a missing first class skips the second probe.
     */
    public static String getSdkType() {
        if (!TextUtils.isEmpty(sdkType)) {
            return sdkType;
        }
        String E = SdkConfig.getInstance().getCustomSdkType();
        if (!TextUtils.isEmpty(E)) {
            sdkType = E;
            return E;
        }
        sdkType = SdkConfig.getInstance().getCustomSdkType();
        if (TextUtils.isEmpty(sdkType)) {
            sdkType = AppUtils.decodeBase64Utf8("");
            try {
                Class.forName(AppUtils.decodeBase64Utf8(""));
                sdkType = AppUtils.decodeBase64Utf8("");
            } catch (Throwable unused) {
            }
            try {
                Class.forName(AppUtils.decodeBase64Utf8(""));
                sdkType = AppUtils.decodeBase64Utf8("");
                Class.forName(AppUtils.decodeBase64Utf8(""));
                sdkType = AppUtils.decodeBase64Utf8("");
            } catch (Throwable unused2) {
            }
        }
        return sdkType;
    }

    /**
     * Returns 1 only when getConfigString is non-empty and both classes load; the result is
     * cached, so a config value supplied later is not seen.
     */
    public static int hasSdkClasses() {
        if (sdkClassesState == -1) {
            if (!TextUtils.isEmpty(getConfigString())) {
                try {
                    Class.forName(AppUtils.decodeBase64Utf8(""));
                    Class.forName(AppUtils.decodeBase64Utf8(""));
                    sdkClassesState = 1;
                    return sdkClassesState;
                } catch (Throwable unused) {
                }
            }
            sdkClassesState = 0;
        }
        return sdkClassesState;
    }

    /**
     * Computed once per process. The argument matters only on the first call, and any failure
     * leaves 0 permanently.
     */
    public static int getReflectedValue(String str) {
        int i2 = reflectedValue;
        if (i2 != -1) {
            return i2;
        }
        reflectedValue = 0;
        try {
            Object callStaticWithContext = callStaticWithContext(str);
            reflectedValue = ((Integer) Class.forName(AppUtils.decodeBase64Utf8("")).getMethod(AppUtils.decodeBase64Utf8(""), new Class[0]).invoke(callStaticWithContext, new Object[0])).intValue();
        } catch (Throwable unused) {
        }
        return reflectedValue;
    }

    /**
     * Invokes a static method that takes the application context and the given string; it returns
     * null for an empty string or on any throwable.
     */
    public static Object callStaticWithContext(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            return Class.forName(AppUtils.decodeBase64Utf8("")).getMethod(AppUtils.decodeBase64Utf8(""), new Class[]{Context.class, String.class}).invoke((Object) null, new Object[]{SdkConfig.getInstance().getContext(), str});
        } catch (Throwable unused) {
            return null;
        }
    }

    /**
     * Same once-only pattern as getReflectedValue, reading a static int field; a missing class or
     * field leaves 0.
     */
    public static int getSdkFieldValue() {
        int i2 = sdkFieldValue;
        if (i2 != -1) {
            return i2;
        }
        sdkFieldValue = 0;
        try {
            sdkFieldValue = ((Integer) Class.forName(AppUtils.decodeBase64Utf8("")).getField(AppUtils.decodeBase64Utf8("")).get((Object) null)).intValue();
        } catch (Throwable unused) {
        }
        return sdkFieldValue;
    }

    /**
     * Checked once and cached as 1 or 0, so a permission granted or revoked later is not
     * reflected.
     */
    public static int isPermissionGranted(Context context) {
        if (permissionState == -1) {
            permissionState = ConfigJsonReader.checkPermission(context, AppUtils.decodeBase64Utf8("")) ? 1 : 0;
        }
        return permissionState;
    }

    /**
     * The SdkConfig value takes precedence. Otherwise the custom-map entry is converted with
     * toString. Null is returned when neither exists.
     */
    public static String getConfigString() {
        String c2 = SdkConfig.getInstance().getConfigValue();
        if (!TextUtils.isEmpty(c2)) {
            return c2;
        }
        try {
            Map<String, Object> l2 = SdkConfig.getInstance().getCustomMap();
            if (l2 != null) {
                Object obj = l2.get(AppUtils.decodeBase64Utf8(""));
                if (obj != null) {
                    return obj.toString();
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return null;
    }

    /**
     * A null context falls back to the application context, as in getScreenHeight.
     */
    private static int getScreenWidth(Context context) {
        if (context == null) {
            context = SdkConfig.getInstance().getContext();
        }
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    private static int getScreenHeight(Context context) {
        if (context == null) {
            context = SdkConfig.getInstance().getContext();
        }
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Returns the raw telephony network type, -2 for Wi-Fi (type 1), and -1 for no context, no
     * service, a missing permission, no active network or an exception.
     */
    private static int getNetworkTypeCode(Context context) {
        if (context == null) {
            return -1;
        }
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(AppUtils.decodeBase64Utf8(""));
            if (connectivityManager == null) {
                return -1;
            }
            if (ConfigJsonReader.hasPermission(AppUtils.decodeBase64Utf8(""), context)) {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo == null) {
                    return -1;
                }
                if (activeNetworkInfo.getType() == 1) {
                    return -2;
                }
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(AppUtils.decodeBase64Utf8(""));
                if (telephonyManager == null) {
                    return -1;
                }
                return telephonyManager.getNetworkType();
            }
            return -1;
        } catch (Exception e2) {
            e2.printStackTrace();
            return -1;
        }
    }

    /**
     * Applies the same grouping as getNetworkType to a raw code, e.g. 7 gives 1, 15 gives 3, 13
     * gives 13, 20 gives 16, and -2 or 0 gives -1.
     */
    private static int mapNetworkType(int output) {
        if (output != 20) {
            switch (output) {
                case 1:
                case 2:
                case 4:
                case 7:
                case 11:
                    return 1;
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
                    return 13;
                default:
                    return -1;
            }
        }
        return 16;
    }
}
