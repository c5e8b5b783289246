/*
 * Turns card callbacks of the search screen into work for its view model or a dialog. Loaded items
 * and a selected item are each wrapped in a ResultEvent, of type 0 and 1, and set on the view
 * model's eventLiveData. Those are the same type codes that SearchFragment.onPermissionGranted
 * switches on. A bound item opens a link input dialog instead. Because LiveData.setValue is used,
 * these callbacks must run on the main thread.
 */
package app.listeners;

import java.util.ArrayList;

import app.cardholder.AdDownloadDialog;
import app.cardholder.CardListener;
import app.db.migrations.DownloadInfo;
import app.guide2.ListenerBinder;
import app.linkdialog.LinkInputDialog;
import app.result.ResultEvent;

/**
 * Forwards card actions of the search screen to its view model or to the link input dialog.
 */
public final class SearchCallbacks implements CardListener {

    public SearchCallbacks(SearchFragment fragment) {
        this.fragment = fragment;
    }

    public final SearchFragment fragment;

    @Override
    public final void onItemsLoaded(ArrayList items) {
        SearchFragment fragment = this.fragment;
        SearchViewModel searchViewModel = (SearchViewModel) fragment.viewModel;
        ResultEvent event = new ResultEvent(0);
        event.items = items;
        searchViewModel.eventLiveData.setValue(event);
    }

    @Override
    public final void onItemSelected(app.model2.DownloadInfo item, DownloadInfo info) {
        SearchFragment fragment = this.fragment;
        SearchViewModel searchViewModel = (SearchViewModel) fragment.viewModel;
        ResultEvent event = new ResultEvent(1);
        // Only the database record is placed on the event; type 1 handling later reads it as
        // event.item.
        event.item = info;
        searchViewModel.eventLiveData.setValue(event);
    }

    @Override
    public final void onItemBound(AdDownloadDialog sheet, app.model2.DownloadInfo item) {
        SearchFragment fragment = this.fragment;
        String title = item.title;
        LinkInputDialog textDialog = LinkInputDialog.newInstance(title);
        // The dialog's text listener is created with both the sheet and the item the dialog was
        // opened for.
        textDialog.textListener = new ListenerBinder(sheet, item);
        textDialog.show(fragment.getChildFragmentManager(), "");
    }
}
