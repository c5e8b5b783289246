/*
 * Gathers process facts for crash reports: memory figures from Debug, Runtime and ActivityManager
 * written as nested JSON objects, and a polled lookup of this process's not-responding error
 * state. It also finds the process name and reads the app's version name and code by reflection
 * from a class named after the package. The process name, the reflected class and its fields are
 * cached in static fields, so later calls skip those lookups. Memory collection runs
 * putMemoryDetails, putSystemMemory and putNativeMemory in that order, and each public method that
 * can fail swallows the failure and returns a default.
 */
package com.ralnevan.insight.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Debug;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.ralnevan.insight.anr.ConfigReader;
import com.ralnevan.insight.entity.CrashEntity;
import com.ralnevan.insight.runtime.lifecycle.RuntimeSettings;

import static app.util.AppUtils.decode;

public final class ProcessMemoryUtils {

    /**
     * Negative sizes become 0; the long multiply keeps large values intact, e.g. 3,000,000 KB
     * gives 3,072,000,000 bytes, which would overflow an int.
     */
    private static long kbToBytes(int value) {
        if (value < 0) {
            return 0;
        }

        return value * 1024L;
    }

    private static String processName;

    public static ActivityManager.ProcessErrorStateInfo getErrorStateInfo(
        Context ctx, int timeout) {
        ActivityManager am =
            (ActivityManager) ctx.getSystemService(decode(""));
        if (am == null) {
            return null;
        }
        int myPid = android.os.Process.myPid();
        // Polls up to timeout times with 200 ms sleeps between attempts, so a timeout of 5 waits
        // at most about 800 ms; a zero or negative timeout returns null without asking, and
        // ConfigReader.isStopped() ends the wait early.
        for (int i = 0; i < timeout; i++) {
            List<ActivityManager.ProcessErrorStateInfo> procs =
                am.getProcessesInErrorState();
            if (procs != null) {
                for (ActivityManager.ProcessErrorStateInfo proc : procs) {
                    // Only an entry for this pid whose condition is NOT_RESPONDING counts; entries
                    // in other error states are skipped.
                    if (proc.pid == myPid &&
                        proc.condition ==
                        ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING) {
                        return proc;
                    }
                }
            }
            if (timeout != i + 1 && !ConfigReader.isStopped()) {
                SystemClock.sleep(200L);
            } else {
                break;
            }
        }

        return null;
    }

    private static String readProcessStatus() {
        BufferedReader in = null;

        try {
            in =
                new BufferedReader(new InputStreamReader(new FileInputStream(decode("") +
                    android.os.Process.myPid() + decode("")), decode("")));

            StringBuilder sb = new StringBuilder();
            int ch;
            // Reads until end of stream or the first NUL character, because read returns -1 at the
            // end and the test requires a value above zero.
            while ((ch = in.read()) > 0) {
                sb.append((char) ch);
            }
            return sb.toString();
        } catch (Throwable e) {
            // ignore
        } finally {
            IoUtils.closeQuietly(in);
        }
        return null;
    }

    public static void collectMemoryInfo(Context ctx, JSONObject json) {
        try {
            putMemoryDetails(json);
            ActivityManager am =
                (ActivityManager) ctx.getSystemService(decode(""));
            if (am != null) {
                putSystemMemory(json, am);
            }
            // Runs even when am is null, since putNativeMemory then skips only the memory-class
            // entries; an exception in any step stops the steps after it.
            putNativeMemory(json, am);
        } catch (Throwable e) {
            // ignore
        }
    }

    public static void setProcessName(String processName) {
        ProcessMemoryUtils.processName = processName;
    }

