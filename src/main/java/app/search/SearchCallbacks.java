/*
 * Turns card-list events from the search screen into view-model events or a dialog. Loaded items
 * and a selected download are each wrapped in a ResultEvent of type 0 or 1 and set on eventState,
 * where the ActionObserver that SearchFragment registers picks them up. Binding an item instead
 * opens a link input dialog prefilled with the item's title.
 */
package app.search;

import androidx.fragment.app.Fragment;

import app.cardholder.AdDownloadDialog;
import app.cardholder.CardListener;
import app.db.migrations.DownloadInfo;
import app.linkdialog.LinkInputDialog;
import app.result.ResultEvent;
import app.ui.tasks.ForwardingCallback;

import java.util.ArrayList;

public final class SearchCallbacks implements CardListener {
    public final SearchFragment fragment;

    public SearchCallbacks(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final void onItemsLoaded(ArrayList items) {
        SearchFragment fragment = this.fragment;
        int i = SearchFragment.DEFAULT_STATE;
        SearchViewModel searchViewModel = (SearchViewModel) fragment.viewModel;
        searchViewModel.getClass();
        final ResultEvent resultEvent = new ResultEvent(0);
        // Type 0 events carry a list, which SearchFragment.onPermissionGranted later passes to
        // startDownloads.
        resultEvent.items = items;
        searchViewModel.eventState.setValue(resultEvent);
    }

    @Override
    public final void onItemSelected(app.model2.DownloadInfo downloadItem, DownloadInfo downloadInfo) {
        SearchFragment fragment = this.fragment;
        int i = SearchFragment.DEFAULT_STATE;
        SearchViewModel searchViewModel = (SearchViewModel) fragment.viewModel;
        searchViewModel.getClass();
        // Type 1 events carry one download, later turned into a play intent in
        // onPermissionGranted.
        final ResultEvent resultEvent = new ResultEvent(1);
        resultEvent.item = downloadInfo;
        searchViewModel.eventState.setValue(resultEvent);
    }

    @Override
    public final void onItemBound(AdDownloadDialog adDownloadDialog, app.model2.DownloadInfo downloadItem) {
        Fragment host = this.fragment;
        int i = SearchFragment.DEFAULT_STATE;
        host.getClass();
        LinkInputDialog newInstance = LinkInputDialog.newInstance(downloadItem.title);
        // The dialog's text result is routed through ForwardingCallback to the originating sheet
        // and item.
        newInstance.textListener = new ForwardingCallback(adDownloadDialog, downloadItem);
        newInstance.show(host.getChildFragmentManager(), "");
    }
}
