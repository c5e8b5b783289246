/*
 * Records uncaught exceptions as JSON entries in a private SharedPreferences file and reports
 * those entries on a later run. install reads the ad config, and unless its crash switch is 0 it
 * queues reportCachedCrashes on TaskExecutor and makes this singleton the default uncaught
 * handler, keeping the handler it replaces. When a thread dies, uncaughtException turns the
 * throwable into a stack string and filters it with shouldReport. It then adds a summary, thread
 * and memory details and device info, commits the entry under a timestamp key, and passes the
 * exception on to the kept handler. reportCachedCrashes hands each stored entry to
 * ReportHelper.reportSimpleEvent and then clears the file.
 */
package com.anythink.core.common.config;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Debug;
import android.text.TextUtils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.AppUtils;
import com.anythink.core.basead.cache.AdCacheManager;
import com.anythink.core.common.device.AdHelper;
import com.anythink.core.common.report.ReportHelper;
import com.anythink.core.common.tracking.task.TaskExecutor;
import com.anythink.core.config.AdConfig;
import com.anythink.core.config.ServerAddressProvider;

public class CrashReporter implements Thread.UncaughtExceptionHandler {
    /**
     * The field is volatile so that the double-checked locking in getInstance never hands out a
     * reference to a half-built object.
     */
    private static volatile CrashReporter instance;
    private Context context;
    /**
     * This is the handler that was the default before install. uncaughtException forwards to it
     * after saving, so the app keeps its earlier crash behaviour.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;
    private SharedPreferences prefs;

    private final String errorKey = AppUtils.decodeBase64Utf8("");
    private final String stackKey = AppUtils.decodeBase64Utf8("");
    private final String deviceKey = AppUtils.decodeBase64Utf8("");

    /**
     * This keyword is used only when no ad config is available; shouldReport then reports a stack
     * only if it contains this text.
     */
    public String keyword = AppUtils.decodeBase64Utf8("");

    private CrashReporter(Context context) {
        this.context = context;
        // The preferences file is opened once per process, and every value in it is treated as one
        // stored crash entry.
        this.prefs = context.getSharedPreferences(AppUtils.decodeBase64Utf8(""), Context.MODE_PRIVATE);
    }

    /**
     * Only the context from the first call is kept; contexts passed on later calls are ignored
     * because the instance already exists.
     */
    public static CrashReporter getInstance(Context context) {
        if (instance == null) {
            synchronized (CrashReporter.class) {
                if (instance == null) {
                    instance = new CrashReporter(context);
                }
            }
        }
        return instance;
    }


    /**
     * Each stored value is parsed as JSON, and its three fields are passed to reportSimpleEvent.
     * Values that fail to parse are skipped silently. If the file held at least one entry, it is
     * cleared afterwards, including entries that failed to parse, so every entry is tried once.
     */
    public static void reportCachedCrashes(CrashReporter crashReporter) {

        Map<String, ?> sharedPreferencesMap = crashReporter.prefs.getAll();
        for (Object s : sharedPreferencesMap.values()) {
            String oriStr = s != null ? s.toString() : "";
            if (!TextUtils.isEmpty(oriStr)) {
                try {
                    JSONObject oriJson = new JSONObject(oriStr);
                    String error = oriJson.optString(AppUtils.decodeBase64Utf8(""));
                    String stack = oriJson.optString(AppUtils.decodeBase64Utf8(""));
                    String device = oriJson.optString(AppUtils.decodeBase64Utf8(""));
                    ReportHelper.reportSimpleEvent(error, stack, device);
                } catch (Exception e) {
                }
            }
        }
        if (sharedPreferencesMap.size() > 0) {
            crashReporter.prefs.edit().clear().commit();
        }
    }

    /**
     * A null config does not stop installation; only a config whose crash switch is 0 does.
     */
    public final void install() {

        AdConfig adConfig = AdCacheManager.getAdConfig(ServerAddressProvider.getInstance(this.context));


        if (adConfig != null && adConfig.getCrashSwitch() == 0) {
            return;
        }
        try {
            // Upload runs on TaskExecutor, so reading and clearing the stored entries does not
            // block the caller of install.
            TaskExecutor.getInstance().post(new Runnable() {
                @Override
                public final void run() {
                    CrashReporter.reportCachedCrashes(CrashReporter.this);
                }
            });

            // The current default is kept only if it is not already a CrashReporter. This way,
            // calling install twice does not make the handler forward to itself.
            if (!(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashReporter)) {
                this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            }
            Thread.setDefaultUncaughtExceptionHandler(this);
        } catch (Exception e) {
        }
    }

