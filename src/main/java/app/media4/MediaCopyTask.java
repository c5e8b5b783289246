/*
 * Copies a downloaded media file into a fixed folder under DownloadController.baseDir and reports
 * each stage through a main-looper handler. run posts a start runnable and copies on the calling
 * thread while a ProgressMonitor thread polls the byte counters. On success it clones the item as
 * a saved record and asks the media scanner to index the copy, and the scan listener posts the
 * remaining updates. copying, copiedBytes and totalBytes are state shared between the copy loop
 * and the monitor thread.
 */
package app.media4;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.mivinia.highspeed.park.DownloaderApp;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import app.callback.FinishRunnable;

import app.db.migrations.DownloadInfo;

import app.dispatch.StartRunnable;

import metrics.DownloadStatus;

import app.mediafile.CopyResult;

import app.dispatch.DownloadController;

import app.util.AppUtils;

public abstract class MediaCopyTask implements Runnable {
    public MediaCopyTask(DownloadInfo data) {
        this.item = data;
    }

    public boolean copying;
    public int copiedBytes;
    public int totalBytes;
    /**
     * Every runnable this task posts goes through this main-looper handler, so run itself can
     * execute on a background thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final DownloadInfo item;
    public final File destDir = new File(DownloadController.baseDir, AppUtils.decodeBase64Utf8(""));

    @Override
    public final void run() {
        this.handler.post(new StartRunnable(1, this));
        // A null item skips the copy and uses an empty CopyResult, which takes whichever branch
        // its default success flag selects.
        CopyResult result = (this.item == null) ? new CopyResult() : copyMediaFile(this.item, this.destDir);
        if (result.success) {
            try {
                // The clone leaves the source record unchanged; only the copy is repointed at the
                // new path and given priority 6, SAVED status and completed false.
                DownloadInfo saved = result.info.clone();
                saved.filePath = result.path;
                saved.priority = 6;
                saved.status = DownloadStatus.SAVED.code;
                saved.completed = false;
                // Scanning is asynchronous, so the listener's posts can arrive after the
                // FinishRunnable posted below.
                MediaScannerConnection.scanFile(DownloaderApp.instance, new String[]{saved.filePath}, null, new ScanCompletionListener(this, saved, result));
            } catch (Exception e) {
                // Failure is marked on the shared result because the scanner never started and its
                // listener will not report.
                result.success = false;
                this.handler.post(new DispatchRunnable(this, 0, result));
                e.printStackTrace();
            }
        } else {
            this.handler.post(new PriorityRunnable(this, 0, result));
        }
        // Posted on every path, after the success or failure runnables that run itself posts.
        this.handler.post(new FinishRunnable(this, 2, result));
    }

    private CopyResult copyMediaFile(DownloadInfo source, File directory) {
        // Both counters are reset so a reused task starts its progress at zero.
        this.totalBytes = 0;
        this.copiedBytes = 0;
        if (!directory.exists()) {
            directory.mkdirs();
        }
        CopyResult result = new CopyResult(source);
        File newFile = new File(directory, source.fileName);
        File originalFile = new File(source.filePath);
        // errorMessage is parsed as a content URI string and is only used when the source file
        // can't be read directly.
        Uri errorUri = Uri.parse(TextUtils.isEmpty(source.errorMessage) ? "" : source.errorMessage);
        result.path = newFile.getPath();
        // A missing source fails, while an existing destination that can't be written is counted
        // as success and left as it is.
        if (!originalFile.exists()) {
            result.success = false;
        } else if (newFile.exists() && !newFile.canWrite()) {
            result.success = true;
        } else {
            // Unreadable source files are opened through the content resolver instead.
            try (FileInputStream fis = originalFile.canRead()
                    ? new FileInputStream(originalFile)
                    : DownloaderApp.instance.getContentResolver()
                            .openAssetFileDescriptor(errorUri, AppUtils.decodeBase64Utf8("")).createInputStream();
                 FileOutputStream fos = new FileOutputStream(newFile)) {
                // totalBytes comes from available() before any read and is the denominator the
                // monitor divides by.
                this.totalBytes = fis.available();
                byte[] buffer = new byte[1024];
                this.copying = true;
                // The monitor starts only after copying is set true; starting it earlier would let
                // its loop see false and exit at once.
                new ProgressMonitor().start();
                while (true) {
                    int read = fis.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    fos.write(buffer, 0, read);
                    this.copiedBytes += read;
                }
                this.copying = false;
                result.success = true;
            } catch (Exception e) {
                result.success = false;
                e.printStackTrace();
            }
        }
        // Cleared again here so the flag is false on the missing-file, unwritable-destination and
        // exception paths too.
        this.copying = false;
        return result;
    }

    public final class ProgressMonitor extends Thread {
        @Override
        public final void run() {
            super.run();
            // Polls every 50 ms until the copy loop clears copying.
            while (MediaCopyTask.this.copying) {
                // Example: 512 of 2048 bytes copied gives 512 × 100 / 2048 = 25.0.
                float percentage = (((float) MediaCopyTask.this.copiedBytes) * 100.0f) / ((float) MediaCopyTask.this.totalBytes);
                AppUtils.decodeBase64Utf8("");
                AppUtils.decodeBase64Utf8("");
                AppUtils.decodeBase64Utf8("");
                MediaCopyTask.this.handler.post(new ProgressRunnable(this, percentage));
                try {
                    Thread.sleep(50L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            AppUtils.decodeBase64Utf8("");
            AppUtils.decodeBase64Utf8("");
            // One final runnable is posted after the loop ends.
            MediaCopyTask.this.handler.post(new androidx.activity.h_2(2, this));
        }
    }
}
