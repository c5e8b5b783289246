/*
 * Pairs a target with one serializable argument and serves four callback interfaces, each casting
 * both fields to the types it needs, so an instance is only valid for the callback it was created
 * for. onConfirm deletes the files of one guide DownloadInfo and reports through a
 * ListenerDispatcher bound to the guide view model. onResult updates a DownloadViewModel's filter
 * or pending request. onTextEntered renames an item in an AdDownloadDialog. invoke hands an event
 * time and an exception to DefaultAnalyticsCollector.a.
 */
package app.guide2;

import android.util.Pair;

import app.downloads.ui.DownloadViewModel;

import app.db.migrations.DownloadInfo;


import app.cardholder.AdDownloadDialog;

import app.linkdialog.TextEnteredListener;

import app.media.MediaFileHelper;

import app.ui.range.EventCallback;

import app.model.SelectionGroup;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public final class ListenerBinder implements EventCallback, TextEnteredListener, MediaFileHelper.Callback, ListenerSet.Event {
    public final Object target;
    /**
     * Its type must match the target's callback: a DownloadInfo, a SelectionGroup, a list item, or
     * an Exception.
     */
    public final Serializable argument;

    public ListenerBinder(Object target, Serializable argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onConfirm() {
        GuideFragment guideFragment = (GuideFragment) this.target;
        DownloadInfo downloadInfo = (DownloadInfo) this.argument;
        GuideViewModel guideViewModel = (GuideViewModel) guideFragment.viewModel;
        guideViewModel.getClass();
        // Only this one item is deleted; the dispatcher receives the view model and the same item.
        MediaFileHelper.deleteFiles(Collections.singletonList(downloadInfo), new ListenerDispatcher(guideViewModel, 0, downloadInfo));
    }

    @Override
    public final void onResult(List files, Object result, androidx.activity.result.IntentSenderRequest missing) {
        DownloadViewModel downloadViewModel = (DownloadViewModel) this.target;
        SelectionGroup selectionGroup = (SelectionGroup) this.argument;
        downloadViewModel.getClass();
        // With no files the group becomes the filter state at once; with files and a non-null
        // request the group and request are posted together as pendingRequest; with files and a
        // null request neither value changes.
        if (files.isEmpty()) {
            downloadViewModel.filterState.setValue(selectionGroup);
        } else if (missing != null) {
            Pair pair = new Pair<>(selectionGroup, missing);
            downloadViewModel.pendingRequest.setValue(pair);
        }
    }

    @Override
    public final void onTextEntered(String name) {
        AdDownloadDialog fileListFragment = (AdDownloadDialog) this.target;
        app.model2.DownloadInfo fileItem = (app.model2.DownloadInfo) this.argument;
        // The entered name is passed through unchanged; the dialog applies it to the bound item.
        fileListFragment.renameItem(fileItem, name);
    }

    @Override
    public final void invoke(Object o) {
        DefaultAnalyticsCollector.a((AnalyticsListener.EventTime) this.target, (Exception) this.argument, (AnalyticsListener) o);
    }
}
