/*
 * Row click handler that, when the adapter has a callback, copies the clicked suggestion's label
 * into the search input of the fragment held as the callback's target.
 */
package search.suggestions;

import android.view.View;

import app.databinding.FragmentSearchBinding;
import app.dispatch.DownloadEventRelay;
import app.input.SearchFragment;
import app.source.BaseFragment;
import app.util.AppUtils;

public final class SuggestionClickListener implements View.OnClickListener {

    public final SuggestionAdapter adapter;
    public final int position;

    public SuggestionClickListener(SuggestionAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        SuggestionAdapter adapter = this.adapter;
        int position = this.position;
        DownloadEventRelay callback = adapter.callback;
        if (callback != null) {
            // position is the one captured when the row was last bound by the adapter.
            Suggestion item = adapter.getItem(position);
            // Assumes callback.target is a SearchFragment whose binding is a
            // FragmentSearchBinding; otherwise these casts throw ClassCastException.
            BaseFragment fragment = (SearchFragment) callback.target;
            String tag = SearchFragment.ARG_SEARCH_KEY;
            AppUtils.decodeBase64Utf8("");
            AppUtils.decodeBase64Utf8("");
            String label = item.label;
            // Put the chosen suggestion into the search box and move the cursor to its end
            ((FragmentSearchBinding) fragment.binding).content.searchInput.setText(label);
            ((FragmentSearchBinding) fragment.binding).content.searchInput.setSelection(item.label.length());
        }
    }

}
