/*
 * Identifies the device ROM and builds a version string from Build fields and system properties.
 * getRomVersion keeps one answer in memory and in AdSdkConfig; on a miss, getRomVersionIn walks an
 * ordered list of vendor checks and returns the text of the first builder that matches. Property
 * reads go through getPropertyValue, which looks in romCache, then in stored preferences, and only
 * then runs an external command through RomVersionTask on a background task, waiting at most one
 * second. Several checks store their answer in static fields, so after the first call they do not
 * change for the rest of the process.
 */
package com.bytedance.sdk.openadsdk.util;

import android.os.Build;
import android.text.TextUtils;

import app.util.AppUtils;

import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.executor.PriorityFutureTask;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.AdSdkConfig;
import com.bytedance.sdk.openadsdk.core.AppContext;
import com.bytedance.sdk.openadsdk.multipro.MultiProProcess;
import com.bytedance.sdk.openadsdk.multipro.prefs.MultiProPrefs;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class RomUtils {
    private static final CharSequence MARKER_KEYWORD = AppUtils.decodeBase64Utf8("");
    private static final CharSequence DISPLAY_KEYWORD = AppUtils.decodeBase64Utf8("");
    /**
     * In-memory copy of getRomVersion's result; null or empty means it must be loaded again.
     */
    private static String cachedRom = null;
    /**
     * Together with classChecked this caches isClassAvailable: classChecked becomes true after the
     * first lookup either way, classFound only when the class loads.
     */
    public static boolean classFound = false;
    public static boolean classChecked = false;
    private static final CharSequence SIGNATURE_KEYWORD = AppUtils.decodeBase64Utf8("");
    /**
     * Maps a property name to the value RomVersionTask read; any entry, even an empty string,
     * stops getPropertyValue from reading that property again.
     */
    private static final HashMap<String, String> romCache = new HashMap<>();
    /**
     * Integer.MAX_VALUE marks isManufacturerMatch as not yet computed; afterwards it holds 1 for a
     * match or 0 for none.
     */
    private static int manufacturerMatchState = Integer.MAX_VALUE;
    /**
     * Stays 0 until isRomMatch first runs.
     */
    private static AtomicInteger romCheckState = new AtomicInteger(0);

    public static boolean isManufacturerMatch() {
        String manu;
        String romStr;
        if (manufacturerMatchState == Integer.MAX_VALUE) {
            manu = Build.MANUFACTURER;
            romStr = SystemInfoUtils.stripPrefix(AppUtils.decodeBase64Utf8(""));
            // An empty manufacturer counts as no match; otherwise the lowercased manufacturer is
            // searched for the stripped decoded text.
            if (!TextUtils.isEmpty(manu) && manu.toLowerCase().contains(romStr)) {
                manufacturerMatchState = 1;
            } else {
                manufacturerMatchState = 0;
            }
        }
        return manufacturerMatchState == 1;
    }

    /**
     * A non-empty argument replaces the system property read; the result holds on a lowercase
     * prefix match or whenever isBrandPrefixMatch does.
     */
    public static boolean isSupportedRom(String fromBuilder) {
        String sysProperty = "";
        if (TextUtils.isEmpty(fromBuilder)) {
            sysProperty = RomUtils.getSystemProp();
        } else {
            sysProperty = fromBuilder;
        }
        return (!TextUtils.isEmpty(sysProperty) && sysProperty.toLowerCase().startsWith(AppUtils.decodeBase64Utf8(""))) || isBrandPrefixMatch();

    }

    public static String readSystemProperty(String propName) {
        return execCommandOutput(propName);
    }

    public static boolean isCustomDisplayBuild() {
        return Build.DISPLAY.contains(AppUtils.decodeBase64Utf8("")) || Build.USER.equals(AppUtils.decodeBase64Utf8(""));
    }

    // Runs the command for the given property and returns the first line it prints.
    private static String execCommandOutput(String propName) {
        BufferedReader reader = null;
        String result = "";
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(AppUtils.decodeBase64Utf8("") + propName);
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            // readLine gives null when the command prints nothing, so callers get null rather than
            // an empty string in that case.
            result = reader.readLine();
            // exitValue throws IllegalThreadStateException while the process is still running;
            // that path destroys the process but keeps the line already read.
            process.exitValue();
        } catch (IllegalThreadStateException ex) {
            try {
                process.destroy();
            } catch (Throwable ignored) {
            }
        } catch (Throwable bx) {
            Logger2.logWarn(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + propName, bx);
        } finally {
            // Runs on every path, including after the process was destroyed, so the reader is
            // closed once the line is read.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException bx) {
                    Logger2.logWarn(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), bx);
                }
            }
        }

        return result;
    }

    // Uses the in-memory cache, then the stored value, else reads the property on a background task with a one-second timeout.
    private static String getPropertyValue(final String property) {
        Logger2.logMultiple(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), property, AppUtils.decodeBase64Utf8(""));
        // Hits return at once, including empty strings that RomVersionTask cached.
        String ret = (String) romCache.get(property);
        if (ret != null) {
            return ret;
        }
        ret = "";
        try {
            // readCachedRom returns an empty string on any failure, which falls through to a fresh
            // read.
            ret = readCachedRom(property);

            if (TextUtils.isEmpty(ret)) {
                RomVersionTask taskA = new RomVersionTask(property);
                // Wrapping the task in a future lets this thread wait for its result while the
                // runnable passed to ThreadUtils.cancel runs it.
                final PriorityFutureTask<String> romVersionFuture = new PriorityFutureTask<>(taskA, 5, 2);
                ThreadUtils.cancel(new NamedRunnable(AppUtils.decodeBase64Utf8("")) {
                    @Override
                    public void run() {
                        romVersionFuture.run();
                    }
                });
                // On timeout or any other failure the exception is swallowed and ret keeps what
                // readCachedRom gave; the task may still finish later and fill romCache for the
                // next call.
                ret = (String) romVersionFuture.get(1, TimeUnit.SECONDS);
            }
        } catch (Throwable ignored) {
        }
        // Callers always get a string, never null.
        return (ret == null ? "" : ret);
    }

    public static boolean isKnownBrand() {
        // Searches the lowercased manufacturer and brand, joined, for either of two decoded
        // keywords.
        String s = (Build.MANUFACTURER + Build.BRAND).toLowerCase();
        if (TextUtils.isEmpty(s)) return false;
        return (s.contains(AppUtils.decodeBase64Utf8("")) || s.contains(AppUtils.decodeBase64Utf8("")));
    }

    public static boolean isClassAvailable() {
        if (!classChecked) {
            try {
                // Any Exception from the lookup leaves classFound false, and both paths set
                // classChecked, so the lookup runs only once per process.
                Class.forName(AppUtils.decodeBase64Utf8(""));
                classFound = true;
                classChecked = true;
            } catch (Exception ignored) {
                classChecked = true;
            }
        }
        return classChecked ? classFound : false;
    }

    public static String getCombinedVersion() {
        // An unreadable property adds an empty string, so the result still holds the separator.
        return getPropertyValue(AppUtils.decodeBase64Utf8("")) + AppUtils.decodeBase64Utf8("") + getPropertyValue(AppUtils.decodeBase64Utf8(""));
    }

    public static boolean hasRomKeyword() {
        String propName = getPropertyValue(AppUtils.decodeBase64Utf8(""));
        boolean result;
        result = !TextUtils.isEmpty(propName) ? propName.toLowerCase().contains(SIGNATURE_KEYWORD) : false;
        return result;
    }

    public static String getSystemPropertyVersion() {
        String sysProperty = getSystemProp();
        String result = "";
        // Only a system property that contains the decoded keyword, lowercased, is joined with
        // Build.DISPLAY; otherwise the result is empty.
        if (sysProperty != null && sysProperty.toLowerCase().contains(AppUtils.decodeBase64Utf8(""))) {
            StringBuilder sb = new StringBuilder();
            sb.append(sysProperty);
            sb.append(AppUtils.decodeBase64Utf8(""));
            sb.append(Build.DISPLAY);
            result = sb.toString();
        }
        return result;
    }

    public static boolean hasDisplayKeyword() {
        String display = Build.DISPLAY;
        boolean result = false;
        if (!TextUtils.isEmpty(display)) {
            display = display.toLowerCase();
            result = display.contains(DISPLAY_KEYWORD);
        }
        return result;
    }

    public static String getIncrementalVersion() {
        // Empty unless isClassAvailable; otherwise a decoded label, a property value and
        // Build.VERSION.INCREMENTAL, appended in that order.
        if (isClassAvailable()) {
            StringBuilder sb = new StringBuilder();
            sb.append(AppUtils.decodeBase64Utf8(""));
            sb.append(getPropertyValue(AppUtils.decodeBase64Utf8("")));
            sb.append("");
            sb.append(Build.VERSION.INCREMENTAL);
            return sb.toString();
        } else return "";
    }

    public static String getDisplayWithProp() {
        return Build.DISPLAY + AppUtils.decodeBase64Utf8("") + getPropertyValue(AppUtils.decodeBase64Utf8(""));
    }

    public static String getRomVersion() {
        // An empty cached value counts as a miss, so an empty result is rebuilt on the next call.
        if (!TextUtils.isEmpty(cachedRom)) {
            return cachedRom;
        } else {
            // The second argument, 604800000 ms, equals seven days.
            String cached = AdSdkConfig.getCachedString(AppUtils.decodeBase64Utf8(""), 604800000L);
            if (TextUtils.isEmpty(cached)) {
                cachedRom = getRomVersionIn();
                // The freshly built value is stored even when it is empty.
                AdSdkConfig.setString(AppUtils.decodeBase64Utf8(""), cachedRom);
            } else {
                cachedRom = cached;
            }

        }
        return cachedRom;
    }

    public static boolean hasPropValue() {
        String propName = getPropertyValue(AppUtils.decodeBase64Utf8(""));
        boolean result;
        result = !TextUtils.isEmpty(propName);
        return result;
    }

    public static String getSystemProp() {
        return getPropertyValue(AppUtils.decodeBase64Utf8(""));
    }

    public static boolean isBrandMatch() {
        // Exact case-insensitive equality, unlike the prefix test in isBrandPrefixMatch; a match
        // on either the manufacturer or the brand is enough.
        return AppUtils.decodeBase64Utf8("").equalsIgnoreCase(Build.MANUFACTURER) || AppUtils.decodeBase64Utf8("").equalsIgnoreCase(Build.BRAND);
    }

    public static String getBrandVersion() {
        String version = Build.DISPLAY;
        // Keeps Build.DISPLAY when the brand does not match or when building the text throws.
        if (isBrandMatch()) {
            try {
                String versionField = getPropertyValue(AppUtils.decodeBase64Utf8(""));
                StringBuilder sb = new StringBuilder();
                sb.append(AppUtils.decodeBase64Utf8(""));
                sb.append(versionField);
                version = sb.toString();
            } catch (Throwable ignored) {
            }
        }
        return version;
    }

    public static boolean isBrandPrefixMatch() {
        boolean result = false;
        try {
            String brand = Build.BRAND;
            // The brand is tested first; the manufacturer is tested only when the brand is empty
            // or lacks the prefix, and any Throwable leaves the result false.
            if (!TextUtils.isEmpty(brand) && brand.toLowerCase().startsWith(AppUtils.decodeBase64Utf8(""))) {
                result = true;
            } else {
                String manufacturer = Build.MANUFACTURER;
                if (TextUtils.isEmpty(manufacturer)) return false;
                result = manufacturer.toLowerCase().startsWith(AppUtils.decodeBase64Utf8(""));
            }

        } catch (Throwable ignored) {
        }
        return result;
    }

    public static String getAppRomVersion() {
        if (isManufacturerMatch()) {
            // The property name is decoded and passed through SystemInfoUtils.stripPrefix before
            // it is read.
            String version = SystemInfoUtils.stripPrefix(AppUtils.decodeBase64Utf8(""));
            StringBuilder sb = new StringBuilder();
            sb.append(AppUtils.decodeBase64Utf8(""));
            sb.append(getPropertyValue(version));
            sb.append("");
            sb.append(Build.DISPLAY);
            return sb.toString();
        } else return "";
    }

    public static String getBuildDisplayInfo() {
        StringBuilder sb = new StringBuilder();
        sb.append(getPropertyValue(AppUtils.decodeBase64Utf8("")));
        sb.append("");
        sb.append(Build.DISPLAY);
        return sb.toString();
    }

    // The result is cached: 1 means matched, 2 means not matched.
    public static boolean isRomMatch() {
        if (romCheckState.get() == 1) {
            return true;
        } else if (romCheckState.get() == 2) {
            return false;
        } else {
            // A match needs all three: the release equals the decoded value and the brand and the
            // manufacturer, trimmed and lowercased, each contain their decoded text.
            boolean releaseMatch = AppUtils.decodeBase64Utf8("").equals(Build.VERSION.RELEASE);
            boolean brandOrManufacturerMatch = Build.BRAND.trim().toLowerCase().contains(AppUtils.decodeBase64Utf8("")) && Build.MANUFACTURER.trim().toLowerCase().contains(AppUtils.decodeBase64Utf8(""));
            if (releaseMatch && brandOrManufacturerMatch) {
                romCheckState.set(1);
                return true;
            } else {
                romCheckState.set(2);
                return false;
            }
        }
    }

    public static String getDisplayVersionInfo() {
        String version = "";
        // Empty unless hasPropValue finds a non-empty property; otherwise a decoded label, a
        // property value and Build.DISPLAY are appended.
        if (hasPropValue()) {
            StringBuilder sb = new StringBuilder();
            sb.append(AppUtils.decodeBase64Utf8(""));
            sb.append(getPropertyValue(AppUtils.decodeBase64Utf8("")));
            sb.append("");
            sb.append(Build.DISPLAY);
            version = sb.toString();
        }
        return version;
    }

    public static String getDisplayIfMatch() {
        String display = Build.DISPLAY;
        // Returns the whole display string, not just the matched part.
        if (display != null && display.toLowerCase().contains(AppUtils.decodeBase64Utf8(""))) {
            return display;
        }
        return "";
    }

    /**
     * Returns the live map, which RomVersionTask fills.
     */
    public static HashMap getRomCache() {
        return romCache;
    }

    /**
     * Order decides the result: the first test that holds wins, so a device that passes both
     * isBrandMatch and isClassAvailable gets getBrandVersion. When every vendor test fails, it
     * tries the property and display builders in turn and finally returns plain Build.DISPLAY.
     */
    private static String getRomVersionIn() {
        if (isBrandMatch()) {
            return getBrandVersion();
        } else if (isClassAvailable()) {
            return getIncrementalVersion();
        } else if (isCustomDisplayBuild()) {
            return getDisplayIfMatch();
        } else if (isManufacturerMatch()) {
            return getAppRomVersion();
        } else {
            String sysVersionProp = getSystemPropertyVersion();
            if (!TextUtils.isEmpty(sysVersionProp)) {
                return sysVersionProp;
            } else if (hasRomKeyword()) {
                return getCombinedVersion();
            } else if (hasDisplayKeyword()) {
                return getDisplayWithProp();
            } else if (isKnownBrand()) {
                return getBuildDisplayInfo();
            } else {
                String sysProp = getDisplayVersionInfo();
                if (!TextUtils.isEmpty(sysProp))
                    return sysProp;
                else return Build.DISPLAY;
            }
        }
    }

    /**
     * Reads one property through the command, logs the value with the time taken, and stores it in
     * romCache and, when non-empty, in the preferences that readCachedRom reads back.
     */
    public static class RomVersionTask implements Callable {
        private String romInput;

        public RomVersionTask(String romInput) {
            this.romInput = romInput;
        }

        @Override
        public Object call() {
            return run();
        }

        public String run() {
            long startTime = System.currentTimeMillis();
            String romVersion = readSystemProperty(romInput);
            long endTime = System.currentTimeMillis();
            long l = endTime - startTime;
            Logger2.logInfo(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + romVersion + AppUtils.decodeBase64Utf8("") + l);

            if (romVersion != null) {
                // A null result is not cached, so the property is read again next time; an empty
                // string is cached and ends further reads in this process.
                getRomCache().put(romInput, romVersion);
            }
            if (!TextUtils.isEmpty(romVersion))
                try {
                    // Multi-process mode stores through MultiProPrefs and otherwise through
                    // PrefsCache; failures are ignored because the value is already held in
                    // memory.
                    if (MultiProProcess.isMultiProcess()) {
                        Logger2.d(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + romVersion);
                        MultiProPrefs.putString(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + romInput, romVersion);
                    } else {
                        Logger2.d(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + romVersion);
                        PrefsCache p = PrefsCache.getInstance(AppUtils.decodeBase64Utf8(""), AppContext.getContext());
                        p.putString(AppUtils.decodeBase64Utf8("") + romInput, romVersion);
                    }
                } catch (Throwable ignored) {
                }
            return romVersion;
        }
    }

    /**
     * Reads through the same two stores RomVersionTask writes, choosing by
     * MultiProProcess.isMultiProcess; the default and any Throwable both give an empty string.
     */
    private static String readCachedRom(String property) {
        try {
            if (MultiProProcess.isMultiProcess()) {
                String cachedRes = MultiProPrefs.getString(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + property, "");
                Logger2.logWarn(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + cachedRes);
                return cachedRes;
            } else {

                PrefsCache p = PrefsCache.getInstance(AppUtils.decodeBase64Utf8(""), AppContext.getContext());

                String cachedRes = p.getString(AppUtils.decodeBase64Utf8("") + property, "");
                Logger2.logWarn(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + cachedRes);
                return cachedRes;

            }
        } catch (Throwable e) {
            return "";
        }
    }
}
