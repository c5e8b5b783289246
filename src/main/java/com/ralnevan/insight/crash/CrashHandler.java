/*
 * Installs itself as the process-wide default uncaught-exception handler and turns each uncaught
 * Java throwable into an on-disk crash log, plugin and filter checks, callback notifications and a
 * hand-off to the handler it replaced. uncaughtException loops over handleCrash, which writes the
 * log via writeLogFile, asks plugins whether to ignore the crash, records it, hands it to at most
 * one of two CrashCallback instances, then waits for uploads and other in-flight crashes before
 * delegating. The counters and the curThreadInCrash flag are shared by crashes on different
 * threads. Two static entry points separately queue caller-supplied errors as custom reports on
 * the ThreadExecutor.
 */
package com.ralnevan.insight.crash;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;

import com.ralnevan.insight.AppContext2;
import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.ErrorLogger;
import com.ralnevan.insight.ExtendedCrashCallback;
import com.ralnevan.insight.ICrashCallback;
import com.ralnevan.insight.ICrashFilter;
import com.ralnevan.insight.IOOMCallback;
import com.ralnevan.insight.entity.CrashEntity;
import com.ralnevan.insight.entity.EntityConfig;
import com.ralnevan.insight.history.CrashRecorder;
import com.ralnevan.insight.nativecrash.NativeImpl;
import com.ralnevan.insight.runtime.RuntimeEnv;
import com.ralnevan.insight.runtime.RuntimeState;
import com.ralnevan.insight.runtime.ThreadExecutor;
import com.ralnevan.insight.runtime.assembly.CrashEntityFactory;
import com.ralnevan.insight.upload.CrashManager;
import com.ralnevan.insight.upload.ReportWriter;
import com.ralnevan.insight.upload.UploadStatus;
import com.ralnevan.insight.util.AppDirs;
import com.ralnevan.insight.util.CrashFileUtils;
import com.ralnevan.insight.util.FeatureFlags;
import com.ralnevan.insight.util.FileUtils;
import com.ralnevan.insight.util.IoUtils;
import com.ralnevan.insight.util.LineFilter;
import com.ralnevan.insight.util.LogUtils;
import com.ralnevan.insight.util.ProcessMemoryUtils;
import com.ralnevan.insight.util.StackTraceUtils;

