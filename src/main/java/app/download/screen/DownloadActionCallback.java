/*
 * Callback whose owner field is cast differently per entry point: onResult treats it as a
 * DownloadsViewModel and onConfirm as a DownloadListFragment. Each instance therefore serves just
 * the method matching the owner it was built with, and calling the other throws
 * ClassCastException. Both methods act on the single stored DownloadInfo.
 */
package app.download.screen;

import android.util.Pair;

import androidx.activity.result.IntentSenderRequest;

import com.mivinia.highspeed.park.download.room.DownloadInfoDatabase;

import java.util.Collections;
import java.util.List;

import app.db.migrations.DownloadInfo;
import app.media.MediaFileHelper;
import app.ui.range.EventCallback;
import app.ui.tasks.DownloadListFragment;
import app.ui.tasks.DownloadListPresenter;
import app.ui.tasks.RemoveTaskCallback;

public final class DownloadActionCallback implements MediaFileHelper.DeleteCallback, EventCallback {
    public final DownloadInfo item;
    public final Object owner;

    public final void onResult(List list, Object obj, IntentSenderRequest request) {
        DownloadsViewModel downloadsViewModel = (DownloadsViewModel) this.owner;
        DownloadInfo downloadInfo = this.item;
        List list2 = (List) obj;
        downloadsViewModel.getClass();
        // An empty list saves the item asynchronously through the database singleton. A non-empty
        // list with a request posts the item and request to actionLiveData for DownloadsFragment
        // to observe; with a null request nothing happens.
        if (list.isEmpty()) {
            String databasePath = DownloadInfoDatabase.databasePath;
            DownloadInfoDatabase.InstanceHolder.instance.saveAsync(downloadInfo);
        } else if (request != null) {
            downloadsViewModel.actionLiveData.setValue(new Pair<>(downloadInfo, request));
        }
    }

    @Override
    public final void onConfirm() {
        DownloadListFragment downloadListFragment = (DownloadListFragment) this.owner;
        DownloadInfo downloadInfo = this.item;
        DownloadListPresenter downloadListPresenter = (DownloadListPresenter) downloadListFragment.viewModel;
        downloadListPresenter.getClass();
        MediaFileHelper.deleteFiles(Collections.singletonList(downloadInfo), new RemoveTaskCallback(downloadListPresenter, downloadInfo));
    }

    public DownloadActionCallback(Object owner, DownloadInfo item) {
        this.owner = owner;
        this.item = item;
    }
}
