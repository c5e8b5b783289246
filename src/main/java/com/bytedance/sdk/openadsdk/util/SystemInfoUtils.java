/*
 * Gathers device, app, locale and network facts for an ad runtime, and builds request URLs, event
 * maps and user-agent strings from them. Most methods are static and stand alone: each wraps a
 * platform call in a catch and returns a fallback (null, 0, -1 or a fixed string), so callers must
 * handle those values. Shared state is limited to lazily filled static caches: package and version
 * info, and a volatile user-agent string. The user agent can come from three sources: the
 * in-memory field, persisted preferences, or a live lookup on the main thread or a background
 * executor. A one-shot flag limits reportEvent to a single report per process.
 */
package com.bytedance.sdk.openadsdk.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.os.StatFs;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.bykv.vk.openvk.component.video.api.VideoEngine;
import com.bykv.vk.openvk.component.video.api.model.VideoConfig;
import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.component.utils.ActivityUtils;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.NetworkStatus;
import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.openadsdk.cache.CacheManager;
import com.bytedance.sdk.openadsdk.cache.TaskCallback;
import com.bytedance.sdk.openadsdk.cache.report.HttpRequest;
import com.bytedance.sdk.openadsdk.cache.report.ReportRequest;
import com.bytedance.sdk.openadsdk.core.AdEventTracker;
import com.bytedance.sdk.openadsdk.core.AdSdkConfig;
import com.bytedance.sdk.openadsdk.core.AppContext;
import com.bytedance.sdk.openadsdk.core.FeatureFlags;
import com.bytedance.sdk.openadsdk.core.SdkPrefs;
import com.bytedance.sdk.openadsdk.core.SdkStatus;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.multipro.MultiProProcess;
import com.bytedance.sdk.openadsdk.multipro.prefs.MultiProPrefs;

