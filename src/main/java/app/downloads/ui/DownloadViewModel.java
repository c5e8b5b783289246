/*
 * Holds the LiveData that the download list observes. filterState carries a SelectionGroup.
 * updatedItem pairs a group with an item that has changed, and pendingRequest pairs a group with
 * an IntentSenderRequest; RenameResultCallback posts to both.
 */
package app.downloads.ui;

import android.util.Pair;

import androidx.activity.result.IntentSenderRequest;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.db.migrations.DownloadInfo;
import app.model.SelectionGroup;

public final class DownloadViewModel extends ViewModel {
    public final MutableLiveData<SelectionGroup> filterState;
    public final MutableLiveData<Pair<SelectionGroup, IntentSenderRequest>> pendingRequest;
    public final MutableLiveData<Pair<SelectionGroup, DownloadInfo>> updatedItem;

    public DownloadViewModel() {
        new MutableLiveData<>();
        filterState = new MutableLiveData<>();
        pendingRequest = new MutableLiveData<>();
        updatedItem = new MutableLiveData<>();
    }
}
