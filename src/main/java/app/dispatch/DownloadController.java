/*
 * Keeps one process-wide record of downloads started from DownloadInfo items, and passes task
 * engine callbacks on to registered UI listeners. startDownloads clones each item and builds a
 * RequestData with buildDownloadRequest. It records the clone under the request id in downloads
 * and its userAgent in userAgents, then hands the batch to the shared TaskQueue with the inner
 * adapter as callback. During a task the adapter fills stats; at the end it drops the entry and
 * reports completion or failure to every listener. Every later lookup rebuilds the request and
 * uses its id as the key, so it finds the entry only if the rebuilt request gets the same id as at
 * start.
 */
package app.dispatch;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.os.SystemClock;

import java.io.File;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import com.mivinia.highspeed.park.DownloaderApp;

import app.ads.SignalUtil;
import app.db.migrations.DownloadInfo;
import app.util.AppUtils;
import chunks.ChunkRegistry;
import chunk.ChunkStore;
import downloader.EndCause;
import downloader.RequestData;
import downloader.ServiceLocator;
import metrics.DownloadStatus;
import metrics.TimingStats;
import queue.TaskQueue;

public final class DownloadController {
    /**
     * The single adapter attached to every request in startDownloads, so all task callbacks for
     * this controller's downloads come back here.
     */
    public final DownloadListenerAdapter listener = new DownloadListenerAdapter();
    /**
     * Subfolder under downloadDir used by buildDownloadRequest for priority 0; SECONDARY_SUBDIR
     * below serves priority 1.
     */
    public static final String PRIMARY_SUBDIR = AppUtils.decodeBase64Utf8("");
    public static final String SECONDARY_SUBDIR = AppUtils.decodeBase64Utf8("");
    public static final String EXTRA_LABEL;
    public static final String EXTRA_TAG;

    static {
        AppUtils.decodeBase64Utf8("");
        EXTRA_LABEL = AppUtils.decodeBase64Utf8("");
        EXTRA_TAG = AppUtils.decodeBase64Utf8("");
    }

