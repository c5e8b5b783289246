/*
 * Routes the download sheet's callbacks: chosen items go to the tab's ListRenderer for download or
 * preview, and a rename opens a text dialog tied back to the sheet.
 */
package app.input;

import app.cardholder.AdDownloadDialog;
import app.cardholder.CardListener;
import app.db.migrations.DownloadInfo;
import app.guide2.ListenerBinder;
import app.linkdialog.LinkInputDialog;

import java.util.ArrayList;

// Joins the browser's download sheet to its tab: what is done with the chosen items.
public final class PickerListener implements CardListener {
    public final SearchFragment fragment;

    public PickerListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The fragment's viewModel is cast to ListRenderer, so a fragment holding another view model
     * type fails with ClassCastException.
     */
    @Override
    public final void onItemsLoaded(ArrayList chosen) {
        ((ListRenderer) fragment.viewModel).download(chosen);
    }

    @Override
    public final void onItemSelected(app.model2.DownloadInfo item, DownloadInfo info) {
        ((ListRenderer) fragment.viewModel).preview(info);
    }

    /**
     * Only the item's title seeds the dialog; the sheet and item go to ListenerBinder so the
     * entered name returns to that sheet for that item.
     */
    @Override
    public final void onItemBound(AdDownloadDialog sheet, app.model2.DownloadInfo item) {
        LinkInputDialog textDialog = LinkInputDialog.newInstance(item.title);
        textDialog.textListener = new ListenerBinder(sheet, item);
        // Shown with the child fragment manager and an empty tag, so the dialog follows the
        // fragment's lifecycle.
        textDialog.show(fragment.getChildFragmentManager(), "");
    }
}
