/*
 * Keeps one lazily created shared instance and two helpers. One helper removes a file or a whole
 * directory tree depth-first. The other checks that both paths are non-empty before passing the
 * archive to ZipExtractor.unzip.
 */
package com.anythink.expressad.archive;

import android.text.TextUtils;

import app.util.AppUtils;

import java.io.File;
import java.io.IOException;

public class ArchiveManager {
    private static volatile ArchiveManager instance;

    private ArchiveManager() {
    }

    /**
     * Double-checked locking: the volatile field lets a thread that skips the lock see a fully
     * built instance, and the second null check stops two threads that both passed the first one
     * from each creating an object.
     */
    private static ArchiveManager getInstance() {
        if (instance == null) {
            synchronized (ArchiveManager.class) {
                if (instance == null) {
                    instance = new ArchiveManager();
                }
            }
        }
        return instance;
    }

    /**
     * Children are removed before their directory because a directory must be empty before it can
     * be deleted; a path that does not exist is left alone.
     */
    private void deleteRecursively(File file) {
        if (file.exists()) {
            if (file.isFile()) {
                file.delete();
                return;
            }
            for (File child : file.listFiles()) {
                deleteRecursively(new File(child.getAbsolutePath()));
            }
            file.delete();
        }
    }

    private static void extractZip(String zipPath, String destDir) throws IOException {
        // A null or empty path is reported as an IOException rather than reaching unzip, which
        // would return its own status code instead of throwing.
        if (TextUtils.isEmpty(zipPath) || TextUtils.isEmpty(destDir)) {
            throw new IOException(AppUtils.decodeBase64Utf8(""));
        }
        new ZipExtractor();
        ZipExtractor.unzip(zipPath, destDir);
    }

}
