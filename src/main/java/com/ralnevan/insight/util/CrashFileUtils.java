/*
 * Creates, on first request, the files a native crash report needs: a logcat file in a named
 * subdirectory and four files in the version directory, each filled by a NativeImpl writer. Each
 * getter returns an existing file as it is; otherwise it makes the parent directories and an empty
 * file, then passes the absolute path to the native writer. prepareNativeFiles calls the getters
 * in a fixed order, and cleanup deletes the version directory so that later calls create those
 * files again. copyLegacyLog copies up to about 1 MB of text from a fixed path into the version
 * directory.
 */
package com.ralnevan.insight.util;

import com.ralnevan.insight.AppContext2;
import com.ralnevan.insight.nativecrash.NativeImpl;
import com.ralnevan.insight.runtime.RuntimeEnv;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import static app.util.AppUtils.decode;

public class CrashFileUtils {

    public static File getLogcatFile(String subDir, int logcatDumpCount, int logcatLevel) {
        File file = new File(AppDirs.getNamedSubdir(AppContext2.getApplicationContext(), subDir), decode(""));
        // Unlike the version-directory files, an empty logcat file counts as missing, so a write
        // that failed earlier is retried on the next call.
        if (file.exists() && file.length() > 0) {
            return file;
        }
        file.getParentFile().mkdirs();
        try {
            // A failed create is ignored, and the native writer is still called with the path.
            file.createNewFile();
        } catch (IOException ignored) {}
        NativeImpl.writeLogcat(file.getAbsolutePath(), String.valueOf(logcatDumpCount),
            String.valueOf(logcatLevel));
        return file;
    }

    public static void prepareNativeFiles() {
        try {
            int logcatDumpCount = AppContext2.getConfig().getLogcatDumpCount();
            int logcatLevel = AppContext2.getConfig().getLogcatLevel();
            // Steps run in this order; the first Throwable skips every later file and is
            // swallowed, so callers get no sign of which files exist.
            getLogcatFile(AppContext2.getDirName(), logcatDumpCount, logcatLevel);
            getNativeDumpFile();
            getNativeMapsFile();
            getNativeStatusFile();
            getNativeStackFile();
        } catch (Throwable ignored) {
        }
    }

    public static File getNativeDumpFile() {
        File file = new File(AppDirs.getVersionDir(AppContext2.getApplicationContext()), decode(""));
        // Existence alone is enough here, so a file left empty by an earlier failed write keeps
        // being returned until cleanup removes the directory.
        if (file.exists()) {
            return file;
        }
        file.getParentFile().mkdirs();
        try {
            file.createNewFile();
        } catch (IOException ignored) {}
        NativeImpl.writeNativeDump(file.getAbsolutePath());
        return file;
    }

    public static File getNativeStatusFile() {
        File file = new File(AppDirs.getVersionDir(AppContext2.getApplicationContext()), decode(""));
        if (file.exists()) {
            return file;
        }
        file.getParentFile().mkdirs();
        try {
            file.createNewFile();
        } catch (IOException ignored) {}
        NativeImpl.writeNativeStatus(file.getAbsolutePath());
        return file;
    }

    public static File getNativeMapsFile() {
        File file = new File(AppDirs.getVersionDir(AppContext2.getApplicationContext()), decode(""));
        if (file.exists()) {
            return file;
        }
        file.getParentFile().mkdirs();
        try {
            file.createNewFile();
        } catch (IOException ignored) {}
        NativeImpl.writeNativeMaps(file.getAbsolutePath());
        return file;
    }

    public static File getNativeStackFile() {
        File file = new File(AppDirs.getVersionDir(AppContext2.getApplicationContext()), decode(""));
        if (file.exists()) {
            return file;
        }
        file.getParentFile().mkdirs();
        try {
            file.createNewFile();
        } catch (IOException ignored) {}
        NativeImpl.writeNativeStack(file.getAbsolutePath());
        return file;
    }

    public static File copyLegacyLog() {
        File target = new File(AppDirs.getVersionDir(AppContext2.getApplicationContext()), decode(""));
        if (target.exists()) {
            return target;
        }

        // The copy runs only when the target is absent, RuntimeEnv is enabled and the source
        // exists; in every other case the target is returned, possibly still missing.
        if (!RuntimeEnv.isEnabled()) {
            return target;
        }

        File compat = new File(decode(""));
        if (!compat.exists()) {
            return target;
        }
        BufferedReader reader = null;
        BufferedWriter writer = null;
        try {
            target.getParentFile().mkdirs();
            reader = new BufferedReader(new FileReader(compat));
            writer = new BufferedWriter(new FileWriter(target));

            String line;
            int read = 0;
            while ((line = reader.readLine()) != null) {
                writer.write(line);
                writer.write('\n');
                // The limit counts characters of line text, not bytes and not the added newlines,
                // and is checked after writing, so the line that crosses 1,048,576 is kept whole;
                // e.g. 1,000,000 characters followed by a 60,000-character line writes both.
                read += line.length();
                if (read >= 1024 * 1024) {
                    // read max 1M
                    break;
                }
            }
        } catch (IOException e) {
            // ignore
        } finally {
            // Both are closed on every path; a failure partway leaves a partial target, which the
            // exists check above then returns on later calls without copying again.
            IoUtils.closeQuietly(reader);
            IoUtils.closeQuietly(writer);
        }

        return target;
    }

    // the logcat file of the SDK's dir, made as prepareNativeFiles makes it
    public static File getLogFile() {
        return getLogcatFile(AppContext2.getDirName(), AppContext2.getConfig().getLogcatDumpCount(),
            AppContext2.getConfig().getLogcatLevel());
    }

    // drops the native files that prepareNativeFiles made for a dump
    public static void cleanup() {
        FileUtils.deleteRecursively(AppDirs.getVersionDir(AppContext2.getApplicationContext()));
    }
}