import app.util.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Created on the first getInstance call, and constructing it installs the handler, so nothing
     * is caught until getInstance has run once.
     */
    private static CrashHandler instance;
    /**
     * Set by the first crash on any thread and never cleared in this class, so after one crash
     * every later crash sees it true and marks its own thread in crashInsideCrash.
     */
    private static volatile boolean curThreadInCrash;
    /**
     * Per-thread marker set when handleCrash starts while curThreadInCrash is already true; read
     * by isInCrashHandler.
     */
    private static volatile ThreadLocal<Boolean> crashInsideCrash = new ThreadLocal<>();

    /**
     * The default handler that was installed before this one; non-ignored crashes are passed on to
     * it at the end of handleCrash.
     */
    private Thread.UncaughtExceptionHandler defaultCandler;
    /**
     * Only consulted for crashes during launch; a non-launch crash never reaches it.
     */
    private CrashCallback javaCallback;

    /**
     * Used for non-launch crashes, and for launch crashes that javaCallback is absent for or
     * declines.
     */
    private CrashCallback secondaryCallback;

    /**
     * Result of EntityConfig.build for the most recent crash, handed to extended OOM and crash
     * callbacks; a null value makes handleCrash rename the log directory.
     */
    private JSONArray extraInfo;

    private CrashHandler() {
        installHandler();
    }

    /**
     * Crashes currently inside handleCrash; at 3 or more, further crashes return at once without
     * logging unless feature flag 65536 is on. It is decremented only on the ignored-crash path.
     */
    private volatile int crashNestedCount = 0;
    /**
     * Raised on entry to handleCrash and lowered either on the ignored path or in
     * waitForPendingCrashes, which polls until it reaches zero so one crash does not delegate
     * while others are still being processed.
     */
    private volatile int crashingCount = 0;

    public static CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    /**
     * Plugins are visited in list order by both notifyPlugins and runPluginsAfterCrash.
     */
    private static ArrayList<CrashPlugin> plugins = new ArrayList<>();
    /**
     * Used as a set through addFlag and hasFlag; the stored value is only a placeholder.
     */
    private ConcurrentHashMap<String, Object> crashFlags = new ConcurrentHashMap<>();
    /**
     * Maps each written log file's name to its File; cleared after a crash when feature flag 1 is
     * on.
     */
    private ConcurrentHashMap<String, Object> crashFiles = new ConcurrentHashMap<>();

    /**
     * Builds a CUSTOM_JAVA entity from the throwable on the executor and writes it asynchronously
     * only if the factory returns non-null. Null input, executor rejection and any failure inside
     * the task are dropped silently.
     */
    public static void reportCustomException(final Throwable throwable) {
        if (throwable == null) {
            return;
        }
        try {
            ThreadExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        Context context = AppContext2.getContext();
                        CrashEntity crashEntity = CrashEntity.create(System.currentTimeMillis(), context, null, throwable);
                        crashEntity.put(AppUtils.decodeBase64Utf8(""), 1);
                        CrashEntity entity = CrashEntityFactory.getInstance().process(CrashType.CUSTOM_JAVA, crashEntity);
                        if (entity != null) {
                            ReportWriter.getInstance().writeAsync(entity.getData());
                        }

                    } catch (Throwable ignored) {
                    }
                }
            });
        } catch (Throwable ignored) {
        }
    }

    /**
     * Same flow as reportCustomException, but the entity carries only the message string and the
     * marker, with no throwable or timestamp.
     */
    public static void reportCustomError(final String str) {
        if (str == null) {
            return;
        }
        try {
            ThreadExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        CrashEntity crashEntity = new CrashEntity();
                        crashEntity.put(AppUtils.decodeBase64Utf8(""), (Object) str);
                        crashEntity.put(AppUtils.decodeBase64Utf8(""), 1);
                        CrashEntity entity = CrashEntityFactory.getInstance().process(CrashType.CUSTOM_JAVA, crashEntity);
                        if (entity != null) {
                            ReportWriter.getInstance().writeAsync(entity.getData());
                        }

                    } catch (Throwable ignored) {
                    }
                }
            });
        } catch (Throwable ignored) {
        }
    }

    /**
     * Writes a header and the stack to file and returns the digest from dumpThrowableWithDigest;
     * the result is null on the native path, when the stream cannot be opened, or when the digest
     * dump fails. Header order is process name, message, class and message, thread name, then a
     * fixed separator line.
     */
    private String writeLogFile(File file, boolean outOfMemory, Throwable th, String logName, Thread thread, boolean writeNatively) {
        String absolutePath = file.getAbsolutePath();
        crashFiles.put(file.getName(), file);
        FileOutputStream fileOutputStream;
        int fd;

        try {
            file.getParentFile().mkdirs();
            file.createNewFile();
            // Failures creating the file are ignored, so both write paths still try to open it.
            NativeImpl.c(absolutePath);
        } catch (Throwable ignored) {

        }
        String processName = null;
        // The native path writes through a descriptor from NativeImpl.h and never computes a
        // digest; a descriptor of 0 or below skips all writing.
        if (writeNatively) {
            fd = NativeImpl.h(absolutePath);
            if (fd > 0) {
                try {
                    NativeImpl.a(fd, com.ralnevan.insight.util.ProcessMemoryUtils.getProcessName(AppContext2.getContext()));
                    NativeImpl.a(fd, "\n");
                    NativeImpl.a(fd, th.getMessage());
                    NativeImpl.a(fd, "\n");
                    NativeImpl.a(fd, th.getClass().getName());
                    // Class name and, when a message exists, a separator and the message go on one
                    // line.
                    if (th.getMessage() != null) {
                        NativeImpl.a(fd, AppUtils.decodeBase64Utf8(""));
                        NativeImpl.a(fd, th.getMessage());
                    }

                    NativeImpl.a(fd, "\n");
                    NativeImpl.a(fd, thread.getName());
                    NativeImpl.a(fd, "\n");
                } catch (Throwable ignored) {
                }

                try {
                    NativeImpl.a(fd, AppUtils.decodeBase64Utf8(""));
                    NativeImpl.a(fd, "\n");
                } catch (Throwable ignored) {
                }
                // The stack is written outside the header's try blocks, so it is attempted even if
                // header writes failed.
                StackTraceUtils.writeThrowable(th, fd);
                NativeImpl.b(fd);
            }
        } else {
            try {
                // Opened in append mode, so any content already in the file is kept.
                fileOutputStream = new FileOutputStream(file, true);
            } catch (Throwable ignored) {
                return null;
            }

            try {
                // Feature flag 32768 skips the header by throwing into the catch; the separator
                // write below still runs.
                if (FeatureFlags.isEnabled(32768)) {
                    throw new RuntimeException(AppUtils.decodeBase64Utf8(""));
                }
                fileOutputStream.write((ProcessMemoryUtils.getProcessName(AppContext2.getContext()) + "\n").getBytes());
                fileOutputStream.write((th.getMessage() + "\n").getBytes());
                fileOutputStream.write((th + "\n").getBytes());
                fileOutputStream.write((thread.getName() + "\n").getBytes());
            } catch (Throwable ignored) {
            }

            try {
                fileOutputStream.write(AppUtils.decodeBase64Utf8("").getBytes());
            } catch (Throwable ignored) {

            }

            try {
                // Flag 8192 skips the digest dump and falls through to printStackTrace; flag 16384
                // skips that too, leaving only the separator and the two error lines.
                if (FeatureFlags.isEnabled(8192)) {
                    throw new RuntimeException(AppUtils.decodeBase64Utf8(""));
                }
                // On the main thread the filter accepts lines until the first one containing a
                // fixed marker and rejects that line and all after it; other threads get a plain
                // LineFilter.Filter.
                LineFilter.Filter filter = Looper.getMainLooper() == Looper.myLooper() ? new LineFilter.Filter() {

                    public boolean matched = false;

                    @Override
                    public boolean accept(String line) {
                        if (!this.matched && line.contains(AppUtils.decodeBase64Utf8(""))) {
                            this.matched = true;
                        }
                        return !this.matched;
                    }
                } : new LineFilter.Filter();
                processName = StackTraceUtils.dumpThrowableWithDigest(th, thread, new PrintStream(fileOutputStream), filter);
                // Closed here on success; the closeQuietly after the catch covers the fallback
                // paths.
                IoUtils.closeQuietly(fileOutputStream);

            } catch (Throwable dumpError) {
                try {
                    if (FeatureFlags.isEnabled(16384)) {
                        throw new RuntimeException(AppUtils.decodeBase64Utf8(""));
                    }
                    th.printStackTrace(new PrintStream(fileOutputStream));
                } catch (Throwable printError) {
                    try {
                        fileOutputStream.write(AppUtils.decodeBase64Utf8("").getBytes());
                        fileOutputStream.write((dumpError + "\n").getBytes());
                        fileOutputStream.write((printError + "\n").getBytes());
                    } catch (Throwable ignored) {
                    }
                }
            }
            IoUtils.closeQuietly(fileOutputStream);
        }

        return processName;
    }

    /**
     * Returns a throwable only on the ignored path, when a plugin's afterCrash or a resumed
     * Looper.loop throws; uncaughtException then handles it as a new crash. Every other path
     * returns null after delegating.
     */
    private Throwable handleCrash(Thread thread, Throwable th) {
        // This early return leaves the counters and flags untouched.
        if (crashNestedCount >= 3 && !FeatureFlags.isEnabled(65536)) {
            return null;
        }

        crashNestedCount++;
        crashingCount++;

        if (curThreadInCrash) {
            crashInsideCrash.set(Boolean.TRUE);
        }

        curThreadInCrash = true;

        long currentTimeMillis = System.currentTimeMillis();
        boolean launching = isLaunching(currentTimeMillis);
        boolean outOfMemory = false;
        boolean nativeOom;
        try {
            outOfMemory = StackTraceUtils.isOutOfMemory(th);
            // nativeOom requires both an OOM type and an OOM message; it selects native log
            // writing and triggers the OOM callbacks.
            nativeOom = outOfMemory && StackTraceUtils.isOutOfMemoryMessage(th);
        } catch (Throwable ignored) {
            nativeOom = false;
        }

        boolean nativeCrashFound = false;
        boolean ignoredCrash = false;
        try {
            // Built with the last argument false first; if extraInfo is null or the crash is
            // ignored, the name is rebuilt with true, the directory is renamed and logFile is
            // re-pointed into it.
            String logName = AppContext2.buildLogName(currentTimeMillis, launching ? CrashType.LAUNCH : CrashType.JAVA, outOfMemory, false);
            File logDir = new File(AppDirs.getFilesSubdir(AppContext2.getContext()), logName);
            File logFile = new File(logDir, AppUtils.decodeBase64Utf8(""));
            String digest = writeLogFile(logFile, outOfMemory, th, logName, thread, nativeOom);
            // Plugins always run first; the crash filter is checked only when no plugin set bit 0
            // and a digest exists. For example, plugins returning 2 and 1 combine to 3, bit 0 is
            // set, and the crash is ignored.
            ignoredCrash = (notifyPlugins(th, thread) & 1) != 0 || (digest != null && AppContext2.getCrashFilter().isCrashIgnored(digest));
            extraInfo = EntityConfig.build(th, thread, logDir);
            if (extraInfo == null || ignoredCrash) {
                logName = AppContext2.buildLogName(currentTimeMillis, launching ? CrashType.LAUNCH : CrashType.JAVA, outOfMemory, true);
                File renamedDir = new File(AppDirs.getFilesSubdir(AppContext2.getContext()), logName);
                logDir.renameTo(renamedDir);
                logFile = new File(renamedDir, AppUtils.decodeBase64Utf8(""));
            }

            CrashFileUtils.prepareNativeFiles();
            CrashManager.getInstance().postDelayedSend();
            nativeCrashFound = hasNativeCrash();

            // With a native crash present, OOM callbacks run here; otherwise they run in the
            // finally block, but not for ignored crashes because that block returns first.
            if (nativeOom && nativeCrashFound) {
                notifyOomCallbacks(thread, th, launching, currentTimeMillis);
            }
            if (FeatureFlags.isEnabled(1)) {
                crashFiles.clear();
            }

            CrashType crashType;
            if (launching) {
                crashType = CrashType.LAUNCH;
            } else {
                crashType = CrashType.JAVA;
            }

            LogUtils.logDebug((Object) (AppUtils.decodeBase64Utf8("") + launching));
            CrashRecorder.getInstance().record(crashType, currentTimeMillis, logName);
            // Decides whether either callback may handle the crash; the log and record are kept
            // regardless.
            boolean shouldReportCrash = shouldReportCrash(thread, th);
            // At most one callback handles a crash: a launch crash goes to javaCallback when it
            // accepts, and everything else falls to secondaryCallback.
            if (shouldReportCrash && javaCallback != null && launching && javaCallback.accepts(th)) {
                javaCallback.handle(currentTimeMillis, thread, th, logName, logFile, digest, ignoredCrash);
                LogUtils.logDebug((Object) (AppUtils.decodeBase64Utf8("") + th.toString()));
            } else if (shouldReportCrash && secondaryCallback != null && secondaryCallback.accepts(th)) {
                secondaryCallback.handle(currentTimeMillis, thread, th, logName, logFile, digest, ignoredCrash);
                LogUtils.logDebug((Object) (AppUtils.decodeBase64Utf8("") + th.toString()));
            }
        } catch (Throwable error) {
            // Errors from this block are swallowed and only non-OOM ones are logged, so the
            // finally block still runs.
            if (!StackTraceUtils.isOutOfMemory(error)) {
                LogUtils.logDebugThrowable(error);
            }
        } finally {
            // an ignored crash keeps the process alive and lets the plugins resume it
            if (ignoredCrash) {
                // Undoes both entry increments because this path skips waitForPendingCrashes;
                // returning inside finally also discards any exception from the try block.
                synchronized (this) {
                    crashingCount--;
                    crashNestedCount--;
                }
                return runPluginsAfterCrash(th, thread);
            }
            try {
                if (nativeOom && !nativeCrashFound) {
                    notifyOomCallbacks(thread, th, launching, currentTimeMillis);
                }
                // Waits up to 10 s for uploads, then up to 10 s for other crashing threads, so
                // delegation can be delayed by about 20 s.
                waitForFileWrites();
                waitForPendingCrashes();
                callDefaultHandler(thread, th);
            } catch (Throwable ignored) {
            }
        }
        return null;
    }

    /**
     * Extended callbacks also receive extraInfo, which may be null; a throwing callback is logged
     * and the loop continues.
     */
    private void notifyOomCallbacks(Thread thread, Throwable th, boolean launching, long timestamp) {
        CrashType crashType;
        List<IOOMCallback> oomCallbacks = RuntimeState.getInstance().getOomCallbacks();
        if (launching) {
            crashType = CrashType.LAUNCH;
        } else {
            crashType = CrashType.JAVA;
        }
        for (IOOMCallback callback : oomCallbacks) {
            try {
                if (callback instanceof ExtendedCrashCallback) {
                    ((ExtendedCrashCallback) callback).onOomCrash(crashType, th, thread, timestamp, this.extraInfo);
                } else {
                    callback.onCrash(crashType, th, thread, timestamp);
                }
            } catch (Throwable t) {
                LogUtils.logDebugStack(t);
            }
        }
    }

    public static boolean isLaunching(long time) {
        return SystemStatus.isLaunching(time);
    }

    public static boolean isCrashing() {
        return curThreadInCrash;
    }

    /**
     * False on threads that have never entered handleCrash during another crash.
     */
    public static boolean isInCrashHandler() {
        Boolean inCrash = crashInsideCrash.get();
        return inCrash != null && inCrash.booleanValue();
    }

    /**
     * ORs each plugin's process result together; a throwing plugin is logged and adds nothing, and
     * if reading the list fails the bits gathered so far are returned.
     */
    private static int notifyPlugins(Throwable th, Thread thread) {
        int result = 0;
        for (int index = 0; index < plugins.size(); index++) {
            CrashPlugin crashPlugin;
            try {
                crashPlugin = plugins.get(index);
            } catch (Throwable t) {
                return result;
            }
            try {
                result |= crashPlugin.process(th, thread);
            } catch (Throwable t) {
                ErrorLogger.getInstance().logError(AppUtils.decodeBase64Utf8(""), t);
            }
        }
        return result;
    }


    /**
     * The first throwing afterCrash ends the loop and its throwable is returned. On the main
     * thread the Looper is then re-entered so messages keep being processed, and anything thrown
     * out of it is returned for uncaughtException to handle as a new crash.
     */
    private static Throwable runPluginsAfterCrash(Throwable th, Thread thread) {
        for (int i = 0; i < plugins.size(); i++) {
            CrashPlugin crashPlugin;
            try {
                crashPlugin = plugins.get(i);
            } catch (Throwable t) {
                break;
            }
            try {
                crashPlugin.afterCrash(th, thread);
            } catch (Throwable t) {
                return t;
            }
        }

        if (Looper.getMainLooper() == Looper.myLooper()) {
            try {
                Looper.loop();
            } catch (Throwable t) {
                return t;
            }
        }

        return null;
    }

    private boolean shouldReportCrash(Thread thread, Throwable th) {
        ICrashFilter filter = AppContext2.getConfig().getFilter();
        if (filter != null) {
            try {
                // A throwing filter counts as permission to report.
                return filter.onJavaCrashFilter(th, thread);
            } catch (Throwable empty) {
                return true;
            }
        }
        return true;
    }

    private void callDefaultHandler(Thread thread, Throwable th) {
        // Never calls itself, and feature flag 512 suppresses delegation entirely.
        if (defaultCandler != null) {
            if (defaultCandler != this) {
                if (FeatureFlags.isEnabled(512)) {
                    return;
                }
                defaultCandler.uncaughtException(thread, th);
            }
        }
    }

    private void installHandler() {
        Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        // Skipping when already installed keeps defaultCandler from pointing back at this handler.
        if (defaultUncaughtExceptionHandler != this) {
            defaultCandler = defaultUncaughtExceptionHandler;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    private void waitForPendingCrashes() {
        // Lowers this crash's own count first, so the wait ends once all other crashes have
        // finished; it polls every 50 ms for up to 10000 ms.
        synchronized (this) {
            crashingCount--;
        }

        long uptimeMillis = SystemClock.uptimeMillis();
        while (crashingCount != 0 && SystemClock.uptimeMillis() - uptimeMillis < 10000) {
            SystemClock.sleep(50);
        }

    }

    private void waitForFileWrites() {
        File filesSubdir = AppDirs.getFilesSubdir(AppContext2.getContext());
        File cacheDir = AppDirs.getCacheDir();
        // Waits only if either directory has content, polling the upload status every 500 ms for
        // up to 10 s.
        if (!FileUtils.isEmptyDir(filesSubdir) || !FileUtils.isEmptyDir(cacheDir)) {
            long uptimeMillis = SystemClock.uptimeMillis();
            while (!UploadStatus.isIdle() && SystemClock.uptimeMillis() - uptimeMillis < 10000) {
                try {
                    SystemClock.sleep(500);
                } catch (Throwable ignored) {

                }
            }

        }

    }

    private boolean hasNativeCrash() {
        // True only when RuntimeEnv.check on two fixed keys returns 1.
        return RuntimeEnv.check(new String[]{AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")}) == 1;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable th) {
        // Each throwable returned by handleCrash is processed as a further crash on the same
        // thread until none is returned.
        do {
            th = handleCrash(thread, th);
        } while (th != null);
    }

    public boolean hasFlag(String str) {
        return crashFlags.containsKey(str);
    }

    public void addFlag(String str) {
        crashFlags.put(str, new Object());
    }

    public void setJavaCallback(CrashCallback crashCallback) {
        this.javaCallback = crashCallback;
    }

    /**
     * Chooses the launch or Java callback list, then records each callback's elapsed uptime in
     * milliseconds into the entity under a fixed prefix plus the callback's class name, whether it
     * returned or threw. The stack string is rebuilt for every callback.
     */
    public void notifyCrashCallbacks(Thread thread, Throwable th, boolean launching, CrashEntity crashEntity) {
        List<ICrashCallback> javaCallbacks;
        CrashType crashType;
        if (launching) {
            javaCallbacks = RuntimeState.getInstance().getLaunchCallbacks();
            crashType = CrashType.LAUNCH;
        } else {
            javaCallbacks = RuntimeState.getInstance().getJavaCallbacks();
            crashType = CrashType.JAVA;
        }

        for (ICrashCallback callback : javaCallbacks) {
            long uptimeMillis = SystemClock.uptimeMillis();
            try {
                if (callback instanceof ExtendedCrashCallback) {
                    ((ExtendedCrashCallback) callback).onCrashInfo(crashType, StackTraceUtils.getStackTraceString(th), thread, this.extraInfo);
                } else {
                    callback.onCrash(crashType, StackTraceUtils.getStackTraceString(th), thread);
                }
                crashEntity.record(AppUtils.decodeBase64Utf8("") + callback.getClass().getName(), String.valueOf(SystemClock.uptimeMillis() - uptimeMillis));
            } catch (Throwable t) {
                LogUtils.logDebugStack(t);
                crashEntity.record(AppUtils.decodeBase64Utf8("") + callback.getClass().getName(), String.valueOf(SystemClock.uptimeMillis() - uptimeMillis));
            }
        }
    }

    public void setSecondaryCallback(CrashCallback crashCallback) {
        this.secondaryCallback = crashCallback;
    }
}
