/*
 * Runs when the delete dialog is confirmed. It packs the chosen items and the select-all flag into
 * a new SelectionGroup and passes the items to MediaFileHelper.deleteFiles. A ListenerBinder ties
 * the outcome to the fragment's view model and that group.
 */
package app.downloads.ui;

import app.guide2.ListenerBinder;
import app.model.SelectionGroup;
import app.media.MediaFileHelper;
import app.ui.range.EventCallback;

import java.util.List;

public final class ListSubmitter implements EventCallback {
    public final DownloadListFragment fragment;
    public final List items;
    public final boolean selectAll;

    public ListSubmitter(DownloadListFragment fragment, List items, boolean selectAll) {
        this.fragment = fragment;
        this.items = items;
        this.selectAll = selectAll;
    }

    @Override
    public final void onConfirm() {
        DownloadViewModel downloadViewModel = (DownloadViewModel) fragment.viewModel;
        downloadViewModel.getClass();
        SelectionGroup selectionGroup = new SelectionGroup(0);
        // The flag comes from showConfirmDialog; onLoad always passes true.
        selectionGroup.selected = selectAll;
        selectionGroup.items.addAll(items);
        MediaFileHelper.deleteFiles(items, new ListenerBinder(downloadViewModel, selectionGroup));
    }
}