    /**
     * When a config exists: a crash switch of 0 rejects the stack; an empty keyword list accepts
     * it; otherwise the list is parsed as a JSON array and the stack is accepted if it contains
     * any element. A parse error falls through to false. When there is no config, the keyword
     * field decides.
     */
    private boolean shouldReport(String stack) {


        AdConfig config = AdCacheManager.getAdConfig(ServerAddressProvider.getInstance(this.context));
        if (config != null) {

            if (config.getCrashSwitch() == 0) {
                return false;
            }


            String keywordStr = config.getCrashKeywords();

            try {
                if (TextUtils.isEmpty(keywordStr)) {
                    return true;
                }


                // Only stacks containing one of the configured keywords are reported
                JSONArray keywordsArray = new JSONArray(keywordStr);
                for (int i = 0; i < keywordsArray.length(); i++) {
                    if (stack.contains(keywordsArray.optString(i))) {
                        return true;
                    }
                }
            } catch (Throwable e) {
            }
        } else if (stack.contains(this.keyword)) {
            return true;
        }


        return false;
    }

    private void saveCrash(Throwable e) {

        try {
            String stackTraceString = getStackTraceString(e);
            if (shouldReport(stackTraceString)) {
                String errorMessage = extractCrashSummary(stackTraceString);
                JSONObject crashData = new JSONObject();

                try {
                    crashData.put(errorKey, URLEncoder.encode(errorMessage));
                    String systemInfo = collectSystemInfo();

                    String combinedInfo = systemInfo + "\n" + stackTraceString;
                    crashData.put(stackKey, URLEncoder.encode(combinedInfo));

                    String deviceInfo = SdkConfig.getInstance().getDeviceInfo();
                    crashData.put(deviceKey, deviceInfo);
                } catch (Exception ignored) {
                    return;
                }

                try {

                    SharedPreferences.Editor editor = this.prefs.edit();
                    long now = System.currentTimeMillis();
                    String crashKey = now + AppUtils.decodeBase64Utf8("");
                    String crashDataStr = crashData.toString();
                    editor.putString(crashKey, crashDataStr);
                    // commit writes synchronously rather than in the background, so the entry
                    // reaches storage before the dying thread moves on.
                    editor.commit();


                } catch (Exception | Error ignored) {
                }
            }
        } catch (Throwable t) {
        }
    }

    /**
     * Counts live threads whose names start with a set prefix, keyed by name, separator and state,
     * so two threads with the same name and state give a count of 2. A total is added, followed by
     * memory figures. If the thread step fails, the exception message is returned instead. A
     * failure in the memory step keeps the thread data.
     */
    private String collectSystemInfo() {
        JSONObject systemInfo;
        int[] fd;
        try {
            Map<Thread, StackTraceElement[]> threadMap = Thread.getAllStackTraces();
            HashMap<String, Integer> threadCountMap = new HashMap<>(4);
            int totalThreads = 0;

            Iterator<Map.Entry<Thread, StackTraceElement[]>> iterator = threadMap.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry<Thread, StackTraceElement[]> entry = iterator.next();
                Thread thread = entry.getKey();
                String threadName = thread.getName();
                if (threadName.startsWith(AppUtils.decodeBase64Utf8(""))) {

                    threadName = thread.getName() + AppUtils.decodeBase64Utf8("") + thread.getState();
                    threadCountMap.put(threadName, threadCountMap.containsKey(threadName) ? threadCountMap.get(threadName) + 1 : 1);
                    ++totalThreads;

                }
            }
            systemInfo = new JSONObject(threadCountMap);
            systemInfo.put(AppUtils.decodeBase64Utf8(""), totalThreads);
        } catch (Throwable e) {
            return e.getMessage();
        }

        try {


            ActivityManager am = (ActivityManager) this.context.getSystemService(AppUtils.decodeBase64Utf8(""));
            fd = new int[]{android.os.Process.myPid()};
            Debug.MemoryInfo[] memories = am.getProcessMemoryInfo(fd);
            if (memories.length > 0) {
                int totalPss = memories[0].getTotalPss();
                // getTotalPss is in kilobytes, so dividing by 1024 gives megabytes; for example,
                // 153600 KB becomes 150.
                systemInfo.put(AppUtils.decodeBase64Utf8(""), totalPss / 1024 + AppUtils.decodeBase64Utf8(""));
            }

            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(mi);
            // totalMem and availMem are in bytes, so dividing by 1048576 gives megabytes; for
            // example, 4294967296 bytes becomes 4096.
            systemInfo.put(AppUtils.decodeBase64Utf8(""), mi.totalMem / (1024 * 1024) + AppUtils.decodeBase64Utf8(""));
            systemInfo.put(AppUtils.decodeBase64Utf8(""), mi.availMem / (1024 * 1024) + AppUtils.decodeBase64Utf8(""));
        } catch (Throwable e) {
        }

