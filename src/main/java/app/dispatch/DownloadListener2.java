/*
 * Callback contract for download lifecycle changes: one method per state transition of a single
 * DownloadInfo, plus onBatchChanged for a whole list.
 */
package app.dispatch;

import app.db.migrations.DownloadInfo;

import java.util.List;

public interface DownloadListener2 {
    void onBatchChanged(List<DownloadInfo> tasks);

    void onCompleted(DownloadInfo task);

    void onFailed(DownloadInfo task);

    void onPaused(DownloadInfo task);

    void onQueued(DownloadInfo task);

    void onRemoved(DownloadInfo task);

    void onResumed(DownloadInfo task);

    void onStarted(DownloadInfo task);
}
