/*
 * Adapter whose owner and payload change meaning per callback. onResult publishes a selection
 * group to a downloads view model, either alone or paired with an intent-sender request.
 * onTextEntered renames one download to the entered text. invoke forwards a string event to the
 * analytics collector.
 */
package app.ui.handler;

import android.util.Pair;

import androidx.activity.result.IntentSenderRequest;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

import app.db.migrations.DownloadInfo;
import app.downloads.ui.DownloadListFragment;
import app.downloads.ui.DownloadViewModel;
import app.downloads.ui.RenameResultCallback;
import app.downloads2.DownloadsViewModel;
import app.linkdialog.TextEnteredListener;
import app.model.SelectionGroup;
import app.media.MediaFileHelper;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public final class ResultListener implements TextEnteredListener, MediaFileHelper.Callback, ListenerSet.Event {
    public final Object owner;
    public final Serializable payload;

    public  ResultListener(Object owner, Serializable payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onResult(List files, Object dateResult, IntentSenderRequest activityResultLauncher) {
        DownloadsViewModel viewModel = (DownloadsViewModel) owner;
        SelectionGroup selectionGroup = (SelectionGroup) payload;
        List intentList = (List) dateResult;

        viewModel.getClass();

        // An empty files list publishes the group alone to itemData. With files present, the group
        // and request are paired into pairData only when a request exists, and with a null request
        // nothing is published.
        if (files.isEmpty()) {
            viewModel.itemData.setValue(selectionGroup);
        } else if (activityResultLauncher != null) {
            android.util.Pair pair = new android.util.Pair<>(selectionGroup, activityResultLauncher);
            viewModel.pairData.setValue(pair);
        }
    }

    @Override
    public final void onTextEntered(String newName) {
    DownloadListFragment target = (DownloadListFragment) owner;
    DownloadInfo item = (DownloadInfo) payload;
    int defaultFlag = DownloadListFragment.DEFAULT_FLAG;
    DownloadViewModel mvi = (DownloadViewModel) target.viewModel;
    mvi.getClass();
    // The group holds just this download and is labelled with the new name. renameFile reports
    // through RenameResultCallback, which gets the view model, the item, the name and this group.
    SelectionGroup selectionGroup = new SelectionGroup(1);
    selectionGroup.label = newName;
    List<DownloadInfo> idList = Collections.singletonList(item);
    selectionGroup.items.addAll(idList);
    RenameResultCallback callback = new RenameResultCallback(mvi, item, newName, selectionGroup);
    MediaFileHelper.renameFile(item, newName, callback);
}

    @Override
    public final void invoke(Object listener) {
    DefaultAnalyticsCollector.m0(
        (AnalyticsListener.EventTime) owner,
        (String) payload,
        (AnalyticsListener) listener
    );
}
}
