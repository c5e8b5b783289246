/*
 * Observer whose kind picks the owner and how a new list is applied. Kind 0 updates a
 * FeedFragment's empty view and adapter, kind 1 sets an AdDownloadDialog's mediator from its
 * loading state, and any other kind hands the list to a SearchFragment's view model.
 */
package app.ui2;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import java.util.List;

import app.databinding.FeedBinding;

import app.list2.ItemAdapter;

import app.diff.ItemListDiff;

import app.input.ListRenderer;

import app.input.SearchFragment;

import app.cardholder.AdDownloadDialog;

public final class ListObserver implements Observer {

    public final int kind;
    public final Fragment owner;

    public ListObserver(int kind, Fragment owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        boolean z = false;
        switch (this.kind) {
            case 0:
                FeedFragment feedFragment = (FeedFragment) this.owner;
                List list = (List) value;
                int i = FeedFragment.POSITION_NONE;
                if (list != null) {
                    feedFragment.getClass();
                    // The empty view shows for a null or empty list and hides only when there is
                    // at least one item.
                    if (!list.isEmpty()) {
                        ((FeedBinding) feedFragment.binding).emptyView.setVisibility(View.GONE);
                    } else {
                        ((FeedBinding) feedFragment.binding).emptyView.setVisibility(View.VISIBLE);
                    }
                } else {
                    ((FeedBinding) feedFragment.binding).emptyView.setVisibility(View.VISIBLE);
                }
                ItemAdapter adapter = feedFragment.adapter;
                // The diff has to be computed from the old contents before they are replaced
                // below; replacing first would make old and new equal and no row changes would
                // reach the adapter.
                new ItemListDiff(adapter.items, list).calculateDiff().dispatchUpdatesTo(new androidx.recyclerview.widget.AdapterListUpdateCallback(adapter));
                if (list != null) {
                    adapter.items.clear();
                    // A null list leaves the adapter's items unchanged.
                    adapter.items.addAll(list);
                    return;
                }
                return;
            case 1:
                AdDownloadDialog adDownloadDialog = (AdDownloadDialog) this.owner;
                List urls = (List) value;
                if (urls != null) {
                    // The mediator becomes true only when urls is non-null and loadingData holds a
                    // value; a null urls list leaves it untouched.
                    if (adDownloadDialog.loadingData.getValue() != null) {
                        z = true;
                    }
                    adDownloadDialog.mediator.setValue(z);
                } else {
                    String str2 = AdDownloadDialog.ARG_CLASS;
                    adDownloadDialog.getClass();
                }
                return;
            default:
                SearchFragment inputFragment = (SearchFragment) this.owner;
                List list2 = (List) value;
                String str3 = SearchFragment.ARG_SEARCH_KEY;
                ((ListRenderer) inputFragment.viewModel).setItems(list2);
                return;
        }
    }
}
