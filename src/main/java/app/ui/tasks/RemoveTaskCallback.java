/*
 * Handles the outcome of deleting one task's files. When the executed list is empty, the task's
 * row is deleted from the database. Otherwise, if a pending IntentSenderRequest came back, it is
 * posted with the task as a START_INTENT event; if none came back, nothing happens.
 */
package app.ui.tasks;

import android.util.Pair;

import androidx.activity.result.IntentSenderRequest;

import com.mivinia.highspeed.park.download.room.DownloadInfoDatabase;

import java.util.List;

import app.media.MediaFileHelper;

import app.db.migrations.DownloadInfo;
import app.events2.Envelope;
import app.events2.UiEventType;
import app.source.CallbackListViewModel;

public final class RemoveTaskCallback implements MediaFileHelper.DeleteCallback {

    public final DownloadInfo task;
    public final DownloadListPresenter presenter;

    public RemoveTaskCallback(DownloadListPresenter presenter, DownloadInfo task) {
        this.presenter = presenter;
        this.task = task;
    }

    @Override
    public final void onResult(List executed, Object args, IntentSenderRequest pendingRequests) {
        CallbackListViewModel viewModel = this.presenter;
        if (executed.isEmpty()) {
            String name = DownloadInfoDatabase.NAME;
            DownloadInfoDatabase.InstanceHolder.instance.delete(task);
        } else if (pendingRequests != null) {
            // Pairing the task with the request lets the event's receiver know which task the
            // request belongs to.
            Pair pair = new Pair<>(task, pendingRequests);
            viewModel.addListener(new Envelope(UiEventType.START_INTENT, pair));
        }
    }
}
