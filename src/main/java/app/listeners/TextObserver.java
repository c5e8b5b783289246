/*
 * An observer over a PermissionRequestFragment with two branches chosen by kind. Kind 0 hands a
 * list to the search view model's setItems. Any other kind writes the first element of a received
 * pair into the edit text. When the pair's Boolean second element is true, it also resets the view
 * model, creates a new AdDownloadDialog and shows it with SearchCallbacks as its host after
 * dismissing any history dialog. It then sets the selection mode to PLAIN and records the text
 * with an empty title.
 */
package app.listeners;

import android.util.Pair;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import java.util.List;

import app.cardholder.AdDownloadDialog;
import app.search.SearchCallbacks;
import app.request.RequestKind;
import app.source.DownloadViewModel;
import app.source.PermissionRequestFragment;
import app.util.AppUtils;

public final class TextObserver implements Observer {
    public final PermissionRequestFragment source;
    public final int kind;

    public TextObserver(PermissionRequestFragment source, int kind) {

        this.source = source;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {

        switch (kind) {


            // Case 0: SearchFragment — passes the received list to its view model
            case 0:

                SearchFragment permFragment = (SearchFragment) source;
                List detectedUrls = (List) value;
                int i = SearchFragment.TAG_INDEX;

                SearchViewModel viewModel = (SearchViewModel) permFragment.viewModel;
                viewModel.setItems(detectedUrls);
                return;


            // Default: LinkInputFragment — shows the text; when submitted, opens the sheet and starts with it
            default:

                app.search.SearchFragment selectFragment = (app.search.SearchFragment) source;
                Pair pair = (Pair) value;
                int j = app.search.SearchFragment.DEFAULT_STATE;

                // Update the URL display text
                ((app.databinding.SearchBinding) selectFragment.binding).editText.setText((CharSequence) pair.first);

                // A false flag only updates the displayed text. A null second element throws
                // NullPointerException on unboxing.
                boolean shouldExtract = (Boolean) pair.second;
                if (shouldExtract) {

                    // Clearing focus ends editing in the field before the sheet is shown.
                    String url = (String) pair.first;
                    ((app.databinding.SearchBinding) selectFragment.binding).editText.clearFocus();

                    app.search.SearchViewModel searchViewModel = (app.search.SearchViewModel) selectFragment.viewModel;
                    // reset runs before the new sheet is created and before recordEvent below.
                    searchViewModel.reset();

                    Class<app.search.SearchViewModel> vmClass = app.search.SearchViewModel.class;
                    String bundleKey = AppUtils.decodeBase64Utf8("");
                    // A new sheet is created for each submitted pair and replaces the stored
                    // bottomSheet reference.
                    AdDownloadDialog newSheet = AdDownloadDialog.newInstance(vmClass, bundleKey);
                    selectFragment.bottomSheet = newSheet;

                    // isAdded stays false until the sheet is committed to a fragment manager, so a
                    // sheet that has not yet been shown goes through this block.
                    boolean isBottomSheetShown = newSheet.isAdded();
                    if (!isBottomSheetShown) {

                        // Dismiss the open history dialog first
                        DialogFragment dlg = selectFragment.historyDialog;
                        if (dlg != null) {
                            dlg.dismiss();
                        }

                        AdDownloadDialog sheet = selectFragment.bottomSheet;
                        SearchCallbacks fetchListener = new SearchCallbacks(selectFragment);
                        // The host is set before show, so it is in place before the sheet can use
                        // it.
                        sheet.adHost = fetchListener;
                        sheet.show(selectFragment.getChildFragmentManager(), "");
                    }

                    // Reset the selection mode, then start with the URL
                    DownloadViewModel dlgVM = (app.search.SearchViewModel) selectFragment.viewModel;
                    RequestKind resetVal = RequestKind.PLAIN;
                    dlgVM.selection.mode = resetVal;
                    String emptyTitle = "";
                    // recordEvent runs whether or not the sheet was shown in this call.
                    dlgVM.recordEvent(url, emptyTitle);
                }
        }
    }
}