        try {
            return systemInfo.toString();
        } catch (Throwable e) {
            return e.getMessage();
        }
    }

    /**
     * Returns the first case-insensitive match of the pattern (flag 2 is
     * Pattern.CASE_INSENSITIVE), with a second pattern and all spaces removed. If nothing matches
     * or the regex throws, the result is the empty string or whatever had been set so far.
     */
    private static String extractCrashSummary(String crashInfo) {
        String crashSummary = "";

        try {
            Pattern pattern = Pattern.compile(AppUtils.decodeBase64Utf8(""), 2);
            Matcher matcher = pattern.matcher(crashInfo);
            if (matcher.find()) {
                crashSummary = matcher.group(0);
            } else {
                crashSummary = "";
            }

            if (!TextUtils.isEmpty(crashSummary)) {
                crashSummary = crashSummary.replaceAll(AppUtils.decodeBase64Utf8(""), "").replaceAll(" ", "");
            }
        } catch (Exception ignored) {
        }

        return crashSummary;
    }

    /**
     * Returns the printed stack trace of tr, or an empty string if tr is null, if tr or any of its
     * causes is an UnknownHostException, or if printing fails.
     */
    private static String getStackTraceString(Throwable tr) {
        if (tr == null) {
            return "";
        } else {
            StringWriter sw = null;
            PrintWriter pw = null;
            String stackTrace;
            try {
                // Wrapping tr means the loop starts at the wrapper and then walks through tr and
                // each of its causes in turn.
                Throwable err = new Throwable(AdHelper.getPlaceholder(), tr);

                // Network failures are not reported
                Throwable showInfo;
                for (showInfo = err; showInfo != null; showInfo = showInfo.getCause()) {
                    if (showInfo instanceof UnknownHostException) {
                        return "";
                    }
                }

                sw = new StringWriter();
                pw = new PrintWriter(sw);
                tr.printStackTrace(pw);
                pw.flush();
                pw.close();
                sw.close();
                stackTrace = sw.toString();
                return stackTrace;
            } catch (Exception ignored) {
                stackTrace = "";
            } finally {
                try {
                    if (sw != null) {
                        sw.close();
                    }
                    if (pw != null) {
                        sw.close();
                    }
                } catch (Throwable ignored) {
                }

            }

            return stackTrace;
        }
    }

    /**
     * Does the same work as reportCachedCrashes, reading the JSON fields through the instance key
     * fields.
     */
    private void uploadCachedCrashes() {
        Map<String, ?> sharedPreferencesMap = this.prefs.getAll();
        for (Object s : sharedPreferencesMap.values()) {
            String oriStr = s != null ? s.toString() : "";
            if (!TextUtils.isEmpty(oriStr)) {
                try {
                    JSONObject oriJson = new JSONObject(oriStr);
                    String error = oriJson.optString(errorKey);
                    String stack = oriJson.optString(stackKey);
                    String device = oriJson.optString(deviceKey);
                    ReportHelper.reportSimpleEvent(error, stack, device);
                } catch (Exception e) {
                }
            }
        }
        if (sharedPreferencesMap.size() > 0) {
            this.prefs.edit().clear().commit();
        }

    }

    /**
     * A null throwable returns at once without reaching the kept handler. JSON building is inside
     * a labelled block, so a failure there skips storing but still reaches the forwarding step.
     * The stored entry is URL-encoded so that newlines and symbols in the summary and stack
     * survive. Device info is stored as is.
     */
    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        if (null == e) {
            return;
        }
        //获取异常调用栈信息

        saveReport:
        try {
            String stackTraceString = getStackTraceString(e);
            if (shouldReport(stackTraceString)) {
                String errorMessage = extractCrashSummary(stackTraceString);
                JSONObject crashData = new JSONObject();

                try {
                    crashData.put(errorKey, URLEncoder.encode(errorMessage));
                    String systemInfo = collectSystemInfo();

                    String combinedInfo = systemInfo + "\n" + stackTraceString;
                    crashData.put(stackKey, URLEncoder.encode(combinedInfo));

                    String deviceInfo = SdkConfig.getInstance().getDeviceInfo();
                    crashData.put(deviceKey, deviceInfo);
                } catch (Exception ignored) {
                    break saveReport;
                }

                try {

                    SharedPreferences.Editor editor = this.prefs.edit();
                    long now = System.currentTimeMillis();
                    // Keys are built from the current time in milliseconds plus a fixed suffix.
                    // Two crashes stored in the same millisecond get the same key, and the later
                    // one replaces the earlier.
                    String crashKey = now + AppUtils.decodeBase64Utf8("");
                    String crashDataStr = crashData.toString();
                    editor.putString(crashKey, crashDataStr);
                    editor.commit();


                } catch (Exception | Error ignored) {
                }
            }
        } catch (Throwable t) {
        }

        try {
            // The checks keep the call from looping back into this handler or into another
            // CrashReporter.
            if (this.defaultHandler != null && this.defaultHandler != this && !(this.defaultHandler instanceof CrashReporter)) {
                this.defaultHandler.uncaughtException(thread, e);
            }
        } catch (Exception ignored) {
        }
    }


}
