/*
 * Finds crash data left on disk by earlier runs, groups it by session id into CrashBatch objects,
 * adds fields to each JSON payload, then uploads and dispatches it and deletes files as they are
 * handled. upload(true) calls processAll, which scans the native record, Java crash and native
 * crash directories into the batches map and first processes the catch-all pendingBatch. If any
 * session batch exists, scheduleSend polls until it may call sendPending. sendPending processes
 * native entries before Java entries, deletes the session directories, saves a shared CheckPoint
 * and calls finish. After finish the finished flag stays set and batches is null, so scheduleSend,
 * sendPending and postDelayedSend do nothing more.
 */
package com.ralnevan.insight.upload;

import android.content.Context;
import android.text.TextUtils;

import com.ralnevan.insight.AppContext2;
import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.ErrorLogger;
import com.ralnevan.insight.Npth;
import com.ralnevan.insight.storage.FileCleaner;
import com.ralnevan.insight.database.UploadDatabase;
import com.ralnevan.insight.database.record.PendingRecord;
import com.ralnevan.insight.entity.CrashEntity;
import com.ralnevan.insight.entity.CrashRecord;
import com.ralnevan.insight.entity.EntityConfig;
import com.ralnevan.insight.entity.EntityFormatter;
import com.ralnevan.insight.entity.Header;
import com.ralnevan.insight.crash.CrashHandler;
import com.ralnevan.insight.info.AppInfo;
import com.ralnevan.insight.nativecrash.NativeCrashFile;
import com.ralnevan.insight.nativecrash.NativeImpl;
import com.ralnevan.insight.nativecrash.NativeRecords;
import com.ralnevan.insight.pending.PendingUploader;
import com.ralnevan.insight.runtime.CheckPoint;
import com.ralnevan.insight.runtime.RuntimeEnv;
import com.ralnevan.insight.runtime.RuntimeState;
import com.ralnevan.insight.runtime.SensorInfo;
import com.ralnevan.insight.runtime.SessionStore;
import com.ralnevan.insight.runtime.ThreadExecutor;
import com.ralnevan.insight.runtime.TimeCalibrator;
import com.ralnevan.insight.util.AppDirs;
import com.ralnevan.insight.util.ContextInfo;
import com.ralnevan.insight.util.FileUtils;
import com.ralnevan.insight.util.JsonUtils;
import com.ralnevan.insight.util.NetworkUtils;
import com.ralnevan.insight.util.ProcessMemoryUtils;
import com.ralnevan.insight.util.RuntimeInfo;

import app.util.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressWarnings({"TryFinallyCanBeTryWithResources", "FieldCanBeLocal", "ResultOfMethodCallIgnored", "ConstantConditions"})
public final class CrashManager {

    // Volatile so that a thread reading it outside the lock sees a fully built instance.
    private static volatile CrashManager instance;

    // Double-checked locking: the second null check inside the lock makes sure only one instance
    // is built when several threads make the first call at once.
    public static CrashManager getInstance() {
        if (instance == null) {
            synchronized (CrashManager.class) {
                if (instance == null) {
                    instance = new CrashManager(AppContext2.getContext());
                }
            }
        }
        return instance;
    }

    // Holds all crash entries found for one session id, kept as a Java list and a native list,
    // along with the state used to pick which entry is sent as the session's primary crash.
    public static class CrashBatch {
        public String name;
        public List<CrashEntry> javaEntries = new ArrayList<>();
        public List<CrashEntry> nativeEntries = new ArrayList<>();
        /**
         * The entry treated as the primary crash when not sending everything. It starts as
         * defaultEntry and processNativeBatch may replace it with a native entry.
         */
        public CrashEntry selectedEntry;
        /**
         * Set once processNativeBatch has picked a native entry, so later native entries in the
         * same batch are not picked.
         */
        public boolean selectedFlag = false;
        /**
         * Set by parseCrashFile to the earliest typed, non-ANR Java crash of the session that
         * passes the name check.
         */
        public CrashEntry defaultEntry;
        /**
         * Length of the merged native record array that collectNativeBatches built for this
         * session. processJavaBatch adds it to each Java payload.
         */
        public int nativeCount = 0;

        public CrashBatch(String batchName) {
            name = batchName;
        }
    }

    // One crash artifact: a Java crash directory or a native session directory. A null crashType
    // marks a Java entry whose name carried no parsable session fields, and buildReport and
    // processJavaBatch treat such entries specially.
    public static class CrashEntry {
        public File file; // 文件位置
        public long crashTime; // 崩溃时间
        public long timeStamp;
        public CrashType crashType;
        public String fileName;

        /**
         * Used for session Java crashes, where the crash time comes from the directory name.
         * timeStamp stays -1 until the caller sets it.
         */
        public CrashEntry(File file, long crashTime, CrashType type) {
            this.crashTime = -1;
            timeStamp = -1;
            this.file = file;
            this.crashTime = crashTime;
            crashType = type;
            fileName = file.getName();
        }

        /**
         * Used when no time is known, for session-less Java entries and native directories, so
         * crashTime and timeStamp stay -1.
         */
        public CrashEntry(File file, CrashType type) {
            crashTime = -1;
            timeStamp = -1;
            this.file = file;
            crashType = type;
            fileName = file.getName();
        }

    }

    public List<File> uploadFiles = new ArrayList<>();
    public List<File> uploadedFiles = new ArrayList<>();
    // Null before processAll runs and again after finish. sendPending checks for null before using
    // it.
    private HashMap<String, CrashBatch> batches; //<sessionId,CrashBatch>
    private Context context;
    // -1 means not yet computed. Otherwise it holds 0 or 1 as decided by shouldUseNative.
    private int cachedMode = -1;
    // Non-null only while processAll is running. It serves as a re-entry guard and collects Java
    // entries that belong to no session.
    private CrashBatch pendingBatch;
    // Read by scheduleSend, sendPending and postDelayedSend, which may run on the executor thread,
    // so it is volatile.
    private volatile boolean finished = false;

