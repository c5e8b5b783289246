/*
 * Saves reports to files under the app's files subdirectory and uploads them through
 * NetworkStates, deleting the saved copy when the server answers with success. Each method picks
 * its own key from NetworkStates: the crash key, the session key or the native key. Uploads run on
 * the calling thread, except in writeAsync, which posts the upload to the shared scheduler. The
 * singleton holds a context taken from AppContext2.
 */
package com.ralnevan.insight.upload;

import android.annotation.SuppressLint;
import android.content.Context;

import com.ralnevan.insight.AppContext2;
import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.Npth;
import com.ralnevan.insight.loader.LibraryCache;
import com.ralnevan.insight.runtime.ReportIndex;
import com.ralnevan.insight.runtime.RuntimeEnv;
import com.ralnevan.insight.runtime.ThreadExecutor;
import com.ralnevan.insight.util.AppDirs;
import com.ralnevan.insight.util.FileUtils;
import com.ralnevan.insight.util.LogUtils;
import com.ralnevan.insight.util.ProcessMemoryUtils;
import com.ralnevan.insight.util.RuntimeInfo;

import app.util.AppUtils;

import java.io.File;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportWriter {

    @SuppressLint("StaticFieldLeak")
    private static volatile ReportWriter instance;

    private volatile Context context;

    private ReportWriter(Context context) {
        this.context = context;
    }

    /**
     * Created on first use with AppContext2's application context.
     */
    public static ReportWriter getInstance() {
        if (instance == null) {
            instance = new ReportWriter(AppContext2.getApplicationContext());
        }
        return instance;
    }

    /**
     * Null or empty reports are ignored. The report is written to disk first so it survives a
     * failed upload, and only a successful response removes the version directory.
     */
    public void writeReport(JSONObject data) {
        if (data == null || data.length() <= 0) {
            return;
        }
        try {
            String apiKey = NetworkStates.getCrashKey();
            File versionDir = new File(AppDirs.getFilesSubdir(context), AppDirs.formatVersion());
            FileUtils.writeJsonReportSimple(versionDir, versionDir.getName(), apiKey, data, NetworkStates.isEncrypted());
            NetResponse resp = NetworkStates.upload(apiKey, data.toString());
            if (resp.isSuccess()) {
                FileUtils.deleteRecursively(versionDir);
            }
        } catch (Throwable throwable) {
            LogUtils.logDebugStack(throwable);
        }
    }

    /**
     * Saves the ANR report in a directory named from its time and type. The upload happens only
     * when pendingRequest is set and uploads are not stopped.
     */
    public void writeAnrReport(JSONObject data, long anrTime, boolean pendingRequest) {

        if (data == null || data.length() <= 0) {
            return;
        }

        try {
            String apiKey = NetworkStates.getSessionKey();
            File anrDir = new File(AppDirs.getFilesSubdir(context), AppContext2.createFileName(anrTime, CrashType.ANR, false, false));
            FileUtils.writeJsonReportSimple(anrDir, anrDir.getName(), apiKey, data, NetworkStates.isEncrypted());
            if (pendingRequest && !Npth.isStopUpload()) {
                data.put(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                data.put(AppUtils.decodeBase64Utf8(""), anrDir.getName());
                RuntimeInfo.addRuntimeInfo(data);
                File[] atts = null;
                int offset = 0;
                // In multi-process mode the attachment array has one slot per indexed report plus
                // two fixed slots, and this process's own entry is skipped. For example, three
                // entries, one of them this process, give 5 slots: two report directories, one
                // null slot, then the ANR file and this process's subdirectory.
                if (RuntimeEnv.isMultiProcess()) {
                    Map<String, ReportIndex.ReportEntry> entries = ReportIndex.getEntries(anrTime, AppUtils.decodeBase64Utf8(""));
                    atts = new File[entries.size() + 2];
                    for (Map.Entry<String, ReportIndex.ReportEntry> entry : entries.entrySet()) {
                        if (entry.getKey().equals(ProcessMemoryUtils.getProcessName(context))) {
                            continue;
                        }
                        atts[offset++] = AppDirs.getNamedSubdir(context, entry.getValue().fileName);
                    }
                } else {
                    atts = new File[2];
                }
                // The last two slots are fixed in both branches: this process's subdirectory in
                // the last slot and the ANR file just before it.
                atts[atts.length - 1] = AppDirs.getNamedSubdir(context, AppContext2.getSubdirName());
                atts[atts.length - 2] = ReportIndex.getAnrFile(anrTime);
                NetResponse resp = NetworkStates.upload(apiKey, data.toString(), atts);
                if (resp.isSuccess()) {
                    // uploaded successfully
                    FileUtils.deleteRecursively(anrDir);
                    // The version directory is also removed when Npth.hasCrash() is false.
                    if (!Npth.hasCrash()) {
                        FileUtils.deleteRecursively(AppDirs.getVersionDir(AppContext2.getApplicationContext()));
                    }
                }
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Returns true only when the upload succeeds, and the saved dump directory is then deleted.
     * Otherwise the dump stays on disk and false is returned.
     */
    public boolean writeDump(long key, JSONObject data) {
        if (data != null && data.length() > 0) {
            try {
                String apiKey = NetworkStates.getSessionKey();
                File dumpDir = new File(AppDirs.getFilesSubdir(context), AppDirs.buildName(AppContext2.getFileName()));
                FileUtils.writeJsonReportSimple(dumpDir, dumpDir.getName(), apiKey, data, NetworkStates.isCompressed());

                data.put(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                RuntimeInfo.addRuntimeInfo(data);
                NetResponse resp = NetworkStates.uploadDump(apiKey, data.toString());
                if (resp.isSuccess()) {
                    FileUtils.deleteRecursively(dumpDir);
                    return true;
                }
            } catch (Throwable throwable) {
                LogUtils.logDebugStack(throwable);
            }
        }
        return false;
    }

    /**
     * Uploads without saving a copy first. The attachments are the two files passed in, the ANR
     * file for the current time and the library cache directory.
     */
    public boolean writeWithAttachments(JSONObject data, File anrLog, File memDump) {
        try {
            String apiKey = NetworkStates.getNativeKey();
            RuntimeInfo.addRuntimeInfo(data);

            NetResponse resp = NetworkStates.upload(apiKey, data.toString(), anrLog, memDump, ReportIndex.getAnrFile(System.currentTimeMillis()), new File(LibraryCache.getFilesDir2()));
            return resp.isSuccess();
        } catch (Throwable throwable) {
            LogUtils.logDebugStack(throwable);
        }
        return false;
    }

    /**
     * The upload runs later on the scheduler thread, using the caller's JSON object itself, which
     * gets a field added there. The upload response is ignored.
     */
    public void writeAsync(JSONObject data) {
        if (data == null || data.length() == 0) {
            return;
        }
        ThreadExecutor.getScheduler().post(new Runnable() {
            @Override
            public void run() {
                String apiKey = NetworkStates.getSessionKey();
                try {
                    data.put(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                NetworkStates.uploadDump(apiKey, data.toString());
            }
        });

    }
}
