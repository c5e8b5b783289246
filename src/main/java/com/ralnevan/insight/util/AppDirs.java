/*
 * Builds the on-disk paths for crash and log records, most of them rooted at the app's private
 * files directory. getFilesDirPath resolves and caches that base path once. Most other methods
 * join a fixed decoded segment onto it, onto the cached root from getRootDir, or onto a per-name
 * folder from getNamedSubdir. Three static fields keep their values for the life of the process,
 * so the first Context passed in decides the paths that later calls get. These methods only build
 * File objects and never create directories; listWithSuffix is the one method that reads the disk.
 */
package com.ralnevan.insight.util;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

import app.util.AppUtils;
import com.ralnevan.insight.AppContext2;

public class AppDirs {
    /**
     * Set on the first call to getVersionDir and never reset, so a later change to the version dir
     * name in AppContext2 is not picked up.
     */
    private static File versionDir;
    /**
     * Root directory cached by getRootDir; getCacheDir hands back this same object and nothing
     * clears it.
     */
    private static File cacheDir;
    /**
     * Absolute path of the files directory, or the decoded fallback if reading it threw; written
     * only while it is null or empty.
     */
    private static String filesDirPath;
    /**
     * String concatenation turns a null name into the text "null" instead of returning null.
     */
    public static String buildName(String name){
        return ""+ name;
    }

    /**
     * Builds files path + '/' + decoded segment + '/' + the version dir name on the first call
     * only; later calls ignore the context.
     */
    public static File getVersionDir(Context context) {
        if (versionDir == null) {
            String path = getFilesDirPath(context) + '/' + AppUtils.decodeBase64Utf8("") + '/' + AppContext2.getVersionDirName();
            versionDir = new File(path);
        }

        return versionDir;
    }

    /**
     * A decoded format pattern receives the version from AppContext2 as its only argument.
     */
    public static String formatVersion() {
        return String.format(AppUtils.decodeBase64Utf8(""),
                AppContext2.getVersion());
    }

    /**
     * A null context is swapped for AppContext2.getContext() before the files path is read; once
     * the root is cached the argument is not looked at.
     */
    public static File getRootDir(Context context) {
        if (cacheDir == null) {
            if (context == null) {
                context = AppContext2.getContext();
            }
            File rootDir = new File(getFilesDirPath(context), AppUtils.decodeBase64Utf8(""));
            cacheDir = rootDir;
        }
        return cacheDir;
    }

    /**
     * Callers without a Context fall back to getRootDir with the global context, so they still
     * share the one cached root.
     */
    public static File getCacheDir() {
        return cacheDir == null ? getRootDir(AppContext2.getContext()) : cacheDir;
    }

    public static File getConfigDir(File rootDir) {
        return new File(rootDir, AppUtils.decodeBase64Utf8(""));
    }

    public static File getReportDir(File pendingDir) {
        return new File(pendingDir, AppUtils.decodeBase64Utf8(""));
    }

    public static File getUploadDir(Context context) {
        return new File(getFilesDirPath(context), AppUtils.decodeBase64Utf8(""));
    }


    public static File getChildDataDir(File versionDir) {
        return new File(versionDir, AppUtils.decodeBase64Utf8(""));
    }


    /**
     * Only pendingDir's name is used: the result sits under getNamedSubdir for that name, not
     * inside pendingDir, e.g. a dir named abc gives filesPath/segment/abc/child; the archive,
     * launch, history, crash log, minidump and dump getters work the same way.
     */
    public static File getBackupDir(File pendingDir) {
        return new File(getNamedSubdir(AppContext2.getContext(), pendingDir.getName()), AppUtils.decodeBase64Utf8(""));
    }

    public static File getArchiveDir(File pendingDir) {
        return new File(getNamedSubdir(AppContext2.getContext(), pendingDir.getName()), AppUtils.decodeBase64Utf8(""));
    }


    public static File getLaunchDir(File pendingDir) {
        return new File(getNamedSubdir(AppContext2.getContext(), pendingDir.getName()), AppUtils.decodeBase64Utf8(""));
    }

    public static File getHistoryDir(File pendingDir) {
        return new File(getNamedSubdir(AppContext2.getContext(), pendingDir.getName()), AppUtils.decodeBase64Utf8(""));
    }

    public static File getTempDir(File rootDir) {
        return new File(rootDir, AppUtils.decodeBase64Utf8(""));
    }


    /**
     * Two decoded segments are joined with '/' under the files path, giving a directory two levels
     * below it.
     */
    public static File getSdkDir(Context context) {
        return new File(getFilesDirPath(context) + '/' + AppUtils.decodeBase64Utf8("") + '/' + AppUtils.decodeBase64Utf8(""));
    }


    public static File getFilesSubdir(Context context) {
        return new File(getFilesDirPath(context), AppUtils.decodeBase64Utf8(""));
    }


    public static File getCrashLogDir(File pendingDir) {
        return new File(getNamedSubdir(AppContext2.getContext(), pendingDir.getName()), AppUtils.decodeBase64Utf8(""));
    }

    /**
     * A null context or any exception from getFilesDir() stores the decoded fallback path instead
     * and prints the stack trace.
     */
    public static String getFilesDirPath(Context context) {
        if (TextUtils.isEmpty(filesDirPath)) {
            try {
                filesDirPath = context.getFilesDir().getAbsolutePath();
            } catch (Exception e) {
                filesDirPath = AppUtils.decodeBase64Utf8("");
                e.printStackTrace();
            }
        }
        return filesDirPath;
    }

    public static File getDataDir(Context context) {
        return new File(getFilesDirPath(context), AppUtils.decodeBase64Utf8(""));
    }