    // Posted by scheduleSend with a delay. Because it calls scheduleSend again, it keeps checking
    // every 5 seconds until sending is allowed or the manager is finished.
    private Runnable checkRunnable = new Runnable() {
        @Override
        public void run() {
            runCheck(CrashManager.this);
        }
    };
    // Posted by postDelayedSend so that sendPending runs on the ThreadExecutor.
    private Runnable sendRunnable = new Runnable() {
        @Override
        public void run() {
            runSend(CrashManager.this);
        }
    };

    @SuppressWarnings("WeakerAccess")
    public static void runCheck(CrashManager crashManager) {
        crashManager.scheduleSend();
    }

    @SuppressWarnings("WeakerAccess")
    public static void runSend(CrashManager crashManager) {
        crashManager.sendPending();
    }

    // Gives the anonymous callbacks in the batch processors access to the context, for building
    // session directory paths.
    public static Context getContext(CrashManager crashManager) {
        return crashManager.context;
    }

    /**
     * <p>
     * 扫描java crash目录下的所有文件，将同session的crash文件归为一组
     * 已记录在数据库中的文件直接删除
     */
    private void collectJavaRecords(HashMap<String, CrashBatch> batches,
                                        CrashBatch batch) {
        // listFiles returns null if the directory is missing or cannot be read. In that case no
        // Java entries are collected.
        File[] allLogFiles = AppDirs.getFilesSubdir(context).listFiles();
        if (allLogFiles == null) {
            return;
        }
        // 降序排列
        Arrays.sort(allLogFiles, Collections.reverseOrder());
        // A reverse natural sort of File compares path names, so entries are visited in descending
        // name order.
        for (int i = 0; i < allLogFiles.length; i++) {
            File file = allLogFiles[i];
            try {
                // A path in UploadDatabase was already uploaded, but processJavaBatch failed to
                // delete it. It is deleted now so it is not uploaded again.
                if (UploadDatabase.getInstance().contains(file.getAbsolutePath())) {
                    FileUtils.deleteRecursively(file);
                    continue;
                }
                // Entries for which checkAndClearNativeFlag returns true are skipped and left on
                // disk for this run.
                if (FileUtils.checkAndClearNativeFlag(file)) {
                    continue;
                }
                // Entries that CrashHandler reports as flagged by name are left alone.
                if (CrashHandler.getInstance().hasFlag(file.getName())) {
                    continue;
                }
                // Java crash records are directories, so a plain file here is removed.
                if (file.isFile()) {
                    FileUtils.deleteRecursively(file);
                    continue;
                }
                parseCrashFile(batches, batch, file, file.getName());
            } catch (Throwable e) {
               // A failure on one entry is logged and the scan moves on to the next entry.
               ErrorLogger.getInstance().logError(AppUtils.decodeBase64Utf8(""), e);
            }
        }
    }

    // Splits the directory name into fields: index 0 is the crash time, 1 the type name, 2 the
    // session id and 4 the timestamp. For example, a name that splits into five fields gives
    // crashTime from field 0 and timeStamp from field 4, and is filed under the session in field
    // 2.
    private void parseCrashFile(HashMap<String, CrashBatch> batches,
                                CrashBatch collectBatch, File file, String fileName) {
        // 非正常的crash日志，删除
        if (!fileName.endsWith(AppUtils.decodeBase64Utf8(""))) {
            // Names without the expected suffix are not crash logs and are deleted.
            FileUtils.deleteRecursively(file);
            return;
        }
        String[] property = fileName.split(AppUtils.decodeBase64Utf8(""));
        // With fewer than five fields there is no session id, so the entry goes to the catch-all
        // batch with a null type.
        if (property.length < 5) {
            // 无session的crash日志，not batch
            collectBatch.javaEntries.add(new CrashEntry(file, null));
            return;
        }
        long crashTime;
        long timeStamp;
        // If either time field is not numeric, the entry is treated like a session-less one and
        // the name is logged.
        try {
            crashTime = Long.parseLong(property[0]);
            timeStamp = Long.parseLong(property[4]);
        } catch (Throwable e) {
            collectBatch.javaEntries.add(new CrashEntry(file, null));
            ErrorLogger.getInstance().logError(
                    AppUtils.decodeBase64Utf8(""),
                    new RuntimeException(androidx.activity.result.a_2.b("", new StringBuilder(), fileName)));
            return;
        }
        String sessionID = property[2];
        // An unknown type name leaves type null. The entry still joins its session batch but can
        // never become defaultEntry.
        CrashType type = null;
        String typeName = property[1];
        if (typeName.equals(AppUtils.decodeBase64Utf8(""))) {
            type = CrashType.LAUNCH;
        } else if (typeName.equals(AppUtils.decodeBase64Utf8(""))) {
            type = CrashType.ANR;
        } else if (typeName.equals(AppUtils.decodeBase64Utf8(""))) {
            type = CrashType.JAVA;
        }
        // The native scans may already have created this session's batch. Otherwise one is created
        // here.
        CrashBatch batch = batches.get(sessionID);
        if (null == batch) {
            batch = new CrashBatch(sessionID);
            batches.put(sessionID, batch);
        }
        CrashEntry crashEntry = new CrashEntry(file, crashTime, type);
        crashEntry.timeStamp = timeStamp;
        // 选出当前session中发生时间最早的非ANR crash
        if ((null == batch.defaultEntry || batch.defaultEntry.crashTime
                > crashEntry.crashTime) && type != null && type != CrashType.ANR && !fileName.contains(AppUtils.decodeBase64Utf8(""))) {
            // Example: if a session has crashTime 200 and then 100, the first becomes the default
            // and the second replaces it because 200 > 100. ANR entries, null-typed entries and
            // names containing the marker never qualify.
            batch.defaultEntry = crashEntry;
        }
        // Every parsed entry is added, whether or not it became the default.
        batch.javaEntries.add(crashEntry);
    }

