/*
 * Runs a file task selected by kind; every kind other than 0 copies FileUtils' cache file onto its
 * temp file.
 */
package app.core;

import app.ads.HashUtils;
import app.io.FileUtils;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class FileRunnable implements Runnable {
    public final int kind;
    public final Object target;

    @Override  // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                HashUtils.hash(this.target);
                Intrinsics.checkNotNullParameter(null, AppUtils.decodeBase64Utf8(""));
                AppUtils.decodeBase64Utf8("");
                throw null;
            }
            default: {
                ((FileUtils) this.target).getClass();
                FileUtils.copyFile(FileUtils.cacheFile, FileUtils.tempFile);
                return;
            }
        }
    }

    public FileRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
