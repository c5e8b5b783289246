/*
 * Downloads a URL into a type 4 file under ResourceCache, named by DigestUtils.encode(url), and
 * can resume from bytes already on disk. start and restart check readiness, prepareFile sets
 * tempPath and the resume offset, and then execute runs the task queued by submit. writeStream
 * copies the response into tempPath, recomputes percent progress and passes each step to the
 * listeners and DownloadTracker; a listener is dropped once its onUpdate returns true. On failure
 * every listener gets onFinish and the list is cleared; callback hears about completion through
 * onProgress and about failure through onResult.
 */
package com.anythink.core.common.res.download;

import android.text.TextUtils;

import app.util.AppUtils;
import com.anythink.core.common.config.SdkConfig;
import com.anythink.core.common.res.ResourceCache;
import com.anythink.core.common.res.image.BaseDownloadTask;
import com.anythink.core.common.track.DownloadTracker;
import com.anythink.core.common.device.DigestUtils;
import com.anythink.core.common.tracking.task.PriorityTask;
import com.anythink.core.common.tracking.task.TaskExecutor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DownloadTask extends BaseDownloadTask {
    public final String name = "";

    /**
     * Returning true from onUpdate detaches the listener (see notifyProgress).
     */
    public abstract static class DownloadListener2 {
        public abstract boolean onUpdate(int progress, long current, long total);

        public abstract void onFinish(String url, String reason);
    }

    /**
     * In this class onProgress is called only when progress reaches 100, and onResult only when a
     * download fails.
     */
    public abstract static class DownloadCallback {
        public abstract void onProgress(long totalSize, long startTime, long connectTime, long endTime, long costTime);
        public abstract void onResult(String url, String reason, long totalSize, long startTime, long endTime, long costTime);
    }

    private final int STATE_IDLE = 0;
    private final int STATE_ACTIVE = 1;
    private int status;

    private void setStatus(int status) {
        this.status = status;
    }
    private int getStatus() {
        return status;
    }

    /**
     * When progress is already 100 this re-sends progress and finish and returns false; otherwise
     * it allows a start only while the status is idle.
     */
    private boolean checkReady() { //true if can start
        if (progress == 100) { //already done
            notifyProgress(progress, downloadedBytes);
            notifyFinished(progress, downloadedBytes);
            return false;
        }
        return status == STATE_IDLE && progress < 100;
    }

    private synchronized void clearListeners() {
        listeners.clear();
    }

    /**
     * Sets tempPath and, if a partial file already exists, takes its length as downloadedBytes so
     * writeStream resumes. If the directory path is empty it reports a failure and leaves tempPath
     * unset, which writeStream then treats as an error.
     */
    private void prepareFile() {
        final String dirPath = ResourceCache.getInstance(SdkConfig.getInstance().getContext()).getDirPath(4);
        if (TextUtils.isEmpty(dirPath)) {
            notifyFailed("", AppUtils.decodeBase64Utf8(""));
            return;
        }
        final File filesDir = new File(dirPath);
        if (!filesDir.exists()) filesDir.mkdirs();

        tempPath = ResourceCache.getInstance(SdkConfig.getInstance().getContext()).getFilePath(4, DigestUtils.encode(url));
        final File tempFile = new File(tempPath);
        if (tempFile.exists()) {
            downloadedBytes = tempFile.length();
        }
    }

    public DownloadTask(String url) {
        super(url);
    }

    @Override
    public final Map<String, String> getHeaders() {
        return null;
    }

    @Override
    public final void submit(PriorityTask task) {
        // Every download is queued on TaskExecutor queue 5.
        TaskExecutor.getInstance().executeOnQueue(task, 5);
    }

    public int lastState = -1;
    public List<DownloadListener2> listeners = new ArrayList<>();
    /**
     * Duplicates are detected with equals, so the same listener is added at most once.
     */
    public synchronized void addListener(DownloadListener2 listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Synchronized with addListener and clearListeners so the list isn't changed during iteration;
     * removal goes through the iterator for the same reason. The flag passed to the tracker is
     * true only when a listener consumed an update below 100.
     */
    private synchronized void notifyProgress(int progress, long downloadedBytes) {
        if (lastState != progress) {
            AppUtils.decodeBase64Utf8("");
            lastState = progress;
        }
        boolean success = false;
        for (Iterator<DownloadListener2> iterator = listeners.iterator(); iterator.hasNext(); ) {
            DownloadListener2 listener = iterator.next();
            if (listener.onUpdate(progress, downloadedBytes, totalSize)) {
                success = progress != 100;
                iterator.remove();
            }
        }
        DownloadTracker.getInstance().updateProgress(url, tempPath, totalSize, downloadedBytes, progress, success);
    }

    public DownloadCallback callback;
    private void setCallback(DownloadCallback callback) {
        this.callback = callback;
    }
    /**
     * Does nothing below 100, so callers may call it after any write attempt.
     */
    private void notifyFinished(int progress, long downloadedBytes) {
        AppUtils.decodeBase64Utf8("");
        if (progress == 100) {
            DownloadTracker.getInstance().updateProgress(url, tempPath, totalSize, downloadedBytes, progress, true);
            if (callback != null) {
                callback.onProgress(totalSize, startTime, connectTime, endTime, costTime);
            }
        }
    }

    /**
     * The status goes back to idle so start can run again; listeners are told once and then
     * cleared.
     */
    private synchronized void notifyFailed(String url, String reason) {
        AppUtils.decodeBase64Utf8("");
        AppUtils.decodeBase64Utf8("");
        setStatus(STATE_IDLE);
        for (DownloadListener2 listener : listeners) {
            listener.onFinish(url, reason);
        }
        clearListeners();
        if (callback != null) {
            callback.onResult(url, reason, totalSize, startTime, endTime, costTime);
        }
    }

    private int progress = 0;
    private long downloadedBytes = 0;
    private boolean cancelled = false;
    private String tempPath;
    /**
     * Writing continues while cancelled is set or info.state is not 2; with state 2 and limit 30
     * the copy stops once progress reaches 30.
     */
    private synchronized boolean canContinue(int progress) {
        return cancelled || (info.state != 2 || progress < info.limit);
    }

    public DownloadInfo info = new DownloadInfo();
    /**
     * The limit only grows, and a current state of 1 is never overwritten.
     */
    public synchronized void mergeInfo(DownloadInfo info) {
        AppUtils.decodeBase64Utf8("");
        int limit = info.limit;
        AppUtils.decodeBase64Utf8("");
        int state = info.state;
        if (this.info.limit < info.limit) this.info.limit = info.limit;
        if (this.info.state != 1) this.info.state = state;
    }

    @Override
    public final void onFailed(String url, String reason) {
        notifyFailed(url, reason);
    }

    @Override
    public final void onCancel() {

    }

    @Override
    public final boolean writeStream(InputStream inputStream) {
        // An empty tempPath means prepareFile failed or never ran.
        if (TextUtils.isEmpty(tempPath)) {
            notifyFinished(progress, downloadedBytes); //error!
            return false;
        }

        boolean success = false;
        FileOutputStream stream = null;
        try {
            // Resume: bytes already on disk are skipped in the input and the file is opened for
            // append. With 500 bytes on disk and totalSize 2000, progress starts at 25.
            if (downloadedBytes > 0) {
                inputStream.skip(downloadedBytes);
                stream = new FileOutputStream(tempPath, true);
                // The percentage is computed in double, so small ratios don't collapse to 0
                // through integer division.
                progress = (int) (downloadedBytes * 1.0 / totalSize * 100.0);
                notifyProgress(progress, downloadedBytes);
            } else {
                stream = new FileOutputStream(tempPath);
                progress = 0;
            }

            byte[] buffer = new byte[2048];
            // canContinue is checked with the progress from the previous chunk, before each write.
            for (int count = inputStream.read(buffer); count != -1 && canContinue(progress); ) {
                stream.write(buffer, 0, count);
                downloadedBytes = downloadedBytes + count;
                progress = (int) (downloadedBytes * 1.0 / totalSize * 100.0);
                notifyProgress(progress, downloadedBytes);
                count = inputStream.read(buffer);
            }
            // Closing inside try means a failed close leaves success false; finally closes again
            // only to cover the paths that threw earlier.
            stream.close();
            success = true;
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (Throwable ignored) {
                }
            }
        }
        // Runs on both success and failure; it acts only when progress is 100.
        notifyFinished(progress, downloadedBytes);
        return success;
    }

    @Override
    public final void reset() {
        setStatus(STATE_IDLE);
    }

    public final void start() {
        AppUtils.decodeBase64Utf8("");
        // also notifies listeners when the download has already finished
        checkReady();
        // prepareFile must run before execute so tempPath and the resume offset are set before
        // writeStream.
        if (checkReady()) {
            prepareFile();
            setStatus(STATE_ACTIVE);
            execute();
        }
    }

    public final void restart() {
        AppUtils.decodeBase64Utf8("");
        checkReady();
        // With cancelled set, canContinue is always true, so info's limit no longer stops the
        // copy.
        cancelled = true;
        if (checkReady()) {
            prepareFile();
            setStatus(STATE_ACTIVE);
            execute();
        }
    }
}