    // Looks at up to five native record session directories, merges each one's dump and info files
    // into a JSONArray, stores the count on the session's batch and writes the merged array back
    // into the directory. It adds no entries; collectNativeRecords does that.
    private void collectNativeBatches(
            HashMap<String, CrashBatch> batches) {
        // 所有的session目录
        File[] sessionDirs = AppDirs.getNativeRecordDir(context).listFiles();
        if (sessionDirs == null || sessionDirs.length == 0) {
            return;
        }
        for (int i = 0; i < sessionDirs.length; i++) {
            // 最多处理5个目录
            if (i >= 5) {
                break;
            }
            JSONArray array;
            File sessionDir = sessionDirs[i];
            try {
                // 删除非正常崩溃日志目录
                if (!sessionDir.isDirectory() || !sessionDir.getName().endsWith(AppUtils.decodeBase64Utf8(""))) {
                    // Anything that is not a correctly named directory is removed.
                    FileUtils.deleteRecursively(sessionDir);
                    continue;
                }
                String sessionId = sessionDir.getName();
                CrashBatch crashBatch = batches.get(sessionId);
                if (null == crashBatch) {
                    crashBatch = new CrashBatch(sessionId);
                    batches.put(sessionId, crashBatch);
                }

                // 各类文件的合集
                array = NativeRecords.merge(AppDirs.getDumpFiles(sessionDir), AppDirs.getInfoFiles(sessionDir));
                // nativeCount is stored even when it is zero. With an empty array no merged file
                // is written.
                crashBatch.nativeCount = array.length();
                if (array.length() <= 0) {
                    continue;
                }
            } catch (Throwable e) {
                // Any failure while merging deletes the whole session directory.
                ErrorLogger.getInstance().logError(AppUtils.decodeBase64Utf8(""), e);
                // 清理异常的数据
                FileUtils.deleteRecursively(sessionDir);
                continue;
            }
            try {
                // A failure to write the merged file is ignored. The batch and its nativeCount
                // stay as they are.
                FileUtils.writeJsonArray(AppDirs.getMergedFile(sessionDir), array, false);
            } catch (Throwable ignored) {
            }
        }
    }

    // Adds one NATIVE entry per valid session directory in the native crash directory, looking at
    // up to five listing positions, and removes misnamed or failing directories.
    private void collectNativeRecords(HashMap<String, CrashBatch> batches,
                                      CrashBatch batch) {
        // 所有的session目录
        File[] sessionDirs = AppDirs.getNativeCrashDir(context).listFiles();
        if (sessionDirs == null || sessionDirs.length == 0) {
            return;
        }
        for (int i = 0; i < sessionDirs.length; i++) {
            // 最多处理5个目录
            if (i >= 5) {
                break;
            }
            File sessionDir = sessionDirs[i];
            try {
                // 删除非正常崩溃日志目录
                if (!sessionDir.isDirectory() || !sessionDir.getName().endsWith(AppUtils.decodeBase64Utf8(""))) {
                    FileUtils.deleteRecursively(sessionDir);
                    continue;
                }
                String sessionId = sessionDir.getName();
                CrashBatch crashBatch = batches.get(sessionId);
                if (null == crashBatch) {
                    crashBatch = new CrashBatch(sessionId);
                    batches.put(sessionId, crashBatch);
                }
                // 将nativeEntry加入到nativeBatch中
                crashBatch.nativeEntries.add(new CrashEntry(sessionDir, CrashType.NATIVE));
            } catch (Throwable e) {
                ErrorLogger.getInstance().logError(AppUtils.decodeBase64Utf8(""), e);
                // 清理异常的数据
                FileUtils.deleteRecursively(sessionDir);
            }
        }
    }

    // Deletes the temp directory under the SDK root. It runs after Java collection and before
    // native entries are gathered.
    private void cleanTempDir(
            HashMap<String, CrashBatch> batches,
            CrashBatch batch) {
        FileUtils.deleteRecursively(AppDirs.getTempDir(AppDirs.getRootDir(context)));
    }

    /**
     * 收集并处理待上传的crash
     */
    private void processAll() {
        // A non-null pendingBatch means a run is already in progress, so a nested or concurrent
        // call returns without work.
        if (pendingBatch != null) {
            return;
        }
        pendingBatch = new CrashBatch(AppUtils.decodeBase64Utf8(""));
        // A new map is built on each run. Native batches and nativeCount are gathered before Java
        // entries, so Java payloads can report nativeCount. The pendingBatch is then processed
        // with sendAll true and no CheckPoint, so session-less entries are handled right away,
        // while session batches wait for sendPending.
        batches = new HashMap<String, CrashBatch>();

        // 收集native crash
        collectNativeBatches(batches);
        //收集Java Crash
        collectJavaRecords(batches, pendingBatch);

        // 删除临时目录
        cleanTempDir(batches, pendingBatch);
        //将Native Crash列表addEntry
        collectNativeRecords(batches, pendingBatch);

        // 处理native crash
        processNativeBatch(pendingBatch, true, null);

        // 处理java crash
        processJavaBatch(pendingBatch, true, null);


        // Clearing the guard lets a later processAll run again.
        pendingBatch = null;

        // With no session batches there is nothing left to send, so finish is called at once.
        if (batches.isEmpty()) {
            finish();
            return;
        }
        scheduleSend();
    }

