/*
 * Applies observed values to visibility and list state across five hosts, chosen by the code given
 * with the target. It shows or hides the main bottom bar and shows message snackbars in the search
 * fragment. It also updates the downloads list with its empty view, swaps a renamed record in
 * place, and updates the task list with its empty icon. The shared visibility local starts as
 * VISIBLE, and the list branches set it to GONE for non-empty lists.
 */
package app.observe;

import android.util.Pair;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.source.BaseActivity;
import app.databinding.DownloadsBinding;
import app.databinding.FacebookBinding;
import app.databinding.RecyclerLayoutBinding;
import app.db.migrations.DownloadInfo;
import app.downloads.ui.DownloadListFragment;
import filelist.FileListAdapter;
import app.listeners.SearchFragment;
import app.model.SelectionGroup;
import app.snackbar.Messages;
import app.snackbar.SnackbarHolder;
import app.download.screen.DownloadsFragment;

import com.mivinia.highspeed.park.ui.facebook.FacebookActivity;

import java.util.List;

public final class VisibilityObserver implements Observer {

    public final int type;

    public final Object target;

    public VisibilityObserver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        int visibility = View.VISIBLE;
        switch (this.type) {
            case 0: {
                BaseActivity activity = (FacebookActivity) this.target;
                Boolean visible = (Boolean) value;
                // TRUE shows the bottom bar, and FALSE removes it from layout with GONE.
                int defaultTab = FacebookActivity.DEFAULT_TAB;
                ((FacebookBinding) activity.binding).bottomBar.setVisibility(!visible.booleanValue() ? View.GONE : visibility);
                return;
            }
            case 1: {
                Fragment searchFragment = (SearchFragment) this.target;
                Integer messageRes = (Integer) value;
                int tagIndex = SearchFragment.TAG_INDEX;
                SnackbarHolder.show(searchFragment.requireView(), Messages.of(messageRes));
                return;
            }
            case 2: {
                DownloadsFragment downloadsFragment = (DownloadsFragment) this.target;
                List list = (List) value;
                // The list goes to the adapter as is. The empty view then shows for null or empty:
                // 0 items gives VISIBLE, 2 items gives GONE.
                downloadsFragment.adapter.updateItems(list);
                View emptyView;
                if (list != null && !list.isEmpty()) {
                    emptyView = ((DownloadsBinding) downloadsFragment.binding).emptyView;
                    visibility = View.GONE;
                } else {
                    emptyView = ((DownloadsBinding) downloadsFragment.binding).emptyView;
                }
                emptyView.setVisibility(visibility);
                return;
            }
            case 3: {
                DownloadListFragment downloadListFragment = (DownloadListFragment) this.target;
                Pair pair = (Pair) value;
                FileListAdapter adapter = downloadListFragment.adapter;
                // The pair's first element is the selection group whose first item is the old
                // record, and its second element is the replacement record.
                DownloadInfo original = (DownloadInfo) ((SelectionGroup) pair.first).items.get(0);
                DownloadInfo replacement = (DownloadInfo) pair.second;
                // The record is replaced both in the flat item list and in its group list, each
                // only where it is found.
                int index = adapter.items.indexOf(original);
                if (index != -1) {
                    adapter.items.set(index, replacement);
                }
                List<DownloadInfo> group = adapter.getGroupOf(original);
                int groupIndex = group.indexOf(original);
                if (groupIndex != -1) {
                    group.set(groupIndex, replacement);
                }
                // The row at the flat-list index is redrawn with the replacement.
                adapter.notifyItemChanged(index);
                return;
            }
            default: {
                app.ui.tasks.DownloadListFragment taskListFragment = (app.ui.tasks.DownloadListFragment) this.target;
                List list = (List) value;
                // Same pattern as the downloads branch, except that the empty indicator here is
                // the icon view.
                taskListFragment.adapter.updateItems(list);
                View emptyView;
                if (list != null && !list.isEmpty()) {
                    emptyView = ((RecyclerLayoutBinding) taskListFragment.binding).icon;
                    visibility = View.GONE;
                } else {
                    emptyView = ((RecyclerLayoutBinding) taskListFragment.binding).icon;
                }
                emptyView.setVisibility(visibility);
                return;
            }
        }
    }

}
