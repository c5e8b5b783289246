/*
 * Observer whose kind picks the owner and what a change does. Kind 0 takes a status string for a
 * FeedFragment, selects the R.id.s3 menu item on MainViewModel and then sets its title. Kind 1
 * ignores the received boolean and sets an AdDownloadDialog's mediator from its current selection
 * results. Any other kind hands a list to a SearchFragment's view model as pending items.
 */
package app.ui2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.mivinia.highspeed.park.R;

import java.util.List;


import app.input.ListRenderer;

import app.input.SearchFragment;

import app.cardholder.AdDownloadDialog;

import main.MainViewModel;

public final class TabObserver implements Observer {

    public final int kind;
    public final Fragment owner;

    public TabObserver(int kind, Fragment owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                FeedFragment feedFragment = (FeedFragment) this.owner;
                String title = (String) value;
                int i = FeedFragment.POSITION_NONE;
                MainViewModel mainViewModel = (MainViewModel) feedFragment.parentViewModel;
                mainViewModel.handleMenuItem(R.id.s3);
                // The value comes from TabViewModel.statusLiveData, so it is null after a
                // successful TabStatusCallback and the tab's userAgent after an error.
                mainViewModel.title.setValue(title);
                return;
            case 1:
                AdDownloadDialog adDownloadDialog = (AdDownloadDialog) this.owner;
                Boolean bool = (Boolean) value;
                List results = adDownloadDialog.viewModel.selection.results.getValue();
                // True only when results exist and contain at least one entry; a null or empty
                // list gives false.
                adDownloadDialog.mediator.setValue(results != null && !results.isEmpty());
                return;
            default:
                SearchFragment inputFragment = (SearchFragment) this.owner;
                List list = (List) value;
                String str2 = SearchFragment.ARG_SEARCH_KEY;
                ((ListRenderer) inputFragment.viewModel).setPendingItems(list);
                return;
        }
    }
}