    /**
     * Base folder inside the public Downloads directory, resolved once when the class loads;
     * storageDir, rootDir and baseDir refer to this same File.
     */
    public static final File downloadDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), AppUtils.decodeBase64Utf8(""));
    /**
     * Maps request id to the tracked DownloadInfo from start until taskEnd or stop removes it;
     * tasksById and activeTasks are this same map.
     */
    public final HashMap<Integer, DownloadInfo> downloads = new HashMap<>();
    /**
     * Latest TimingStats per request id (bytes done, speed, bytes left), present only while the
     * task reports in this process; getStats falls back to stored chunks otherwise.
     */
    public final HashMap<Integer, TimingStats> stats = new HashMap<>();
    /**
     * Listeners keyed by the toString of the owner given to addListener, so registering again with
     * an equal key replaces the earlier listener.
     */
    public final HashMap<String, DownloadListener2> listeners = new HashMap<>();
    /**
     * userAgent values of tracked downloads; pendingUrls and filePaths are this same set. Two
     * downloads sharing a value share one entry, and ending either of them removes it.
     */
    public final HashSet<String> userAgents = new HashSet<>();
    public final HashMap<Integer, DownloadInfo> tasksById = downloads, activeTasks = downloads;
    public final HashSet<String> pendingUrls = userAgents, filePaths = userAgents;
    public static final File storageDir = downloadDir, rootDir = downloadDir, baseDir = downloadDir;

    /**
     * The JVM initialises Holder on its first use, so INSTANCE is created once and lazily;
     * instance is the same object.
     */
    public static final class Holder {
        public static final DownloadController INSTANCE = new DownloadController();
        public static final DownloadController instance = INSTANCE;
    }

    public static DownloadController getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Stores the application context, not the caller's, in ServiceLocator, then registers the
     * listener under context.toString().
     */
    public final void init(Context context, DownloadListener2 downloadListener2) {
        ServiceLocator.context = context.getApplicationContext();
        addListener(context, downloadListener2);
    }

    public final TimingStats getProgress(DownloadInfo downloadInfo) {
        return getStats(downloadInfo);
    }

    // Delete (after the confirmation): stops the task as cancelDownload does, then the listeners drop its record.
    public final void remove(DownloadInfo downloadInfo) {
        stop(downloadInfo);
        for (DownloadListener2 downloadListener2 : this.listeners.values()) {
            if (downloadListener2 != null) {
                downloadListener2.onRemoved(downloadInfo);
            }
        }
    }

    /**
     * The key must equal the toString of the object passed to addListener.
     */
    public final void removeListener(String key) {
        this.listeners.remove(key);
    }

    // Task callbacks bound to this controller; the shared handling lives in ThumbnailDownloadListener.
    public final class DownloadListenerAdapter extends ThumbnailDownloadListener {
        /**
         * Exposes the outer controller so ThumbnailDownloadListener, after casting to this
         * adapter, can reach downloads and listeners.
         */
        public final DownloadController controller = DownloadController.this;

        /**
         * Runs when the task's length is known. endTime is reused to hold the total length, which
         * progress then reads. Stats are seeded with bytes already stored and the rest, clamped at
         * zero: total 1000 with 400 stored gives TimingStats(400, 0, 600). Ids not in downloads
         * are ignored.
         */
        @Override
        public final void infoReady(RequestData requestData, ChunkStore info, boolean fromBreakpoint) {
            DownloadInfo downloadInfo = downloads.get(requestData.id);
            if (downloadInfo == null) {
                return;
            }
            downloadInfo.endTime = info.totalLength;
            stats.put(requestData.id, new TimingStats(info.getBytes(), 0L, Math.max(0L, info.totalLength - info.getBytes())));
            for (DownloadListener2 downloadListener2 : listeners.values()) {
                if (downloadListener2 != null) {
                    downloadListener2.onQueued(downloadInfo);
                }
            }
        }

        /**
         * Bytes left are endTime minus the offset, clamped at zero: endTime 1000 and offset 1200
         * give 0. Listeners get onQueued on every tick.
         */
        @Override
        public final void progress(RequestData requestData, long currentOffset, long speed) {
            DownloadInfo downloadInfo = downloads.get(requestData.id);
            if (downloadInfo == null) {
                return;
            }
            stats.put(requestData.id, new TimingStats(currentOffset, speed, Math.max(0L, downloadInfo.endTime - currentOffset)));
            for (DownloadListener2 downloadListener2 : listeners.values()) {
                if (downloadListener2 != null) {
                    downloadListener2.onQueued(downloadInfo);
                }
            }
        }

        /**
         * The two busy causes return before anything is removed, so the existing record and stats
         * for that id stay in place.
         */
        @Override
        public final void taskEnd(RequestData requestData, EndCause cause, Exception realCause) {
            if (cause == EndCause.SAME_TASK_BUSY || cause == EndCause.FILE_BUSY) {
                return;
            }
            // Removal happens before the null check, so stats for an untracked id are still
            // cleared.
            DownloadInfo downloadInfo = downloads.remove(requestData.id);
            stats.remove(requestData.id);
            if (downloadInfo == null) {
                return;
            }
            userAgents.remove(downloadInfo.userAgent);
            boolean completed = cause == EndCause.COMPLETED;
            if (completed) {
                // On completion endTime is overwritten with the file's real length.
                // MediaScanListener saves the record once the media scan reports back.
                downloadInfo.endTime = requestData.getFile().length();
                downloadInfo.status = DownloadStatus.COMPLETED.code;
                SignalUtil.incrementCounters(downloadInfo.priority);
                MediaScannerConnection.scanFile(DownloaderApp.instance, new String[]{downloadInfo.filePath}, null, new MediaScanListener(this, downloadInfo));
            } else {
                // CANCELED becomes PAUSED and every other cause FAILED; both go to listeners as
                // onFailed.
                downloadInfo.status = cause == EndCause.CANCELED ? DownloadStatus.PAUSED.code : DownloadStatus.FAILED.code;
            }
            for (DownloadListener2 downloadListener2 : listeners.values()) {
                if (downloadListener2 == null) {
                    continue;
                }
                if (completed) {
                    downloadListener2.onCompleted(downloadInfo);
                } else {
                    downloadListener2.onFailed(downloadInfo);
                }
            }
        }
    }

    /**
     * Chooses the target folder by priority: 0 selects PRIMARY_SUBDIR, 1 selects SECONDARY_SUBDIR,
     * anything else downloadDir itself. The cookies field is passed as the request's first
     * argument, while url is set on the builder separately.
     */
    public static RequestData buildDownloadRequest(DownloadInfo downloadInfo) {
        File file;
        String url = downloadInfo.cookies;
        int priority = downloadInfo.priority;
        if (priority == 0) {
            file = new File(downloadDir, PRIMARY_SUBDIR);
        } else if (1 == priority) {
            file = new File(downloadDir, SECONDARY_SUBDIR);
        } else {
            file = downloadDir;
        }
        RequestData.Builder builder = new RequestData.Builder(file, url);
        builder.url = downloadInfo.url;
        // Buffer size 400, priority 1 and no metered networks apply to every request, whatever
        // priority the item has.
        builder.bufferSize = 400;
        builder.priority = 1;
        builder.allowMetered = false;
        String decodeBase64Utf8 = AppUtils.decodeBase64Utf8("");
        String decodeBase64Utf82 = AppUtils.decodeBase64Utf8("");
        // The builder is new here, so the header list always ends up holding exactly this one
        // value under its key.
        synchronized (builder) {
            if (builder.headers == null) {
                builder.headers = new HashMap<>();
            }
            List list = (List) builder.headers.get(decodeBase64Utf8);
            if (list == null) {
                list = new ArrayList<>();
                builder.headers.put(decodeBase64Utf8, list);
            }
            list.add(decodeBase64Utf82);
        }
        return new RequestData(url, builder.file, builder.bufferSize, builder.headers, builder.url, builder.allowMetered, builder.priority);
    }

    /**
     * Returns live stats while the task is tracked. Otherwise it reads the bytes from a copy of
     * the stored ChunkStore with speed and bytes left at 0, or an empty TimingStats when nothing
     * is stored.
     */
    public final TimingStats getStats(DownloadInfo downloadInfo) {
        RequestData buildDownloadRequest = buildDownloadRequest(downloadInfo);
        TimingStats timingStats = this.stats.get(buildDownloadRequest.id);
        if (timingStats == null) {
            ChunkRegistry chunkRegistry = ServiceLocator.get().chunkRegistry;
            ChunkStore chunkStore = chunkRegistry.get(chunkRegistry.keyOf(buildDownloadRequest));
            ChunkStore copy;
            if (chunkStore == null) {
                copy = null;
            } else {
                copy = chunkStore.copy();
            }
            timingStats = copy == null ? new TimingStats() : new TimingStats(copy.getBytes(), 0L, 0L);
        }
        return timingStats;
    }

    public final void addListener(Object obj, DownloadListener2 downloadListener2) {
        this.listeners.put(obj.toString(), downloadListener2);
    }

    /**
     * Same stop as remove, but listeners receive onFailed rather than onRemoved.
     */
    public final void cancelDownload(DownloadInfo downloadInfo) {
        stop(downloadInfo);
        for (Map.Entry<String, DownloadListener2> entry : this.listeners.entrySet()) {
            DownloadListener2 downloadListener2 = entry.getValue();
            if (downloadListener2 != null) {
                downloadListener2.onFailed(downloadInfo);
            }
        }
    }

    /**
     * Cancels in the shared queue and clears the local record directly. If the queue later reports
     * taskEnd for this id, the record is already gone and taskEnd returns without notifying, so
     * callers notify listeners themselves.
     */
    private void stop(DownloadInfo downloadInfo) {
        RequestData buildDownloadRequest = buildDownloadRequest(downloadInfo);
        ServiceLocator.get().taskQueue.cancel(buildDownloadRequest);
        this.downloads.remove(Integer.valueOf(buildDownloadRequest.id));
        this.stats.remove(Integer.valueOf(buildDownloadRequest.id));
        this.userAgents.remove(downloadInfo.userAgent);
    }

    /**
     * The objects returned by clone() are stored in downloads and receive filePath and QUEUED
     * status; onBatchChanged is given the caller's list.
     */
    public final void startDownloads(List<DownloadInfo> list) {
        int size = list.size();
        RequestData[] requests = new RequestData[size];
        for (int i = 0; i < list.size(); i++) {
            try {
                DownloadInfo downloadInfo = list.get(i).clone();
                RequestData buildDownloadRequest = buildDownloadRequest(downloadInfo);
                requests[i] = buildDownloadRequest;
                this.downloads.put(buildDownloadRequest.id, downloadInfo);
                this.userAgents.add(downloadInfo.userAgent);
                downloadInfo.filePath = buildDownloadRequest.getFile().getAbsolutePath();
                downloadInfo.status = DownloadStatus.QUEUED.code;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // An empty list returns here, before listeners or the queue are touched.
        if (list.isEmpty()) {
            return;
        }
        for (Map.Entry<String, DownloadListener2> entry : this.listeners.entrySet()) {
            DownloadListener2 downloadListener2 = entry.getValue();
            if (downloadListener2 != null) {
                downloadListener2.onBatchChanged(list);
            }
        }
        ThumbnailDownloadListener thumbnailDownloadListener = this.listener;
        for (int i = 0; i < size; i++) {
            requests[i].listener = thumbnailDownloadListener;
        }
        TaskQueue taskQueue = ServiceLocator.get().taskQueue;
        // busyCount is raised for the whole batch and lowered only after the lock on the queue is
        // released.
        taskQueue.busyCount.incrementAndGet();
        synchronized (taskQueue) {
            SystemClock.uptimeMillis();
            AppUtils.decodeBase64Utf8("");
            ArrayList sorted = new ArrayList<>();
            Collections.addAll(sorted, requests);
            // Requests are enqueued in their natural sort order.
            if (sorted.size() > 1) {
                Collections.sort(sorted);
            }
            // The queue is re-sorted afterwards only if enqueueing changed its size.
            int queuedBefore = taskQueue.queuedEntries.size();
            try {
                ServiceLocator.get().maintenance.prepare();
                ArrayList completed = new ArrayList<>();
                ArrayList sameTaskBusy = new ArrayList<>();
                ArrayList fileBusy = new ArrayList<>();
                // Completed or conflicting requests are reported instead of being queued.
                for (RequestData request : (ArrayList<RequestData>) sorted) {
                    // Short-circuit order puts a request into at most one outcome: completed
                    // first, then a clash with queued, running or direct entries, and only
                    // otherwise enqueue.
                    if (taskQueue.checkCompleted(request, completed)
                            || taskQueue.checkConflict(request, taskQueue.queuedEntries, sameTaskBusy, fileBusy)
                            || taskQueue.checkConflict(request, taskQueue.runningEntries, sameTaskBusy, fileBusy)
                            || taskQueue.checkConflict(request, taskQueue.directEntries, sameTaskBusy, fileBusy)) {
                        continue;
                    }
                    taskQueue.enqueue(request);
                }
                // All three outcome lists are reported together once the loop ends.
                ServiceLocator.get().notifier.dispatch(completed, sameTaskBusy, fileBusy);
            } catch (UnknownHostException e) {
                // On UnknownHostException the whole sorted batch goes to dispatchError, including
                // requests enqueued before the exception.
                ArrayList failed = new ArrayList<>(sorted);
                ServiceLocator.get().notifier.dispatchError(failed, e);
            }
            if (queuedBefore != taskQueue.queuedEntries.size()) {
                Collections.sort(taskQueue.queuedEntries);
            }
            AppUtils.decodeBase64Utf8("");
            AppUtils.decodeBase64Utf8("");
            SystemClock.uptimeMillis();
            AppUtils.decodeBase64Utf8("");
        }
        taskQueue.busyCount.decrementAndGet();
    }

    /**
     * Counts tracked downloads, which taskEnd and stop remove.
     */
    public final int taskCount() {
        return this.downloads.size();
    }
}