import app.util.AppUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class SystemInfoUtils {

    /**
     * In-memory user-agent cache shared by getUserAgent, setUserAgent and getCachedUserAgent. It
     * is volatile so a value written by one thread is seen by threads that skip the lock.
     */
    private static volatile String userAgent = "";
    /**
     * One-shot flag read and set inside reportEvent's deferred request builder, so only the first
     * enabled report builds a request.
     */
    private static volatile boolean reported = false;
    /**
     * A single worker thread, so user-agent lookups submitted by getUserAgentWithTimeout run one
     * after another, never in parallel.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Guards the WebSettings lookup in getUserAgent. tryLock lets only one thread do the lookup
     * while the others return at once.
     */
    private static final ReentrantLock userAgentLock = new ReentrantLock();

    /**
     * Lazy caches filled by the synchronized getters below. An empty or null value is looked up
     * again on the next call.
     */
    private static String packageName = null;
    private static String versionCode = null;
    private static String versionName = null;

    /**
     * Exact time-zone IDs that getRegionCode maps to code 2, checked before any prefix test.
     */
    private static final HashSet<String> regionTimeZoneIds = new HashSet<>(Arrays.asList(
            AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""),
            AppUtils.decodeBase64Utf8("")
    ));

    /**
     * An empty url falls back to the configured host. If that is also empty, a default is picked
     * by region, with code 2 choosing a different default from every other code. Any other url
     * gets a fixed prefix unless it already starts with it.
     */
    public static String getHostOrDefault(String url) {
        if (TextUtils.isEmpty(url)) {
            url = AppContext.getSettings().getHost();
        }
        if (TextUtils.isEmpty(url)) {
            return AppUtils.decodeBase64Utf8(getRegionCode() == 2
                    ? "" : "");
        }
        return !url.startsWith(AppUtils.decodeBase64Utf8("")) ? (AppUtils.decodeBase64Utf8("") + url) : url;
    }

    /**
     * Scans a fixed file line by line and stops at the first line that contains key. That line is
     * split on a fixed separator and the second token is returned. Returns null if no line matches
     * or on any error, including a matching line with fewer than two tokens.
     */
    public static String readValueFromFile(String key) {
        FileReader fileReader = null;
        BufferedReader bufferedReader = null;
        try {
            fileReader = new FileReader(AppUtils.decodeBase64Utf8(""));
            bufferedReader = new BufferedReader(fileReader, 4096);
            String line = null;
            while (true) {
                line = bufferedReader.readLine();
                if (line == null || line.contains(key)) {
                    break;
                }
            }
            if (line != null) {
                String[] values = line.split(AppUtils.decodeBase64Utf8(""));
                Logger2.debug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + values[1]);
                String str = values[1];
                // The readers are closed here before the early return; the finally block closes
                // them again, and a second close has no effect on these readers.
                try {
                    bufferedReader.close();
                } catch (Exception e) {
                }
                try {
                    fileReader.close();
                } catch (Exception e) {
                }
                return str;
            }
        } catch (Throwable el) {
            el.printStackTrace();
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Exception e) {
                }
            }
            if (fileReader != null) {
                try {
                    fileReader.close();
                } catch (Exception e) {
                }
            }
        }
        return null;
    }

    /**
     * Returns the app's targetSdkVersion as a long, or -1 if reading ApplicationInfo throws.
     */
    public static long getTargetSdkVersion(Context context) {
        int version = -1;
        try {
            version = context.getApplicationInfo().targetSdkVersion;
            Logger2.debug(AppUtils.decodeBase64Utf8(""),
                    new Object[]{AppUtils.decodeBase64Utf8(""), version});
        } catch (Throwable el) {
            el.printStackTrace();
        }
        return version;
    }

    /**
     * ApplicationInfo.minSdkVersion exists only from API 24. On older devices this returns -1
     * without trying to read it.
     */
    public static long getMinSdkVersion(Context context) {
        int version = -1;
        try {
            if (Build.VERSION.SDK_INT >= 24) {
                version = context.getApplicationInfo().minSdkVersion;
                Logger2.debug(AppUtils.decodeBase64Utf8(""),
                        new Object[]{AppUtils.decodeBase64Utf8(""), version});
            }
        } catch (Throwable el) {
            el.printStackTrace();
        }
        return version;
    }

    /**
     * Total size in bytes of the data partition, block count times block size. For example,
     * 1,000,000 blocks of 4096 bytes give 4,096,000,000. Returns 0 on any failure.
     */
    public static long getTotalStorageSize() {
        try {
            StatFs statFs = new StatFs(Environment.getDataDirectory()
                    .getPath());

            long blockSize;
            long blockCount;

            blockSize = statFs.getBlockSizeLong();
            blockCount = statFs.getBlockCountLong();

            return blockCount * blockSize;
        } catch (Throwable el) {

        }
        return 0;
    }

    /**
     * Same calculation for external storage, using the older int getters. blockSize is a long, so
     * the multiplication is done in long arithmetic. Returns 0 when storage is not mounted or a
     * call throws.
     */
    public static long getExternalStorageSize() {
        try {
            if (isExternalStorageMounted()) {
                @SuppressWarnings("deprecation")
                StatFs statFs = new StatFs(Environment.getExternalStorageDirectory()
                        .getPath());

                long blockSize = statFs.getBlockSize();
                return statFs.getBlockCount() * blockSize;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Compares the external storage state with a fixed string. A throw counts as not mounted.
     */
    private static boolean isExternalStorageMounted() {
        try {
            return AppUtils.decodeBase64Utf8("").equals(Environment
                    .getExternalStorageState());
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Synchronized lazy cache. If the context is null or getPackageName throws, the field stays
     * null and the next call tries again.
     */
    public static synchronized String getPackageName() {
        if (TextUtils.isEmpty(packageName)) {
            Context context = AppContext.getContext();
            if (context != null) {
                try {
                    packageName = context.getPackageName();
                } catch (Throwable e) {
                    Logger2.info(AppUtils.decodeBase64Utf8(""),
                            AppUtils.decodeBase64Utf8(""), e);
                }
            }
        }
        return packageName;
    }

    /**
     * Fills both versionCode and versionName from one PackageInfo lookup, so whichever of the two
     * getters runs first also fills the other.
     */
    public static synchronized String getVersionCode() {
        if (TextUtils.isEmpty(versionCode)) {
            if (AppContext.getContext() != null) {
                try {
                    String packageName = getPackageName();
                    PackageInfo e = AppContext.getContext().getPackageManager().getPackageInfo(packageName, 0);
                    versionCode = String.valueOf(e.versionCode);
                    versionName = e.versionName;
                } catch (Throwable e) {
                    Logger2.info(AppUtils.decodeBase64Utf8(""),
                            AppUtils.decodeBase64Utf8(""), e);
                }
            }
        }
        return versionCode;
    }

    /**
     * Mirror of getVersionCode, keyed on an empty versionName instead. A null versionName in
     * PackageInfo makes each call repeat the lookup.
     */
    public static synchronized String getVersionName() {
        if (TextUtils.isEmpty(versionName)) {
            if (AppContext.getContext() != null) {
                try {
                    String packageName = getPackageName();
                    PackageInfo e = AppContext.getContext().getPackageManager().getPackageInfo(packageName, 0);
                    versionCode = String.valueOf(e.versionCode);
                    versionName = e.versionName;
                } catch (Throwable e) {
                    Logger2.info(AppUtils.decodeBase64Utf8(""),
                            AppUtils.decodeBase64Utf8(""), e);
                }
            }
        }
        return versionName;
    }

    /**
     * Returns null when the package has no launcher activity. Otherwise it makes sure a fixed
     * category is present and clears the package restriction on the intent.
     */
    public static Intent getLaunchIntent(Context context, String packageName) {
        PackageManager manager = context.getPackageManager();
        Intent launchIntent = manager.getLaunchIntentForPackage(packageName);
        if (launchIntent == null) {
            return null;
        }
        if (!launchIntent.hasCategory(AppUtils.decodeBase64Utf8(""))) {
            launchIntent.addCategory(AppUtils.decodeBase64Utf8(""));
        }
        launchIntent.setPackage(null);
        // NEW_TASK lets the intent start from a non-Activity context. RESET_TASK_IF_NEEDED brings
        // an existing task for that app to front in its launch state.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return launchIntent;
    }

    /**
     * Does work only when the message is non-empty and the app is marked debuggable.
     */
    public static void logInChunks(String tag, String message, Context context) {
        if (!TextUtils.isEmpty(message)) {
            int maxChunkSize = 3572;
            if (isDebuggable(context)) {
                int messageLength = message.length();
                // Ceiling division of the length by 3572. A length of 7144 gives 2 chunks and 7145
                // gives 3.
                int chunkCount = (messageLength % maxChunkSize == 0) ? (messageLength
                        / maxChunkSize) : (messageLength / maxChunkSize + 1);

                // The chunks are computed but not written anywhere
                for (int i = 1, start = 0, end = maxChunkSize; i <= chunkCount; i++) {
                    if (end >= messageLength) {
                        message.substring(start);
                        break;
                    } else {
                        message.substring(start, end);
                        start = end;
                        end += maxChunkSize;
                    }
                }
            }
        }
    }

    /**
     * Reads FLAG_DEBUGGABLE from the app's flags. A null context or an exception gives false.
     */
    public static boolean isDebuggable(Context context) {
        if (context == null)
            return false;
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            return (0 != (applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * MATCH_DEFAULT_ONLY limits the query to activities that accept CATEGORY_DEFAULT, which is
     * what a plain startActivity would use. A null intent, an empty result or any throw gives
     * false.
     */
    public static boolean canResolveIntent(Context context, Intent intent) {
        if (intent == null) {
            return false;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            List<ResolveInfo> resolveInfo = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (resolveInfo != null && resolveInfo.size() > 0) {
                return true;
            }
        } catch (Throwable e) {
        }
        return false;
    }

    /**
     * Installed means getPackageInfo returns without throwing. The NameNotFoundException for a
     * missing package is swallowed and gives false.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        boolean installed = false;
        if (context != null && !TextUtils.isEmpty(packageName)) {
            PackageManager packageManager = context.getPackageManager();
            try {
                if (packageManager.getPackageInfo(packageName, 0) != null) {
                    installed = true;
                }
            } catch (Throwable e) {
            }
        }
        return installed;
    }

    /**
     * A null ad is allowed. Otherwise the slot's network mode is checked against the current
     * network type: mode 1 allows type 4 only; mode 2 allows types 4, 5 and 6; mode 3 blocks
     * everything; mode 5 allows types 4 and 6; every other mode allows all types. For example,
     * mode 2 on type 5 gives true and mode 5 on type 5 gives false.
     */
    public static boolean isAllowedToDownload(AdModel ad) {
        if (ad == null) {
            return true;
        }
        int downloadStrategy = -1;
        int i = AppContext.getSettings().getDownloadNetworkMode(ad.getSlotId());
        int networkType = NetworkUtils.getNetworkType(AppContext.getContext());

        switch (i) {
            case 1:
                if (isTypeFour(networkType)) {
                    downloadStrategy = 1;
                }
                break;
            case 2:
                if (isTypeFive(networkType) || isTypeFour(networkType) || isTypeSix(networkType)) {
                    downloadStrategy = 1;
                }
                break;
            case 3:
                return false;
            default:
                if (i != 5) {
                    downloadStrategy = 1;
                    break;
                } else if (!isTypeFour(networkType) && !isTypeSix(networkType)) {
                    return false;
                }
                downloadStrategy = 1;
        }

        return downloadStrategy == 1;
    }

    /**
     * Uses the ad's own id, or falls back to its ad info id when that info has status 1 and a
     * non-empty id. With no id at all nothing is tracked. Any throw is swallowed, including the
     * one toTypeCode raises for a null tag.
     */
    public static void reportAdClick(AdModel ad, String tag) {
        if (ad != null) {
            try {
                String adId = ad.getAdId();
                if (TextUtils.isEmpty(adId) && ad.getAdInfo() != null
                        && ad.getAdInfo().getStatus() == 1
                        && !TextUtils.isEmpty(ad.getAdInfo().getId())) {
                    adId = ad.getAdInfo().getId();
                }
                if (!TextUtils.isEmpty(adId)) {
                    AdEventTracker.trackClick(AppContext.getContext(), adId, ad, toTypeCode(tag), tag, false);
                }
            } catch (Throwable t) {
            }
        }
    }

    public static boolean handleAction(Context context, String actionValue) {
        return false;
    }

    public static boolean isTypeFive(int type) {
        return type == 5;
    }

    public static boolean isTypeFour(int type) {
        return type == 4;
    }

    public static boolean isTypeSix(int type) {
        return type == 6;
    }

    /**
     * Builds a view intent from a fixed URI prefix plus the URL-encoded package name. Returns
     * false for a null context, an empty package or a failed launch.
     */
    public static boolean openMarket(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            String marketUri = AppUtils.decodeBase64Utf8("");
            Intent intent = new Intent(
                    AppUtils.decodeBase64Utf8(""),
                    Uri.parse(marketUri + Uri.encode(packageName)));
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            ActivityUtils.startActivity(context, intent, null);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * True only when the SDK status singleton exists and has not been shut down.
     */
    public static boolean isCoreReady() {
        return SdkStatus.getInstance() != null && !SdkStatus.getInstance().isShutdown();
    }

    /**
     * Throws on a null context. Returns false only when both the app's targetSdkVersion and the
     * device are at Android R (API 30) or later. For example, target 29 on an API 33 device gives
     * true.
     */
    public static boolean isLegacyStorage(Context context) {
        if (context == null) {
            throw new IllegalArgumentException(AppUtils.decodeBase64Utf8(""));
        }
        boolean legacyStorage = false;
        if (context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.R
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            legacyStorage = true;
        }
        String detailTag = AppUtils.decodeBase64Utf8("");
        String requestUrl = AppUtils.decodeBase64Utf8("");
        Logger2.info(AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8("")
                        + (!legacyStorage));
        return !legacyStorage;
    }

    /**
     * Maps a tag name to a code from 1 to 7. Two different names share code 4, and any unmatched
     * name gives 1. A null name throws from equals.
     */
    public static int toTypeCode(String name) {
        byte typeCode = 1;
        if (name.equals(AppUtils.decodeBase64Utf8(""))) {
            typeCode = 2;
        } else if (name.equals(AppUtils.decodeBase64Utf8(""))) {
            typeCode = 6;
        } else if (name.equals(AppUtils.decodeBase64Utf8(""))) {
            typeCode = 3;
        } else if (name.equals(AppUtils.decodeBase64Utf8(""))
                || name.equals(AppUtils.decodeBase64Utf8(""))) {
            typeCode = 4;
        } else if (name.equals(AppUtils.decodeBase64Utf8(""))) {
            typeCode = 5;
        } else if (name.equals(AppUtils.decodeBase64Utf8(""))) {
            typeCode = 7;
        }
        return typeCode;
    }

    /**
     * Maps codes 1 to 7 back to a name and returns null for any other code.
     */
    public static String typeToName(int typeCode) {
        String name = null;
        switch (typeCode) {
            case 1:
                name = "";
                break;
            case 2:
                name = "";
                break;
            case 3:
                name = "";
                break;
            case 4:
                name = "";
                break;
            case 5:
                name = "";
                break;
            case 6:
                name = "";
                break;
            case 7:
                name = "";
                break;
            default:
                return null;
        }
        return AppUtils.decodeBase64Utf8(name);
    }

    /**
     * These getters read fixed preference keys. Missing keys give -1 for the int and 0 for the
     * longs.
     */
    public static int getStoredInt(Context context) {
        return com.bytedance.sdk.openadsdk.core.SdkPrefs.getInstance(context).getInt(AppUtils.decodeBase64Utf8(""), -1);
    }

    public static long getStoredCount(Context context) {
        return com.bytedance.sdk.openadsdk.core.SdkPrefs.getInstance(context).getLong(AppUtils.decodeBase64Utf8(""), 0L);
    }

    public static long getStoredSize(Context context) {
        return com.bytedance.sdk.openadsdk.core.SdkPrefs.getInstance(context).getLong(AppUtils.decodeBase64Utf8(""), 0L);
    }

    public static long getStoredTime(Context context) {
        return com.bytedance.sdk.openadsdk.core.SdkPrefs.getInstance(context).getLong(AppUtils.decodeBase64Utf8(""), 0L);
    }

    public static String getStoredString(Context context) {
        return SdkPrefs.getInstance(context).getString(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
    }

    /**
     * Uses the value stored in preferences while it parses to a positive long. Otherwise it reads
     * a fixed key from the file scanned by readValueFromFile, then falls back to ActivityManager's
     * total in KB. The result, even null, is written back, so a bad stored value is recomputed on
     * the next call.
     */
    public static String getCachedTotalMemory(Context context) {
        String totalMemory = SdkPrefs.getInstance(context).getString(AppUtils.decodeBase64Utf8(""), (String) null);
        if (totalMemory == null || parseLongSafe(totalMemory) <= 0) {
            String sm = AppUtils.decodeBase64Utf8("");
            totalMemory = readValueFromFile(AppUtils.decodeBase64Utf8(""));
            if (parseLongSafe(totalMemory) <= 0) {
                totalMemory = getTotalMemory();
            }
            SdkPrefs.getInstance(context).putString(AppUtils.decodeBase64Utf8(""), totalMemory);
        }
        return totalMemory;
    }

    public static String getFileValue() {
        return readValueFromFile(AppUtils.decodeBase64Utf8(""));
    }

    /**
     * On a cache hit it returns the stored user agent, read from the multi-process store or the
     * local preferences. On a miss it runs a type-2 UserAgentTask on the single executor and waits
     * at most 500 ms.
     */
    public static String getUserAgentWithTimeout() {
        String result;
        try {
            String cachedUserAgent;
            if (MultiProProcess.isMultiProcess()) {
                cachedUserAgent =
                        MultiProPrefs.getString(AppUtils.decodeBase64Utf8(""),
                                AppUtils.decodeBase64Utf8(""),
                                AppUtils.decodeBase64Utf8(""));
            } else {
                cachedUserAgent =
                        SdkPrefs.getInstance(AppContext.getContext()).getString(AppUtils.decodeBase64Utf8(""),
                                AppUtils.decodeBase64Utf8(""));
            }
            // If cache hit, return directly
            if (cachedUserAgent != null && !AppUtils.decodeBase64Utf8("").equals(cachedUserAgent)) {
                return cachedUserAgent;
            }
            // On a cache miss, read it on the executor with a short timeout
            FutureTask<Object> task = new FutureTask<>(new UserAgentTask(2));
            executor.execute(task);
            // After a timeout the task keeps running. It writes its result to preferences, so a
            // later call can hit the cache.
            result = (String) task.get(500L, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            // A timeout, an interrupt or a failed cast all end here with a fixed fallback string.
            result = AppUtils.decodeBase64Utf8("");
        }
        Logger2.error(AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8("") + result);
        return result;
    }

    /**
     * Appends three query parameters, the last one being the app version code. If parsing or
     * building throws, the input URL is returned unchanged.
     */
    private static String appendQueryParams(String baseUrl) {
        try {
            Uri uri = Uri.parse(baseUrl);
            return uri.buildUpon()
                    .appendQueryParameter(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""))
                    .appendQueryParameter(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""))
                    .appendQueryParameter(AppUtils.decodeBase64Utf8(""), getVersionCode())
                    .toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return baseUrl;
    }

    public static String buildPlainUrl(String path) {
        return buildUrl(path, false);
    }

    /**
     * With no custom domain, the host is chosen by region code (1, 2, or any other). The session
     * parameter is then added, or the fixed query parameters when skipParams is true. With a
     * custom domain, the session parameter is added only if SessionUrlUtils allows it and
     * skipParams is false, and skipParams again selects the query parameters instead.
     */
    public static String buildUrl(String path, boolean skipParams) {
        String domainUrl = AppUtils.decodeBase64Utf8("");
        String customUrl = AppContext.getSettings().getCustomDomain();
        String fullUrl;
        if (TextUtils.isEmpty(customUrl)) {
            int regionCode = getRegionCode();
            String protocol = AppUtils.decodeBase64Utf8("");
            if (regionCode != 1) {
                if (regionCode != 2) {
                    fullUrl = protocol + AppUtils.decodeBase64Utf8("") + path;
                } else {
                    fullUrl = protocol + AppUtils.decodeBase64Utf8("") + path;
                }
            } else {
                fullUrl = protocol + AppUtils.decodeBase64Utf8("") + path;
            }
            return !skipParams ? SessionUrlUtils.appendSessionParam(fullUrl) : appendQueryParams(fullUrl);
        } else {
            fullUrl = domainUrl + customUrl + path;
            if (SessionUrlUtils.canAppendParam() && !skipParams) {
                fullUrl = SessionUrlUtils.appendSessionParam(fullUrl);
            }
            return skipParams ? appendQueryParams(fullUrl) : fullUrl;
        }
    }

    /**
     * Checks in a fixed order: a listed ID or the first prefix gives 2, a second prefix gives 4, a
     * third gives 5, and anything else, including a null ID, gives 3. Any throw gives 0.
     */
    public static int getRegionCode() {
        int regionCode;
        try {
            String timeZoneId = TimeZone.getDefault().getID();

            if (regionTimeZoneIds.contains(timeZoneId)
                    || (timeZoneId != null && timeZoneId.startsWith(AppUtils.decodeBase64Utf8("")))) {
                regionCode = 2;
            } else if (timeZoneId != null && timeZoneId.startsWith(AppUtils.decodeBase64Utf8(""))) {
                regionCode = 4;
            } else if (timeZoneId != null && timeZoneId.startsWith(AppUtils.decodeBase64Utf8(""))) {
                regionCode = 5;
            } else {
                regionCode = 3;
            }
        } catch (Throwable ex) {
            regionCode = 0;
            Logger2.error(AppUtils.decodeBase64Utf8(""),
                    ex.toString());
        }
        return regionCode;
    }

    /**
     * Returns one label for region code 1, another for code 2, and a third for every other code.
     */
    public static String getRegionName() {
        int idx = getRegionCode();
        if (idx == 1) {
            return AppUtils.decodeBase64Utf8("");
        } else {
            return idx == 2 ? AppUtils.decodeBase64Utf8("") : AppUtils.decodeBase64Utf8("");
        }
    }

    /**
     * Returns the default time-zone ID, or an empty string if reading it throws.
     */
    public static String getTimeZoneId() {
        String timeZoneId = "";
        try {
            timeZoneId = TimeZone.getDefault().getID();
        } catch (Exception e) {
            Logger2.error(AppUtils.decodeBase64Utf8(""),
                    e.toString());
        }

        return timeZoneId;
    }

    /**
     * Integer division drops the part of the raw offset below one hour, rounding toward zero:
     * +5:30 gives 5 and -9:30 gives -9. The result is then clamped to the range -12 to +12, so +14
     * becomes 12. Daylight saving is not included.
     */
    public static int getTimeZoneOffsetHours() {
        int offsetHours = TimeZone.getDefault().getRawOffset() / (60 * 60 * 1000);
        if (offsetHours < -12) {
            offsetHours = -12;
        }

        if (offsetHours > 12) {
            offsetHours = 12;
        }

        return offsetHours;
    }

    /**
     * Negates the clamped hour offset and chooses a prefix by sign, so UTC+8 produces text from
     * -8.
     */
    public static String getTimeZoneOffsetText() {
        int offsetHours = -getTimeZoneOffsetHours();
        return (offsetHours >= 0 ? "" : "") + offsetHours;
    }

    /**
     * The 24-hour difference check is a quick reject before comparing local epoch days. Two
     * instants 23 hours apart can still be on different days, and then the result is false.
     */
    public static boolean isSameDay(long time1, long time2) {
        long diff = time2 - time1;
        return diff < 86400000 && diff > -86400000 && toEpochDay(time1) == toEpochDay(time2);
    }

    /**
     * Shifts the UTC instant by the zone offset in effect at that instant, then counts whole days.
     * At UTC+8, timestamp 57,600,000 (16:00 UTC) becomes 86,400,000 and falls on day 1. Negative
     * shifted times round toward zero, not down.
     */
    public static long toEpochDay(long timestamp) {
        return (timestamp + TimeZone.getDefault().getOffset(timestamp)) / 86400000;
    }

    /**
     * Overwrites the in-memory user agent and returns the value just assigned.
     */
    public static String setUserAgent(String ua) {
        return userAgent = ua;
    }

    /**
     * Tries the in-memory field first, then the value cached by AdSdkConfig (passed 86,400,000 ms,
     * 24 hours), and last a live WebSettings lookup.
     */
    public static String getUserAgent() {
        if (!TextUtils.isEmpty(userAgent)) {
            return userAgent;
        }
        userAgent = AdSdkConfig.getCachedValue(
                AppUtils.decodeBase64Utf8(""),
                86400000L);
        if (!TextUtils.isEmpty(userAgent)) {
            return userAgent;
        }
        // Only the thread holding the lock queries WebSettings and persists the result. Threads
        // that fail tryLock return the current field at once, which may still be empty.
        if (userAgentLock.tryLock()) {
            try {
                try {
                    if (TextUtils.isEmpty(userAgent)) {
                        userAgent = WebSettings.getDefaultUserAgent(AppContext.getContext());
                    }

                    String tag = AppUtils.decodeBase64Utf8("");
                    String logPrefix = AppUtils.decodeBase64Utf8("");
                    AdSdkConfig.putCachedValue(AppUtils.decodeBase64Utf8(""), userAgent);

                    return userAgent;
                } catch (Exception e) {
                    // A failed lookup is logged and control falls through to return whatever the
                    // field holds.
                    Logger2.info(AppUtils.decodeBase64Utf8(""), "", e);
                }
            } finally {
                userAgentLock.unlock();
            }
        }
        return userAgent;
    }

    /**
     * MemoryInfo.totalMem is in bytes and is returned as a KB string: 4,294,967,296 bytes gives
     * "4194304". Returns null if the value is not positive or any call throws.
     */
    public static String getTotalMemory() {
        try {
            ActivityManager am = (ActivityManager) AppContext.getContext().getSystemService(
                    AppUtils.decodeBase64Utf8(""));
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(mi);
            if (mi.totalMem > 0) {
                return String.valueOf(mi.totalMem / 1024);
            }
        } catch (Throwable e) {
        }
        return null;
    }

    public static String getHardwareInfo() {
        return DeviceModelProvider.getDeviceModel();
    }

    /**
     * Remaps codes 1 to 0, 4 to 1, 5 to 4 and 6 to 5, and passes any other code through unchanged.
     * For example, 5 becomes 4 and 2 stays 2.
     */
    public static int mapNetworkCode(int networkCode) {
        switch (networkCode) {
            case 1:
                return 0;
            case 4:
                return 1;
            case 5:
                return 4;
            case 6:
                return 5;
            default:
                return networkCode;
        }
    }

    /**
     * Null, empty or non-numeric input gives 0, the same as a parsed "0". This is why callers
     * treat values of 0 or less as missing.
     */
    public static long parseLongSafe(String s) {
        try {
            return Long.parseLong(s);
        } catch (Throwable ignore) {
        }
        return 0;
    }

    /**
     * Passes 0L to NetworkStatus.getNetworkType and remaps the result with mapNetworkCode.
     */
    public static int getMappedNetworkType(Context context) {
        return mapNetworkCode(NetworkStatus.getNetworkType(context, 0L));
    }

    /**
     * Returns the field as is, without the cache or lookup fallbacks that getUserAgent applies.
     */
    public static String getCachedUserAgent() {
        return userAgent;
    }

    public static String getFormattedVersion() {
        return String.format(AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8(""));
    }

    /**
     * Returns null for a null ad, or when reading the type or building the label throws.
     */
    public static String getAdLogExtra(AdModel ad) {
        if (ad == null) {
            return null;
        }
        try {
            return getAdTypeLabel(ad.getAdType());
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Chooses one of seven fixed labels: for type 1, 2, 3 or 4 (3 and 4 share one), 7, 8, 9, or
     * any other type.
     */
    public static String getAdTypeLabel(int type) {
        return AppUtils.decodeBase64Utf8(type != 1
                ? type != 2
                ? type != 3 && type != 4
                ? type != 7
                ? type != 8 ? type != 9 ? "" : "" : ""
                : "" : "" : "" : "");
    }

    /**
     * Compiles a fixed pattern on each call and reports whether any part of value matches. A null
     * value throws inside the try and gives false.
     */
    public static boolean containsPatternMatch(String value) {
        try {
            if (Pattern.compile(AppUtils.decodeBase64Utf8("")).matcher(value).find()) {
                return true;
            }
        } catch (Throwable ignore) {
        }
        return false;
    }

    /**
     * True when either of two fixed file paths exists. A security exception or other throw leaves
     * the result false.
     */
    public static boolean isRooted() {
        boolean isRooted = false;
        try {
            if (new File(AppUtils.decodeBase64Utf8("")).exists()
                    || (new File(AppUtils.decodeBase64Utf8("")).exists())) {
                isRooted = true;
            }
        } catch (Throwable ignore) {
        }

        return isRooted;
    }

    /**
     * Empty input, or input containing neither marker, gives an empty string. Otherwise every
     * occurrence of the first marker found is replaced with a decoded fixed string, with the first
     * marker checked before the second.
     */
    public static String stripPrefix(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        String oldPrefix;
        String newPrefix;
        if (value.contains(AppUtils.decodeBase64Utf8(""))) {
            oldPrefix = AppUtils.decodeBase64Utf8("");
            newPrefix = "";
        } else {
            if (!value.contains(AppUtils.decodeBase64Utf8(""))) {
                return "";
            }
            oldPrefix = AppUtils.decodeBase64Utf8("");
            newPrefix = "";
        }
        return value.replace(oldPrefix, AppUtils.decodeBase64Utf8(newPrefix));
    }

    public static void trackView(AdModel ad, View view) {
        // Do nothing
    }

    /**
     * A null ad gives an empty, mutable map. Video file size and URL are added only when the ad
     * has a video config. Frame size is added last by putSizeInfo.
     */
    public static Map<String, Object> buildEventMap(AdModel ad, long timestamp, VideoEngine videoEngine) {
        Map<String, Object> eventMap = new HashMap<>();
        if (ad == null) {
            return eventMap;
        }
        eventMap.put(AppUtils.decodeBase64Utf8(""), ad.getReportId());
        eventMap.put(AppUtils.decodeBase64Utf8(""), timestamp);
        VideoConfig videoConfig = ad.getVideoConfig();
        if (videoConfig != null) {
            eventMap.put(AppUtils.decodeBase64Utf8(""),
                    videoConfig.getFileSize());
            eventMap.put(AppUtils.decodeBase64Utf8(""),
                    videoConfig.getUrl());
        }
        putSizeInfo(eventMap, videoEngine);

        return eventMap;
    }

    /**
     * The ad is dereferenced without a null check, so callers must pass a non-null ad. Duration
     * and error info are added only when isBatch is false, and an empty errorInfo is replaced by a
     * fixed string.
     */
    public static Map<String, Object> buildReportMap(boolean isBatch, AdModel ad,
                                                     long timestamp, long duration, String errorInfo) {
        Map<String, Object> reportMap = new HashMap<>();
        reportMap.put(AppUtils.decodeBase64Utf8(""), ad.getReportId());
        reportMap.put(AppUtils.decodeBase64Utf8(""), timestamp);
        VideoConfig videoConfig = ad.getVideoConfig();
        if (videoConfig != null) {
            reportMap.put(AppUtils.decodeBase64Utf8(""),
                    videoConfig.getFileSize());
            reportMap.put(AppUtils.decodeBase64Utf8(""),
                    videoConfig.getUrl());
        }

        if (!isBatch) {
            reportMap.put(AppUtils.decodeBase64Utf8(""),
                    duration);
            reportMap.put(AppUtils.decodeBase64Utf8(""), TextUtils.isEmpty(errorInfo)
                    ? AppUtils.decodeBase64Utf8("") : errorInfo);
        }
        return reportMap;
    }

    /**
     * Adds the width and height text only when the map lacks that key and an engine is given.
     * Formatting uses the default locale, and any engine failure leaves the map as it was.
     */
    private static void putSizeInfo(Map<String, Object> map, VideoEngine videoEngine) {
        if (!map.containsKey(AppUtils.decodeBase64Utf8("")) && videoEngine != null) {
            try {
                int width = videoEngine.getVideoWidth();
                int height = videoEngine.getVideoHeight();
                String sizeFormat = AppUtils.decodeBase64Utf8("");
                map.put(
                        AppUtils.decodeBase64Utf8(""),
                        String.format(Locale.getDefault(),
                                AppUtils.decodeBase64Utf8(""), width, height));
            } catch (Throwable t) {

            }
        }
    }

    /**
     * Runs one user-agent lookup chosen by type: 1 reads it through a WebView, 2 reads a system
     * property, and any other value returns a fixed default.
     */
    public static class UserAgentTask implements Callable {

        private final int type;

        public UserAgentTask(int type) {
            this.type = type;
        }

        @Override
        public Object call() {
            return fetch();
        }

        /**
         * Synchronized on this task instance. getUserAgentWithTimeout creates a new task for each
         * call, so the lock only serializes calls on the same object.
         */
        public synchronized String fetch() {
            String userAgent = AppUtils.decodeBase64Utf8("");
            if (type == 1) {
                userAgent = readWebViewUserAgent();
            } else if (type == 2) {
                userAgent = readSystemUserAgent();
            }
            return userAgent;
        }

        /**
         * Reads a fixed system property. A result that is non-null and different from a fixed
         * string is persisted to the multi-process store or to local preferences, matching the
         * branch getUserAgentWithTimeout reads. Any throw is logged and the last value is
         * returned.
         */
        private String readSystemUserAgent() {
            String userAgent = AppUtils.decodeBase64Utf8("");
            try {
                userAgent = System.getProperty(AppUtils.decodeBase64Utf8(""));
                if (userAgent != null && !AppUtils.decodeBase64Utf8("").equals(userAgent)) {
                    if (MultiProProcess.isMultiProcess()) {
                        MultiProPrefs.putString(AppUtils.decodeBase64Utf8(""),
                                AppUtils.decodeBase64Utf8(""), userAgent);
                    } else {
                        SdkPrefs.getInstance(AppContext.getContext())
                                .putString(AppUtils.decodeBase64Utf8(""), userAgent);
                    }
                }
            } catch (Throwable e) {
                Logger2.error(AppUtils.decodeBase64Utf8(""),
                        AppUtils.decodeBase64Utf8("") + e.getMessage());
            }
            return userAgent;
        }

        /**
         * Creating a WebView must happen on the main thread, so the lookup is posted there. The
         * one-element array lets the Runnable hand back its result.
         */
        private synchronized String readWebViewUserAgent() {
            final String[] userAgent = {AppUtils.decodeBase64Utf8("")};
            final CountDownLatch latch = new CountDownLatch(1);
            TaskExecutor.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    userAgent[0] = getWebViewUserAgent();
                    Logger2.debug(AppUtils.decodeBase64Utf8(""),
                            AppUtils.decodeBase64Utf8("") + userAgent[0]);
                    latch.countDown();
                }
            });
            try {
                // Waits at most 2 seconds. On timeout the fixed default is returned while the
                // main-thread work may still finish later and persist its result.
                latch.await(2, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return userAgent[0];
        }
    }

    public static String getWebViewUserAgent() {
        return fetchUserAgent();
    }

    /**
     * Creates a throwaway WebView and reads its settings' user-agent string, persisting a usable
     * value the same way readSystemUserAgent does. Any throw, for example from a call off the main
     * thread, gives a fixed fallback.
     */
    private static String fetchUserAgent() {
        WebView webView;
        String userAgent;
        try {
            webView = new WebView(AppContext.getContext());
            webView.setWebViewClient(new SSWebView.DefaultWebViewClient());
            userAgent = webView.getSettings().getUserAgentString();
            if (userAgent != null && !AppUtils.decodeBase64Utf8("").equals(userAgent)) {
                if (MultiProProcess.isMultiProcess()) {
                    MultiProPrefs.putString(AppUtils.decodeBase64Utf8(""),
                            AppUtils.decodeBase64Utf8(""), userAgent);
                } else {
                    SdkPrefs.getInstance(AppContext.getContext())
                            .putString(AppUtils.decodeBase64Utf8(""), userAgent);
                }
            }
        } catch (Throwable el) {
            userAgent = AppUtils.decodeBase64Utf8("");
            Logger2.error(AppUtils.decodeBase64Utf8(""),
                    AppUtils.decodeBase64Utf8("") + el.getMessage());
        }
        return userAgent;
    }

    /**
     * Sets the one-shot report flag and returns the value assigned.
     */
    public static boolean setReported(boolean reported) {
        return SystemInfoUtils.reported = reported;
    }

    public static boolean isReported() {
        return reported;
    }

    /**
     * The request is built later, when CacheManager invokes createRequest. The flag is checked and
     * set at that point, not at submit time.
     */
    public static void reportEvent(String reportData) {
        CacheManager.getInstance().submit(new TaskCallback() {
            @Override
            public HttpRequest createRequest() throws JSONException {
                // Returning null here means no request is built, either after the first report or
                // while reporting is disabled.
                if (isReported() || !AppContext.getSettings().isReportEnabled()) {
                    return null;
                }
                setReported(true);
                JSONObject jo = new JSONObject();
                jo.put(AppUtils.decodeBase64Utf8(""), reportData);
                return ReportRequest.create().setType(AppUtils.decodeBase64Utf8(""))
                        .setBody(jo.toString());
            }
        });
    }

    /**
     * From API 24 the first locale in the resource configuration is used; before that the JVM
     * default is used. The language and country are joined with a fixed separator, and an empty
     * string is returned on error.
     */
    public static String getLocaleTag(Context context) {
        String locale = "";
        try {
            Locale currentLocale;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                currentLocale = context.getResources().getConfiguration().getLocales().get(0);
            } else {
                currentLocale = Locale.getDefault();
            }
            String language = currentLocale.getLanguage();
            String country = currentLocale.getCountry();
            locale = language + AppUtils.decodeBase64Utf8("") + country;
        } catch (Exception e) {
            Logger2.error(AppUtils.decodeBase64Utf8(""),
                    e.toString());
        }
        return locale;
    }

    /**
     * Same locale choice as getLocaleTag, but returns only the language part, or an empty string
     * on error.
     */
    public static String getLanguage3(Context context) {
        String language3 = "";
        try {
            Locale currentLocale;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                currentLocale = context.getResources().getConfiguration().getLocales().get(0);
            } else {
                currentLocale = Locale.getDefault();
            }
            language3 = currentLocale.getLanguage();
        } catch (Exception e) {
            Logger2.error(AppUtils.decodeBase64Utf8(""),
                    e.toString());
        }
        return language3;
    }

    /**
     * Logs the message wrapped in fixed text, and only when called on the main thread. On other
     * threads it returns silently.
     */
    public static void logOnMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return;
        }
        Logger2.warn(AppUtils.decodeBase64Utf8("") + message + AppUtils.decodeBase64Utf8(""));
    }

    /**
     * Logs the message wrapped in fixed text unless logging is turned off by FeatureFlags.
     */
    public static void logDebug(String message) {
        if (FeatureFlags.isLogDisabled()) {
            return;
        }
        Logger2.warn(AppUtils.decodeBase64Utf8("") + message + AppUtils.decodeBase64Utf8(""));
    }

    /**
     * XORs each char with its index, so "ab" becomes "ac". Applying it twice restores the input. A
     * null argument throws.
     */
    public static String xorDecode(String encrypted) {
        char[] chars = encrypted.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] = (char) (chars[i] ^ i);
        }
        return new String(chars);
    }
}
