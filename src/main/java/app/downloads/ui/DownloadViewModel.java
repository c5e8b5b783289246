package app.downloads.ui;

import android.util.Pair;

import androidx.activity.result.IntentSenderRequest;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.s;

import app.db.migrations.DownloadInfo;
import app.model.SelectionGroup;

public final class DownloadViewModel extends ViewModel {
    public final s<SelectionGroup> filterState;
    public final s<Pair<SelectionGroup, IntentSenderRequest>> pendingRequest;
    public final s<Pair<SelectionGroup, DownloadInfo>> updatedItem;

    public DownloadViewModel() {
        new s<>();
        filterState = new s<>();
        pendingRequest = new s<>();
        updatedItem = new s<>();
    }
}
