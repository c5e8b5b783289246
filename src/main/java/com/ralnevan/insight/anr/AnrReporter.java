/*
 * Detects application-not-responding events in the current process and turns each one into a crash
 * report. markPending records that the process may be stuck. dump() asks the native layer to write
 * a thread trace to a session file, then parses it with parseTraceLines into a main-thread stack,
 * per-thread entries and the names of the largest threads, and keeps all of these in instance
 * fields. reportAnr reads the system ANR text from CpuInfo and either reuses that cached dump or
 * collects fresh data, then builds a CrashEntity. On the pinned path it writes the entity to a
 * file; otherwise it records the crash, dispatches the entity to ReportWriter and notifies the
 * registered callbacks. parseTrace and the level helpers turn the load and CPU figures in the ANR
 * text into coarse bucket labels.
 */
package com.ralnevan.insight.anr;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;


import app.util.AppUtils;

import com.anythink.basead.ui.StringPair;
import com.anythink.expressad.playercommon.BuilderJoiner;
import com.ralnevan.insight.AnrCallback;
import com.ralnevan.insight.AppContext2;
import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.ErrorLogger;
import com.ralnevan.insight.ICrashCallback;
import com.ralnevan.insight.Npth;
import com.ralnevan.insight.entity.CrashEntity;
import com.ralnevan.insight.entity.EntityConfig;
import com.ralnevan.insight.entity.EntityUtils;
import com.ralnevan.insight.entity.Header;
import com.ralnevan.insight.nativecrash.NativeConfig;
import com.ralnevan.insight.nativecrash.NativeCrashReader;
import com.ralnevan.insight.nativecrash.NativeImpl;
import com.ralnevan.insight.recorder.CrashRecorder;
import com.ralnevan.insight.runtime.CallbackRegistry;
import com.ralnevan.insight.runtime.JavaLooper;
import com.ralnevan.insight.runtime.RuntimeEnv;
import com.ralnevan.insight.runtime.RuntimeInfo;
import com.ralnevan.insight.runtime.RuntimeSession;
import com.ralnevan.insight.runtime.assembly.CrashEntityFactory;
import com.ralnevan.insight.runtime.assembly.RuntimeSettings;
import com.ralnevan.insight.storage.StartupMarker;
import com.ralnevan.insight.upload.NetworkStates;
import com.ralnevan.insight.upload.ReportWriter;
import com.ralnevan.insight.util.AppDirs;
import com.ralnevan.insight.util.CrashFileUtils;
import com.ralnevan.insight.util.DateFormats;
import com.ralnevan.insight.util.DeviceInfo2;
import com.ralnevan.insight.util.FileUtils;
import com.ralnevan.insight.util.JsonUtils;
import com.ralnevan.insight.util.MapUtils;
import com.ralnevan.insight.util.ProcessMemoryUtils;
import com.ralnevan.insight.util.StackTraceUtils;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the latest dump in plain instance fields between dump() and reportAnr(). Only the checkNow
 * guard and a short block in reportAnr use the lock object.
 */
public class AnrReporter {
    /**
     * Passed to CpuInfo.getMainStack when reportAnr has no cached dump. dump() always passes true
     * instead.
     */
    public static volatile boolean enabled = true;
    /**
     * Read only by checkNow, once before the lock and once inside it, to skip a manual check.
     */
    private static volatile boolean running;
    private final Context context;
    /**
     * Makes start and stop idempotent, so at most one watcher exists at a time.
     */
    private volatile boolean started;
    private AnrWatcher watcher;

    /**
     * Wall-clock base for the 20000 ms and 2000 ms age checks in reportAnr. start sets it to the
     * app init time; each dump sets it to startTime.
     */
    private long lastStartTime = -1L;

    /**
     * Report written on the pinned path. It is deleted when a later non-pinned report is produced,
     * or when the cached dump goes stale.
     */
    private File reportFile = null;
    /**
     * Main-thread stack object built by buildStackThread, or taken from CpuInfo.getMainStack when
     * parsing did not produce it.
     */
    private JSONObject report;
    /**
     * All trace lines read back by dump. parseTraceLines replaces them with only the non-thread
     * lines when it found threads.
     */
    private JSONArray reportLines;
    /**
     * Thread count and thread list from parseTraceLines. It is null when no thread sections were
     * found.
     */
    private JSONObject errorInfo;
    private JSONArray processList;
    private JSONArray stackList;
    private JSONObject contextInfo;
    private boolean inBackground;
    /**
     * Set by markPending. checkPending or reportAnr clears it and then runs dump.
     */
    private volatile boolean pending;
    /**
     * Captured in dump as the inverse of Npth.hasCrash(), and later handed to ReportWriter through
     * isCrashFree.
     */
    private boolean crashFree = true;
    /**
     * These three hold the names of the threads with the largest first, second and summed sizes
     * from parseTraceSizes.
     */
    private String topNameFirst = AppUtils.decodeBase64Utf8("");
    private String topNameSecond = AppUtils.decodeBase64Utf8("");
    private String topNameThird = AppUtils.decodeBase64Utf8("");
    /**
     * Filled by isIgnored with element 0 of the ignore rules, which is not compiled as a pattern.
     */
    private String firstLine = AppUtils.decodeBase64Utf8("");
    /**
     * Counts threads whose log was shortened by JsonUtils.trimJsonArray. parseTraceLines resets it
     * to 0, and so does reportAnr when it clears the cache.
     */
    private int truncatedCount = 0;
    private JSONObject threadState;
    /**
     * Wall-clock time of the last full dump. reportAnr uses it as the crash time.
     */
    private long startTime = -1L;

    /**
     * Guards the running check in checkNow and the dumped assignment in reportAnr.
     */
    private final Object lock = new Object();

    /**
     * Uptime of the latest markPending, reset to -1 after each dump. lastMarkTime holds the mark
     * that the previous dump consumed.
     */
    private long markTime = -1L;
    private long lastMarkTime = 0L;

    public AnrReporter(Context context) {
        this.context = context;
    }


    /**
     * Only the pinned path in reportAnr uses this, to decide whether to rewrite a header field.
     */
    private boolean isDisabled() {
        return RuntimeEnv.isDisabled();
    }

    /**
     * Also seeds lastStartTime with the app init time, so reportAnr measures cache age from init
     * until the first dump.
     */
    public void start() {
        if (!started) {
            watcher = new AnrWatcher(this);
            lastStartTime = AppContext2.getInitTime();
            started = true;
        }
    }

    public void resume() {
        // Copies the field to a local first, so a concurrent stop that nulls watcher cannot cause
        // a null dereference between the check and the call.
        AnrWatcher current = watcher;
        if (current != null) {
            current.resume();
        }
    }

    /**
     * Wraps reportAnr so that any throwable is logged instead of reaching the thread that runs the
     * task.
     */
    private final Runnable checkTask = new Runnable() {
        @Override
        public void run() {
            try {
                reportAnr(200, 25);
            } catch (Throwable e) {
                ErrorLogger.getInstance().logError(AppUtils.decodeBase64Utf8(""), e);
            }
        }
    };

    /**
     * Double-checked guard: returns early if running is set, either before or inside the lock. The
     * report itself runs outside the lock, so other lock users are not blocked during I/O.
     */
    public void checkNow() {
        if (!running) {
            synchronized (lock) {
                if (running) {
                    return;
                }
            }
            checkTask.run();
        }
    }

