/*
 * Mirrors download task events into the shared badge counts, notification 1 and the download
 * database. Completion, failure, pause, resumption and removal each reset
 * NotificationBadge.instance's active count to the controller's task count and post a notification
 * built from both counts before writing the record. Completion also refreshes the finished count
 * and posts again, and removal deletes the record instead of updating it. Batch changes go to the
 * database through a task executor, start events only update the record, and queued events do
 * nothing.
 */
package app.util;

import app.ads.SignalUtil;
import app.db.migrations.DownloadInfo;
import app.db.migrations.RunnableCompletionRunnable;
import app.dispatch.DownloadController;
import app.dispatch.DownloadListener2;
import app.io.TaskExecutor;
import app.notification2.NotificationBadge;
import app.ui.attrs.NotificationManagerHelper;
import com.mivinia.highspeed.park.DownloaderApp;
import com.mivinia.highspeed.park.download.room.DownloadInfoDatabase;
import java.io.File;
import java.util.List;
import metrics.DownloadState;

public final class DownloadEventListener implements DownloadListener2 {
    @Override
    public final void onBatchChanged(List<DownloadInfo> list) {
        String str = DownloadInfoDatabase.databasePath;
        DownloadInfoDatabase database = DownloadInfoDatabase.InstanceHolder.instance;
        // A null batch is ignored; otherwise the write is handed to the shared executor instead of
        // running on the caller's thread.
        if (list != null) {
            TaskExecutor.Holder.instance.execute(new RunnableCompletionRunnable(database, 0, list));
        }
    }

    @Override
    public final void onCompleted(DownloadInfo downloadInfo) {
        NotificationBadge notificationBadge = NotificationBadge.instance;
        File file = DownloadController.storageDir;
        DownloadController downloadController = DownloadController.Holder.instance;
        // The chained assignment stores the controller's task count in the badge and in the local
        // in one step.
        int activeCount = notificationBadge.activeCount = downloadController.taskCount();
        int finishedCount = notificationBadge.finishedCount;
        try {
            DownloaderApp downloaderApp = DownloaderApp.instance;
            // Every handler here posts under id 1, and errors are only printed, so the database
            // write below still happens.
            new NotificationManagerHelper(downloaderApp).notify(1, NotificationBadge.buildNotification(activeCount, finishedCount));
        } catch (Throwable th) {
            th.printStackTrace();
        }
        // The finished count is refreshed only after the first post, so two notifications go out.
        // For example, with 2 tasks left and finished at 3, the first shows (2, 3), and if
        // SignalUtil returns 4 for COMPLETED the second shows (2, 4).
        int newFinishedCount = notificationBadge.finishedCount = SignalUtil.getTypeValue(DownloadState.COMPLETED);
        int currentActiveCount = notificationBadge.activeCount;
        try {
            DownloaderApp downloaderApp = DownloaderApp.instance;
            new NotificationManagerHelper(downloaderApp).notify(1, NotificationBadge.buildNotification(currentActiveCount, newFinishedCount));
        } catch (Throwable th) {
            th.printStackTrace();
        }
        String str = DownloadInfoDatabase.databasePath;
        // The record is written after both notifications, on the calling thread.
        DownloadInfoDatabase.InstanceHolder.instance.updateAll(downloadInfo);
    }

    @Override
    public final void onFailed(DownloadInfo downloadInfo) {
        NotificationBadge notificationBadge = NotificationBadge.instance;
        File file = DownloadController.storageDir;
        DownloadController downloadController = DownloadController.Holder.instance;
        int activeCount = notificationBadge.activeCount = downloadController.taskCount();
        // Failure leaves the finished count as it was.
        int finishedCount = notificationBadge.finishedCount;
        try {
            DownloaderApp downloaderApp = DownloaderApp.instance;
            new NotificationManagerHelper(downloaderApp).notify(1, NotificationBadge.buildNotification(activeCount, finishedCount));
        } catch (Throwable th) {
            th.printStackTrace();
        }
        String str = DownloadInfoDatabase.databasePath;
        DownloadInfoDatabase.InstanceHolder.instance.updateAll(downloadInfo);
    }

    @Override
    public final void onPaused(DownloadInfo downloadInfo) {
        NotificationBadge notificationBadge = NotificationBadge.instance;
        File file = DownloadController.storageDir;
        DownloadController downloadController = DownloadController.Holder.instance;
        int activeCount = notificationBadge.activeCount = downloadController.taskCount();
        int finishedCount = notificationBadge.finishedCount;
        try {
            DownloaderApp downloaderApp = DownloaderApp.instance;
            new NotificationManagerHelper(downloaderApp).notify(1, NotificationBadge.buildNotification(activeCount, finishedCount));
        } catch (Throwable th) {
            th.printStackTrace();
        }
        String str = DownloadInfoDatabase.databasePath;
        DownloadInfoDatabase.InstanceHolder.instance.updateAll(downloadInfo);
    }

    @Override
    public final void onQueued(DownloadInfo downloadInfo) {
    }

    @Override
    public final void onRemoved(DownloadInfo downloadInfo) {
        NotificationBadge notificationBadge = NotificationBadge.instance;
        File file = DownloadController.storageDir;
        DownloadController downloadController = DownloadController.Holder.instance;
        int activeCount = notificationBadge.activeCount = downloadController.taskCount();
        int finishedCount = notificationBadge.finishedCount;
        try {
            DownloaderApp downloaderApp = DownloaderApp.instance;
            new NotificationManagerHelper(downloaderApp).notify(1, NotificationBadge.buildNotification(activeCount, finishedCount));
        } catch (Throwable th) {
            th.printStackTrace();
        }
        String str = DownloadInfoDatabase.databasePath;
        // Removal deletes the record instead of updating it.
        DownloadInfoDatabase.InstanceHolder.instance.delete(downloadInfo);
    }

    @Override
    public final void onResumed(DownloadInfo downloadInfo) {
        NotificationBadge notificationBadge = NotificationBadge.instance;
        File file = DownloadController.storageDir;
        DownloadController downloadController = DownloadController.Holder.instance;
        int activeCount = notificationBadge.activeCount = downloadController.taskCount();
        int finishedCount = notificationBadge.finishedCount;
        try {
            DownloaderApp downloaderApp = DownloaderApp.instance;
            new NotificationManagerHelper(downloaderApp).notify(1, NotificationBadge.buildNotification(activeCount, finishedCount));
        } catch (Throwable th) {
            th.printStackTrace();
        }
        String str = DownloadInfoDatabase.databasePath;
        DownloadInfoDatabase.InstanceHolder.instance.updateAll(downloadInfo);
    }

    @Override
    public final void onStarted(DownloadInfo downloadInfo) {
        String str = DownloadInfoDatabase.databasePath;
        // Starting writes the record without touching the badge or the notification.
        DownloadInfoDatabase.InstanceHolder.instance.updateAll(downloadInfo);
    }
}
