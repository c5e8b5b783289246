package app.listeners;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.AdapterListUpdateCallback;

import com.mivinia.highspeed.park.ui.main.MainActivity;

import java.util.List;

import app.adapter.ItemAdapter;
import app.diff.ItemListDiff;
import app.snackbar.Messages;
import app.snackbar.SnackbarHolder;

/**
 * Observer whose kind selects what it updates: the search result list,
 * a message snackbar on a fragment, or the main activity's dialog check.
 */
public final class DispatchObserver implements Observer {

    public final Object target;
    public final int kind;

    @Override
    public final void onChanged(Object data) {
        switch (kind) {
            case 0:
                SearchFragment searchFragment = (SearchFragment) target;
                List list = (List) data;
                SearchViewModel searchViewModel = (SearchViewModel) searchFragment.viewModel;
                searchViewModel.setItems(list);
                if (list != null && !list.isEmpty()) {
                    searchFragment.setResultsVisible(true);
                    ItemAdapter itemAdapter = searchFragment.resultAdapter;
                    ItemListDiff itemListDiff = new ItemListDiff(itemAdapter.items, list);
                    itemListDiff.calculateDiff().dispatchUpdatesTo(new AdapterListUpdateCallback(itemAdapter));
                    itemAdapter.items.clear();
                    itemAdapter.items.addAll(list);
                } else {
                    searchFragment.setResultsVisible(false);
                }
                break;
            case 1:
                app.search.SearchFragment fragment = (app.search.SearchFragment) target;
                Integer res = (Integer) data;
                Messages messages = Messages.of(res);
                SnackbarHolder.show(fragment.requireView(), messages);
                break;
            default:
                MainActivity mainActivity = (MainActivity) target;
                Boolean cancelled = (Boolean) data;
                if (cancelled.booleanValue()) {
                    mainActivity.showDialogIfDue(false);
                }
                break;
        }
    }

    /**
     * Creates a dispatching observer for the target.
     *
     * @param kind   selects how a change is handled
     * @param object the target that handles the change
     */
    public DispatchObserver(int kind, Object object) {
        this.kind = kind;
        this.target = object;
    }
}