    /**
     * subdir is appended as given after the files path and a decoded segment, so a name containing
     * '/' adds extra levels; the per-process getters below all pass a process name here.
     */
    public static File getNamedSubdir(Context context, String subdir) {
        return new File(getFilesDirPath(context) + "/" + AppUtils.decodeBase64Utf8("") + "/" + subdir);
    }

    public static File getNpthDir(Context context) {
        return new File(getFilesDirPath(context), AppUtils.decodeBase64Utf8(""));
    }

    public static File getCoreDir(File rootDir) {
        return new File(rootDir, AppUtils.decodeBase64Utf8(""));
    }

    public static File getInfoFile(File dir) {
        return new File(dir, AppUtils.decodeBase64Utf8(""));
    }

    public static File getMarkerFile(File dir) {
        return new File(dir, AppUtils.decodeBase64Utf8(""));
    }

    /**
     * Like getBackupDir, only rootDir's name is used to pick the folder under getNamedSubdir.
     */
    public static File getStateDir(File rootDir) {
        return new File(getNamedSubdir(AppContext2.getContext(), rootDir.getName()), AppUtils.decodeBase64Utf8(""));
    }


    public static File getLogDir(Context context) {
        return new File(getFilesDirPath(context), AppUtils.decodeBase64Utf8(""));
    }

    public static File getAlogDir(Context context) {
        return new File(getFilesDirPath(context), AppUtils.decodeBase64Utf8(""));
    }

    /**
     * The child is named after rootDir plus the suffix, e.g. rootDir abc with suffix .txt gives
     * abc/abc.txt.
     */
    public static File getFileWithSuffix(File rootDir, String suffix) {
        return new File(rootDir, rootDir.getName() + suffix);
    }

    public static File getNativeDir(String process) {
        return new File(getNamedSubdir(AppContext2.getContext(), process), AppUtils.decodeBase64Utf8(""));
    }

    public static File getAnrDir(String process) {
        return new File(getNamedSubdir(AppContext2.getContext(), process), AppUtils.decodeBase64Utf8(""));
    }

    public static String getVersionTag() {
        return AppUtils.decodeBase64Utf8("") + AppContext2.getVersion();
    }

    public static File getMinidumpDir(File pendingDir) {
        return new File(getNamedSubdir(AppContext2.getContext(), pendingDir.getName()), AppUtils.decodeBase64Utf8(""));
    }


    public static File getDumpDir(File pendingDir) {
        return new File(getNamedSubdir(AppContext2.getContext(), pendingDir.getName()), AppUtils.decodeBase64Utf8(""));
    }

    public static File getProcessDir(String process) {
        return new File(getNamedSubdir(AppContext2.getContext(), process), AppUtils.decodeBase64Utf8(""));
    }


    public static File getSessionDir(String process) {
        return new File(getNamedSubdir(AppContext2.getContext(), process), AppUtils.decodeBase64Utf8(""));
    }

    public static File getCrashDir(String process) {
        return new File(getNamedSubdir(AppContext2.getContext(), process), AppUtils.decodeBase64Utf8(""));
    }

    public static File getTracesDir(String process) {
        return new File(getNamedSubdir(AppContext2.getContext(), process), AppUtils.decodeBase64Utf8(""));
    }

    /**
     * Reads the id straight from the current session in AppContext2, with no null check on
     * getSession().
     */
    public static String getSessionId() {
        return AppContext2.getSession().getSessionId();
    }

    /**
     * These four resolve through getRootDir, so they share its cache and its null-context
     * fallback.
     */
    public static File getCrashSummaryFile(Context context) {
        return new File(getRootDir(context), AppUtils.decodeBase64Utf8(""));
    }

    public static File getNativeRecordDir(Context context) {
        return new File(getRootDir(context), AppUtils.decodeBase64Utf8(""));
    }

    public static File getNativeCrashDir(Context context) {
        return new File(getRootDir(context), AppUtils.decodeBase64Utf8(""));
    }

    public static File getPendingDir(Context context) {
        return new File(getRootDir(context), AppUtils.decodeBase64Utf8(""));
    }

    // the record dir of one crash session, by its name
    public static File getSessionDir(Context context, String name) {
        // The context is not used; the name is handed on as the process name for getNamedSubdir.
        return getSessionDir(name);
    }

    public static File getAnrDir(Context context) {
        // The current process name comes from ProcessMemoryUtils using the context, then the
        // String overload builds the path.
        return getAnrDir(ProcessMemoryUtils.getProcessName(context));
    }

    public static File getCrashDir(Context context) {
        return getCrashDir(ProcessMemoryUtils.getProcessName(context));
    }

    public static File[] getDumpFiles(File sessionDir) {
        return listWithSuffix(sessionDir, AppUtils.decodeBase64Utf8(""));
    }

    public static File[] getInfoFiles(File sessionDir) {
        return listWithSuffix(sessionDir, AppUtils.decodeBase64Utf8(""));
    }

    /**
     * Only regular files match, so a subdirectory is skipped even when its name ends with the
     * suffix; listFiles gives null when dir is not a readable directory, and that becomes an empty
     * array so callers can loop without a null check.
     */
    private static File[] listWithSuffix(File dir, final String suffix) {
        File[] files = dir.listFiles(new java.io.FileFilter() {
            @Override
            public boolean accept(File file) {
                return file.isFile() && file.getName().endsWith(suffix);
            }
        });
        return files == null ? new File[0] : files;
    }

    public static File getMergedFile(File sessionDir) {
        return new File(sessionDir, AppUtils.decodeBase64Utf8(""));
    }

}