    // Sends at once when the network is up and one of these holds: more than 5000 ms have passed
    // since init, APM is not present, or Npth reports a crash. Example: 3000 ms after init, with
    // APM present and no crash, the check is posted again in 5 seconds.
    private void scheduleSend() {
        if (finished) {
            return;
        }
        // 有网络且满足条件时立即上传，否则延迟5秒后再检查
        if (NetworkUtils.isNetworkAvailable(context)
                && (System.currentTimeMillis() - AppContext2.getInitTime() > 5000
                || !AppContext2.getConfig().isApmExists()
                || Npth.hasCrash())) {
            sendPending();
        } else {
            ThreadExecutor.getInstance().postDelayed(checkRunnable, 5000);
        }
    }

    // 开始上传，然后清理资源
    private void sendPending() {
        if (finished || batches == null) {
            return;
        }
        // Without a network the run ends. No batch files are deleted on this path, so they stay
        // for a later scan.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            finish();
            return;
        }
        boolean shouldUseNative = shouldUseNative();
        // One CheckPoint is shared by every batch, so its allow decisions cover the whole run. It
        // is saved after all batches are done.
        CheckPoint checkPoint = new CheckPoint(context);
        //上传Native log
        for (CrashBatch batch : batches.values()) {
            processNativeBatch(batch, shouldUseNative, checkPoint);
        }
        //上传JavaCrash
        for (CrashBatch batch : batches.values()) {
            processJavaBatch(batch, shouldUseNative, checkPoint);
        }