    private static void putMemoryDetails(JSONObject json) throws JSONException {
        Debug.MemoryInfo memInfo = new Debug.MemoryInfo();
        Debug.getMemoryInfo(memInfo);

        JSONObject detail = new JSONObject();

        detail.put(decode(""), kbToBytes(memInfo.dalvikPrivateDirty));
        detail.put(decode(""), kbToBytes(memInfo.dalvikPss));
        detail.put(decode(""), kbToBytes(memInfo.dalvikSharedDirty));

        detail.put(decode(""), kbToBytes(memInfo.nativePrivateDirty));
        detail.put(decode(""), kbToBytes(memInfo.nativePss));
        detail.put(decode(""), kbToBytes(memInfo.nativeSharedDirty));

        detail.put(decode(""), kbToBytes(memInfo.otherPrivateDirty));
        detail.put(decode(""), kbToBytes(memInfo.otherPss));
        detail.put(decode(""), memInfo.otherSharedDirty);

        // getMemoryStat exists only from API 23, hence the version check; a null, empty or
        // unparsable value leaves its key out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                String asset = memInfo.getMemoryStat(decode(""));
                if (!TextUtils.isEmpty(asset)) {
                    detail.put(decode(""), kbToBytes(Integer.parseInt(asset)));
                }
            } catch (Throwable ignored) {}
        }

        detail.put(decode(""), MemoryInfoReader.getTotalPrivateClean(memInfo));
        detail.put(decode(""), memInfo.getTotalPrivateDirty());
        detail.put(decode(""), kbToBytes(memInfo.getTotalPss()));
        detail.put(decode(""), MemoryInfoReader.getTotalSharedClean(memInfo));
        detail.put(decode(""), kbToBytes(memInfo.getTotalSharedDirty()));
        detail.put(decode(""), kbToBytes(MemoryInfoReader.getTotalSwappablePss(memInfo)));

        // detail is attached only after every field is filled, so an exception partway leaves json
        // without this object.
        json.put(decode(""), detail);
    }

    private static void putNativeMemory(JSONObject json, ActivityManager am)
        throws JSONException {
        JSONObject detail = new JSONObject();

        // flags a native heap above 200 MB
        long heapAllocSize = Debug.getNativeHeapAllocatedSize();
        // 200 * 1024 * 1024 is 209,715,200 bytes; it is computed as an int, which fits, and
        // widened to long.
        long threshold = 200 * 1024 * 1024;
        // The flag is written with putNested before detail is attached, so it stays in json even
        // if a later put throws.
        CrashEntity.putNested(json, decode(""), decode(""),
            String.valueOf(heapAllocSize > threshold));

        detail.put(decode(""), Debug.getNativeHeapSize());
        detail.put(decode(""), Debug.getNativeHeapAllocatedSize());
        detail.put(decode(""), Debug.getNativeHeapFreeSize());

        Runtime rt = Runtime.getRuntime();
        // With a 256 MB maxMemory, the flag below turns true once used memory, total minus free,
        // passes about 243.2 MB.
        long maxMemory = rt.maxMemory();
        long freeMemory = rt.freeMemory();
        long totalMemory = rt.totalMemory();
        detail.put(decode(""), maxMemory);
        detail.put(decode(""), freeMemory);
        detail.put(decode(""), totalMemory);

        // flags Java heap usage above 95% of the maximum
        CrashEntity.putNested(json, decode(""), decode(""),
            String.valueOf((totalMemory - freeMemory) > maxMemory * 0.95f));

        if (am != null) {
            // Memory classes are added only when an ActivityManager was available.
            detail.put(decode(""), am.getMemoryClass());
            detail.put(decode(""), am.getLargeMemoryClass());
        }

        json.put(decode(""), detail);
    }

    private static void putSystemMemory(JSONObject json, ActivityManager am)
        throws JSONException {
        JSONObject memInfo = new JSONObject();

        ActivityManager.MemoryInfo memoryInfo =
            new ActivityManager.MemoryInfo();
        am.getMemoryInfo(memoryInfo);
        memInfo.put(decode(""), memoryInfo.availMem);
        memInfo.put(decode(""), memoryInfo.lowMemory);
        memInfo.put(decode(""), memoryInfo.threshold);
        memInfo.put(decode(""), ActivityMemoryReader.getTotalMem(memoryInfo));
        json.put(decode(""), memInfo);
    }

    public static boolean isMainProcess(Context context) {
        String processName = getProcessName(context);
        // A process name containing the fixed text is never main, even if it also matches;
        // otherwise the name must equal the package name or the application's declared process
        // name, and a null name gives false.
        if (processName != null &&
            processName.contains(decode(""))) {
            return false;
        }
        return (processName != null &&
            processName.equals(context.getPackageName())) ||
            (processName != null &&
                processName.equals(context.getApplicationInfo().processName));
    }

    public static String getProcessName(Context ctx) {
        // A value set through setProcessName or found earlier is reused; an empty string is not,
        // so a failed lookup is repeated on the next call.
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }

        try {
            int myPid = android.os.Process.myPid();

            ActivityManager activityManager =
                (ActivityManager) ctx.getSystemService(decode(""));
            if (activityManager != null) {
                // The running-process list is matched by pid; any exception, including iterating a
                // null list, falls through to reading the status text.
                for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
                    if (appProcess.pid == myPid) {
                        processName = appProcess.processName;
                        return processName;
                    }
                }
            }
        } catch (Throwable e) {
            // ignore
        }

        // The raw text read is cached as the name as it is; null becomes "", which keeps the field
        // non-null but still triggers a fresh lookup next time.
        processName = readProcessStatus();
        if (processName == null) {
            processName = "";
        }

        return processName;
    }

    private static Class<?> processClass;
    private static boolean classLookupDone;
    private static Field versionNameField;
    private static Field versionCodeField;

    public static String getVersionName(Context context) {
        Class clazz = getBuildConfigClass(context);

        // The field is looked up lazily and kept once found; while a found class lacks the field,
        // each call tries again and returns "".
        if (versionNameField == null && clazz != null) {
            try {
                versionNameField = clazz.getDeclaredField(decode(""));
            } catch (NoSuchFieldException ignored) {}
        }

        if (versionNameField == null) {
            return "";
        }

        try {
            // The static field is read with a null receiver; any failure gives "".
            return String.valueOf(versionNameField.get(null));
        } catch (Throwable e) {
            return "";
        }
    }

    public static int getVersionCode(Context context) {
        Class clazz = getBuildConfigClass(context);

        if (versionCodeField == null && clazz != null) {
            try {
                versionCodeField = clazz.getDeclaredField(decode(""));
            } catch (NoSuchFieldException ignored) {}
        }

        if (versionCodeField == null) {
            return -1;
        }

        try {
            // The cast unboxes the value, so anything other than an Integer throws and gives -1,
            // as does a missing field.
            return (int) versionCodeField.get(null);
        } catch (Throwable e) {
            return -1;
        }
    }

    private static Class<?> getBuildConfigClass(Context context) {
        // classLookupDone makes the class lookup a one-time attempt: a missing class is not
        // searched for again, and later calls get null.
        if (processClass == null && !classLookupDone) {
            try {
                processClass = Class.forName(
                    context.getPackageName() + decode(""));
            } catch (ClassNotFoundException ignored) {}

            classLookupDone = true;
        }
        return processClass;
    }

    private static boolean isForegroundProcess(Context ctx) {
        String processName = ctx.getPackageName();
        try {
            ActivityManager activityManager =
                (ActivityManager) ctx.getSystemService(decode(""));

            if (activityManager == null) {
                return false;
            }

            List<ActivityManager.RunningAppProcessInfo> processInfos =
                activityManager.getRunningAppProcesses();
            if (processInfos != null) {
                for (ActivityManager.RunningAppProcessInfo appProcess : processInfos) {
                    // The first foreground entry decides alone: the result is whether its first
                    // package equals this app's package, and no further entries are checked.
                    if (appProcess.importance == ActivityManager
                        .RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        String[] pkgNames = appProcess.pkgList;
                        return processName.equals(pkgNames[0]);
                    }
                }
            }
        } catch (Throwable e) {
            // ignore
        }

        return false;
    }

    public static boolean isDebugOrMain(Context ctx) {
        if (ctx == null) {
            // Without a context only the RuntimeSettings foreground flag is used; otherwise that
            // flag or the ActivityManager foreground check is enough.
            return RuntimeSettings.getInstance().isForeground();
        }
        return (RuntimeSettings.getInstance().isForeground() || isForegroundProcess(ctx));
    }

    // false while the system reports low memory
    public static boolean hasEnoughMemory(Context ctx) {
        try {
            ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
            // A missing service or any failure counts as enough memory, so callers go ahead when
            // the check itself cannot run.
            if (am == null) {
                return true;
            }
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(info);
            return !info.lowMemory;
        } catch (Throwable e) {
            return true;
        }
    }
}
