/*
 * Turns the action code of a list row into one step. Code 0 asks first through a
 * RangeDialogFragment, whose confirmation reaches a CallbackDispatcher holding the item. Codes 1
 * and 3 call the shared DownloadController directly. Code 4 posts an event to the fragment's
 * SearchViewModel.
 */
package app.selection;

import app.db.migrations.DownloadInfo;
import app.dispatch.DownloadController;
import app.recycler.ActionListener;
import app.result.ResultEvent;
import app.search.CallbackDispatcher;
import app.search.SearchFragment;
import app.search.SearchViewModel;
import app.ui.range.IntPair;
import app.ui.range.RangeDialogFragment;

import com.mivinia.highspeed.park.R;

import java.util.Collections;

// Row buttons of the downloads in progress on the Instagram paste tab: 0 delete (after confirming),
// 1 pause, 3 resume, 4 play.
public final class SelectionCallback implements ActionListener {
    public final SearchFragment fragment;

    public SelectionCallback(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAction(Object item, int position, Object action) {
        DownloadInfo downloadInfo = (DownloadInfo) item;
        // The action must be an Integer. Codes other than 0, 1, 3 and 4, such as 2, fall through
        // and do nothing.
        int code = (Integer) action;
        if (code == 0) {
            RangeDialogFragment dialog = RangeDialogFragment.newInstance(new IntPair(R.string.cr, R.string.cw));
            // The dispatcher is given code 0 and the item, so the confirmation knows which
            // download it applies to.
            dialog.listener = new CallbackDispatcher(fragment, 0, downloadInfo);
            dialog.show(fragment.getChildFragmentManager(), "");
        } else if (code == 1) {
            DownloadController.Holder.INSTANCE.cancelDownload(downloadInfo);
        } else if (code == 3) {
            // Resuming goes through the batch start path with a one-item list.
            DownloadController.Holder.INSTANCE.startDownloads(Collections.singletonList(downloadInfo));
        } else if (code == 4) {
            // Type 1 events carry a single item rather than a list.
            ResultEvent event = new ResultEvent(1);
            event.item = downloadInfo;
            ((SearchViewModel) fragment.viewModel).eventState.setValue(event);
        }
    }
}