        //清理
        for (CrashBatch batch : batches.values()) {
            deleteBatchDir(batch);
        }
        checkPoint.save();
        TimeCalibrator.clear();
        finish();
    }

    // finished is set before batches is cleared and NativeImpl is notified, so any scheduleSend or
    // sendPending running afterwards returns early.
    private void finish() {
        finished = true;
        batches = null;
        NativeImpl.onUploadFinished();
    }

    private void deleteBatchDir(CrashBatch batch) {
        FileUtils.deleteRecursively(AppDirs.getSessionDir(batch.name));
    }

    private void processNativeBatch(CrashBatch batch,
                                    boolean sendAll, CheckPoint checkPoint) {
        if (batch.nativeEntries.size() <= 1 && batch.nativeEntries.isEmpty()) {
            // With no native entries, the Java default becomes the selected entry unchanged.
            batch.selectedEntry = batch.defaultEntry;
            return;
        }

        // Network availability is checked once per batch and used for every native entry in it.
        boolean hasNetwork = NetworkUtils
                .isNetworkAvailable(context);
        batch.selectedEntry = batch.defaultEntry;
        // One NativeCrashFile is reused, and load is called before each entry is handled.
        NativeCrashFile nativeCrash = new NativeCrashFile(context);

        for (CrashEntry crashEntry : batch.nativeEntries) {
            final File nativeRecord = crashEntry.file;
            try {
                nativeCrash.load(nativeRecord);
                JSONObject jsonObject = loadNativeCrash(nativeCrash);
                //如果初始化失败，or 数据为空，删除后continue
                if (jsonObject == null || jsonObject.length() == 0) {
                    // An entry that fails validation or yields no data has its files deleted.
                    nativeCrash.deleteFiles();
                    continue;
                }
                if (jsonObject.length() == 0) {
                    continue;
                }
                // Selection when not sending everything. Example: defaultEntry has crashTime 1000.
                // A native entry with time 900 is selected and selectedFlag is set. A later native
                // entry with time 800 is then not selected, so it gets the non-primary filter and
                // the header value 2010.
                if (!sendAll) {
                    long time = jsonObject.optLong(AppUtils.decodeBase64Utf8(""));
                    CrashEntry javaCrash = batch.selectedEntry;
                    // If there is no Java default, the first native entry that loads is selected.
                    if (javaCrash == null) {
                        batch.selectedEntry = crashEntry;
                        batch.selectedFlag = true;

                        // If the CheckPoint refuses the entry, its files are deleted and it is not
                        // reported.
                        if (checkPoint != null && !checkPoint.allow(AppUtils.decodeBase64Utf8(""))) {
                            nativeCrash.deleteFiles();
                            continue;
                        }
                    } else {
                        // 仅选中最后一次java crash之前发生的native
                        if (!batch.selectedFlag && time < javaCrash.crashTime) {
                            // Only a native crash that happened before the selected Java crash
                            // replaces it, and only once per batch.
                            batch.selectedEntry = crashEntry;
                            if (checkPoint != null
                                    && !checkPoint.allow(AppUtils.decodeBase64Utf8(""))) {
                                nativeCrash.deleteFiles();
                                continue;
                            }
                            if (!hasMatchingFile(nativeRecord))
                                processFile(nativeRecord, batch);
                            batch.selectedFlag = true;
                        } else {
                            // Non-primary native entries get a filter and the header value 2010,
                            // the same value processJavaBatch writes for non-primary Java entries.
                            // If the expected sub-object is missing, the exception is caught below
                            // and the record is deleted.
                            CrashEntity.putFilter(
                                    jsonObject, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""),
                                    String.valueOf(jsonObject.optJSONObject(AppUtils.decodeBase64Utf8(""))
                                            .opt(AppUtils.decodeBase64Utf8(""))));
                            jsonObject.optJSONObject(AppUtils.decodeBase64Utf8("")).put(AppUtils.decodeBase64Utf8(""),
                                    2010);
                        }
                    }
                } else if (checkPoint != null && !checkPoint.allow(AppUtils.decodeBase64Utf8(""))) {
                    // When sending everything, only the CheckPoint can refuse an entry. In
                    // processAll's pass the CheckPoint is null, so nothing is refused.
                    nativeCrash.deleteFiles();
                    continue;
                }
                // Every native payload is tagged with its session id, and with a second filter
                // copied from one of its own fields.
                CrashEntity.putFilter(
                        jsonObject, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""),
                        batch.name);
                CrashEntity.putFilter(
                        jsonObject, AppUtils.decodeBase64Utf8(""),
                        AppUtils.decodeBase64Utf8(""),
                        jsonObject
                                .optString(
                                        AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")));
                // The report is written only when the network is up. Without a network the files
                // stay, but the payload is still dispatched.
                if (hasNetwork) {
                    final CrashProcessor.CrashRecord crashInfo = new CrashProcessor.CrashRecord(jsonObject, CrashType.NATIVE);
                    // Gets sensor records near the crash time, or near the current time when the
                    // record has no time (-1).
                    JSONArray latestRecords = SensorInfo.getInstance().getRecords(
                            crashInfo.getLongValue() == -1L ?
                                    System.currentTimeMillis() : crashInfo.getLongValue()
                    );

                    // Keeps only the records inside the crash's start and end window. A report
                    // with attachments is written once for each state passed to the callback.
                    EntityConfig.forEachState(
                            jsonObject,
                            EntityConfig.filterByTime(crashInfo.getStartTime(), crashInfo.getEndTime(), latestRecords),
                            new EntityConfig.Callback() {
                                @Override
                                public void onState(JSONObject jsonObject1) {
                                    ReportWriter.getInstance().writeWithAttachments(
                                            jsonObject1, nativeRecord,
                                            AppDirs.getSessionDir(getContext(CrashManager.this), batch.name));
                                }
                            });

                    // If the files cannot be deleted, they are marked as processed instead.
                    if (!nativeCrash.deleteFiles()) {
                        nativeCrash.markProcessed();
                    }

                }

                // Dispatch happens whether or not the report was written.
                CrashProcessor.dispatch(CrashType.NATIVE, jsonObject);
            } catch (Throwable e) {
                // Any exception while handling an entry deletes its record directory.
                ErrorLogger.getInstance().logError(AppUtils.decodeBase64Utf8(""), e);
                // 清理异常的数据
                FileUtils.deleteRecursively(nativeRecord);
            }
        }
    }

    @SuppressWarnings("UnusedParameters")
    private void processFile(File nativeRecord, CrashBatch batch) {
    }

    // Returns true if any non-empty name in the directory ends with the given suffix. Returns
    // false when list returns null, which happens when the path is not a directory or cannot be
    // read.
    private boolean hasMatchingFile(File dir) {
        String[] names = dir.list();
        if (names == null) {
            return false;
        }
        for (String name : names) {
            if (!TextUtils.isEmpty(name) && name.endsWith("")) {
                return true;
            }
        }
        return false;
    }

    // Builds each Java entry's report with buildReport. Session-less entries are uploaded
    // directly. Otherwise it reads the state file, marks the entry as primary or non-primary, adds
    // session filters, uploads once per state, then deletes the entry or records it in
    // UploadDatabase, and dispatches it.
    private void processJavaBatch(CrashBatch batch,
                                  boolean sendAll, CheckPoint checkPoint) {
        if (batch.javaEntries.isEmpty()) {
            return;
        }
        // Makes sure a selection exists even if processNativeBatch did not set one.
        if (batch.selectedEntry == null) {
            batch.selectedEntry = batch.defaultEntry;
        }
        // Jave Crash
        for (CrashEntry crashEntry : batch.javaEntries) {
            final File file = crashEntry.file;
            final CrashType crashType = crashEntry.crashType;
            try {
                final CrashRecord crashRecord = buildReport(
                        file, crashEntry.crashType, batch.name, crashEntry.crashTime, crashEntry.timeStamp
                );
                // A null record means the entry was a plain file or failed to build, so it is
                // removed.
                if (crashRecord == null) {
                    FileUtils.deleteRecursively(file);
                    continue;
                }
                final JSONObject jsonObject = crashRecord.getJson();
                JSONObject headerObj;
                // Payloads without a header object cannot be sent and are deleted.
                if (jsonObject == null
                        // 补充header
                        || (headerObj = jsonObject.optJSONObject(AppUtils.decodeBase64Utf8(""))) == null) {
                    FileUtils.deleteRecursively(file);
                    continue;
                }
                // Null-typed entries have no state file. They are uploaded directly from the
                // record saved inside the directory under its own name, the same path buildReport
                // reads. They are deleted only if the upload succeeds, so failures are retried on
                // a later run. A five-field name with an unknown type and no saved record goes on
                // to the state-file path.
                if (crashType == null) {
                    String newName = file.getName();
                    File savedFile = new File(file, newName);
                    if (savedFile.exists()) {
                        if (SystemStatus.upload(crashRecord.getUrl(), jsonObject.toString()).isSuccess()) {
                            FileUtils.deleteRecursively(file);
                        }
                        continue;
                    } else if (file.getName().split(AppUtils.decodeBase64Utf8("")).length
                            < 5) {
                        // Session-less names are also uploaded directly, using the same rule of
                        // deleting only on success.
                        if (SystemStatus.upload(crashRecord.getUrl(), jsonObject.toString()).isSuccess()) {
                            FileUtils.deleteRecursively(file);
                        }
                        continue;
                    }
                }

                // A missing state file means the entry cannot be uploaded per state, so it is
                // deleted.
                final File stateFile = EntityConfig.getStateFile(file);
                //File doesn't exist，continue；
                if (!stateFile.exists()) {
                    FileUtils.deleteRecursively(file);
                    continue;
                }
                final JSONArray stateArray;
                try {
                    String result = FileUtils.readAllText(stateFile);
                    stateArray = new JSONArray(result);
                } catch (Throwable e) {
                    // An unreadable state file skips the entry without deleting it, so it is tried
                    // again on a later run.
                    continue;
                }
                try {
                    JSONObject jsonObject1 = jsonObject;
                    // buildReport wraps LAUNCH payloads so that the event sits in an array, so the
                    // filters go on its first element.
                    if (crashType == CrashType.LAUNCH) {
                        JSONArray launchArr = (JSONArray) jsonObject.opt(AppUtils.decodeBase64Utf8(""));
                        jsonObject1 = launchArr.optJSONObject(0);
                    }
                    // An entry is primary if everything is being sent or it is the batch's
                    // selected entry, and its name does not contain the marker.
                    if ((sendAll || batch.selectedEntry == crashEntry)
                            && !crashEntry.fileName.contains(AppUtils.decodeBase64Utf8(""))) {
                        // The CheckPoint decides using a string taken from the event. If it
                        // refuses, the entry is deleted without being uploaded.
                        if (checkPoint != null
                                && !checkPoint.allow(
                                jsonObject1.optString(
                                        AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")))) {
                            FileUtils.deleteRecursively(crashEntry.file);
                            continue;
                        }
                    } else {
                        // Non-primary entries are tagged with a header field and with whether the
                        // marker is in the name, and the header value is set to 2010. A failure
                        // here is only logged, so the upload still goes ahead.
                        try {
                            CrashEntity.putFilter(
                                    jsonObject1,
                                    AppUtils.decodeBase64Utf8(""),
                                    AppUtils.decodeBase64Utf8(""),
                                    String.valueOf(headerObj.opt(AppUtils.decodeBase64Utf8("")))
                            );
                            CrashEntity.putFilter(
                                    jsonObject1, AppUtils.decodeBase64Utf8(""),
                                    AppUtils.decodeBase64Utf8(""),
                                    String.valueOf(
                                            crashEntry.fileName.contains(AppUtils.decodeBase64Utf8(""))
                                    )
                            );
                            headerObj.put(AppUtils.decodeBase64Utf8(""), 2010);
                        } catch (Throwable e) {
                            ErrorLogger.getInstance().logError(AppUtils.decodeBase64Utf8(""), e);
                        }
                    }
                    // Every entry is tagged with its session id and the batch's nativeCount,
                    // whether or not it is primary.
                    CrashEntity.putFilter(
                            jsonObject1, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""),
                            batch.name);
                    CrashEntity.putFilter(
                            jsonObject1, AppUtils.decodeBase64Utf8(""),
                            AppUtils.decodeBase64Utf8(""),
                            String.valueOf(batch.nativeCount));
                    CrashEntity.putFilter(
                            jsonObject1, AppUtils.decodeBase64Utf8(""),
                            AppUtils.decodeBase64Utf8(""),
                            jsonObject1.optString(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")));
                    // Runtime info is added to the top-level payload, not to the inner launch
                    // event.
                    RuntimeInfo.attach(jsonObject);
                    final File finalFile = file;
                    // Uploads once for each state in the state file, sending a file from inside
                    // the crash directory and the session directory.
                    EntityConfig.forEachState(
                            jsonObject, stateArray, new EntityConfig.Callback() {
                                @Override
                                public void onState(JSONObject state) {
                                    SystemStatus.uploadWithState(
                                            crashRecord.getUrl(),
                                            state.toString(), new File(finalFile, AppUtils.decodeBase64Utf8("")),
                                            AppDirs.getSessionDir(getContext(CrashManager.this), batch.name));
                                }
                            }
                    );

                    // If deletion fails, the path is stored in UploadDatabase, so
                    // collectJavaRecords deletes it on the next scan instead of uploading it
                    // again.
                    if (!FileUtils.deleteRecursively(file)) {
                        //删除失败时，需要在这里记录一下
                        UploadDatabase.getInstance()
                                .insert(PendingRecord.create(file.getAbsolutePath()));
                    }
                    CrashProcessor.dispatch(crashType, jsonObject);
                } catch (Throwable e) {
                    // Failures after the state file has been read are logged and the entry's
                    // directory is deleted.
                    ErrorLogger.getInstance().logError(AppUtils.decodeBase64Utf8(""), e);
                    FileUtils.deleteRecursively(crashEntry.file);
                }
            } catch (Throwable e) {
                // Failures before that point, such as in buildReport, are handled the same way.
                ErrorLogger.getInstance().logError(AppUtils.decodeBase64Utf8(""), e);
                FileUtils.deleteRecursively(file);
            }
        }
    }

    // Worked out once per instance and then cached. It is true only in the main process when
    // native support is available.
    private boolean shouldUseNative() {

        if (cachedMode == -1) {

            if (!RuntimeEnv.isMainProcess()) {
                cachedMode = 0;
            } else if (!RuntimeEnv.isNativeSupported()) {
                cachedMode = 0;
            } else {
                cachedMode = 1;
            }

        }
        return cachedMode == 1;

    }

    // Returns the cached JSON if it is non-empty. Otherwise it checks the info file, then the dump
    // file, then the ignore flag. Any failed check deletes the files and returns null. If all
    // pass, it builds the JSON and reads it back.
    private JSONObject loadNativeCrash(NativeCrashFile nativeCrash) {
        JSONObject dumpEntity = nativeCrash.getCachedJson();
        if (dumpEntity == null || dumpEntity.length() == 0) {
            // Debug builds log the record's details before validation.
            if (AppContext2.isDebug()) {
                nativeCrash.logDetails();
            }
            //检测Info文件是否有效
            if (!nativeCrash.isInfoValid()) {
                nativeCrash.deleteFiles();
                return null;
            }

            // 检测dump文件是否有效
            if (!nativeCrash.isDumpValid()) {
                nativeCrash.deleteFiles();
                return null;
            }

            if (nativeCrash.isIgnored()) {
                nativeCrash.deleteFiles();
                return null;
            }
            //生成完整的jsonFile信息
            nativeCrash.buildJson();

            //read生成的fileJson
            dumpEntity = nativeCrash.readJson();
        }
        return dumpEntity;
    }

    // Retries records left in the pending directory, looking at up to five listing positions.
    // Names with the suffix go to PendingUploader. Others are read as records, tagged and uploaded
    // to the default URL, and their file and record directory are deleted only if the upload
    // succeeds.
    private void trimOldFiles() {
        File[] rootFiles = AppDirs.getPendingDir(context).listFiles();
        if (rootFiles == null) {
            return;
        }
        for (int i = 0; i < rootFiles.length; i++) {
            if (i >= 5) {
                break;
            }
            File file = rootFiles[i];
            if (file.getName().endsWith(AppUtils.decodeBase64Utf8(""))) {
                PendingUploader.getInstance().upload(file.getAbsolutePath());
            } else {
                try {
                    CrashRecord record =
                            FileUtils.readCrashRecordFromJson(file.getAbsolutePath());
                    if (record == null) {
                        // A file that cannot be read as a record is removed.
                        FileUtils.deleteRecursively(file);
                        continue;
                    }
                    JSONObject jsonObject = record.getJson();
                    if (jsonObject != null) {
                        jsonObject.put(AppUtils.decodeBase64Utf8(""),
                                AppUtils.decodeBase64Utf8(""));
                    }
                    if (SystemStatus.uploadRecord(
                            SystemStatus.getDefaultUrl(),
                            record.getBody(), record.getHeaders(),
                            record.getFiles(), record.getExtras())) {
                        FileUtils.deleteRecursively(file);
                        FileUtils.deleteRecursively(record.getDir());
                    }
                } catch (Throwable e) {
                    // Failures are logged and the file is kept for a later retry.
                    ErrorLogger.getInstance().logError(AppUtils.decodeBase64Utf8(""), e);
                }
            }
        }
    }

    /**
     * <p>
     * 为true时收集并处理待上传的crash，并处理遗留文件
     *
     * @param force
     */
    @SuppressWarnings("ConstantConditions")
    public void upload(boolean force) {
        // When uploading is stopped, no scanning, retrying or cleaning happens.
        if (Npth.isStopUpload()) {
            return;
        }
        if (force) {
            // Collects and sends the current crashes first, then retries older pending records,
            // then cleans old files.
            processAll();
            trimOldFiles();
            FileCleaner.cleanOldFiles();
            return;
        }
    }


    // Queues sendPending on the executor unless the run is finished or memory is low. Any
    // exception thrown while queuing is swallowed.
    public void postDelayedSend() {
        try {
            if (finished) {
                return;
            }
            if (!ProcessMemoryUtils.hasEnoughMemory(AppContext2.getContext())) {
                return;
            }
            ThreadExecutor.getInstance().post(sendRunnable);
        } catch (Throwable th) {
            // ignore.
        }
    }


    public boolean isFinished() {
        return finished;
    }

    // Private, so instances come only from getInstance, which passes the application context.
    private CrashManager(Context context) {
        this.context = context;
    }

    // Returns null for plain files. For null-typed entries it reads the saved record. ANR records
    // are returned without changes. Other records get crash times, header-derived filters, session
    // events and state, app info, server time offset and context info, and LAUNCH records are
    // reshaped into a wrapper.
    private CrashRecord buildReport(File file, CrashType type,
                                        String sessionId, long time, long timestampAppCrash) {
        JSONObject finalLoad;
        CrashRecord lastRecord = null;
        try {
            // Crash records are directories, so a plain file is deleted and null is returned.
            if (file.isFile()) {
                FileUtils.deleteRecursively(file);
                return null;
            }

            boolean fromLaunchCrash = (type == CrashType.LAUNCH);
            // Session-less entries carry a finished record saved inside the directory under the
            // directory's own name.
            if (type == null) {
                lastRecord = FileUtils.readCrashRecord(new File(file, file.getName()).getAbsolutePath());
                return lastRecord;
            }
            CrashRecord record = FileUtils.buildCrashRecord(file, type);
            lastRecord = record;
            finalLoad = record.getJson();
            // Without JSON the directory is deleted, but the record is still returned.
            // processJavaBatch sees its null JSON and deletes it too.
            if (finalLoad == null) {
                FileUtils.deleteRecursively(file);
                return lastRecord;
            }

            // ANR payloads are returned exactly as built.
            if (type == CrashType.ANR) {
                return lastRecord;
            }
            // The crash time and timestamp taken from the directory name are stored in the
            // payload.
            finalLoad.put(
                    AppUtils.decodeBase64Utf8(""), time);
            finalLoad.put(
                    AppUtils.decodeBase64Utf8(""), timestampAppCrash);
            JSONObject headerObj = finalLoad.optJSONObject(AppUtils.decodeBase64Utf8(""));
            // If the payload has no header, a new one is made from the crash time and used for
            // lookups. For a launch crash the existing header is removed from the payload, because
            // it moves into the wrapper below.
            if (headerObj == null) {
                Header header = Header.create(context, time);
                headerObj = header.toJson();
            } else if (fromLaunchCrash) {
                finalLoad.remove(AppUtils.decodeBase64Utf8(""));
            }

            // If the header has no such field, a fallback value is used so the filter is always
            // set.
            String isInMainProcess = headerObj.optString(AppUtils.decodeBase64Utf8(""),
                    null);
            CrashEntity.putFilter(
                    finalLoad, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""),
                    null == isInMainProcess ? AppUtils.decodeBase64Utf8("") : isInMainProcess
            );
            // If the event array is missing or empty, it is filled from the events SessionStore
            // holds for the session.
            if (FileUtils.isEmptyArray(
                    finalLoad.optJSONArray(
                            AppUtils.decodeBase64Utf8(""))
            )) {
                finalLoad.put(
                        AppUtils.decodeBase64Utf8(""),
                        SessionStore.getEvents(sessionId)
                );
            }
            CrashEntity.putFilter(
                    finalLoad,
                    AppUtils.decodeBase64Utf8(""),
                    AppUtils.decodeBase64Utf8(""),
                    AppUtils.decodeBase64Utf8("")
            );

            CrashEntity.putFilter(
                    finalLoad, AppUtils.decodeBase64Utf8(""),
                    AppUtils.decodeBase64Utf8(""),
                    String.valueOf(
                            !JsonUtils
                                    .hasKey(
                                            finalLoad, AppUtils.decodeBase64Utf8("")
                                    )));
            CrashEntity.putFilter(
                    finalLoad,
                    AppUtils.decodeBase64Utf8(""),
                    AppUtils.decodeBase64Utf8(""),
                    String.valueOf(CrashEntity.getSessionState(sessionId)));

            CrashEntity.putFilter(
                    finalLoad,
                    AppUtils.decodeBase64Utf8(""),
                    AppUtils.decodeBase64Utf8(""),
                    String.valueOf(CrashEntity.getSessionCount(sessionId)));

            CrashEntity.putFilter(
                    finalLoad,
                    AppUtils.decodeBase64Utf8(""),
                    AppUtils.decodeBase64Utf8(""),
                    String.valueOf(CrashEntity.getSessionFlag(sessionId)));

            CrashEntity.putFilter(
                    finalLoad,
                    AppUtils.decodeBase64Utf8(""),
                    AppUtils.decodeBase64Utf8(""),
                    String.valueOf(
                            Header.getSdkState()));

            CrashEntity.putFilter(
                    finalLoad,
                    AppUtils.decodeBase64Utf8(""),
                    AppUtils.decodeBase64Utf8(""),
                    String.valueOf(
                            NativeImpl.getLoadState()));


            CrashEntity.putFilter(
                    finalLoad,
                    AppUtils.decodeBase64Utf8(""),
                    AppUtils.decodeBase64Utf8(""),
                    String.valueOf(
                            Header.getAppState()));

            CrashEntity
                    .putFilter(
                            finalLoad, AppUtils.decodeBase64Utf8(""),
                            AppUtils.decodeBase64Utf8(""),
                            String.valueOf(
                                    CrashEntity.getSessionTag(sessionId)));

            CrashEntity.putFilter(
                    finalLoad,
                    AppUtils.decodeBase64Utf8(""),
                    AppUtils.decodeBase64Utf8(""),
                    String.valueOf(
                            NativeCrashFile.getRecordState()));

            finalLoad.put(
                    AppUtils.decodeBase64Utf8(""),
                    AppInfo.get(context));
            finalLoad.put(
                    AppUtils.decodeBase64Utf8(""), file.getName());

            finalLoad.put(
                    AppUtils.decodeBase64Utf8(""), RuntimeState.Holder.get());

            // Uses the calibrated server time for the crash. Example: time 1,000,000 and server
            // time 1,030,000 differ by 30,000 ms, which is under 60,000, so the first label is
            // chosen. A non-numeric result sends control to the catch block, which stores fallback
            // values.
            try {

                //处理时间的逻辑
                long offSet = Long.parseLong(
                        TimeCalibrator.getServerTime(time, sessionId));

                // 与崩溃时间相差是否在1分钟以内
                CrashEntity.putFilter(
                        finalLoad,
                        AppUtils.decodeBase64Utf8(""),
                        AppUtils.decodeBase64Utf8(""),
                        AppUtils.decodeBase64Utf8(Math.abs(offSet - time) < 60000L ? "" : "")
                );
                finalLoad.put(
                        AppUtils.decodeBase64Utf8(""),
                        String.valueOf(offSet));
            } catch (Throwable tr) {
                finalLoad.put(AppUtils.decodeBase64Utf8(""),
                        AppUtils.decodeBase64Utf8(""));
                CrashEntity.putFilter(
                        finalLoad,
                        AppUtils.decodeBase64Utf8(""),
                        AppUtils.decodeBase64Utf8(""),
                        AppUtils.decodeBase64Utf8("")
                );
            }
            finalLoad.put(AppUtils.decodeBase64Utf8(""),
                    AppUtils.decodeBase64Utf8(""));

            // Context info is collected only if the payload does not already have it.
            if (finalLoad.opt(AppUtils.decodeBase64Utf8("")) == null) {
                CrashEntity.putContextInfo(finalLoad, ContextInfo.collect(AppContext2.getContext()));
            }
            // An outdated header adds one more filter.
            if (Header.isOutdated(headerObj)) {
                CrashEntity.putFilter(
                        finalLoad,
                        AppUtils.decodeBase64Utf8(""),
                        AppUtils.decodeBase64Utf8(""),
                        AppUtils.decodeBase64Utf8(""));
            }
            // Formatting runs before a launch payload is wrapped, so it applies to the event
            // itself.
            EntityFormatter.format(finalLoad);

            record.getJson().put(
                    AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));

            // A launch event is moved into a one-element array inside a new wrapper, together with
            // the header, and the record's JSON is replaced. This is why processJavaBatch reads
            // index 0 for LAUNCH.
            if (fromLaunchCrash) {
                JSONObject launchCrash = new JSONObject();
                finalLoad.put(
                        AppUtils.decodeBase64Utf8(""),
                        AppUtils.decodeBase64Utf8(""));
                finalLoad.put(
                        AppUtils.decodeBase64Utf8(""), finalLoad.remove(AppUtils.decodeBase64Utf8("")));
                launchCrash.put(
                        AppUtils.decodeBase64Utf8(""), new JSONArray().put(finalLoad));
                launchCrash.put(
                        AppUtils.decodeBase64Utf8(""), headerObj);
                record.setJson(launchCrash);
            } else {
                finalLoad.put(
                        AppUtils.decodeBase64Utf8(""), 1);
            }
        } catch (Throwable e) {
            // Any exception deletes the crash directory. The record built so far, which may be
            // null or partly filled in, is still returned.
            FileUtils.deleteRecursively(file);
            ErrorLogger.getInstance()
                    .logError(AppUtils.decodeBase64Utf8(""), e);
        }
        return lastRecord;
    }
}
