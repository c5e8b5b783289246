/*
 * Extracts every entry of a ZIP archive on disk into a destination directory and reports the
 * outcome as an integer code, not an exception. Each entry's name and resolved canonical path are
 * checked against two prefixes and against destDir before anything is written for it. The first
 * rejected entry ends extraction, and files already written stay in place. A second helper copies
 * the rest of a ZipInputStream's current data into a file, creating parent directories first.
 */
package com.anythink.expressad.archive;

import android.text.TextUtils;

import androidx.fragment.app.o_2;

import app.util.AppUtils;

import com.anythink.expressad.foundation.util2.AdLog;
import com.anythink.expressad.playercommon.FileUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

public final class ZipExtractor {
    private static final String logTag = AppUtils.decodeBase64Utf8("");
    private static final int BUFFER_SIZE = 4096;

    /**
     * Returns -1 for missing arguments, 1 if the archive does not exist, 2 for a rejected entry,
     * 3 on an I/O error and 0 on success.
     */
    public static int unzip(String zipPath, String destDir) {
        // Each later step needs both paths; if either is null, everything is skipped and the
        // method falls through to -1.
        if (zipPath != null && destDir != null) {
            // When destDir lacks the decoded suffix, it is rebuilt through FileUtil.concat and
            // o_2.c. Targets are later built as destDir + name by plain string joining and checked
            // with startsWith(destDir), so both depend on this adjusted form.
            if (!destDir.endsWith(AppUtils.decodeBase64Utf8(""))) {
                destDir = FileUtil.concat("", o_2.c(destDir));
            }
            File file = new File(zipPath);
            if (!file.exists()) {
                return 1;
            }
            InputStream inputStream = null;
            FileOutputStream fileOutputStream = null;
            try {
                // Entries are walked in the archive's own order. An archive that cannot be opened
                // as a ZIP raises an IOException, which yields code 3.
                ZipFile zipFile = new ZipFile(file);
                Enumeration<? extends ZipEntry> entries = zipFile.entries();
                while (entries.hasMoreElements()) {
                    ZipEntry entry = (ZipEntry) entries.nextElement();
                    if (entry == null) {
                        return 2;
                    }
                    String name = entry.getName();
                    // Empty names and names beginning with either decoded prefix are rejected
                    // before any path is built from them.
                    if (TextUtils.isEmpty(name) || name.startsWith(AppUtils.decodeBase64Utf8("")) || name.startsWith(AppUtils.decodeBase64Utf8(""))) {
                        return 2;
                    }
                    File target = new File(destDir + name);
                    String canonicalPath = "";
                    try {
                        // Canonical resolution removes "." and ".." segments, so a name that
                        // climbs upward shows its real location. If resolution fails, the path
                        // stays empty and the entry is rejected below.
                        canonicalPath = target.getCanonicalPath();
                    } catch (IOException unused) {
                        // an empty path rejects the entry below
                    }
                    // Example: with an adjusted destDir of /data/x/ and a name of a/../../y, the
                    // target resolves to /data/y, which fails the startsWith(destDir) test, so 2
                    // is returned and nothing is written for that entry.
                    if (TextUtils.isEmpty(canonicalPath) || canonicalPath.startsWith(AppUtils.decodeBase64Utf8("")) || canonicalPath.startsWith(AppUtils.decodeBase64Utf8("")) || !canonicalPath.startsWith(destDir)) {
                        return 2;
                    }
                    // Directory entries only create directories; no stream is opened for them.
                    if (entry.isDirectory()) {
                        target.mkdirs();
                        continue;
                    }
                    // A file entry may come before its directory entry, or the archive may have
                    // none, so missing parent directories are created here.
                    if (!target.getParentFile().exists()) {
                        target.getParentFile().mkdirs();
                    }
                    fileOutputStream = new FileOutputStream(target);
                    inputStream = zipFile.getInputStream(entry);
                    byte[] buffer = new byte[1024];
                    // Copies the entry in 1024-byte chunks until read returns -1 at the end of the
                    // entry's data.
                    while (true) {
                        int read = inputStream.read(buffer, 0, buffer.length);
                        if (read == -1) {
                            break;
                        }
                        fileOutputStream.write(buffer, 0, read);
                        fileOutputStream.flush();
                    }
                }
                zipFile.close();
                // Reached only after every entry has passed the checks and, for file entries, been
                // copied.
                return 0;
            } catch (IOException e) {
                AdLog.logWarn(logTag, e.getMessage());
                return 3;
            } finally {
                // Each close has its own try, so a failure closing one stream is only logged: it
                // neither skips the other close nor changes the code already being returned.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        AdLog.logWarn(logTag, e.getMessage());
                    }
                }
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e) {
                        AdLog.logWarn(logTag, e.getMessage());
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Reads from the stream's current position until read returns -1. For a ZipInputStream that
     * marks the end of the current entry, so the caller must already have positioned it with
     * getNextEntry.
     */
    private static void writeStreamToFile(ZipInputStream zipInputStream, String path) throws IOException {
        BufferedOutputStream bufferedOutputStream = null;
        boolean finished = false;
        File file = new File(path);
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        try {
            bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file));
            byte[] buffer = new byte[4096];
            while (true) {
                int read = zipInputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                bufferedOutputStream.write(buffer, 0, read);
            }
            finished = true;
        } catch (IOException e) {
            // The original exception is kept as the cause of the one rethrown.
            throw new IOException(e);
        } finally {
            // on failure the stream is closed here, on success below
            if (!finished && bufferedOutputStream != null) {
                bufferedOutputStream.close();
            }
        }
        // Closing the BufferedOutputStream flushes its buffered bytes, so the file holds the full
        // data only after this call.
        bufferedOutputStream.close();
    }
}
