/*
 * Runs when the user confirms a delete dialog for a list of download records. It copies the
 * records and the select-all flag into a SelectionGroup and passes the records to
 * MediaFileHelper.deleteFiles. A ResultListener bound to the downloads view model and that group
 * receives the outcome.
 */
package app.downloads2;

import app.model.SelectionGroup;
import app.ui.handler.ResultListener;
import app.ui.range.EventCallback;
import java.util.List;
import app.media.MediaFileHelper;

public final class ConfirmCallback implements EventCallback {
    public final boolean selectAll;
    public final DownloadsFragment fragment;
    public final List items;

    public ConfirmCallback(DownloadsFragment fragment, List items, boolean selectAll) {
        this.fragment = fragment;
        this.items = items;
        this.selectAll = selectAll;
    }

    @Override // app.ui.range.EventCallback
    public final void onConfirm() {
        DownloadsViewModel downloadsViewModel = (DownloadsViewModel) fragment.viewModel;
        downloadsViewModel.getClass();
        // SelectionGroup is built with 0 here, while SaveCallback builds its rename groups with 1.
        SelectionGroup selectionGroup = new SelectionGroup(0);
        selectionGroup.selected = selectAll;
        selectionGroup.items.addAll(items);
        MediaFileHelper.deleteFiles(items, new ResultListener(downloadsViewModel, selectionGroup));
    }
}
