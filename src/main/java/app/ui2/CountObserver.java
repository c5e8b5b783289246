/*
 * Observer whose kind picks what a LiveData change updates. Kind 0 belongs to a FeedFragment and
 * refreshes one row of its adapter for a changed DownloadInfo. Any other kind belongs to a
 * SearchFragment and writes the size of the received list into its badge text.
 */
package app.ui2;

import androidx.lifecycle.Observer;

import java.util.List;

import app.source.BaseFragment;

import app.db.migrations.DownloadInfo;

import app.databinding.FragmentSearchBinding;

import app.list2.ItemAdapter;

import app.input.SearchFragment;

public final class CountObserver implements Observer {

    public final int kind;
    public final BaseFragment owner;

    public CountObserver(BaseFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        int count = 1;
        switch (this.kind) {
            case 0:
                FeedFragment feedFragment = (FeedFragment) this.owner;
                DownloadInfo suggestion = (DownloadInfo) value;
                ItemAdapter adapter = feedFragment.adapter;
                // indexOf relies on DownloadInfo.equals, so the row is found only if an equal item
                // is already in the adapter's list; otherwise nothing is refreshed.
                int indexOf = adapter.items.indexOf(suggestion);
                if (indexOf != -1) {
                    // Passing the item as a payload asks RecyclerView for a partial rebind of that
                    // row instead of a full one.
                    adapter.notifyItemChanged(indexOf, suggestion);
                    return;
                }
                return;
            default:
                SearchFragment inputFragment = (SearchFragment) this.owner;
                List list = (List) value;
                String str = SearchFragment.ARG_SEARCH_KEY;
                // An empty or missing list still shows a count of one.
                if (list != null) {
                    inputFragment.getClass();
                    if (!list.isEmpty()) {
                        // Example: a list of three items shows "3"; null or an empty list leaves
                        // the count at 1.
                        count = list.size();
                    }
                }
                ((FragmentSearchBinding) inputFragment.binding).badge.countText.setText(String.valueOf(count));
                return;
        }
    }
}