    /**
     * Returns true only when the report block was entered and the pinned path was not used. In
     * every other case it returns false, including the early returns for stale or absent data.
     */
    public boolean reportAnr(int dumpTimeout, int processTimeout) {
        // Kept only so it can be written into the ANR details as a string.
        boolean dumpRet = ConfigReader.isTraceDumpEnabled();
        // Uptime reference passed to dump and to the message and thread collectors as their start
        // point.
        long startTs = SystemClock.uptimeMillis();
        // May run dump when markPending has set the pending flag since the last check.
        boolean actualPending = checkPending(startTs);
        // System ANR text for this process. An empty string means no ANR has been reported, and a
        // non-empty one is later parsed by parseTrace.
        String processInfo = CpuInfo.getAnrInfo(context, 1);
        // Defaults to now, but is replaced by startTime of the dump whenever the report block
        // below runs.
        long crashTime = System.currentTimeMillis();
        String dumpMode = AppUtils.decodeBase64Utf8("");
        // Pinned mode: no ANR text exists yet, but a pending mark was consumed. The report is then
        // only written to a file, and the cached dump is kept for the later report that does have
        // ANR text.
        boolean usePinned = TextUtils.isEmpty(processInfo) && actualPending;
        String tmpTopFirst = AppUtils.decodeBase64Utf8("");
        String tmpTopSecond = AppUtils.decodeBase64Utf8("");
        String tmpTopThird = AppUtils.decodeBase64Utf8("");
        JSONObject tmpReport = null;
        JSONArray tmpReportLines = null;
        JSONArray tmpProcessList = null;
        JSONArray tmpStackList = null;
        JSONObject tmpContextInfo = null;
        JSONObject tmpThreadState = null;
        boolean tmpInBackground = false;
        boolean dumped = false;

        if (actualPending
                || !TextUtils.isEmpty(processInfo)) {
            synchronized (lock) {
                dumped = !usePinned;
            }
            // A dump younger than 20000 ms is reused, with a dumpMode label chosen by usePinned.
            // Otherwise any pending flag is cleared and a fresh dump is taken. For example,
            // lastStartTime 10000 and now 25000 gives an age of 15000, so the dump is reused.
            if (report != null
                    && System.currentTimeMillis() - lastStartTime <= 20000L) {
                dumpMode = AppUtils.decodeBase64Utf8(usePinned ? "" : "");
            } else {
                if (pending) {
                    pending = false;
                    dumpMode = AppUtils.decodeBase64Utf8("");
                }
                dump(startTs);
            }

            // Snapshots the shared fields into locals so the fields can be reset below while the
            // report is still built from consistent data.
            tmpReport = report;
            tmpTopFirst = topNameFirst;
            tmpTopSecond = topNameSecond;
            tmpTopThird = topNameThird;
            tmpReportLines = reportLines;
            tmpStackList = stackList;
            tmpProcessList = processList;
            tmpContextInfo = contextInfo;
            tmpThreadState = threadState;
            tmpInBackground = inBackground;
            crashTime = startTime;
            // A real report consumes the cache so the next ANR dumps afresh. The pinned path
            // leaves it in place for reuse.
            if (!usePinned) {
                report = null;
                reportLines = null;
                processList = null;
                threadState = null;
                stackList = null;
                topNameFirst = AppUtils.decodeBase64Utf8("");
                topNameSecond = AppUtils.decodeBase64Utf8("");
                topNameThird = AppUtils.decodeBase64Utf8("");
                truncatedCount = 0;
            }
        }

        // Without ANR text and outside pinned mode there is nothing to report. Over 20000 ms the
        // cache and any pinned file are dropped; over 2000 ms the restart flag file is removed if
        // the native layer is ready.
        if (!usePinned && TextUtils.isEmpty(processInfo)) {
            if (report != null
                    && System.currentTimeMillis() - lastStartTime > 20000L) {
                report = null;
                reportLines = null;
                processList = null;
                threadState = null;
                stackList = null;
                topNameFirst = AppUtils.decodeBase64Utf8("");
                topNameSecond = AppUtils.decodeBase64Utf8("");
                topNameThird = AppUtils.decodeBase64Utf8("");
                truncatedCount = 0;
                File file = reportFile;
                if (file != null) {
                    FileUtils.deleteRecursively(file);
                }
                reportFile = null;
                return false;
            }
            if (report != null
                    && System.currentTimeMillis() - lastStartTime > 2000L) {
                if (NativeImpl.isReady()) {
                    FileUtils.deleteRecursively(getFlagFile());
                }
                return false;
            }
            return false;
        }

        // Nothing was dumped yet: collect the thread and device data now
        if (tmpReport == null) {
            try {
                // Thread, message-queue and memory data are gathered only when no dump supplied
                // them. The main stack is then read from CpuInfo with the enabled flag.
                if (tmpProcessList == null) {
                    tmpStackList = ThreadSampler.getInstance().getThreadList();
                    tmpProcessList = MessageQueueReader.collectMessages(100, startTs);
                    tmpThreadState = ThreadSampler.getInstance().snapshot(startTs).toJson();
                    tmpContextInfo = new JSONObject();
                    ProcessMemoryUtils.collectMemoryInfo(context, tmpContextInfo);
                }
                tmpReport = CpuInfo.getMainStack(enabled);
            } catch (Throwable e) {
            }
        }

        // A missing or empty main stack skips the report entirely, and the method then returns
        // dumped unchanged.
        if (tmpReport != null && tmpReport.length() > 0) {
            try {
                // Stamps the stack object with the pid, the package name and two fixed numbers
                // before it is stored as a string.
                tmpReport.put(AppUtils.decodeBase64Utf8(""), android.os.Process.myPid());
                tmpReport.put(AppUtils.decodeBase64Utf8(""), context.getPackageName());
                tmpReport.put(AppUtils.decodeBase64Utf8(""), 0);
                tmpReport.put(AppUtils.decodeBase64Utf8(""), 10);
                // The entity starts from an empty JSON object, and each field is stored under a
                // fixed key.
                CrashEntity entity = new CrashEntity(new JSONObject());
                entity.put(AppUtils.decodeBase64Utf8(""), (Object) tmpReport.toString());
                entity.put(AppUtils.decodeBase64Utf8(""), Integer.valueOf(1));
                entity.put(AppUtils.decodeBase64Utf8(""), (Object) dumpMode);
                entity.put(AppUtils.decodeBase64Utf8(""), (Object) tmpStackList);
                entity.put(AppUtils.decodeBase64Utf8(""), tmpThreadState);
                entity.put(AppUtils.decodeBase64Utf8(""), (Object) tmpProcessList);
                entity.put(AppUtils.decodeBase64Utf8(""), Long.valueOf(System.currentTimeMillis()));
                entity.put(AppUtils.decodeBase64Utf8(""), Long.valueOf(crashTime));
                StartupMarker.getMarkTime();
                // Adds the memory data collected by ProcessMemoryUtils; on the pinned path this
                // comes from the cached dump.
                entity.addDeviceInfo(tmpContextInfo);

                // Stores the ANR text, except on the pinned path, which stores a fixed label in
                // its place.
                entity.put(AppUtils.decodeBase64Utf8(""),
                        (Object) (usePinned ? AppUtils.decodeBase64Utf8("") : processInfo));

                // These are either the non-thread trace lines or, when parsing found no threads,
                // every line of the trace file.
                if (tmpReportLines != null) {
                    entity.put(AppUtils.decodeBase64Utf8(""), (Object) tmpReportLines);
                }
                String errorKey = AppUtils.decodeBase64Utf8("");
                JSONObject errors;
                // Outside pinned mode, a missing or empty errorInfo falls back to
                // StackTraceUtils.fromStack(null). The pinned path stores errorInfo as it is, even
                // when it is null.
                if (!usePinned) {
                    JSONObject info = errorInfo;
                    if (info == null || info.length() == 0) {
                        errors = StackTraceUtils.fromStack((String) null);
                    } else {
                        errors = errorInfo;
                    }
                } else {
                    errors = errorInfo;
                }
                entity.put(errorKey, errors);

                // The factory returns the entity to use from here on, so every later put goes into
                // the assembled object.
                entity = CrashEntityFactory.getInstance().assemble(CrashType.ANR, entity);
                entity.put(AppUtils.decodeBase64Utf8(""), Boolean.valueOf(tmpInBackground));
                entity.put(AppUtils.decodeBase64Utf8(""),
                        (Object) RuntimeSession.getInfo(AppContext2.getContext()));
                entity.put(AppUtils.decodeBase64Utf8(""), (Object) AppUtils.decodeBase64Utf8(""));
                entity.put(AppUtils.decodeBase64Utf8(""),
                        (Object) AppContext2.buildFileName(crashTime, CrashType.ANR, false, false));
                entity.put(AppUtils.decodeBase64Utf8(""), Long.valueOf(JavaLooper.Stats.getLastMessageTime()));

                // The nested details object is fetched before normalize. If it is absent, a new
                // one is created and attached under the same key.
                JSONObject anrJson = entity.toJson()
                        .optJSONObject(AppUtils.decodeBase64Utf8(""));

                EntityUtils.normalize(entity.toJson());

                // Failures while filling the ANR details do not stop the report
                try {
                    if (anrJson == null) {
                        anrJson = new JSONObject();
                        entity.put(AppUtils.decodeBase64Utf8(""), anrJson);
                    }

                    // The remaining diagnostics are written as strings via String.valueOf. Any
                    // failure in this block is swallowed, so the report is still written.
                    anrJson.put(AppUtils.decodeBase64Utf8(""), dumpMode);
                    anrJson.put(AppUtils.decodeBase64Utf8(""), tmpTopFirst);
                    anrJson.put(AppUtils.decodeBase64Utf8(""), tmpTopSecond);
                    anrJson.put(AppUtils.decodeBase64Utf8(""), tmpTopThird);
                    anrJson.put(AppUtils.decodeBase64Utf8(""), firstLine);
                    // Coarse bucket of time elapsed between app init and the crash time; see
                    // durationLabel.
                    anrJson.put(AppUtils.decodeBase64Utf8(""), durationLabel(crashTime));
                    anrJson.put(AppUtils.decodeBase64Utf8(""), String.valueOf(RuntimeEnv.getMode()));
                    anrJson.put(AppUtils.decodeBase64Utf8(""), String.valueOf(StartupMarker.getMarkTime()));
                    anrJson.put(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                    anrJson.put(AppUtils.decodeBase64Utf8(""), String.valueOf(entity.getLaunchState()));
                    anrJson.put(AppUtils.decodeBase64Utf8(""), String.valueOf(entity.getProcessState()));
                    anrJson.put(AppUtils.decodeBase64Utf8(""), String.valueOf(entity.getMemoryState()));
                    anrJson.put(AppUtils.decodeBase64Utf8(""), String.valueOf(entity.getStorageState()));
                    anrJson.put(AppUtils.decodeBase64Utf8(""), String.valueOf(Header.isDeviceIdReady()));
                    anrJson.put(AppUtils.decodeBase64Utf8(""), String.valueOf(NativeImpl.getLoadState()));
                    anrJson.put(AppUtils.decodeBase64Utf8(""), String.valueOf(Header.isCommonParamsReady()));
                    anrJson.put(AppUtils.decodeBase64Utf8(""), String.valueOf(entity.getSessionState()));
                    anrJson.put(AppUtils.decodeBase64Utf8(""),
                            AppUtils.decodeBase64Utf8(NativeConfig.isEnabled() ? "" : ""));
                    // True unless markPending ran again after checkPending or the dump cleared the
                    // flag.
                    anrJson.put(AppUtils.decodeBase64Utf8(""), String.valueOf(!pending));
                    anrJson.put(AppUtils.decodeBase64Utf8(""), String.valueOf(dumpRet));
                    anrJson.put(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(Npth.hasCrash() ? "" : ""));
                    anrJson.put(AppUtils.decodeBase64Utf8(""), String.valueOf(CpuInfo.getState()));
                    anrJson.put(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                    anrJson.put(AppUtils.decodeBase64Utf8(""), String.valueOf(usePinned));
                    anrJson.put(AppUtils.decodeBase64Utf8(""), RuntimeSettings.getInstance().getRecentActivities());
                    if (truncatedCount > 0) {
                        anrJson.put(AppUtils.decodeBase64Utf8(""), String.valueOf(truncatedCount));
                    }
                    // On the pinned path, when not disabled, copies one header value into the
                    // details and then overwrites that header field with the fixed number 2010.
                    if (usePinned) {
                        if (!isDisabled()) {
                            anrJson.put(AppUtils.decodeBase64Utf8(""),
                                    String.valueOf(entity.getHeader().getJson().opt(AppUtils.decodeBase64Utf8(""))));
                            entity.getHeader().getJson().put(AppUtils.decodeBase64Utf8(""), 2010);
                        }
                    } else {
                        // parseTrace adds the subject, category and CPU usage levels from the ANR
                        // text. Its errors are logged without aborting the report.
                        try {
                            parseTrace(processInfo, anrJson);
                        } catch (Throwable e) {
                            ErrorLogger.getInstance().logError(AppUtils.decodeBase64Utf8(""), e);
                        }
                    }
                } catch (Throwable ignored) {
                }

                if (usePinned) {
                    // The pinned report goes to the ANR directory under the name AppContext2
                    // builds from the crash time. Its path is kept so a later report or stale
                    // check can delete it.
                    String reportHeader = NetworkStates.getReportUrl();
                    reportFile = new File(
                            AppDirs.getAnrDir(context),
                            AppContext2.buildFileName(crashTime, CrashType.ANR, false, false));
                    FileUtils.writeJsonReportSimple(reportFile, reportFile.getName(), reportHeader,
                            entity.toJson(), NetworkStates.isEncrypted());
                } else {
                    // A real report supersedes any earlier pinned file, so that file is removed
                    // first.
                    if (reportFile != null) {
                        FileUtils.deleteRecursively(reportFile);
                        reportFile = null;
                    }

                    CrashRecorder.getInstance().record(
                            CrashType.ANR, crashTime, AppContext2.getProcessName());

                    try {
                        // When the crash log file exceeds 1024 bytes, a fixed marker field is
                        // added. Failures reading its length are ignored.
                        if (CrashFileUtils.getLogFile().length() > 1024L) {
                            entity.put(AppUtils.decodeBase64Utf8(""),
                                    AppUtils.decodeBase64Utf8(""));
                        }
                    } catch (Throwable th) {

                    }

                    try {
                        // Collects native crash entries from the crash and root directories and
                        // records their count as a string. Only a non-empty result is written to
                        // the summary file.
                        JSONArray crashArray = NativeCrashReader.collect(AppDirs.getCrashDir(AppContext2.getContext()),
                                AppDirs.getRootDir(AppContext2.getContext()));
                        anrJson.put(AppUtils.decodeBase64Utf8(""), String.valueOf(crashArray.length()));
                        if (crashArray.length() > 0) {
                            FileUtils.writeLines(
                                    AppDirs.getCrashSummaryFile(AppContext2.getContext()), crashArray, false);
                        }
                    } catch (Throwable th) {

                    }
                    // The string stored in the main stack under a fixed key is parsed into a
                    // thread list. Both are passed to dispatch and to the callbacks.
                    final String name = tmpReport.optString(AppUtils.decodeBase64Utf8(""));
                    final JSONArray threads = EntityConfig.parseThreads(name);
                    // Effectively final copy so the anonymous callback can capture the crash time.
                    final long finalCrashTime = crashTime;
                    // The callback writes the result with the crashFree value captured by the last
                    // full dump, read through isCrashFree.
                    EntityConfig.dispatch(entity.toJson(), threads, new EntityConfig.Callback() {
                        @Override
                        public void onResult(JSONObject jObject) {
                            ReportWriter.getInstance().writeAnrReport(jObject, finalCrashTime, isCrashFree(AnrReporter.this));
                        }
                    });
                    notifyCallbacks(name, threads);
                }
            } catch (Throwable th) {
                ErrorLogger.getInstance().logError(AppUtils.decodeBase64Utf8(""), th);
            }
        }
        return dumped;
    }

    /**
     * Mirror of start: stops the current watcher and clears it, so start can later create a new
     * one.
     */
    public void stop() {
        if (started) {
            started = false;
            AnrWatcher current = watcher;
            if (current != null) {
                current.stop();
            }
            watcher = null;
        }
    }

    /**
     * Lazily creates and caches the restart-count file in the app files directory. Its name is a
     * fixed prefix plus the process name after a regex replacement.
     */
    private File getFlagFile() {
        if (flagFile == null) {
            flagFile = new File(
                    context.getFilesDir(),
                    AppUtils.decodeBase64Utf8("")
                            + ProcessMemoryUtils.getProcessName(context)
                            .replaceAll(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""))
            );
        }
        return flagFile;
    }

    /**
     * Value loaded by loadRestartCount. markPending writes this value plus one back to the flag
     * file.
     */
    private int restartCount = 0;
    private List<Pattern> ignorePatterns = null;
    /**
     * Compiled on the first parseTraceSizes call and reused for every later split.
     */
    public Pattern addressPattern = null;
    private File flagFile = null;

    /**
     * A count of 2 or more turns native ANR dumps off, and a lower count turns them on. If the
     * file cannot be read (IOException), dumps are enabled. Any other failure, such as content
     * Integer.decode rejects, deletes the file and leaves the dump setting untouched. For example,
     * content 1 enables dumps and content 3 disables them.
     */
    public void loadRestartCount() {
        File file = getFlagFile();
        try {
            restartCount = Integer.decode(FileUtils.readAllTextFromPath(file.getAbsolutePath()));
            if (restartCount >= 2) {
                NativeImpl.setAnrDumpEnabled(false);
            } else {
                NativeImpl.setAnrDumpEnabled(true);
            }
        } catch (IOException e) {
            NativeImpl.setAnrDumpEnabled(true);
        } catch (Throwable e) {
            FileUtils.deleteRecursively(file);
        }
    }

    /**
     * Consumes the pending flag and runs dump for it, then returns false.
     */
    private boolean checkPending(long startTime) {
        if (pending) {
            pending = false;
            dump(startTime);
        }
        return false;
    }

    /**
     * When the native layer is ready, persists restartCount + 1 so the next loadRestartCount sees
     * one more than it loaded. The uptime mark lets dump detect a new mark.
     */
    public void markPending() {
        if (NativeImpl.isReady()) {
            try {
                FileUtils.writeText(getFlagFile(), String.valueOf(restartCount + 1), false);
            } catch (Throwable th) {
                ErrorLogger.getInstance().logError(AppUtils.decodeBase64Utf8(""), th);
            }
        }
        this.markTime = SystemClock.uptimeMillis();
        this.pending = true;
    }

    /**
     * Not background for the debug or main process as judged by ProcessMemoryUtils. A non-main
     * process also counts as foreground while its background duration is at most 2000 ms. For
     * example, 1500 ms gives false and 2500 ms gives true.
     */
    private boolean isBackground() {
        boolean res = !ProcessMemoryUtils.isDebugOrMain(context);
        return res && RuntimeSettings.getInstance().getBackgroundDuration() <= 2000L ? false : res;
    }


    /**
     * The full branch runs when a mark has arrived since the last dump: it refreshes startTime and
     * resamples threads, messages, memory, background state and crash state before taking the
     * native trace. The other branch only retakes the trace and keeps the earlier samples and
     * startTime.
     */
    private void dump(long startTime) {
        if (lastMarkTime != markTime) {
            try {
                // Set before sampling, so startTime and lastStartTime mark the beginning of this
                // dump.
                this.startTime = System.currentTimeMillis();
                stackList = ThreadSampler.getInstance().getThreadList();
                processList = MessageQueueReader.collectMessages(
                        100, startTime);
                threadState = ThreadSampler.getInstance().snapshot(startTime).toJson();
                // Assigns the field and a local alias at once, so the collector fills the object
                // that reportAnr later reads.
                JSONObject localContextInfo = contextInfo = new JSONObject();
                ProcessMemoryUtils.collectMemoryInfo(context, localContextInfo);

                inBackground = isBackground();
                crashFree = !Npth.hasCrash();
            } catch (Throwable th) {

            }
            try {
                lastStartTime = this.startTime;
                String name = AppDirs.getSessionId();
                File key = new File(
                        new File(AppDirs.getRootDir(context), name),
                        AppUtils.decodeBase64Utf8("") + ProcessMemoryUtils.getProcessName(context).replace(':', '_')
                                + AppUtils.decodeBase64Utf8(""));
                // The session directory under the root may not exist yet, and writing the file
                // would fail without it.
                key.getParentFile().mkdirs();
                // Overwrites the file with a single timestamp line, then passes its path to the
                // native layer for the trace dump.
                FileUtils.writeText(key, DateFormats.getDateFormat().format(
                        new Date(System.currentTimeMillis())) + '\n', false);

                // Saves the session id under a fixed key before the native dump runs.
                RuntimeInfo.save(AppUtils.decodeBase64Utf8(""), name);
                NativeImpl.dumpTrace(key.getAbsolutePath());
                try {
                    // The lines read back become reportLines before parsing. An IOException on
                    // reading is ignored silently, and other errors are logged.
                    parseTraceLines(reportLines = FileUtils.readLinesToJsonFromPath(key.getAbsolutePath()));
                } catch (IOException ignore) {

                } catch (Throwable e) {
                    ErrorLogger.getInstance().logError(AppUtils.decodeBase64Utf8(""), e);
                }
                // parseTraceLines resets report, so it is still null here when no main-thread
                // section was found or parsing failed. In that case the CpuInfo stack is used
                // instead.
                if (report == null) {
                    report = CpuInfo.getMainStack(true);
                }

            } catch (Throwable th) {
                ErrorLogger.getInstance().logError(AppUtils.decodeBase64Utf8(""), th);
            }
            CrashFileUtils.cleanup();
        } else {
            // Same trace steps as the full branch, but lastStartTime takes the startTime of an
            // earlier dump, because no new sampling happened.
            try {
                lastStartTime = this.startTime;
                String name = AppDirs.getSessionId();
                File key = new File(
                        new File(AppDirs.getRootDir(context), name),
                        AppUtils.decodeBase64Utf8("") + ProcessMemoryUtils.getProcessName(context).replace(':', '_')
                                + AppUtils.decodeBase64Utf8(""));
                key.getParentFile().mkdirs();
                FileUtils.writeText(key, DateFormats.getDateFormat().format(
                        new Date(System.currentTimeMillis())) + '\n', false);

                RuntimeInfo.save(AppUtils.decodeBase64Utf8(""), name);
                NativeImpl.dumpTrace(key.getAbsolutePath());
                try {
                    parseTraceLines(reportLines = FileUtils.readLinesToJsonFromPath(key.getAbsolutePath()));
                } catch (IOException ignore) {

                } catch (Throwable e) {
                    ErrorLogger.getInstance().logError(AppUtils.decodeBase64Utf8(""), e);
                }
                if (report == null) {
                    report = CpuInfo.getMainStack(true);
                }

            } catch (Throwable th) {
                ErrorLogger.getInstance().logError(AppUtils.decodeBase64Utf8(""), th);
            }
        }
        // Records the consumed mark and clears markTime. If there was no mark (-1), lastMarkTime
        // becomes -2, so the two values differ on the next dump and it takes the full branch.
        long previousMark = lastMarkTime = markTime;
        markTime = -1L;
        if (previousMark == -1L) {
            lastMarkTime = -1L - 1L;
        }
    }

    /**
     * Static accessor that lets the anonymous dispatch callback read the flag from the outer
     * instance.
     */
    public static boolean isCrashFree(AnrReporter instance) {
        return instance.crashFree;
    }

    /**
     * AnrCallback implementations receive the parsed thread list; other callbacks get plain
     * onCrash. A throwing callback is logged, and the loop moves on to the rest.
     */
    private static void notifyCallbacks(String stack, JSONArray threads) {
        for (ICrashCallback callback : CallbackRegistry.getInstance().getCrashCallbacks()) {
            try {
                if (callback instanceof AnrCallback) {
                    ((AnrCallback) callback).onCrashWithThreads(CrashType.ANR, stack, null, threads);
                    continue;
                }
                callback.onCrash(CrashType.ANR, stack, null);
            } catch (Throwable e) {
                ErrorLogger.getInstance().logError(AppUtils.decodeBase64Utf8(""), e);
            }
        }
    }

    /**
     * Buckets the time since app init at 30 s, 1, 2, 5, 10 and 30 min, and 1 h, with a last bucket
     * for anything longer. For example, 90000 ms passes the 30000 and 60000 checks and stops at
     * the 120000 bucket.
     */
    private String durationLabel(long time) {
        long elapsed = time - AppContext2.getInitTime();
        return AppUtils.decodeBase64Utf8(elapsed < 30000L ? ""
                : elapsed < 60000L ? ""
                : elapsed < 120000L ? ""
                : elapsed < 300000L ? ""
                : elapsed < 600000L ? ""
                : elapsed < 1800000L ? "" : elapsed < 3600000L ? "" : "");
    }

    /**
     * Stores the name and the trimmed log, and counts the thread in truncatedCount when trimming
     * changed the length. Returns null if a put fails.
     */
    private JSONObject buildThread(String localName, JSONArray localThreadLog) {
        JSONObject json = new JSONObject();
        JSONArray trimmed = JsonUtils.trimJsonArray(256, 128, localThreadLog);
        if (trimmed.length() != localThreadLog.length()) {
            truncatedCount++;
        }
        try {
            json.put(AppUtils.decodeBase64Utf8(""), localName);
            json.put(AppUtils.decodeBase64Utf8(""), trimmed);
            return json;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Uses the same trimming rule as buildThread, but joins the lines into one string with a
     * newline after each line, plus a fixed field set to 1. For example, lines a and b become a
     * newline b newline.
     */
    private JSONObject buildStackThread(JSONArray threadLog) {
        JSONObject json = new JSONObject();
        JSONArray trimmed = JsonUtils.trimJsonArray(256, 128, threadLog);
        if (trimmed.length() != threadLog.length()) {
            truncatedCount++;
        }
        try {
            json.put(AppUtils.decodeBase64Utf8(""), 1);
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < trimmed.length(); i++) {
                builder.append(trimmed.getString(i));
                builder.append('\n');
            }
            json.put(AppUtils.decodeBase64Utf8(""), builder.toString());
            return json;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Walks the trace line by line. Lines before one of three fixed prefixes are general text.
     * After that prefix, a header line opens a thread named by its quoted text, following lines
     * join it, and a blank line closes it. A closed thread named by a fixed value becomes the main
     * stack (first only); every other closed thread goes into the thread list.
     */
    private void parseTraceLines(JSONArray lines) {
        if (lines == null) {
            return;
        }
        String threadName = null;
        // Clears earlier results, so report and errorInfo reflect only this trace.
        report = null;
        errorInfo = null;
        truncatedCount = 0;
        JSONArray threads = new JSONArray();
        JSONArray otherLines = new JSONArray();
        JSONArray currentThread = new JSONArray();
        topNameFirst = AppUtils.decodeBase64Utf8("");
        topNameSecond = AppUtils.decodeBase64Utf8("");
        topNameThird = AppUtils.decodeBase64Utf8("");
        // Running maxima start at 0, so only positive sizes set a top name. Because the comparison
        // is strict, ties keep the earlier thread. For example, sizes 10,5,15 then 8,7,15 leave
        // the first and third names on the first thread and move the second name to the second
        // thread.
        int[] maxSizes = {0, 0, 0};
        int section = 0;
        for (int i = 0; i < lines.length(); ++i) {
            String line = lines.optString(i);
            if (TextUtils.isEmpty(line)) {
                // A blank line closes the open thread only if it has lines and a name. Otherwise
                // it just resets the state.
                if (currentThread.length() > 0 && !TextUtils.isEmpty(threadName)) {
                    if (report == null && AppUtils.decodeBase64Utf8("").equals(threadName)) {
                        report = buildStackThread(currentThread);
                    } else {
                        threads.put(buildThread(threadName, currentThread));
                    }
                    try {
                        if (!AppUtils.decodeBase64Utf8("").equals(threadName)) {
                            // Cuts the name at the first '('. If there is no '(', indexOf returns
                            // -1, substring throws, and the catch keeps the full name.
                            threadName = threadName.substring(0, threadName.indexOf('(')).trim();
                        }
                    } catch (Throwable e) {
                    }
                    // Ignored thread names still appear in the report but never compete for the
                    // top names.
                    if (!isIgnored(threadName)) {
                        int[] sizes;
                        try {
                            sizes = parseTraceSizes(currentThread);
                        } catch (IllegalArgumentException e) {
                            ErrorLogger.getInstance().logError(AppUtils.decodeBase64Utf8(""), e);
                            sizes = null;
                        } catch (Throwable e) {
                            sizes = null;
                        }
                        if (sizes != null) {
                            if (sizes[0] > maxSizes[0]) {
                                maxSizes[0] = sizes[0];
                                topNameFirst = threadName;
                            }
                            if (sizes[1] > maxSizes[1]) {
                                maxSizes[1] = sizes[1];
                                topNameSecond = threadName;
                            }
                            if (sizes[2] > maxSizes[2]) {
                                maxSizes[2] = sizes[2];
                                topNameThird = threadName;
                            }
                        }
                    }
                }
                // A fresh array is needed because the closed one is now held inside a built JSON
                // object.
                if (currentThread.length() > 0) {
                    currentThread = new JSONArray();
                }
                threadName = null;
            } else {
                if (section != 0) {
                    if (section != 1) {
                        continue;
                    }
                    // A line with a fixed marker starts a new thread, which first closes any
                    // thread that is still open.
                    if (line.contains(AppUtils.decodeBase64Utf8(""))) {
                        if (currentThread.length() > 0 && !TextUtils.isEmpty(threadName)) {
                            if (report == null && AppUtils.decodeBase64Utf8("").equals(threadName)) {
                                report = buildStackThread(currentThread);
                            } else {
                                threads.put(buildThread(threadName, currentThread));
                            }
                            try {
                                if (!AppUtils.decodeBase64Utf8("").equals(threadName)) {
                                    threadName = threadName.substring(0, threadName.indexOf('(')).trim();
                                }
                            } catch (Throwable e) {
                            }
                            if (!isIgnored(threadName)) {
                                int[] sizes;
                                try {
                                    sizes = parseTraceSizes(currentThread);
                                } catch (IllegalArgumentException e) {
                                    ErrorLogger.getInstance().logError(AppUtils.decodeBase64Utf8(""), e);
                                    sizes = null;
                                } catch (Throwable e) {
                                    sizes = null;
                                }
                                if (sizes != null) {
                                    if (sizes[0] > maxSizes[0]) {
                                        maxSizes[0] = sizes[0];
                                        topNameFirst = threadName;
                                    }
                                    if (sizes[1] > maxSizes[1]) {
                                        maxSizes[1] = sizes[1];
                                        topNameSecond = threadName;
                                    }
                                    if (sizes[2] > maxSizes[2]) {
                                        maxSizes[2] = sizes[2];
                                        topNameThird = threadName;
                                    }
                                }
                            }
                        }
                        // the thread name is the quoted text at the start of the header line
                        threadName = line.substring(1, line.indexOf('"', 1));
                        // Names other than the fixed main name are extended with a separator, the
                        // rest of the header after the closing quote and a suffix. The cut at '('
                        // later shortens this again.
                        if (!AppUtils.decodeBase64Utf8("").equals(threadName)) {
                            threadName = androidx.fragment.app.o_2.c(threadName).append(AppUtils.decodeBase64Utf8(""))
                                    .append(line.substring(line.indexOf('"', 2) + 1))
                                    .append(AppUtils.decodeBase64Utf8("")).toString();
                        }
                        if (currentThread.length() > 0) {
                            currentThread = new JSONArray();
                        }
                        currentThread.put(line);
                        continue;
                    }
                    // Lines inside an open thread belong to it. Lines arriving with no open thread
                    // fall through to the general text.
                    if (!TextUtils.isEmpty(threadName)) {
                        currentThread.put(line);
                        continue;
                    }
                } else if (line.startsWith(AppUtils.decodeBase64Utf8("")) ||
                        line.startsWith(AppUtils.decodeBase64Utf8("")) ||
                        line.startsWith(AppUtils.decodeBase64Utf8(""))) {
                    // The line that switches to the thread section is itself still kept in the
                    // general text.
                    section = 1;
                }
                otherLines.put(line);
            }
        }
        // When no thread was found, reportLines keeps the full trace set by dump, and errorInfo
        // stays null from the reset above.
        if (threads.length() > 0) {
            reportLines = otherLines;
            try {
                errorInfo = new JSONObject();
                errorInfo.put(AppUtils.decodeBase64Utf8(""), threads.length());
                errorInfo.put(AppUtils.decodeBase64Utf8(""), threads);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Finds the first log line where a fixed marker occurs after position 0, splits the text from
     * the marker on addressPattern and decodes parts 1 and 2 with Integer.decode. It returns those
     * two values and their sum; for example, parts 0x10 and 0x20 give 16, 32 and 48. A decode
     * failure becomes an IllegalArgumentException that carries the line.
     */
    private int[] parseTraceSizes(JSONArray threadLog) {
        int i = 0;
        while (i < threadLog.length()) {
            String line = threadLog.optString(i);
            int index;
            if (line != null && !line.isEmpty()) {
                index = line.indexOf(AppUtils.decodeBase64Utf8(""));
            } else {
                index = -1;
            }
            // Lines with the marker at position 0, and empty lines, are skipped.
            if (index <= 0) {
                i++;
                continue;
            }
            if (addressPattern == null) {
                addressPattern = Pattern.compile(AppUtils.decodeBase64Utf8(""));
            }
            String[] parts = addressPattern.split(line.substring(index));
            if (parts != null && parts.length >= 2) {
                try {
                    int first = Integer.decode(parts[1]);
                    int second = Integer.decode(parts[2]);
                    return new int[]{first, second, first + second};
                } catch (Throwable e) {
                    throw new IllegalArgumentException(androidx.activity.result.a_2.b("", new StringBuilder(), line));
                }
            }
            // Only the first marker line is examined. If it does not split into enough parts, the
            // result is null.
            break;
        }
        return null;
    }

    /**
     * Builds the rules once: element 0 of the runtime rules goes to firstLine, later elements are
     * compiled, and invalid patterns are skipped. A name is ignored only when some pattern matches
     * it in full.
     */
    private boolean isIgnored(String name) {
        if (ignorePatterns == null) {
            JSONArray rules = RuntimeEnv.getIgnoreRules();
            if (rules != null) {
                ignorePatterns = new LinkedList<>();
                firstLine = rules.optString(0);
                for (int i = 1; i < rules.length(); i++) {
                    try {
                        ignorePatterns.add(Pattern.compile(rules.optString(i)));
                    } catch (Throwable e) {

                    }
                }
            }

            // The four built-in patterns are used only when there is no rules array at all. An
            // empty or fully invalid array leaves the list empty, so no thread is ignored.
            if (ignorePatterns == null) {
                ignorePatterns = new LinkedList<>();

                ignorePatterns.add(Pattern.compile(AppUtils.decodeBase64Utf8("")));
                ignorePatterns.add(Pattern.compile(AppUtils.decodeBase64Utf8("")));
                ignorePatterns.add(Pattern.compile(AppUtils.decodeBase64Utf8("")));
                ignorePatterns.add(Pattern.compile(AppUtils.decodeBase64Utf8("")));
            }
        }

        for (Pattern pattern : ignorePatterns) {
            if (pattern.matcher(name).matches()) {
                return true;
            }
        }

        return false;
    }

    // Reads the load and CPU usage figures from the ANR info text into the report
    private void parseTrace(String anrInfo, JSONObject json) throws JSONException {
        SystemClock.uptimeMillis();
        String[] lines = anrInfo.split("\n");
        String subject = AppUtils.decodeBase64Utf8("");
        String category = AppUtils.decodeBase64Utf8("");
        // -1 means no load line was found. Only a line with exactly three values overwrites these
        // entries.
        float[] loads = {-1.0F, -1.0F, -1.0F};
        // Each map holds values keyed by an optional prefix plus a column name. A map is filled by
        // at most one matching usage row, except the package map, which later rows overwrite.
        HashMap<String, Float> totalUsage = new HashMap<>();
        HashMap<String, Float> firstMatchUsage = new HashMap<>();
        HashMap<String, Float> appUsage = new HashMap<>();
        HashMap<String, Float> thirdMatchUsage = new HashMap<>();
        HashMap<String, Float> secondMatchUsage = new HashMap<>();
        // States: 0 looks for the subject line, 1 reads header lines, 2 waits for the load line, 3
        // reads usage rows, and 4 or more stops. State 10 is set by a fixed marker and ends
        // parsing at once.
        int section = 0;
        boolean flagged = false;
        for (String line : lines) {
            if (TextUtils.isEmpty(line)) {
                continue;
            }
            if (section == 0) {
                String trimmed = line.trim();
                // The first line starting with a fixed prefix supplies the subject, with the
                // prefix text removed.
                if (trimmed.startsWith(AppUtils.decodeBase64Utf8(""))) {
                    subject = trimmed.replace(AppUtils.decodeBase64Utf8(""), "").trim();
                    section = 1;
                }
            } else if (section == 1 || section == 2) {
                boolean parseLoads = true;
                if (section == 1) {
                    line = line.trim();
                    String lower = line.toLowerCase();
                    boolean firstHeader = lower.startsWith(AppUtils.decodeBase64Utf8(""));
                    // Header lines set the category from fixed substrings tested in order. The
                    // first header form stays in state 1 and is also checked as a load line. The
                    // other form moves to state 2 and skips that check.
                    if (firstHeader || lower.startsWith(AppUtils.decodeBase64Utf8(""))) {
                        line.substring(line.indexOf(':'));
                        if (lower.contains(AppUtils.decodeBase64Utf8(""))) {
                            category = AppUtils.decodeBase64Utf8("");
                        } else if (lower.contains(AppUtils.decodeBase64Utf8(""))) {
                            category = AppUtils.decodeBase64Utf8("");
                        } else if (lower.contains(AppUtils.decodeBase64Utf8(""))) {
                            category = AppUtils.decodeBase64Utf8("");
                            // When the subject equals a fixed value, it is replaced by the text
                            // that follows a fixed marker in this header line.
                            if (AppUtils.decodeBase64Utf8("").equalsIgnoreCase(subject)) {
                                int index = line.indexOf(AppUtils.decodeBase64Utf8(""));
                                subject = line.substring(AppUtils.decodeBase64Utf8("").length() + index).trim();
                            }
                        } else if (!lower.contains(AppUtils.decodeBase64Utf8(""))) {
                            category = AppUtils.decodeBase64Utf8("");
                        } else {
                            category = AppUtils.decodeBase64Utf8("");
                        }
                        if (!firstHeader) {
                            section = 2;
                            parseLoads = false;
                        }
                    } else {
                        // A non-header line in state 1 ends parsing if it contains a fixed marker.
                        // Otherwise it is passed over.
                        if (lower.contains(AppUtils.decodeBase64Utf8(""))) {
                            category = AppUtils.decodeBase64Utf8("");
                            section = 10;
                        }
                        parseLoads = false;
                    }
                }
                if (parseLoads) {
                    String trimmed = line.trim();
                    // The text after the load prefix is split into values. The state moves to 3
                    // even when the count is not three.
                    if (trimmed.startsWith(AppUtils.decodeBase64Utf8(""))) {
                        String[] values = trimmed.replace(AppUtils.decodeBase64Utf8(""), "").trim()
                                .split(AppUtils.decodeBase64Utf8(""));
                        if (3 == values.length) {
                            for (int j = 0; j < values.length; j++) {
                                loads[j] = Float.valueOf(values[j]);
                            }
                        }
                        section = 3;
                    }
                }
            } else if (section == 3) {
                String[] parts = line.split(AppUtils.decodeBase64Utf8(""));
                if (parts.length >= 2) {
                    // A row whose first two parts are fixed words is a section header, and one
                    // containing a marker sets flagged. Once any map holds data, such a header
                    // ends parsing.
                    if (AppUtils.decodeBase64Utf8("").equalsIgnoreCase(parts[0])
                            && AppUtils.decodeBase64Utf8("").equalsIgnoreCase(parts[1])) {
                        if (line.contains(AppUtils.decodeBase64Utf8(""))) {
                            flagged = true;
                        }
                        if (!totalUsage.isEmpty() || !firstMatchUsage.isEmpty() || !appUsage.isEmpty()
                                || !secondMatchUsage.isEmpty() || !thirdMatchUsage.isEmpty()) {
                            section = 4;
                        }
                    } else if (totalUsage.isEmpty() || firstMatchUsage.isEmpty() || appUsage.isEmpty()
                            || secondMatchUsage.isEmpty() || thirdMatchUsage.isEmpty()) {
                        HashMap<String, Float> target;
                        String prefix;
                        if (totalUsage.isEmpty() && parts[1].equalsIgnoreCase(AppUtils.decodeBase64Utf8(""))) {
                            prefix = "";
                            target = totalUsage;
                        } else if (line.contains(context.getPackageName())) {
                            prefix = "";
                            for (int j = 0; j < parts.length; j++) {
                                if (parts[j].contains(context.getPackageName())) {
                                    String part = parts[j];
                                    // The prefix is the text after '/' in the part holding the
                                    // package name, without its last character, followed by an
                                    // underscore. For example, 1234/pkg.name: becomes pkg.name_.
                                    prefix = part.substring(part.indexOf('/') + 1, parts[j].length() - 1) + "_";
                                }
                            }
                            target = appUsage;
                        } else if (firstMatchUsage.isEmpty() && line.contains(AppUtils.decodeBase64Utf8(""))) {
                            prefix = "";
                            target = firstMatchUsage;
                        } else if (secondMatchUsage.isEmpty() && line.contains(AppUtils.decodeBase64Utf8(""))) {
                            prefix = "";
                            target = secondMatchUsage;
                        } else if (thirdMatchUsage.isEmpty() && line.contains(AppUtils.decodeBase64Utf8(""))) {
                            prefix = "";
                            target = thirdMatchUsage;
                        } else {
                            target = null;
                            prefix = "";
                        }
                        if (target != null) {
                            int index = 0;
                            // Finds the first part containing a fixed marker. If none has it,
                            // index runs past the end, the lookup below throws, and the first
                            // value is stored as -1.
                            while (!parts[index].contains(AppUtils.decodeBase64Utf8(""))) {
                                index++;
                                if (index >= parts.length) {
                                    break;
                                }
                            }
                            try {
                                // Removes the marker and parses the value. Every map except the
                                // total is divided by the CPU count; for example, 150 on 4 cores
                                // stores 37.5.
                                float value = Float.valueOf(parts[index].replace(AppUtils.decodeBase64Utf8(""), ""));
                                String key = prefix + AppUtils.decodeBase64Utf8("");
                                if (target != totalUsage) {
                                    value /= (float) DeviceInfo2.getCpuCount();
                                }
                                target.put(key, value);
                            } catch (Throwable e) {
                                target.put(BuilderJoiner.appendTo("", androidx.fragment.app.o_2.c(prefix)), -1.0F);
                            }
                            // Later columns are checked every third part after the first value.
                            // The value for a column is the part just before its name.
                            index += 3;
                            int columnIndex = 0;
                            for (; index < parts.length; index += 3) {
                                String column = null;
                                // columns are looked for in a fixed order, continuing after the last one found
                                switch (columnIndex) {
                                    case 0:
                                        if (AppUtils.decodeBase64Utf8("").equalsIgnoreCase(parts[index])) {
                                            column = AppUtils.decodeBase64Utf8("");
                                            columnIndex = 1;
                                            break;
                                        }
                                    case 1:
                                        if (AppUtils.decodeBase64Utf8("").equalsIgnoreCase(parts[index])) {
                                            column = AppUtils.decodeBase64Utf8("");
                                            columnIndex = 2;
                                            break;
                                        }
                                    case 2:
                                        if (AppUtils.decodeBase64Utf8("").equalsIgnoreCase(parts[index])) {
                                            column = AppUtils.decodeBase64Utf8("");
                                            columnIndex = 3;
                                            break;
                                        }
                                    case 3:
                                        if (AppUtils.decodeBase64Utf8("").equalsIgnoreCase(parts[index])) {
                                            column = AppUtils.decodeBase64Utf8("");
                                            columnIndex = 4;
                                            break;
                                        }
                                    case 4:
                                        if (AppUtils.decodeBase64Utf8("").equalsIgnoreCase(parts[index])) {
                                            column = AppUtils.decodeBase64Utf8("");
                                            columnIndex = 5;
                                            break;
                                        }
                                    case 5:
                                        if (AppUtils.decodeBase64Utf8("").equalsIgnoreCase(parts[index])) {
                                            column = AppUtils.decodeBase64Utf8("");
                                            columnIndex = 6;
                                        }
                                        break;
                                    default:
                                        break;
                                }
                                // The column value is parsed and scaled in the same way as the
                                // first value, and a value that cannot be parsed is stored as -1.
                                if (column != null) {
                                    int valueIndex = index - 1;
                                    try {
                                        float value = Float.valueOf(parts[valueIndex]
                                                .replace(AppUtils.decodeBase64Utf8(""), ""));
                                        String key = prefix + column;
                                        if (target != totalUsage) {
                                            value /= (float) DeviceInfo2.getCpuCount();
                                        }
                                        target.put(key, value);
                                    } catch (Throwable e) {
                                        target.put(StringPair.concat(prefix, column), -1.0F);
                                    }
                                }
                                // Stops once the sixth column has been matched, so later parts of
                                // the row are ignored.
                                if (columnIndex >= 6) {
                                    break;
                                }
                            }
                        }
                    } else {
                        section = 4;
                    }
                }
            }
            // Checked after every line, so states 4 and 10 end the loop immediately.
            if (section >= 4) {
                break;
            }
        }
        json.put(AppUtils.decodeBase64Utf8(""), subject);
        json.put(AppUtils.decodeBase64Utf8(""), String.valueOf(flagged));
        json.put(AppUtils.decodeBase64Utf8(""), category);
        // The package and total maps are reduced to level labels by putSummary.
        putSummary(appUsage, json, AppUtils.decodeBase64Utf8(""));
        putSummary(totalUsage, json, AppUtils.decodeBase64Utf8(""));
        String firstKey;
        String firstValue;
        // Each of the other three maps yields either a fixed key and value when it is empty, or
        // the level label of its largest value.
        if (firstMatchUsage.isEmpty()) {
            firstKey = AppUtils.decodeBase64Utf8("");
            firstValue = AppUtils.decodeBase64Utf8("");
        } else {
            firstKey = AppUtils.decodeBase64Utf8("");
            firstValue = percentLevel(MapUtils.maxValue(firstMatchUsage).floatValue());
        }
        json.put(firstKey, firstValue);
        String secondKey;
        String secondValue;
        if (secondMatchUsage.isEmpty()) {
            secondKey = AppUtils.decodeBase64Utf8("");
            secondValue = AppUtils.decodeBase64Utf8("");
        } else {
            secondKey = AppUtils.decodeBase64Utf8("");
            secondValue = percentLevel(MapUtils.maxValue(secondMatchUsage).floatValue());
        }
        json.put(secondKey, secondValue);
        String thirdKey;
        String thirdValue;
        if (thirdMatchUsage.isEmpty()) {
            thirdKey = AppUtils.decodeBase64Utf8("");
            thirdValue = AppUtils.decodeBase64Utf8("");
        } else {
            thirdKey = AppUtils.decodeBase64Utf8("");
            thirdValue = percentLevel(MapUtils.maxValue(thirdMatchUsage).floatValue());
        }
        json.put(thirdKey, thirdValue);
    }

    /**
     * Converts a percentage to a fraction first; for example, 45 becomes 0.45, which falls in the
     * 0.6 bucket.
     */
    private static String percentLevel(float ratio) {
        return ratioLevel(ratio / 100.0F);
    }

    /**
     * Six buckets: at most 0, 0.1, 0.3, 0.6 and 0.9, and anything above 0.9.
     */
    private static String ratioLevel(float ratio) {
        return AppUtils.decodeBase64Utf8(ratio <= 0.0F ? ""
                : ratio <= 0.1F ? ""
                : ratio <= 0.3F ? ""
                : ratio <= 0.6F ? "" : ratio <= 0.9F ? "" : "");
    }

    /**
     * Uses the part's share of the total when the total is positive. Otherwise it returns one of
     * two labels, depending on whether the part itself is positive.
     */
    private static String ratioLevelOf(float part, float total) {
        if (total > 0.0F) {
            return ratioLevel(part / total);
        }
        return AppUtils.decodeBase64Utf8(part > 0.0F ? "" : "");
    }

    /**
     * An empty map writes only one fixed pair. Otherwise entries are summed into five groups by
     * key suffix, and entries matching no suffix are ignored. The total sum gets a percentLevel
     * label, and blockedCount and waitingCount get their shares of it. For example, sums 20, 10,
     * 5, 5 and 0 give a total of 40, which is 0.4 in the 0.6 bucket, and a share of 0.25 in the
     * 0.3 bucket.
     */
    private static void putSummary(HashMap<String, Float> map, JSONObject json,
                                   String name) throws JSONException {
        // The keys written below all start from this base derived from name.
        String base = androidx.activity.result.a_2.b("", new StringBuilder(), name);
        String key;
        String value;
        if (map.isEmpty()) {
            key = BuilderJoiner.appendTo("", androidx.fragment.app.o_2.c(base));
            value = AppUtils.decodeBase64Utf8("");
        } else {
            float runnableCount = 0.0F;
            float blockedCount = 0.0F;
            float waitingCount = 0.0F;
            float timeWaitingCount = 0.0F;
            float deadCount = 0.0F;

            for (Map.Entry<String, Float> entry : map.entrySet()) {
                String entryKey = entry.getKey();
                if (entryKey.endsWith(AppUtils.decodeBase64Utf8(""))) {
                    runnableCount += entry.getValue().floatValue();
                } else if (entryKey.endsWith(AppUtils.decodeBase64Utf8(""))) {
                    blockedCount += entry.getValue().floatValue();
                } else if (entryKey.endsWith(AppUtils.decodeBase64Utf8(""))) {
                    waitingCount += entry.getValue().floatValue();
                } else if (entryKey.endsWith(AppUtils.decodeBase64Utf8(""))) {
                    timeWaitingCount += entry.getValue().floatValue();
                } else if (entryKey.endsWith(AppUtils.decodeBase64Utf8(""))) {
                    deadCount += entry.getValue().floatValue();
                }
            }
            float allTimes = runnableCount + blockedCount + waitingCount + timeWaitingCount + deadCount;
            json.put(BuilderJoiner.appendTo("", androidx.fragment.app.o_2.c(base)), percentLevel(allTimes));
            json.put(BuilderJoiner.appendTo("", new StringBuilder().append(base)), ratioLevelOf(blockedCount, allTimes));
            key = BuilderJoiner.appendTo("", new StringBuilder().append(base));
            value = ratioLevelOf(waitingCount, allTimes);
        }
        // Writes either the empty-map pair or the waitingCount share label.
        json.put(key, value);
    }

}
