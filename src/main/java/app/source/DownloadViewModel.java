/*
 * Drives a TaskListHost from the UI: it records events through the host's manager, clears results
 * and queued download state on reset, and replaces the host's item or pending lists, refreshing
 * afterwards.
 */
package app.source;

import androidx.lifecycle.ViewModel;

import java.util.List;

import app.db.migrations.DownloadInfo;
import app.download.DownloadManager2;
import app.media.analytics.EventBatcher;
import app.state.DialogState;
import app.host.TaskListHost;

public class DownloadViewModel extends ViewModel {
    public final TaskListHost selection = new TaskListHost();
    public DialogState state = DialogState.DEFAULT;

    /**
     * Any exception from enqueue, including one from a null manager, is caught and printed, so
     * callers never see it.
     */
    public final void recordEvent(String str, String str2) {
        TaskListHost selection = this.selection;
        try {
            selection.manager.enqueue(selection.mode, str, str2);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public final void reset() {
        TaskListHost selection = this.selection;
        // The reset time is stamped before the results are cleared.
        selection.resetTime = System.currentTimeMillis();
        selection.results.setValue(null);
        DownloadManager2 downloadManager2 = selection.manager;
        // Without a manager, only the reset time and the results are reset.
        if (downloadManager2 != null) {
            downloadManager2.completeListener.pendingItems.clear();
            downloadManager2.errorListener.pendingItems.clear();
            EventBatcher batcher = downloadManager2.queue;
            // Both flags return to false and pending entries are dropped, so the batcher starts
            // from an empty state.
            batcher.sending.set(false);
            batcher.cancelled.set(false);
            batcher.pending.clear();
        }
    }

    public final void setItems(List<DownloadInfo> list) {
        TaskListHost selection = this.selection;
        // A null list is ignored and the current items remain; an empty list clears them and still
        // triggers a refresh.
        if (list != null) {
            selection.items.clear();
            selection.items.addAll(list);
            selection.refresh();
        }
    }

    public final void setPendingItems(List<DownloadInfo> list) {
        TaskListHost selection = this.selection;
        if (list != null) {
            // Pending items are replaced the same way, followed by one refresh.
            selection.pendingItems.clear();
            selection.pendingItems.addAll(list);
            selection.refresh();
        }
    }
}
