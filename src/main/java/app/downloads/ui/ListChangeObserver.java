/*
 * Turns every list insertion, removal or change into a full reload of the fragment, and ignores
 * moves. Each reload still depends on storage permission.
 */
package app.downloads.ui;

import androidx.recyclerview.widget.ListUpdateCallback;

public final class ListChangeObserver implements ListUpdateCallback {
    public final DownloadListFragment fragment;

    @Override
    public final void onMoved(int fromPosition, int toPosition) {
    }

    public ListChangeObserver(DownloadListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onInserted(int startPosition, int itemCount) {
        // Positions and counts are not used, so each callback causes one whole reload, whatever
        // the size of the batch.
        fragment.reloadData();
    }

    @Override
    public final void onRemoved(int startPosition, int itemCount) {
        fragment.reloadData();
    }

    @Override
    public final void onChanged(int startPosition, int itemCount, Object payload) {
        fragment.reloadData();
    }
}
